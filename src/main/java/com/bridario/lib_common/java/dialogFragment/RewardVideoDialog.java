/*
 * Plays a GroMore reward video for the given ad code. loadAndShow makes a fresh ad, shows it once
 * loaded, passes the verified reward's transaction id to the listener and frees the ad when the
 * video closes. The builder sets no layout; it only holds the activity, ad code and listener.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bridario.lib_common.java.base.BaseDialog;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

/**
 * Plays a GroMore reward video and reports the earned reward with its transaction id.
 */
public class RewardVideoDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final String mAdCode;
        private OnListener mListener;

        public Builder(Activity activity, String adCode) {
            super(activity);
            mAdCode = adCode;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /** Loads a reward video and shows it once loaded. */
        public void loadAndShow() {
            // A new ad each call, since the previous one is destroyed on close; once loaded, the
            // show is posted to the main looper so showRewardAd runs on the main thread whatever
            // thread the load callback uses.
            GMRewardAd rewardAd = new GMRewardAd(getActivity(), mAdCode);
            rewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardedAdShow() {
                }

                @Override
                public void onRewardVerify(String transId) {
                    // The listener is optional; without it the reward is verified but not reported
                    // anywhere.
                    if (mListener != null) {
                        mListener.onLook(getDialog(), transId);
                    }
                }

                @Override
                public void onRewardedAdClosed() {
                    rewardAd.destroy();
                }
            });
            // the video plays after this call returns, as a real ad does
            rewardAd.loadAd(() -> new Handler(Looper.getMainLooper()).post(() -> rewardAd.showRewardAd(getActivity())));
        }

        public interface OnListener {
            void onLook(BaseDialog dialog, String gdtTransId);
        }
    }
}
