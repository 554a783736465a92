/*
 * Stand-in for the networking SDK's HTTP cache that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class CacheManager {

    public static CacheEntry lookup(String url, String headers) {
        return null;
    }
}
