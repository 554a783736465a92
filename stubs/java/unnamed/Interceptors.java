/*
 * Stand-in for the networking SDK's interceptor registry that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public class Interceptors {

    public static int count() {
        return 0;
    }

    public static Interceptor get(int index) {
        return null;
    }
}
