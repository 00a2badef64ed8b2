/*
 * Shows the user's lucky-wheel prizes through PageListActivity. request ignores the paging body
 * and calls getMyPrizeList, so every load returns the whole list. Load-more is turned off, and
 * pull-down refresh replaces the list because refresh resets the page to 1.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.WheelPrizeBean;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.module_first.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 我的奖品: the lucky wheel wins, all in one reply (no load-more).
 */
@Route(path = "/first/MyPrizeActivity")
public class MyPrizeActivity extends PageListActivity<WheelPrizeBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_first_list, "我的奖品", new BaseQuickAdapter<WheelPrizeBean, BaseViewHolder>(R.layout.item_first_log) {
            @Override
            protected void convert(BaseViewHolder item, WheelPrizeBean bean) {
                // Each row reuses the log layout: the time, a fixed source text and the prize
                // name.
                item.setText(R.id.tv_time, bean.getCreatedTime())
                        .setText(R.id.tv_desc, "幸运转盘获取")
                        .setText(R.id.tv_changenum, bean.getPrizeName());
            }
        });
        // Set after initList has already started the first load; it only stops later load-more
        // requests.
        mRefresh.setEnableLoadMore(false);
    }

    @Override
    protected Observable<ResponseModel<List<WheelPrizeBean>>> request(RequestBody body) {
        return NetWorkManager.getRequest().getMyPrizeList();
    }
}
