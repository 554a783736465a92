/*
 * Stand-in for the networking SDK's request task (the cache or network call of a request) that the
 * unnamed/ network-task files (UnifiedRequestTask and its runnables) use (not served); plain, with
 * only the members they call.
 */
package unnamed;

interface RequestTask {

    void run();

    void cancel();
}
