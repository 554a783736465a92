/*
 * Stand-in for the networking SDK's future of a request task that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

class TaskFuture implements Future<Object> {

    TaskFuture(UnifiedRequestTask task) {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
