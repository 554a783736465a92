/*
 * Stand-in for the networking SDK's request callback that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

import anetwork.channel.aidl.DefaultFinishEvent;

public interface RequestCallback {

    void onFinish(DefaultFinishEvent event);
}
