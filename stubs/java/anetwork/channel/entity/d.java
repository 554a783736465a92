/*
 * Stand-in for the networking SDK's request callback anetwork.channel.entity.d that
 * unnamed/UnifiedRequestTask takes (not served in this shape); plain, with only the members that file
 * calls.
 */
package anetwork.channel.entity;

import anetwork.channel.aidl.DefaultFinishEvent;
import unnamed.RequestCallback;

public class d implements RequestCallback {

    public void a(String requestId) {
    }

    @Override
    public void onFinish(DefaultFinishEvent event) {
    }
}
