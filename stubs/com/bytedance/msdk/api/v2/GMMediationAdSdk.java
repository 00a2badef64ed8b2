// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: the mediation config is always loaded.
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        // Runs at once here, before registration returns; GroMore calls it once its config
        // arrives.
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        // no callback is kept, the config being loaded already
    }
}
