/*
 * Stand-in for the networking SDK's task executors that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class TaskExecutors {

    public enum Priority {
        HIGH
    }

    public static void submit(Runnable task, Priority priority) {
    }

    public static Future schedule(Runnable task, long delay, TimeUnit unit) {
        return null;
    }
}
