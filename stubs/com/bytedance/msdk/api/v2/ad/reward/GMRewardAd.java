// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a reward video ad that loads at
// once, plays nothing, and on show reports the reward with a fresh transaction id. RewardVideoDialog is its caller.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import java.util.UUID;

public class GMRewardAd {
    private GMRewardedAdListener mListener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        callback.onRewardVideoAdLoad();
    }

    public void showRewardAd(Activity activity) {
        // All three fire in turn before showRewardAd returns; GroMore fires them as the video
        // plays and closes.
        mListener.onRewardedAdShow();
        mListener.onRewardVerify(UUID.randomUUID().toString());
        mListener.onRewardedAdClosed();
    }

    public void destroy() {
    }
}
