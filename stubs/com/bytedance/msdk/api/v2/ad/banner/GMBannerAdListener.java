// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: what a banner ad does on screen.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);
}
