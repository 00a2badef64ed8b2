/*
 * Lists the user's collected goods through PageListActivity, reusing its mAdapter and paging, and
 * adds removal on long press. removeCollect asks the server to drop the item by goodsId. Only
 * after the server succeeds does it remove the same item from the adapter, so the list changes
 * without reloading any page.
 */
package com.bridario.module_first.mine.activity;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.bean.CollectionBean;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.adapter.CollectionAdapter;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 我的收藏: the collected goods, paged; a long press removes one.
 */
@Route(path = "/first/MyCollectionListActivity")
public class MyCollectionListActivity extends PageListActivity<CollectionBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initList(R.layout.activity_first_list, "我的收藏", new CollectionAdapter(R.layout.item_common_goods, null));
        // mAdapter is set by initList just above, so this listener must be attached after that
        // call; returning true marks the long press as handled.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            removeCollect(mAdapter.getItem(position));
            return true;
        });
    }

    @Override
    protected Observable<ResponseModel<List<CollectionBean>>> request(RequestBody body) {
        return NetWorkManager.getRequest().getCollectList(body);
    }

    private void removeCollect(CollectionBean bean) {
        Map<String, Object> map = new ArrayMap<>();
        // The request names the item only by its goodsId.
        map.put("goodsId", bean.getGoodsId());
        NetWorkManager.getRequest().removeCollect(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // Removes the bean captured when the long press happened, not whatever
                        // item sits at that position now, which may have shifted while the request
                        // ran.
                        mAdapter.remove(bean);
                        ToastUtils.showShort("已取消收藏");
                    }
                });
    }
}
