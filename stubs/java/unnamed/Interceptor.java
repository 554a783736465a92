/*
 * Stand-in for the networking SDK's request interceptor that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

import java.util.concurrent.Future;

public interface Interceptor {

    Future intercept(Chain chain);

    interface Chain {

        Future proceed(anet.channel.request.b request, RequestCallback callback);
    }
}
