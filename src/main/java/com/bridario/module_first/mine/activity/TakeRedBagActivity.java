/*
 * Runs the hourly red bag screen. getRedBagLimitData fetches today's slots into mData and rebuilds
 * the grid adapter, and a tap on the current hour's slot opens RosRedBagDialog. That dialog, or
 * the exit dialog, starts the shared reward video. When the video listener gives a transId,
 * getRedBag claims the bag and then fetches again, so the grid and mData show the claim. mData
 * stays null until the first reply, and both the rule button and the back press check for that.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.RedBagData;
import com.bridario.lib_common.java.bean.RedBagLimitData;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.adapter.RedBagAdapter;
import com.bridario.module_first.mine.dialog.ExitRedBagDialog;
import com.bridario.module_first.mine.dialog.RedBagRuleDialog;
import com.bridario.module_first.mine.dialog.RosRedBagDialog;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 整点红包: today's 24 hourly red bags. Tapping this hour's slot opens the red bag
 * (RosRedBagDialog); a reward video then takes it. Leaving while this hour's bag is untaken asks
 * first (ExitRedBagDialog, with today's taken sum).
 */
@Route(path = "/first/TakeRedBagActivity")
public class TakeRedBagActivity extends BaseActivity {

    private RecyclerView mRvRedBag;
    /**
     * The last limit reply. It is null until the first one arrives and is replaced on every
     * refresh. The rule dialog and onBackPressed read it.
     */
    private RedBagLimitData mData;
    /**
     * One reward video builder is shared by both dialogs. Its listener always sends the finished
     * video's transId into getRedBag, whichever dialog started the video.
     */
    private RewardVideoDialog.Builder mRewardVideoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_red_bag);
        initTopbar("整点红包");
        mRvRedBag = findViewById(R.id.rv_red_bag);
        // Four slots per row, so 24 hourly slots fill six rows.
        mRvRedBag.setLayoutManager(new GridLayoutManager(this, 4));
        mRewardVideoDialog = new RewardVideoDialog.Builder(this, UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener((dialog, transId) -> getRedBag(transId));
        findViewById(R.id.tv_rule).setOnClickListener(v -> {
            RedBagRuleDialog.Builder ruleDialog = new RedBagRuleDialog.Builder(this);
            // The rule text comes from the last reply; before one arrives, the dialog opens with
            // empty content instead of failing.
            ruleDialog.setContent(mData == null ? "" : mData.getRules());
            ruleDialog.show();
        });
        getRedBagLimitData();
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when nothing has loaded yet, or when the current hour's amount is
        // anything but "0". The list is indexed by currentHour, so list position must equal the
        // hour. Only a current slot whose amount is exactly "0" reaches the exit dialog.
        if (mData == null || !"0".equals(mData.getList().get(mData.getCurrentHour()).getTodayEveryHourGetAmount())) {
            super.onBackPressed();
            return;
        }
        // Totals every slot's amount with BigDecimal, so decimal strings add exactly: "0.30" plus
        // "1.25" gives 1.55, shown as "￥1.55". Every amount must parse as a number, or the
        // BigDecimal constructor throws NumberFormatException.
        BigDecimal sum = BigDecimal.ZERO;
        for (RedBagData data : mData.getList()) {
            sum = sum.add(new BigDecimal(data.getTodayEveryHourGetAmount()));
        }
        ExitRedBagDialog.Builder exitDialog = new ExitRedBagDialog.Builder(this);
        exitDialog.setListener(new ExitRedBagDialog.Builder.OnListener() {
            @Override
            public void onLook(BaseDialog dialog) {
                // Watching from the exit dialog closes it and keeps the user on the screen. The
                // bag is then claimed through the same video listener as a slot tap.
                exitDialog.dismissDialog();
                mRewardVideoDialog.loadAndShow();
            }
        });
        // toPlainString keeps the sum out of exponent notation, so the shown amount is always
        // written out digit by digit.
        exitDialog.setContent("￥" + sum.toPlainString());
        exitDialog.show();
    }

    private void getRedBagLimitData() {
        NetWorkManager.getRequest().getRedBagLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<RedBagLimitData>() {
                    @Override
                    protected void onSuccess(RedBagLimitData data) {
                        mData = data;
                        // The adapter styles each slot against the hour it is made with, so a reply makes a new one.
                        RedBagAdapter adapter = new RedBagAdapter(TakeRedBagActivity.this, data.getCurrentHour(),
                                R.layout.item_first_red_bag, data.getList());
                        adapter.setOnItemClickListener((a, view, position) -> {
                            // Only the slot whose todayTime equals the reply's currentHour
                            // responds; taps on past or future slots do nothing. The comparison
                            // uses the data captured with this adapter, so it agrees with the hour
                            // the adapter styled.
                            if (adapter.getItem(position).getTodayTime() == data.getCurrentHour()) {
                                showRosRedBag();
                            }
                        });
                        mRvRedBag.setAdapter(adapter);
                    }
                });
    }

    private void showRosRedBag() {
        new RosRedBagDialog.Builder(this)
                .setListener(new RosRedBagDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog) {
                        // The dialog closes before the video starts. From here the video's
                        // listener, not this dialog, goes on to getRedBag.
                        dialog.dismiss();
                        mRewardVideoDialog.loadAndShow();
                    }
                })
                .show();
    }

    /**
     * Claims the bag for a finished video by sending its transId. On success the reply's "amount"
     * is shown in a toast, and the limit data is fetched again. That replaces mData and the
     * adapter, so the claimed slot shows its new amount and a later back press no longer asks
     * first.
     */
    private void getRedBag(String transId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("transId", transId);
        NetWorkManager.getRequest().getRedBagAfterWatch(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        ToastUtils.showShort("恭喜获得红包￥" + jsonObject.get("amount").getAsString());
                        getRedBagLimitData();
                    }
                });
    }
}
