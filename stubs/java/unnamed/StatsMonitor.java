/*
 * Stand-in for the networking SDK's statistics monitor that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class StatsMonitor {

    public static StatsMonitor getInstance() {
        return new StatsMonitor();
    }

    public void commit(FailureStat stat) {
    }
}
