/*
 * Lists search results for one shop in a two-column grid that supports pull-to-refresh and
 * automatic paging. Its arguments carry the shop type and keyword, and initView applies them and
 * sets up the grid. initRequest then requests page 1 from the SearchResultViewModel shared across
 * the activity, and the observers in initLiveData either replace or extend the grid depending on
 * currentPage. An empty first page shows an empty-search layout. A 10-second timer raises a
 * failure toast if nothing has arrived by then.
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
public class SearchResultPDDFragment extends Hilt_SearchResultPDDFragment {

    private int type;
    private String content;
    private SearchProductAdapter mProductAdapter;
    /**
     * Page number for the next request: reset to 1 for first loads and advanced only after a reply
     * that adds items, so load-more after the first reply asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Becomes true on the first reply and is never reset here, so after any list has arrived the
     * timer stays silent.
     */
    private boolean getNetData = false;

    public static SearchResultPDDFragment newInstance(int type, String content) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("content", content);
        SearchResultPDDFragment fragment = new SearchResultPDDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_search_result;
    }

    @Override
    public SearchResultViewModel initViewModel() {
        // Taken from the activity's ViewModelProvider, so the keyword, lists and failure flag are
        // the same objects the sibling result fragments observe.
        return new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
    }

    @Override
    public void initRequest() {
        showDialog();
        // Runs alongside the loading dialog; onFinish only acts if no list has arrived within 10
        // s.
        timer.start();
        currentPage = 1;
        mViewModel.getSearchPDDGoodList(content, currentPage, type);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Falls back to 3 when the argument is absent, which matches the shop type the view
            // model's search button uses for this list.
            type = getArguments().getInt("type", 3);
            content = getArguments().getString("content");
        }

        mProductAdapter = new SearchProductAdapter(R.layout.item_common_goods);
        mBindView.rlProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.rlProduct.setAdapter(mProductAdapter);
        mProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unlike the fixed value in the other shop fragments, the second argument here is the
            // tapped item's own user_type, converted to a string.
            ActivityUtil.toGoodDetailActivity(mProductAdapter.getItem(position).item_id, "" + mProductAdapter.getItem(position).user_type);
        });

        initRefresh();
    }

    private void initRefresh() {
        mBindView.refreshProduct.setEnableAutoLoadMore(true);
        mBindView.refreshProduct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                mViewModel.getSearchPDDGoodList(content, currentPage, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                currentPage = 1;
                mViewModel.getSearchPDDGoodList(content, currentPage, type);
            }
        });
    }

    @Override
    public void initLiveData() {
        mViewModel.searchPDDGoodList.observe(this, list -> {
            L.i("wwb_pdd", "数据更新");
            getNetData = true;
            dismissDialog();
            // A first-page reply from the initial load, a refresh or a new keyword replaces the
            // grid, re-enables refresh and load-more, and moves currentPage to 2.
            if (currentPage == 1) {
                mBindView.refreshProduct.finishRefresh();
                mBindView.refreshProduct.setEnableRefresh(true);
                mBindView.refreshProduct.setEnableLoadMore(true);
                mProductAdapter.setList(list);
                currentPage++;
                // setList has already emptied the grid, so a zero-item first page shows the
                // empty-search layout instead of a blank grid.
                if (list.size() == 0) {
                    mProductAdapter.setEmptyView(R.layout.layout_empty_search);
                }
            } else {
                // A later page with no items disables load-more and keeps currentPage, which stops
                // further page requests until a refresh or new search.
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

        // Only resets the page and keyword; the page-1 request comes from the view model, and its
        // reply lands in the first-page branch above.
        mViewModel.searchContent.observe(this, content -> {
            currentPage = 1;
            SearchResultPDDFragment.this.content = content;
        });
        mViewModel.dismissDialog.observe(this, aBoolean -> {
            // The flag is set by a failed request for any shop, so this fragment also stops its
            // refresh and load-more animations when another list fails.
            if (aBoolean) {
                dismissDialog();
                mBindView.refreshProduct.finishRefresh();
                mBindView.refreshProduct.finishLoadMore();
            }
        });
    }

    /**
     * 延时关闭loading and toast
     */
    CountDownTimer timer = new CountDownTimer(10000, 1000) {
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
        // Stops the countdown so its onFinish cannot show a toast after the fragment is destroyed.
        timer.cancel();
    }
}
