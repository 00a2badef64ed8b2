/*
 * Builds its view in onCreateView: a vertical list whose rows show each right's name and a status
 * label, then requests the list at once. A tap on a row with status 0 posts that right's id to the
 * take-rights endpoint under a loading observer. On success it shows a toast and calls
 * getRightsList again, so the reloaded statuses replace the old rows. Both requests are disposed
 * when the fragment reaches ON_DESTROY.
 */
package com.bridario.module_first.home.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.bean.RecommendRightsListBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

/**
 * The rights tab: the recommended rights with their state. Tapping one not yet taken takes it and
 * reloads the list.
 */
public class FirstPrerogativeFragment extends BaseFragment {
    /**
     * Created in onCreateView before getRightsList is first called, so the success callbacks find
     * it set.
     */
    private BaseQuickAdapter<RecommendRightsListBean, BaseViewHolder> mAdapter;

    public static FirstPrerogativeFragment newInstance() {
        return new FirstPrerogativeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_prerogative, container, false);
        RecyclerView rvRights = view.findViewById(R.id.rv_rights);
        rvRights.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<RecommendRightsListBean, BaseViewHolder>(R.layout.item_first_rights) {
            @Override
            protected void convert(BaseViewHolder holder, RecommendRightsListBean item) {
                // Status 0 gets the first label; every other value gets the second. This matches
                // the tap check below, so only rows that show the first label react to a tap.
                holder.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_status, item.getStatus() == 0 ? "立即领取" : "已领取");
            }
        };
        rvRights.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Rows with any status other than 0 ignore the tap, so this list never asks again for
            // a right it shows as taken.
            if (mAdapter.getItem(position).getStatus() == 0) {
                toRightsOrder(mAdapter.getItem(position).getId());
            }
        });
        getRightsList();
        return view;
    }

    private void getRightsList() {
        // The reply goes through setList, which replaces all rows, so the same call serves the
        // first load and the reload after a right is taken.
        NetWorkManager.getRequest().getRecommendRightsList()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<List<RecommendRightsListBean>>() {
                    @Override
                    protected void onSuccess(List<RecommendRightsListBean> list) {
                        mAdapter.setList(list);
                    }
                });
    }

    private void toRightsOrder(String rightsId) {
        // The single rightsId entry is turned into the request body by HttpUtil.getRequestBody.
        Map<String, String> map = new ArrayMap<>();
        map.put("rightsId", rightsId);
        NetWorkManager.getRequest().toRightsOrder(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(getActivity()) {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        ToastUtils.showLong("领取成功");
                        // Nothing is changed on the row beforehand; the new status appears only
                        // once this reload returns.
                        getRightsList();
                    }
                });
    }
}
