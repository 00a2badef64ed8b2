/*
 * Shows one list of phone-fee coupons inside MyCallTicketActivity, filtered by a type and coupon
 * type carried in the fragment arguments. initView builds the adapter and two dialog builders;
 * initData fetches the coupons and fills the adapter. Tapping a status-2 item starts a chain: the
 * credit dialog's onLook opens a reward video, and the video's onLook sends its transId to
 * getPhoneFeeWatch. The reply updates that item's watch count and re-shows the credit dialog.
 * callPosition, couponId and isFinish carry state between these callbacks.
 */
package com.bridario.module_first.home.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.MyFragment;
import com.bridario.lib_common.java.bean.PhoneFeeBean;
import com.bridario.lib_common.java.dialog.NewCallCreditDialog;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.module_first.R;
import com.bridario.module_first.R2;
import com.bridario.module_first.home.activity.MyCallTicketActivity;
import com.bridario.module_first.home.adapter.PhoneFeeAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

/**
 * The generic parameter makes getAttachActivity return MyCallTicketActivity, which receives the
 * totals and rules for type 1.
 */
public class FirstCallListFragment extends MyFragment<MyCallTicketActivity> {

    private int type;
    private String couponType;

    @BindView(R2.id.rv_call)
    RecyclerView rvCall;

    NewCallCreditDialog.Builder mNewCallCreditDialog;

    PhoneFeeAdapter mPhoneFeeAdapter;

    RewardVideoDialog.Builder mRewardVideoDialog;
    /**
     * The last day count reported by the server, copied into the tapped item.
     */
    private int watchDayCount;
    /**
     * callPosition and couponId are set on the tap and read later in getPhoneFeeWatch's success
     * callback, so a second tap before the reply redirects the update.
     */
    private int callPosition;
    private String couponId;
    /**
     * Gates the reward video; it becomes false after the first successful watch and is not set
     * back to true in this class.
     */
    private boolean isFinish = true;

    public FirstCallListFragment() {
    }

    /**
     * Values are stored both in fields and in the arguments, and initView reloads them from the
     * arguments.
     */
    public FirstCallListFragment(int type, String couponType) {
        this.type = type;
        this.couponType = couponType;
        // kept for the system, which recreates the fragment with the empty constructor
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("couponType", couponType);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first_call_list;
    }

    @Override
    protected void initView() {
        // requireArguments throws when none were set, so a fragment made with the empty
        // constructor needs a Bundle with these keys; a missing "type" reads as 0 and a missing
        // "couponType" as null.
        type = requireArguments().getInt("type");
        couponType = requireArguments().getString("couponType");
        rvCall.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPhoneFeeAdapter = new PhoneFeeAdapter(R.layout.item_first_call, getActivity(), couponType);
        rvCall.setAdapter(mPhoneFeeAdapter);

        mPhoneFeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            int status = mPhoneFeeAdapter.getItem(position).getStatus();

            // Statuses 1 and 5 open the item's use URL, status 2 starts the watch flow, and any
            // other status does nothing.
            switch (status) {
                case 1:
                case 5:
                    ActivityUtil.startUrlActivity(getActivity(), mPhoneFeeAdapter.getItem(position).getUseUrl(), "");
                    break;
                case 2:
                    // An item already watched today shows a long toast and returns, so no state is
                    // changed and no dialog opens.
                    if (mPhoneFeeAdapter.getItem(position).isLook()) {
                        ToastUtils.showLong("今日视频已完成");
                        return;
                    }
                    callPosition = position;
                    couponId = mPhoneFeeAdapter.getItem(position).getId();
                    mNewCallCreditDialog.showBannerVideo();
                    break;

            }
        });

        // The reward video's onLook hands the transaction id to the server call that records the
        // watch.
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(), UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener(new RewardVideoDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog, String transId) {
                        getPhoneFeeWatch(transId);
                    }
                });


        mNewCallCreditDialog = new NewCallCreditDialog.Builder(getAttachActivity())
                .setListener(new NewCallCreditDialog.Builder.OnListener() {
                    @Override
                    public void onLook() {
                        mNewCallCreditDialog.dismiss();
                        // After the first successful watch isFinish is false, so later onLook
                        // calls only dismiss the dialog and play no further video.
                        if (isFinish) mRewardVideoDialog.loadAndShow();
                    }
                });
    }

    /**
     * Sends the couponId saved at tap time together with the transId from the reward video; the
     * subscription is disposed when the host activity reaches ON_DESTROY.
     */
    private void getPhoneFeeWatch(String transId) {
        Map<String, Object> par = new ArrayMap<>();
        par.put("couponId", couponId);
        par.put("transId", transId);
        NetWorkManager.getRequest().getPhoneFeeWatch(HttpUtil.getRequestBody(par))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getAttachActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(getAttachActivity()) {

                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // Assumes the reply has an integer watchDayCount; the item at callPosition
                        // gets that count and is marked looked, so its next tap is rejected by the
                        // isLook check.
                        watchDayCount = jsonObject.get("watchDayCount").getAsInt();
                        mPhoneFeeAdapter.getItem(callPosition).setWatchDayCount(watchDayCount);
                        mPhoneFeeAdapter.getItem(callPosition).setLook(true);
                        mPhoneFeeAdapter.notifyItemChanged(callPosition);
                        isFinish = false;
                        mNewCallCreditDialog.setContent();
                        mNewCallCreditDialog.showBannerVideo();
                    }

                    // A refresh re-sends the same request with the same transId and the same saved
                    // couponId.
                    @Override
                    protected void onRefresh() {
                        getPhoneFeeWatch(transId);
                    }
                });
    }


    @Override
    protected void initData() {
        // The type is sent as a string, for example type 1 becomes "1".
        Map<String, Object> par = new ArrayMap<>();
        par.put("type", Integer.toString(type));
        par.put("couponType", couponType);
        NetWorkManager.getRequest().getPhoneFeeCouponData(HttpUtil.getRequestBody(par))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<PhoneFeeBean>(getAttachActivity()) {
                    @Override
                    protected void onSuccess(PhoneFeeBean phoneFeeBean) {
                        // Stores the server-chosen ad platform in UserInfoManager before the list
                        // is shown.
                        UserInfoManager.setSplashAdFlag(phoneFeeBean.selectedAdPlatform);

                        // setList replaces the adapter's rows with this response, so a refresh
                        // through onRefresh does not append duplicates.
                        mPhoneFeeAdapter.setList(phoneFeeBean.getRows());
                        // Only the type-1 instance pushes the total amount and rules to the host
                        // activity, so several fragments of different types do not overwrite its
                        // header.
                        if (type == 1) {
                            getAttachActivity().setTopData(phoneFeeBean.getTotalAmount(), phoneFeeBean.getRules());
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        initData();
                    }
                });
    }

    /**
     * Forwards destruction to the credit dialog builder created in initView, after the base class
     * has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mNewCallCreditDialog.onDestroy();
    }
}
