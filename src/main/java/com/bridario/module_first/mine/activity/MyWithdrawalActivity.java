/*
 * Runs the withdrawal screen: onCreate looks up the balance, rule and amount views, then
 * getWithdrawLimitData fills the balance and rules from the server. submitWithdraw sends the typed
 * amount as text, with no check on this side. On success it clears the field and reads the balance
 * again, so the shown balance is always taken from the latest server reply.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.WithdrawLimitData;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

/**
 * 提现: the balance and the rules; asks for a withdrawal of the typed amount. The limits are the
 * server's: a refused amount shows the server's message.
 */
@Route(path = "/first/MyWithdrawalActivity")
public class MyWithdrawalActivity extends BaseActivity {

    private TextView mTvAmount;
    private TextView mTvRule;
    private EditText mEtAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_withdrawal);
        initTopbar("提现");
        mTvAmount = findViewById(R.id.tv_amount);
        mTvRule = findViewById(R.id.tv_rule);
        mEtAmount = findViewById(R.id.et_amount);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submitWithdraw());
        getWithdrawLimitData();
    }

    private void getWithdrawLimitData() {
        // The limits request sends an empty map as its body; it carries no parameters.
        NetWorkManager.getRequest().getWithdrawLimitData(HttpUtil.getRequestBody(new ArrayMap<String, Object>()))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<WithdrawLimitData>() {
                    @Override
                    protected void onSuccess(WithdrawLimitData data) {
                        // The amount is shown as received, for example 12.5 gives 可提现余额：￥12.5.
                        mTvAmount.setText("可提现余额：￥" + data.getAmount());
                        mTvRule.setText(data.getRules());
                    }
                });
    }

    private void submitWithdraw() {
        Map<String, Object> map = new ArrayMap<>();
        // The raw text is sent, so an empty field or a non-number goes to the server exactly as
        // typed.
        map.put("amount", mEtAmount.getText().toString());
        NetWorkManager.getRequest().submitWithdraw(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // The toast shows the amount from the reply, not the typed text.
                        ToastUtils.showShort("提现申请成功￥" + jsonObject.get("amount").getAsString());
                        mEtAmount.setText("");
                        // Reloads so the shown balance reflects the new request.
                        getWithdrawLimitData();
                    }
                });
    }
}
