/*
 * Stand-in for the message SDK's input reader that unnamed/AbstractMessage reads from (not served);
 * plain, with only the members that file calls.
 */
package unnamed;

public class CodedInput {

    public static CodedInput newInstance(byte[] data, int offset, int length) {
        return new CodedInput();
    }

    public boolean skipField(int tag) {
        return false;
    }

    public void checkLastTagWas(int tag) throws InvalidMessageException {
    }
}
