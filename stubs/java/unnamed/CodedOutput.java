/*
 * Stand-in for the message SDK's output writer that unnamed/AbstractMessage writes to (not served);
 * plain, with only the members that file calls.
 */
package unnamed;

public class CodedOutput {

    public static CodedOutput newInstance(byte[] data, int offset, int length) {
        return new CodedOutput();
    }

    public void checkNoSpaceLeft() {
    }
}
