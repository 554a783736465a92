/*
 * Stand-in for the networking SDK's logger that the unnamed/ network-task files (UnifiedRequestTask
 * and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class Logger {

    public static boolean isLoggable(int level) {
        return false;
    }

    public static void info(String tag, String msg, Object... keyValues) {
    }

    public static void warn(String tag, String msg, Object... keyValues) {
    }
}
