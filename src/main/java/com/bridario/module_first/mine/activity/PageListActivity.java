/*
 * Base for the paged list screens. A subclass calls initList once in onCreate and implements
 * request. This class keeps the page number, sends it in the body and merges each reply into the
 * adapter. Pull-down calls refresh, which resets to page 1, while load-more asks for the current
 * page. mAdapter and mRefresh are set only by initList, so subclasses may use them only after that
 * call.
 */
package com.bridario.module_first.mine.activity;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * A titled list the server pages: page 1 on open and on pull-down, the next page on load-more.
 */
public abstract class PageListActivity<T> extends BaseActivity {
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected SmartRefreshLayout mRefresh;
    /**
     * The page number that the next getData call sends.
     */
    private int mPage = 1;

    /** Asks the server for one page; the body holds {@code page}. */
    protected abstract Observable<ResponseModel<List<T>>> request(RequestBody body);

    /** Sets the layout (title_bar, refresh_list, rv_list), the title and the adapter, and loads page 1. */
    protected void initList(int layoutId, String title, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        setContentView(layoutId);
        initTopbar(title);
        mAdapter = adapter;
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mRefresh = findViewById(R.id.refresh_list);
        mRefresh.setOnRefreshListener(refreshLayout -> refresh());
        mRefresh.setOnLoadMoreListener(refreshLayout -> getData());
        // The first load starts here, so initList is the only call a subclass needs to show page
        // 1.
        getData();
    }

    protected void refresh() {
        // With the page back at 1, onSuccess replaces the adapter's data instead of appending, so
        // old rows are dropped.
        mPage = 1;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", mPage);
        request(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<List<T>>() {
                    @Override
                    protected void onSuccess(List<T> list) {
                        // Example: pages 1 and 2 are full and page 3 is empty. Page 1 replaces the
                        // list and sets mPage to 2, page 2 appends and sets it to 3, and page 3
                        // adds nothing, ends load-more and leaves mPage at 3.
                        if (mPage == 1) {
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // Called on every reply, load-more included, so a pending pull-down
                        // indicator stops either way.
                        mRefresh.finishRefresh();
                        // An empty page ends the list; the page number moves on only past a full one.
                        if (list.isEmpty()) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefresh.finishLoadMore();
                            mPage++;
                        }
                    }

                    @Override
                    protected void onFailed(int code, String desc) {
                        // On failure mPage is unchanged, so the next pull or load-more asks for
                        // the same page again; false marks both indicators as failed.
                        super.onFailed(code, desc);
                        mRefresh.finishRefresh(false);
                        mRefresh.finishLoadMore(false);
                    }
                });
    }
}
