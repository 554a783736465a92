/*
 * Builds ids from an optional prefix plus a dot and an optional postfix plus a shared atomic
 * counter; generateId("a", "b") yields "a.b7" when the counter reaches 7.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static AtomicInteger sequence = new AtomicInteger(0);

    public static String generateId(String prefix, String postfix) {
        StringBuilder sb = new StringBuilder(16);
        if (prefix != null) {
            sb.append(prefix);
            sb.append('.');
        }
        // No counter value is appended or consumed without a postfix.
        if (postfix != null) {
            sb.append(postfix);
            // Mask keeps the counter non-negative after overflow
            sb.append(sequence.incrementAndGet() & Integer.MAX_VALUE);
        }
        return sb.toString();
    }
}
