/*
 * Shows the user's coin log through PageListActivity. onCreate passes the layout, title and
 * CoinLogAdapter. request hands the paging body unchanged to getCoinLog, so page 1 loads on open
 * and further pages load on load-more.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.java.bean.CoinLogBean;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.adapter.CoinLogAdapter;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 我的金币: the coin log, paged.
 */
@Route(path = "/first/MyCoinsDetailsActivity")
public class MyCoinsDetailsActivity extends PageListActivity<CoinLogBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts with no data; PageListActivity's first load fills it.
        initList(R.layout.activity_first_list, "金币明细", new CoinLogAdapter(R.layout.item_first_log, null));
    }

    @Override
    protected Observable<ResponseModel<List<CoinLogBean>>> request(RequestBody body) {
        return NetWorkManager.getRequest().getCoinLog(body);
    }
}
