/*
 * Shows one shop's search results for a keyword in a two-column grid with pull-to-refresh and
 * automatic load-more. newInstance stores the shop type and keyword, initView reads them back and
 * wires the adapter and refresh layout, and initRequest asks the activity-wide
 * SearchResultViewModel for page 1. Replies arrive through the observers in initLiveData, where
 * currentPage decides whether a list replaces or extends the grid. A 5-second timer reports a
 * failure if no list has arrived.
 */
package com.bridario.module_first.home.search;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.FragmentSearchResultBinding;
import com.bridario.module_first.home.adapter.SearchProductAdapter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchResultJDFragment extends Hilt_SearchResultJDFragment {

    private int type;
    private String content;
    private SearchProductAdapter mProductAdapter;
    /**
     * Next page to request. It is set to 1 before a first-page request and advanced after each
     * non-empty reply, so once page 1 arrives it is 2 and load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Set when any list arrives and never cleared here, so the timer's failure toast can only
     * appear before the first reply.
     */
    private boolean getNetData = false;

    public static SearchResultJDFragment newInstance(int type, String content) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("content", content);
        SearchResultJDFragment fragment = new SearchResultJDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchResultViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one instance, and its keyword and
        // failure signals, with the other result fragments.
        return new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
    }

    @Override
    public void initRequest() {
        showDialog();
        // Runs alongside the loading dialog; its onFinish closes the dialog only if no list has
        // come back within 5 s.
        timer.start();
        currentPage = 1;
        mViewModel.getSearchJDGoodList(content, currentPage, type);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // The fallback is the field's current value, 0 unless something set it earlier.
            type = getArguments().getInt("type", type);
            content = getArguments().getString("content");
        }
        mProductAdapter = new SearchProductAdapter(R.layout.item_common_goods);
        mBindView.rlProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rlProduct.setAdapter(mProductAdapter);
        mProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail page for the tapped item, passing the fixed second argument "2" for
            // this shop.
            ActivityUtil.toGoodDetailActivity(mProductAdapter.getItem(position).item_id, "2");
        });

        initRefresh();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_search_result;
    }

    private void initRefresh() {
        mBindView.refreshProduct.setEnableAutoLoadMore(true);
        mBindView.refreshProduct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                mViewModel.getSearchJDGoodList(content, currentPage, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                currentPage = 1;
                mViewModel.getSearchJDGoodList(content, currentPage, type);
            }
        });
    }

    @Override
    public void initLiveData() {
        mViewModel.searchJDGoodList.observe(this, list -> {
            L.i("wwb_jd", "数据更新");
            getNetData = true;
            dismissDialog();
            // Page 1 covers the first load, a pull-to-refresh and a new keyword: the grid is
            // replaced, refresh and load-more are re-enabled, and currentPage becomes 2.
            if (currentPage == 1) {
                mBindView.refreshProduct.finishRefresh();
                mBindView.refreshProduct.setEnableRefresh(true);
                mBindView.refreshProduct.setEnableLoadMore(true);
                mProductAdapter.setList(list);
                currentPage++;
            } else {
                // An empty later page ends paging by disabling load-more, and currentPage is left
                // unchanged, so no further page is requested.
                if (list.size() > 0) {
                    mProductAdapter.addData(list);
                    mBindView.refreshProduct.setEnableLoadMore(true);
                    currentPage++;
                } else {
                    mBindView.refreshProduct.setEnableLoadMore(false);
                }
                mBindView.refreshProduct.finishLoadMore();
            }
        });

        // Only resets the page and keyword; the view model issues the page-1 request itself, and
        // its reply then takes the page-1 branch above.
        mViewModel.searchContent.observe(this, content -> {
            currentPage = 1;
            SearchResultJDFragment.this.content = content;
        });
        // The view model sets this to true when any shop's request fails, so a failure in another
        // shop's list also stops this fragment's refresh and load-more animations.
        mViewModel.dismissDialog.observe(this,   aBoolean -> {if(aBoolean){dismissDialog();
            mBindView.refreshProduct.finishRefresh();
            mBindView.refreshProduct.finishLoadMore();}});
    }

    /**
     * 延时关闭loading and toast
     */
    CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!getNetData) {
                dismissDialog();
                ToastUtils.showLong("请求数据失败，请稍后重试");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so onFinish cannot close a dialog or show a toast once the
        // fragment is destroyed.
        timer.cancel();
    }
}
