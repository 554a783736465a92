/*
 * Stand-in for the networking SDK's bandwidth sampler that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class BandwidthSampler {

    public static BandwidthSampler getInstance() {
        return new BandwidthSampler();
    }

    public void onDataReceived(long startTime, long finishTime, long size) {
    }
}
