/*
 * Runs the lucky-wheel screen: onCreate builds a two-column prize grid and one reward-video
 * dialog, then loads the wheel data. A spin is never requested directly. The start button and the
 * exit dialog's look choice both open the reward video, and the dialog's listener passes its
 * transId to getTurnResult, which asks the server for the prize. Both network calls are bound to
 * this activity's lifetime and write to the shared result and remaining-count labels.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.TurnBean;
import com.bridario.lib_common.java.bean.TurnResultBean;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.dialog.ExitLuckyWheelDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

/**
 * 幸运转盘: the wheel's prizes and today's spins left; each spin follows a reward video and shows
 * the prize. Leaving asks first (ExitLuckyWheelDialog), offering one more spin.
 */
@Route(path = "/first/LuckyWheelActivity")
public class LuckyWheelActivity extends BaseActivity {

    /**
     * Holds the prizes from getTurnData; setList replaces the grid's contents on each load.
     */
    private BaseQuickAdapter<TurnBean.PrizesBean, BaseViewHolder> mPrizeAdapter;
    /**
     * Built once in onCreate and shared by the start button and the exit dialog, so both ways to
     * spin end in the same listener.
     */
    private RewardVideoDialog.Builder mRewardVideoDialog;
    private TextView mTvResult;
    private TextView mTvRest;
    private TextView mTvRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_wheel);
        initTopbar("幸运转盘");
        mTvResult = findViewById(R.id.tv_result);
        mTvRest = findViewById(R.id.tv_rest);
        mTvRule = findViewById(R.id.tv_rule);
        RecyclerView rvPrize = findViewById(R.id.rv_prize);
        rvPrize.setLayoutManager(new GridLayoutManager(this, 2));
        // Uses the platform one-line item layout, so each cell shows only the prize name in text1.
        mPrizeAdapter = new BaseQuickAdapter<TurnBean.PrizesBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder item, TurnBean.PrizesBean bean) {
                item.setText(android.R.id.text1, bean.getName());
            }
        };
        rvPrize.setAdapter(mPrizeAdapter);
        // The listener receives the transId that getTurnResult sends on; this is the only place
        // the result request is made from.
        mRewardVideoDialog = new RewardVideoDialog.Builder(this, UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener((dialog, transId) -> getTurnResult(transId));
        findViewById(R.id.tv_start).setOnClickListener(v -> mRewardVideoDialog.loadAndShow());
        findViewById(R.id.tv_my_prize).setOnClickListener(v ->
                ARouter.getInstance().build("/first/MyPrizeActivity").navigation());
        getTurnData();
    }

    /**
     * super.onBackPressed is not called, so a back press alone does not close the screen; it only
     * shows the exit dialog.
     */
    @Override
    public void onBackPressed() {
        new ExitLuckyWheelDialog.Builder(this)
                .setListener(new ExitLuckyWheelDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog) {
                        // Opens the same reward video as the start button, so this extra spin also
                        // goes through getTurnResult.
                        mRewardVideoDialog.loadAndShow();
                    }
                })
                .show();
    }

    private void getTurnData() {
        // AutoDispose cancels the request when the activity reaches ON_DESTROY, so onSuccess does
        // not touch views of a destroyed screen.
        NetWorkManager.getRequest().getTurnData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<TurnBean>() {
                    @Override
                    protected void onSuccess(TurnBean turnBean) {
                        mPrizeAdapter.setList(turnBean.getPrizes());
                        // restCount is joined into the label, for example a count of 3 gives
                        // 今日剩余3次.
                        mTvRest.setText("今日剩余" + turnBean.getRestCount() + "次");
                        mTvRule.setText(turnBean.getRules());
                    }
                });
    }

    private void getTurnResult(String transId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("transId", transId);
        // The body carries only transId; the prize and the new count come from the reply.
        NetWorkManager.getRequest().getTurnResult(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<TurnResultBean>(this) {
                    @Override
                    protected void onSuccess(TurnResultBean turnResultBean) {
                        // Only the result and remaining-count labels change; the prize grid is not
                        // reloaded after a spin.
                        mTvResult.setText("抽中：" + turnResultBean.getName());
                        mTvRest.setText("今日剩余" + turnResultBean.getRestCount() + "次");
                    }
                });
    }
}
