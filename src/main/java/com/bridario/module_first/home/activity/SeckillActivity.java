/*
 * Loads one flash-sale listing in a single request. onCreate sets up a horizontal list of time
 * rounds above a vertical list of goods, then getSeckillData posts the intent's type and fills
 * both adapters from the one response. Nothing reloads afterward, so the screen shows what came
 * back when it was created.
 */
package com.bridario.module_first.home.activity;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.SeckillBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.bridario.module_first.home.adapter.SeckillGoodsAdapter;
import com.bridario.module_first.home.adapter.SeckillTimeAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

/**
 * 秒杀: the rounds of the day as time tabs and the selected round's goods, for the extra type.
 */
@Route(path = "/first/SeckillActivity")
public class SeckillActivity extends BaseActivity {

    /**
     * Both adapters are fields because the response callback fills them after onCreate has
     * returned.
     */
    private SeckillTimeAdapter mTimeAdapter;
    private SeckillGoodsAdapter mGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill);
        initTopbar("限时秒杀");
        RecyclerView rvTime = findViewById(R.id.rv_time);
        rvTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTimeAdapter = new SeckillTimeAdapter(R.layout.item_first_seckill_time, this);
        rvTime.setAdapter(mTimeAdapter);
        RecyclerView rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new SeckillGoodsAdapter(R.layout.item_first_seckill_goods, this);
        rvGoods.setAdapter(mGoodsAdapter);
        // The request starts only after both adapters are attached, so onSuccess always has
        // somewhere to put the data.
        getSeckillData();
    }

    private void getSeckillData() {
        Map<String, Object> map = new ArrayMap<>();
        // The type extra goes into the body as is; if the extra is missing, null is stored under
        // the key.
        map.put("type", getIntent().getStringExtra("type"));
        // The reply is dropped once the activity reaches ON_DESTROY, so onSuccess never writes
        // into a destroyed screen's adapters.
        NetWorkManager.getRequest().getSeckillData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<SeckillBean>(this) {
                    @Override
                    protected void onSuccess(SeckillBean seckillBean) {
                        // Times and products each replace their list wholesale; the goods shown
                        // are the ones in this response, not filtered by any selected round here.
                        mTimeAdapter.setList(seckillBean.getTimes());
                        mGoodsAdapter.setList(seckillBean.getProducts());
                    }
                });
    }
}
