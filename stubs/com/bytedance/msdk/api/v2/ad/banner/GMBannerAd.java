// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: a banner ad that loads at once,
// reports that it loaded and showed, and shows nothing (it has no view).
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private GMBannerAdListener mListener;

    public GMBannerAd(Activity activity, String adUnitId) {
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        mListener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        // Both callbacks run before loadAd returns; GroMore loads asynchronously and reports
        // onAdShow only once the ad is shown.
        callback.onAdLoaded();
        if (mListener != null) {
            mListener.onAdShow();
        }
    }

    public View getBannerView() {
        return null;
    }

    public void destroy() {
    }
}
