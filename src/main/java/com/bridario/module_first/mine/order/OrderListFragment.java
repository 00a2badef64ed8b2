/*
 * Shows one paged, pull-to-refresh list of orders for a single shop type taken from the fragment
 * arguments. Requests go through NewOrderListViewModel with status 0. Replies arrive on the
 * orderBean LiveData, whose observer replaces the list for page 1 and appends to it for later
 * pages. currentPage is the shared cursor: refresh and initRequest reset it to 1, each non-empty
 * reply advances it, and load-more requests the page it points to.
 */
package com.bridario.module_first.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseInjectFragment;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.FragmentOrderListBinding;
import com.bridario.module_first.mine.adapter.ShopOrderAdapter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderListFragment extends Hilt_OrderListFragment<NewOrderListViewModel, FragmentOrderListBinding> {

    /**
     * Next page to request; when it is 1, the next reply replaces the list instead of extending
     * it.
     */
    private int currentPage = 1;

    private ShopOrderAdapter mAmountLogAdapter;

    private int type;

    /**
     * The type goes into the arguments bundle so it survives re-creation of the fragment; initView
     * reads it back.
     */
    public static OrderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public NewOrderListViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewOrderListViewModel.class);
    }

    @Override
    public void initRequest() {
        showDialog();
        currentPage = 1;
        mViewModel.getOrderList(currentPage, 0, type);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Falls back to the current field value (0 by default) when no type was stored;
            // requests use type only after this line has run.
            type = getArguments().getInt("type", type);
        }
        initRefresh();
        mAmountLogAdapter = new ShopOrderAdapter(R.layout.item_shop_order_mall);
        mBindView.rlOrder.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBindView.rlOrder.setAdapter(mAmountLogAdapter);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initLiveData() {
        mViewModel.dismissDialog.observe(this, aBoolean -> {
            if (aBoolean) {
                dismissDialog();
                mBindView.refreshOrder.finishRefresh();
                mBindView.refreshOrder.finishLoadMore();
            }
        });
        mViewModel.orderBean.observe(this, tbOrderBeans -> {
            // First page: show the empty view instead of the list when nothing came back.
            // Re-enable load-more, which an earlier empty page may have turned off, and move the
            // cursor to 2.
            if (currentPage == 1) {
                mBindView.llEmpty.setVisibility(tbOrderBeans.size() == 0 ? View.VISIBLE : View.GONE);
                mBindView.rlOrder.setVisibility(tbOrderBeans.size() == 0 ? View.GONE : View.VISIBLE);
                mBindView.refreshOrder.finishRefresh();
                mBindView.refreshOrder.setEnableRefresh(true);
                mBindView.refreshOrder.setEnableLoadMore(true);
                mAmountLogAdapter.setList(tbOrderBeans);
                currentPage++;
            } else {
                // Later pages: with the cursor at 3, five items are appended and the cursor moves
                // to 4. An empty reply leaves the cursor at 3 and turns load-more off as the end
                // of the data.
                if (tbOrderBeans.size() > 0) {
                    mAmountLogAdapter.addData(tbOrderBeans);
                    mBindView.refreshOrder.setEnableLoadMore(true);
                    currentPage++;
                } else {
                    mBindView.refreshOrder.setEnableLoadMore(false);
                }
                mBindView.refreshOrder.finishLoadMore();
            }
        });
    }

    private void initRefresh() {
        mBindView.refreshOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.getOrderList(currentPage, 0, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                mViewModel.getOrderList(currentPage, 0, type);
            }
        });
    }
}
