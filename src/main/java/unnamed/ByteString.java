/*
 * An immutable byte sequence. Every factory copies the caller's array and toByteArray hands out a
 * copy, so the private array is never shared. Equality compares contents byte by byte, and the
 * hash is computed lazily from the contents and cached.
 */
package unnamed;

/**
 * Immutable sequence of bytes.
 */
public final class ByteString {

    private final byte[] bytes;

    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyRange(bytes, 0, bytes.length);
    }

    public static ByteString copyRange(byte[] bytes, int start, int size) {
        byte[] copy = new byte[size];

        // System.arraycopy throws IndexOutOfBoundsException when start and size reach outside the
        // source, so no partial copy is returned.
        System.arraycopy(bytes, start, copy, 0, size);
        return new ByteString(copy);
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        int size = bytes.length;
        byte[] copy = new byte[size];

        System.arraycopy(bytes, 0, copy, 0, size);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }

        ByteString other = (ByteString) obj;
        int size = bytes.length;
        // Comparing lengths first returns false for different sizes without scanning any bytes.
        if (size != other.bytes.length) {
            return false;
        }

        byte[] mb = bytes;
        byte[] ob = other.bytes;
        for (int i = 0; i < size; i++)
            if (mb[i] != ob[i])
                return false;

        return true;
    }

    private volatile int hash = 0;

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            byte[] bs = bytes;
            int len = bytes.length;
            // The hash is seeded with the length, so for bytes {1} it is 1*31+1 = 32. Bytes are
            // signed, so 0xFF adds -1.
            h = len;
            for (int i = 0; i < len; i++) {
                h = h * 31 + bs[i];
            }
            // 0 marks a hash that is not computed yet
            if (h == 0) {
                h = 1;
            }
            // Concurrent callers may each compute the hash, but they store the same value, and the
            // volatile field makes it visible to all of them.
            hash = h;
        }
        return h;
    }
}
