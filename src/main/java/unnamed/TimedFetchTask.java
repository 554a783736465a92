/*
 * Waits up to three seconds for a default-type session, records in the statistic how long it
 * waited and whether a session came back, then lets the network task settle on the final session
 * and sends the task's current request on it.
 */
package unnamed;

class TimedFetchTask implements Runnable {
    final RequestStatistic statistic;
    final NetworkTask fetchTask;
    final RequestUrl fetchTimeoutRequest;
    final SessionCenter sessionCenter;
    final boolean keepaliveEnabled;
    final RequestUrl request;

    TimedFetchTask(NetworkTask fetchTask, SessionCenter sessionCenter, RequestUrl request, RequestStatistic statistic, RequestUrl fetchTimeoutRequest, boolean keepaliveEnabled) {
        this.fetchTask = fetchTask;
        this.sessionCenter = sessionCenter;
        this.request = request;
        this.statistic = statistic;
        this.fetchTimeoutRequest = fetchTimeoutRequest;
        this.keepaliveEnabled = keepaliveEnabled;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Wait up to three seconds for a session before falling back
        Session probeResult = this.sessionCenter.getSession(this.request, SessionType.DEFAULT, 3000L);
        // The time is measured around the blocking call, so it includes the whole wait until a
        // session is returned or the wait ends.
        this.statistic.sessionWaitTime = System.currentTimeMillis() - start;
        this.statistic.sessionAvailable = probeResult != null;
        Session result = this.fetchTask.resolveSession(probeResult, this.sessionCenter, this.fetchTimeoutRequest, this.keepaliveEnabled);
        this.fetchTask.sendRequest(result, this.fetchTask.state.request.a());
    }
}
