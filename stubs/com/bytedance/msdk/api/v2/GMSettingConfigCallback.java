// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: told when the mediation config is loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
