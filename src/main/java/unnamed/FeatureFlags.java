/*
 * Holds process-wide boolean switches in static fields; only the override flag can be changed
 * here, while the cache and reuse flags keep their default of true.
 */
package unnamed;

public class FeatureFlags {
    private static boolean overrideEnabled = false;
    private static boolean cacheEnabled = true;
    private static boolean reuseEnabled = true;

    public static boolean getOverrideEnabled() {
        return overrideEnabled;
    }

    public static void setOverrideEnabled(boolean enabled) {
        overrideEnabled = enabled;
    }

    public static boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public static boolean getReuseEnabled() {
        return reuseEnabled;
    }
}
