/*
 * Shows the coins popup with a banner ad below. The button plays a reward video; once the reward
 * is verified, afterWatch sends its transaction id and the coins to the sign-double or random-coin
 * endpoint, toasts the coins the server granted and closes. The banner lives in the
 * GroMoreBannerUtils singleton, loaded when the view is made and destroyed in onDestroyView.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.kotlin.support.CommonUtilsKt;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The coins popup with a banner ad under it. Arguments: title, coins, content (the button),
 * rewardCoins, and type: 3 after a sign-in (a video doubles the sign-in coins), 2 for random
 * coins (a video collects them).
 */
public class SignAndBannerAdDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_and_banner_ad, container, false);
        // Arguments must be set before the fragment is shown, as every text and the type come from
        // them.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.tv_coins)).setText(args.getString("coins"));
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(args.getString("content"));
        // Each tap builds a new video; type and rewardCoins are read from the arguments when the
        // reward arrives, and a missing type reads as 0.
        tvContent.setOnClickListener(v -> new RewardVideoDialog.Builder(getActivity(), UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener((dialog, transId) -> afterWatch(args.getInt("type"), args.getString("rewardCoins"), transId))
                .loadAndShow());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The singleton holds one banner, so this replaces any banner set up elsewhere until
        // onDestroyView frees it.
        GroMoreBannerUtils.getInstance().initGroMoreBanner(new GMBannerAd(getActivity(), UserInfoManager.getKeyGromoreBannerAdCode()),
                view.findViewById(R.id.fl_banner));
        GroMoreBannerUtils.getInstance().loadAdWithCallback();
        return view;
    }

    private void afterWatch(int type, String rewardCoins, String transId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("transId", transId);
        // Both endpoints get the same JSON body, e.g. {"transId":"t1","rewardCoinNum":"20"}; type
        // 3 picks signDoubleAfterWatch, any other value rewardCoinAfterWatch.
        map.put("rewardCoinNum", rewardCoins);
        (type == 3 ? NetWorkManager.getRequest().signDoubleAfterWatch(HttpUtil.getRequestBody(map))
                : NetWorkManager.getRequest().rewardCoinAfterWatch(HttpUtil.getRequestBody(map)))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        // The reply data must hold rewardCoin as a number; 20 shows +20金币.
                        CommonUtilsKt.toastMSG("+" + result.get("rewardCoin").getAsInt() + "金币");
                        // The reply may arrive after the fragment's state was saved, while the
                        // video is in front, where a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GroMoreBannerUtils.getInstance().onDestroy();
    }
}
