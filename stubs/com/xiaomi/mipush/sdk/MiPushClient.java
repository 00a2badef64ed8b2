// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush), which no registry serves: never registered, so no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static String getRegId(Context context) {
        return "";
    }
}
