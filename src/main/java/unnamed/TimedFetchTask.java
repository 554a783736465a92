package unnamed;

class TimedFetchTask implements Runnable {
    final RequestStatistic context;
    final NetworkTask fetchTask;
    final RequestUrl fetchTimeoutRequest;
    final SessionCenter instance;
    final boolean keepaliveEnabled;
    final RequestUrl request;

    /**
     * Runs the session wait off the calling thread; fetchTimeoutRequest and keepaliveEnabled are
     * passed through to resolveSession unchanged.
     */
    TimedFetchTask(NetworkTask fetchTask, SessionCenter instance, RequestUrl request, RequestStatistic context, RequestUrl fetchTimeoutRequest, boolean keepaliveEnabled) {
        this.fetchTask = fetchTask;
        this.instance = instance;
        this.request = request;
        this.context = context;
        this.fetchTimeoutRequest = fetchTimeoutRequest;
        this.keepaliveEnabled = keepaliveEnabled;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Wait up to three seconds for a session before falling back
        Session probeResult = this.instance.getSession(this.request, SessionType.DEFAULT, 3000L);
        // The wait time is recorded even when no session arrives, so a null probe still reports up
        // to about 3000 ms.
        this.context.sessionWaitTime = System.currentTimeMillis() - start;
        this.context.sessionAvailable = probeResult != null;
        // A null probe result is still handed on, leaving resolveSession to pick the fallback
        // session.
        Session result = this.fetchTask.resolveSession(probeResult, this.instance, this.fetchTimeoutRequest, this.keepaliveEnabled);
        this.fetchTask.sendRequest(result, this.fetchTask.state.request.a());
    }
}
