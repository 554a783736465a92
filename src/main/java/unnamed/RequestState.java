/*
 * Holds what one request's tasks share: the request and its id, a cancelled flag, the listener,
 * the running task and the pending timeout, with helpers that cancel and clear the last two.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

class RequestState {
    public final anetwork.channel.entity.h request;
    public final String requestId;
    public volatile AtomicBoolean cancelled = new AtomicBoolean();
    public volatile RequestTask interceptorCall = null;
    public volatile Future timeoutFuture = null;
    public RequestCallback listener = null;

    public RequestState(anetwork.channel.entity.h request, RequestCallback listener) {
        this.request = request;
        this.requestId = request.e;
        this.listener = listener;
    }

    public void cancelTimeout() {
        // The volatile field is read once into a local, so the null check and the cancel act on
        // the same future.
        Future future = this.timeoutFuture;
        if (future != null) {
            future.cancel(true);
            this.timeoutFuture = null;
        }
    }

    public void cancelInterceptorCall() {
        if (this.interceptorCall != null) {
            this.interceptorCall.cancel();
            this.interceptorCall = null;
        }
    }
}
