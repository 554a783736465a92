/*
 * Stand-in for the networking SDK's byte chunk that unnamed/ByteArrayPool pools (not served); plain: a
 * chunk of the asked size, ordered by size, with only the members that file uses.
 */
package unnamed;

public class ByteChunk implements Comparable<ByteChunk> {

    public byte[] data;
    public int position;
    public int size;

    public static ByteChunk allocate(int size) {
        ByteChunk chunk = new ByteChunk();
        chunk.data = new byte[size];
        chunk.size = size;
        return chunk;
    }

    @Override
    public int compareTo(ByteChunk other) {
        return Integer.compare(size, other.size);
    }
}
