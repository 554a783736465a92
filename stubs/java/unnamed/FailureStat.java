/*
 * Stand-in for the networking SDK's failure statistic that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class FailureStat {

    public FailureStat(int code, Object arg1, RequestStatistic statistic, Object arg3) {
    }
}
