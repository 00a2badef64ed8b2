// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: what a reward video does on screen.
package com.bytedance.msdk.api.v2.ad.reward;

public interface GMRewardedAdListener {
    void onRewardedAdShow();

    /** The reward is earned; transId names this viewing to the server. */
    void onRewardVerify(String transId);

    void onRewardedAdClosed();
}
