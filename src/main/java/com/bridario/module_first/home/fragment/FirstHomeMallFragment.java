/*
 * Loads one category's goods a page at a time into a two-column grid, and a tap on an item opens
 * its goods detail. initView sets up the list, turns off this layout's own pull-to-refresh, hooks
 * load-more to getGoods and registers with EventBus; initData then asks for the first page.
 * getGoods always requests the current mPage. Its success handler replaces the list on page 1 and
 * appends on later pages, and it moves mPage on only when the page had items. refresh sets mPage
 * back to 1 for a matching TypeBean, and onDestroyView removes the EventBus registration made in
 * initView.
 */
package com.bridario.module_first.home.fragment;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.java.base.MyFragment;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.kotlin.repository.MyRepository;
import com.bridario.module_first.R;
import com.bridario.module_first.home.adapter.WelfareAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One home category: its goods a page at a time with load-more. The home's pull-to-refresh
 * reaches it as the category's TypeBean and reloads page 1.
 */
public class FirstHomeMallFragment extends MyFragment<Activity> {
    /**
     * Compared with each TypeBean id in refresh; events carrying any other id leave this list
     * alone.
     */
    private final String mTypeId;
    /**
     * The next page to request; an empty page leaves it and ends load-more.
     */
    private int mPage = 1;
    private RecyclerView mRvGoods;
    private SmartRefreshLayout mRefresh;
    private WelfareAdapter mAdapter;

    public FirstHomeMallFragment(String typeId) {
        mTypeId = typeId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first_home_goods;
    }

    @Override
    protected void initView() {
        mRvGoods = getView().findViewById(R.id.rv_goods);
        mRefresh = getView().findViewById(R.id.refresh_goods);
        mRvGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new WelfareAdapter(R.layout.item_welfare, getActivity());
        mRvGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtil.toGoodDetailActivity(mAdapter.getItem(position).getItem_id(), mAdapter.getItem(position).getUser_type() + ""));
        // Reloading comes only through the TypeBean event, so this layout's own pull gesture stays
        // off and only load-more is active.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(refreshLayout -> getGoods());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getGoods();
    }

    private void getGoods() {
        // Asks for mTypeId at the current mPage; the request is disposed when the view lifecycle
        // reaches ON_DESTROY, so no reply touches the adapter or refresh layout after the view is
        // gone.
        new MyRepository().getMaterialData(mTypeId, mPage)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<HomeInfoBean>() {
                    @Override
                    protected void onSuccess(HomeInfoBean info) {
                        if (mPage == 1) {
                            mAdapter.setList(info.getList());
                        } else {
                            mAdapter.addData(info.getList());
                        }
                        mRefresh.finishLoadMore();
                        // An empty page turns load-more off. For example, after pages 1 and 2
                        // arrive mPage is 3; if page 3 is empty, mPage stays 3 and load-more stays
                        // off until a refresh returns items.
                        mRefresh.setEnableLoadMore(!info.getList().isEmpty());
                        if (!info.getList().isEmpty()) {
                            mPage++;
                        }
                    }

                    @Override
                    protected void onFailed(int code, String desc) {
                        // mPage is left as it was, so the next load-more asks for the same page
                        // again.
                        super.onFailed(code, desc);
                        mRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Posted by the home's pull-to-refresh for the category on show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(InitInfo.TypeBean bean) {
        if (mTypeId.equals(bean.getId())) {
            // Set back before getGoods so that the reply takes the page-1 branch and replaces the
            // list rather than appending to it.
            mPage = 1;
            getGoods();
        }
    }

    public void scrollTop() {
        mRvGoods.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so each created view is registered once and
        // unregistered when it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
