/*
 * Keeps one GroMore banner and its container in a shared singleton. initGroMoreBanner must run
 * before loadAdWithCallback, which loads the ad and on success puts its view into the container;
 * onDestroy frees the ad and forgets both, and a later init replaces whatever was set.
 */
package com.bridario.lib_common.java.gromore;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Loads one GroMore banner into its container: initGroMoreBanner, then loadAdWithCallback;
 * onDestroy when the screen goes.
 */
public class GroMoreBannerUtils {
    private static final GroMoreBannerUtils INSTANCE = new GroMoreBannerUtils();
    private GMBannerAd mBannerAd;
    private ViewGroup mContainer;

    public static GroMoreBannerUtils getInstance() {
        return INSTANCE;
    }

    public void initGroMoreBanner(GMBannerAd bannerAd, ViewGroup container) {
        mBannerAd = bannerAd;
        mContainer = container;
    }

    public void loadAdWithCallback() {
        // Kept in a local so the callback reads the view of the ad that was loaded, even if init
        // runs again meanwhile.
        GMBannerAd bannerAd = mBannerAd;
        bannerAd.loadAd(new GMAdSlotBanner.Builder().build(), new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
            }

            @Override
            public void onAdLoaded() {
                View view = bannerAd.getBannerView();
                // mContainer is read when the load ends, so after onDestroy the view is dropped; a
                // failed load leaves the container as it was.
                if (view != null && mContainer != null) {
                    mContainer.removeAllViews();
                    mContainer.addView(view);
                }
            }
        });
    }

    public void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        mContainer = null;
    }
}
