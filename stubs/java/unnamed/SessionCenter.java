/*
 * Stand-in for the networking SDK's session center that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class SessionCenter {

    public Session getSession(RequestUrl url, SessionType type, long timeout) {
        return null;
    }
}
