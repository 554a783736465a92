/*
 * Runs one request: execute() records the start time and submits a ChainRunnable, which walks the
 * interceptors through InterceptorChain. At the chain's end the final request and listener go into
 * the shared RequestState, a cached or network task runs, and a timeout is scheduled. cancel() and
 * the timeout race on the cancelled flag, so only one finishes the request.
 */
package unnamed;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

class UnifiedRequestTask {
    protected RequestState state;

    public UnifiedRequestTask(anetwork.channel.entity.h request, anetwork.channel.entity.d callback) {
        callback.a(request.e);
        this.state = new RequestState(request, callback);
    }

    public Future execute() {
        this.state.request.b.requestStartTime = System.currentTimeMillis();
        if (Logger.isLoggable(2)) {
            Logger.info("anet.UnifiedRequestTask", "request", this.state.requestId, "Url", this.state.request.g());
        }
        TaskExecutors.submit(new ChainRunnable(this), TaskExecutors.Priority.HIGH);
        return new TaskFuture(this);
    }

    private void scheduleTimeout() {
        // The delay comes from the request in milliseconds; the future is kept so cancel() can
        // stop it.
        this.state.timeoutFuture = TaskExecutors.schedule(new TimeoutRunnable(this), this.state.request.b(), TimeUnit.MILLISECONDS);
    }

    void cancel() {
        // Losing the compareAndSet means a timeout or an earlier cancel already finished the
        // request, so nothing more happens.
        if (this.state.cancelled.compareAndSet(false, true)) {
            RequestUrl url = this.state.request.f();
            Logger.warn("anet.UnifiedRequestTask", "task cancelled", this.state.requestId, "URL", url.urlString());
            RequestStatistic requestStat = this.state.request.b;
            if (requestStat.finished.compareAndSet(false, true)) {
                requestStat.status = 2;
                requestStat.statusCode = -204;
                requestStat.errorMessage = ErrorCodes.getMessage(-204);
                requestStat.finishTime = System.currentTimeMillis();
                StatsMonitor.getInstance().commit(new FailureStat(-204, null, requestStat, null));
                // Only larger transfers are fed to the bandwidth sampler
                if (requestStat.receivedSize > 102400) {
                    BandwidthSampler.getInstance().onDataReceived(requestStat.receiveStartTime, requestStat.finishTime, requestStat.receivedSize);
                }
            }
            this.state.cancelInterceptorCall();
            this.state.cancelTimeout();
            this.state.listener.onFinish(new DefaultFinishEvent(-204, null, requestStat));
        }
    }

    class InterceptorChain implements Interceptor.Chain {
        private int index = 0;
        private anet.channel.request.b request = null;
        private RequestCallback listener = null;

        InterceptorChain(int index, anet.channel.request.b request, RequestCallback listener) {
            this.index = index;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public Future proceed(anet.channel.request.b request, RequestCallback listener) {
            // A cancelled or timed-out request stops the chain at whatever interceptor step it has
            // reached.
            if (UnifiedRequestTask.this.state.cancelled.get()) {
                Logger.info("anet.UnifiedRequestTask", "request canneled or timeout in processing interceptor", request.o());
                return null;
            }
            // With two interceptors, indexes 0 and 1 each pass a link with the next index to their
            // interceptor, and index 2 runs the request.
            if (this.index < Interceptors.count()) {
                InterceptorChain next = UnifiedRequestTask.this.new InterceptorChain(this.index + 1, request, listener);
                Interceptor interceptor = Interceptors.get(this.index);
                return interceptor.intercept(next);
            }
            // Interceptors may have replaced the request or listener, so the ones reaching the end
            // are written back into the shared state.
            UnifiedRequestTask.this.state.request.a(request);
            UnifiedRequestTask.this.state.listener = listener;
            CacheEntry cacheObject = null;
            // The cache is looked up only when HTTP caching is on and the request does not send
            // Cache-Control: no-cache.
            if (NetworkConfig.isHttpCacheEnabled() && !"no-cache".equals(request.h().get("Cache-Control"))) {
                cacheObject = CacheManager.lookup(UnifiedRequestTask.this.state.request.g(), UnifiedRequestTask.this.state.request.h());
            }
            if (cacheObject != null) {
                UnifiedRequestTask.this.state.interceptorCall = new CacheTask(UnifiedRequestTask.this.state, cacheObject);
            } else {
                UnifiedRequestTask.this.state.interceptorCall = new NetworkTask(UnifiedRequestTask.this.state, null, null);
            }
            UnifiedRequestTask.this.state.interceptorCall.run();
            // The timeout is armed only after the chosen task's run() has returned on this thread.
            UnifiedRequestTask.this.scheduleTimeout();
            return null;
        }
    }
}
