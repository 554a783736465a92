/*
 * Stand-in for the networking SDK's finish event anetwork.channel.aidl.DefaultFinishEvent that
 * unnamed/UnifiedRequestTask and TimeoutRunnable hand to their listener (not served in this shape);
 * plain.
 */
package anetwork.channel.aidl;

import unnamed.RequestStatistic;

public class DefaultFinishEvent {

    public DefaultFinishEvent(int code, String desc, RequestStatistic statistic) {
    }
}
