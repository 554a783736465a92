/*
 * Stand-in for the networking SDK's session type that the unnamed/ network-task files
 * (UnifiedRequestTask and its runnables) use (not served); plain, with only the members they call.
 */
package unnamed;

public enum SessionType {
    DEFAULT
}
