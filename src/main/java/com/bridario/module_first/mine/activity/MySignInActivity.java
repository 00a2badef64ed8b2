/*
 * Runs the daily sign-in screen: onCreate builds a four-column grid and a reward-video dialog,
 * then getSignData loads the week. Signing in through submitSign and doubling through signDouble
 * are separate requests. signDouble is reached only through the reward dialog's listener, which
 * supplies its transId. Each request reloads the week after success so the grid shows the new
 * state, and all of them end with the activity's ON_DESTROY.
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
import com.bridario.lib_common.java.bean.SignBean;
import com.bridario.lib_common.java.bean.SignDataBean;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.adapter.SignDataAdapter;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

/**
 * 每日签到: the seven days of the sign-in week; signs in today, and doubles today's reward after a
 * reward video.
 */
@Route(path = "/first/MySignInActivity")
public class MySignInActivity extends BaseActivity {

    /**
     * Holds the days from getSignData; setList replaces them on every reload.
     */
    private SignDataAdapter mSignDataAdapter;
    private RewardVideoDialog.Builder mRewardVideoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sign_in);
        initTopbar("每日签到");
        RecyclerView rvSign = findViewById(R.id.rv_sign);
        // With seven days, four columns give a row of four and a row of three.
        rvSign.setLayoutManager(new GridLayoutManager(this, 4));
        mSignDataAdapter = new SignDataAdapter(this, R.layout.item_first_sign, null);
        rvSign.setAdapter(mSignDataAdapter);
        // One dialog is built and reused for every doubling; its listener hands the transId to
        // signDouble.
        mRewardVideoDialog = new RewardVideoDialog.Builder(this, UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener((dialog, transId) -> signDouble(transId));
        // submitSign sends no parameters.
        findViewById(R.id.tv_sign).setOnClickListener(v -> submitSign());
        findViewById(R.id.tv_double).setOnClickListener(v -> mRewardVideoDialog.loadAndShow());
        getSignData();
    }

    private void getSignData() {
        NetWorkManager.getRequest().getSignData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<List<SignDataBean>>() {
                    @Override
                    protected void onSuccess(List<SignDataBean> list) {
                        mSignDataAdapter.setList(list);
                    }
                });
    }

    private void submitSign() {
        NetWorkManager.getRequest().submitSign()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<SignBean>(this) {
                    @Override
                    protected void onSuccess(SignBean signBean) {
                        // rewardCoin is read from SignBean, for example 10 gives 签到成功，获得10金币.
                        ToastUtils.showShort("签到成功，获得" + signBean.rewardCoin + "金币");
                        // The grid's state comes only from the server's list, so it is reloaded
                        // rather than changed locally.
                        getSignData();
                    }
                });
    }

    private void signDouble(String transId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("transId", transId);
        NetWorkManager.getRequest().signDoubleAfterWatch(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // The reply must carry rewardCoin as a number for getAsInt, for example 20
                        // gives 翻倍成功，获得20金币.
                        ToastUtils.showShort("翻倍成功，获得" + jsonObject.get("rewardCoin").getAsInt() + "金币");
                        getSignData();
                    }
                });
    }
}
