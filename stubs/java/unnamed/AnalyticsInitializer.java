/*
 * Stand-in for the Umeng analytics start-up (UMConfigure.init's shape): the served SDK calls fixed
 * public addresses once it has an app key, which no run here may do (see README).
 */
package unnamed;

import android.content.Context;

public class AnalyticsInitializer {

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
