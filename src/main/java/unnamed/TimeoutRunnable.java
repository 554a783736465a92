/*
 * Runs when a request's deadline passes: if it wins the cancelled flag, it marks the statistic
 * failed with -202, stops the running task and reports -202 to the listener.
 */
package unnamed;

import anetwork.channel.aidl.DefaultFinishEvent;

class TimeoutRunnable implements Runnable {
    final UnifiedRequestTask task;

    TimeoutRunnable(UnifiedRequestTask unifiedRequestTask) {
        this.task = unifiedRequestTask;
    }

    @Override
    public void run() {
        if (this.task.state.cancelled.compareAndSet(false, true)) {
            RequestStatistic requestStat = this.task.state.request.b;
            // The separate finished flag stops the statistic from being filled and committed twice
            // if another path already finished it, while the listener is still notified.
            if (requestStat.finished.compareAndSet(false, true)) {
                requestStat.statusCode = -202;
                requestStat.errorMessage = ErrorCodes.getMessage(-202);
                requestStat.finishTime = System.currentTimeMillis();
                Logger.warn("anet.UnifiedRequestTask", "task time out", this.task.state.requestId, "rs", requestStat);
                StatsMonitor.getInstance().commit(new FailureStat(-202, null, requestStat, null));
            }
            this.task.state.cancelInterceptorCall();
            this.task.state.listener.onFinish(new DefaultFinishEvent(-202, null, requestStat));
        }
    }
}
