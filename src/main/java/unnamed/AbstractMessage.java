/*
 * Base for messages that write themselves to a CodedOutput and read fields by merging from a
 * CodedInput. Subclasses supply the sizes and the field-level read and write logic. The byte-array
 * helpers here wrap an array in a coded stream and delegate to the abstract methods. Because the
 * target is an in-memory array, any IOException from the stream is turned into a RuntimeException.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessage {

    public abstract int getSerializedSize();

    public abstract AbstractMessage mergeFrom(CodedInput input);

    public AbstractMessage parseFrom(byte[] data) {
        // This delegates to the range overload, which returns this same instance after merging
        // rather than a new message.
        return mergeFrom(data, 0, data.length);
    }

    public abstract void writeTo(CodedOutput output) throws IOException;

    public void writeTo(byte[] data, int offset, int length) {
        try {
            CodedOutput output = CodedOutput.newInstance(data, offset, length);
            writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException "
                    + "(should never happen).");
        }
    }

    protected boolean skipField(CodedInput input, int tag) {
        return input.skipField(tag);
    }

    public abstract int getEncodedLength();

    public AbstractMessage mergeFrom(byte[] data, int offset, int length) {
        try {           
            CodedInput input = CodedInput.newInstance(data, offset, length);
            mergeFrom(input);
            // This runs only after the merge, so the last tag the input read is checked against 0
            // before this instance is returned.
            input.checkLastTagWas(0);
            return this;
        } catch (InvalidMessageException ipe) {
            // rethrown unchanged although it is not declared
            throw AbstractMessage.<RuntimeException>sneakyThrow(ipe);
        } catch (IOException ioe) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should "
                    + "never happen).");
        }
    }

    public byte[] toByteArray() {
        // The array is sized by getEncodedLength, not getSerializedSize, and the write then covers
        // the whole array.
        byte[] result = new byte[getEncodedLength()];
        writeTo(result, 0, result.length);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked and erased at runtime, so the original checked exception leaves
        // unwrapped without being declared.
        throw (T) t;
    }
}
