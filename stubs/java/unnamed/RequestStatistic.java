/*
 * Stand-in for the networking SDK's per-request statistic that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class RequestStatistic {

    public final AtomicBoolean finished = new AtomicBoolean();
    public long requestStartTime;
    public int status;
    public int statusCode;
    public String errorMessage;
    public long finishTime;
    public long receivedSize;
    public long receiveStartTime;
    public long sessionWaitTime;
    public boolean sessionAvailable;
}
