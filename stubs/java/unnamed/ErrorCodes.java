/*
 * Stand-in for the networking SDK's error-code table that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class ErrorCodes {

    public static String getMessage(int code) {
        return null;
    }
}
