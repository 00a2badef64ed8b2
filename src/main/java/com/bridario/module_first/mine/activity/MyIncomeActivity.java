/*
 * Shows the user's balance log through PageListActivity and opens the withdrawal screen from its
 * button. Because onRestart calls refresh, coming back to this screen reloads page 1, whether from
 * the withdrawal screen or from any other stopped state. A new withdrawal therefore shows up in
 * the log.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bridario.lib_common.java.bean.AmountLogBean;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.adapter.AmountLogAdapter;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 我的收益: the balance log, paged, and the way to a withdrawal; back from it the log is read again.
 */
@Route(path = "/first/MyIncomeActivity")
public class MyIncomeActivity extends PageListActivity<AmountLogBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_my_income must hold tv_withdrawal as well as the list views that initList looks
        // up.
        initList(R.layout.activity_my_income, "我的收益", new AmountLogAdapter(R.layout.item_first_log, null));
        findViewById(R.id.tv_withdrawal).setOnClickListener(v ->
                ARouter.getInstance().build("/first/MyWithdrawalActivity").navigation());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refresh();
    }

    @Override
    protected Observable<ResponseModel<List<AmountLogBean>>> request(RequestBody body) {
        return NetWorkManager.getRequest().getAmountLog(body);
    }
}
