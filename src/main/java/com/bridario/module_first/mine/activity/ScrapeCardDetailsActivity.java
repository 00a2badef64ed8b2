/*
 * Shows the user's scrape card prizes in a vertical list. onCreate inflates the layout, then sends
 * one list request, and the reply builds the adapter. The request is tied to the activity
 * lifecycle, so a reply that arrives after ON_DESTROY is dropped instead of touching views that
 * are gone.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.ScrapeCardPrizeBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.adapter.ScrapeCardPrizeAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

/**
 * My scrape card prizes, newest first.
 */
public class ScrapeCardDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrape_card_details);
        initTopbar("我的奖品");
        RecyclerView rvPrize = findViewById(R.id.rv_prize);
        rvPrize.setLayoutManager(new LinearLayoutManager(this));
        // Only page 1 is requested and no later page is ever loaded, so the list holds just what
        // that first page returns.
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "1");
        NetWorkManager.getRequest().getMyScrapeCardPrizeList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<List<ScrapeCardPrizeBean>>(this) {
                    @Override
                    protected void onSuccess(List<ScrapeCardPrizeBean> list) {
                        // The adapter is set only here, on success; until then, and on any other
                        // outcome, the RecyclerView has no adapter and shows nothing.
                        rvPrize.setAdapter(new ScrapeCardPrizeAdapter(R.layout.item_scrape_card_prize, list));
                    }
                });
    }
}
