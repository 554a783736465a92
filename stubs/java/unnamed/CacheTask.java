/*
 * Stand-in for the networking SDK's cache task (answers a request from the cache) that the unnamed/
 * network-task files (UnifiedRequestTask and its runnables) use (not served); plain, with only the
 * members they call.
 */
package unnamed;

class CacheTask implements RequestTask {

    CacheTask(RequestState state, CacheEntry entry) {
    }

    @Override
    public void run() {
    }

    @Override
    public void cancel() {
    }
}
