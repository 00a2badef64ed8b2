// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: told when a reward video has loaded.
package com.bytedance.msdk.api.v2.ad.reward;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoAdLoad();
}
