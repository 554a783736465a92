/*
 * Stand-in for the networking SDK's network task (sends a request over a session) that the unnamed/
 * network-task files (UnifiedRequestTask and its runnables) use (not served); plain, with only the
 * members they call.
 */
package unnamed;

class NetworkTask implements RequestTask {

    final RequestState state;

    NetworkTask(RequestState state, Object arg1, Object arg2) {
        this.state = state;
    }

    Session resolveSession(Session session, SessionCenter center, RequestUrl url, boolean keepalive) {
        return null;
    }

    void sendRequest(Session session, anet.channel.request.b request) {
    }

    @Override
    public void run() {
    }

    @Override
    public void cancel() {
    }
}
