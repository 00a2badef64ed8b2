/*
 * Shows one shop tab as a two-column product grid whose header holds a horizontal row of top
 * banners and a two-column grid of middle entries, all filled from the view model's LiveData.
 * initView reads the tab type from the arguments and sets up the adapters and the refresh
 * listener. initRequest then shows a dialog and asks for the banners and page 1 of goods. Every
 * goods request sends currentPage, while only the goods observer advances it, after a page
 * arrives. Setting it back to 1 makes the next response replace the list instead of extending it.
 */
package com.bridario.module_first.shop.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.FragmentShopChildBinding;
import com.bridario.module_first.shop.adapter.ShopActionMiddleAdapter;
import com.bridario.module_first.shop.adapter.ShopActionTopAdapter;
import com.bridario.module_first.shop.adapter.ShopProductAdapter;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShopChildFragment extends Hilt_ShopChildFragment<ShopChildViewModel, FragmentShopChildBinding> {

    /**
     * Next page to request; the value 1 also tells the goods observer to replace the list rather
     * than append to it.
     */
    private int currentPage = 1;
    private ShopProductAdapter mProductAdapter;
    private ShopActionTopAdapter mTopAdapter;
    private ShopActionMiddleAdapter mMiddleAdapter;
    /**
     * Shop category sent with every request; it stays 0 if the fragment has no "type" argument.
     */
    private int type;

    /**
     * Keeps the type in the arguments bundle under "type", the same key initView reads back, so it
     * is restored when the fragment is recreated.
     */
    public static ShopChildFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ShopChildFragment fragment = new ShopChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ShopChildViewModel initViewModel() {
        return new ViewModelProvider(this).get(ShopChildViewModel.class);
    }

    @Override
    public void initRequest() {
        showDialog();
        // Resetting here makes the first response go down the replace branch of the goods
        // observer.
        currentPage = 1;
        mViewModel.getTopBannerConst(type);
        mViewModel.getGoodList(type, currentPage);
    }

    @Override
    public void initView() {
        mBindView.setVm(mViewModel);
        if (getArguments() != null) {
            // The fallback is the field's current value, which is 0 on the first call.
            type = getArguments().getInt("type", type);
        }
        initAdapter();
        initRefresh();
    }

    private void initRefresh() {
        mBindView.shopRefresh.setEnableAutoLoadMore(true);
        mBindView.shopRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No increment here: the observer has already moved currentPage past the last page
                // shown, so after page 1 arrives this asks for page 2.
                mViewModel.getGoodList(type, currentPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next response replace the grid, and the banners
                // are fetched again with it.
                currentPage = 1;
                mViewModel.getTopBannerConst(type);
                mViewModel.getGoodList(type, currentPage);
            }
        });
    }

    private void initAdapter() {

        // Inflated without a parent because it is attached below as the product adapter's header,
        // not to a view group here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_header, null);

        RecyclerView rvShopTop = view.findViewById(R.id.ry_shop_top);
        RecyclerView rvShopMiddle = view.findViewById(R.id.ry_shop_middle);

        mTopAdapter = new ShopActionTopAdapter(R.layout.item_shop_top);
        mMiddleAdapter = new ShopActionMiddleAdapter(R.layout.item_shop_middle);
        mProductAdapter = new ShopProductAdapter(R.layout.item_common_goods);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShopTop.setLayoutManager(linearLayoutManager);
        rvShopTop.setAdapter(mTopAdapter);
        // A tap is routed by the tapped item's openType and linkUrl, with an empty string as the
        // last argument.
        mTopAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            ActivityUtil.startAppActivity(getActivity(), mTopAdapter.getItem(position).openType, mTopAdapter.getItem(position).linkUrl, "");
        });


        rvShopMiddle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvShopMiddle.setAdapter(mMiddleAdapter);
        mMiddleAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            ActivityUtil.startAppActivity(getActivity(), mMiddleAdapter.getItem(position).openType, mMiddleAdapter.getItem(position).linkUrl, "");
        });

        // The header becomes the first row of the product list, so the banner and middle lists
        // scroll together with the products.
        mProductAdapter.setHeaderView(view);

        mBindView.rlShopProduct.setNestedScrollingEnabled(false);

        mBindView.rlShopProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBindView.rlShopProduct.setAdapter(mProductAdapter);
        mProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen with the item id and the item's user_type, turned into a
                // string by concatenation.
                ActivityUtil.toGoodDetailActivity(mProductAdapter.getItem(position).item_id, "" + mProductAdapter.getItem(position).user_type);
            }
        });

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_shop_child;
    }

    @Override
    public void initLiveData() {
        // Trace: page 1 arrives with currentPage 1, so refresh stops, refresh and load-more are
        // enabled, the list is replaced and currentPage becomes 2. Page 2 with items is appended
        // and currentPage becomes 3. An empty page 3 turns load-more off and leaves currentPage at
        // 3 until a refresh.
        mViewModel.shopGoodListBean.observe(this, shopGoodListBean -> {
            if (currentPage == 1) {
                mBindView.shopRefresh.finishRefresh();
                mBindView.shopRefresh.setEnableRefresh(true);
                mBindView.shopRefresh.setEnableLoadMore(true);
                mProductAdapter.setList(shopGoodListBean.list);
                currentPage++;
            } else {
                if (shopGoodListBean.list.size() > 0) {
                    mProductAdapter.addData(shopGoodListBean.list);
                    mBindView.shopRefresh.setEnableLoadMore(true);
                    currentPage++;
                } else {
                    mBindView.shopRefresh.setEnableLoadMore(false);
                }
                mBindView.shopRefresh.finishLoadMore();
            }
        });
        mViewModel.shopBannerConstBean.observe(this, shopBannerConstBean -> {
            // Banner data is applied only when getIsAudit() is false; otherwise both header lists
            // keep their earlier content, which is empty on the first load.
            if (!UserInfoManager.getIsAudit()) {
                mTopAdapter.setList(shopBannerConstBean.top);
                mMiddleAdapter.setList(shopBannerConstBean.middle);
            }
        });
        // Only the banner request sets this flag, so the loading dialog closes when the banners
        // finish, whatever the state of the goods request.
        mViewModel.dismissDialog.observe(this, result -> {
            if (result) dismissDialog();
        });
    }
}
