/*
 * Stand-in for the Xiaomi push channel registrar of the Umeng push SDK, which no registry serves;
 * there is no Xiaomi push service to register with here (see README).
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
