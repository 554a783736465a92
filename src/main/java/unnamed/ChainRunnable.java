/*
 * Starts the task's interceptor chain at index zero, passing the request and listener currently
 * held in its shared state.
 */
package unnamed;

class ChainRunnable implements Runnable {
    final UnifiedRequestTask task;

    ChainRunnable(UnifiedRequestTask unifiedRequestTask) {
        this.task = unifiedRequestTask;
    }

    @Override
    public void run() {
        this.task.new InterceptorChain(0, this.task.state.request.a(), this.task.state.listener).proceed(this.task.state.request.a(), this.task.state.listener);
    }
}
