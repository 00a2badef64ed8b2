/*
 * Shows four order-list pages under one tab bar, one page per shop type from 1 to 4. initView
 * builds one OrderListFragment per type and hands the fragments to a pager adapter. It then ties
 * the tab bar to the pager and labels each tab by position, so the title array and the fragment
 * list must stay in the same order and length.
 */
package com.bridario.module_first.mine.order;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.ActivityNewOrderListBinding;
import com.bridario.module_first.shop.adapter.ShopChildAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/first/MyOrderListActivity")
public class NewOrderListActivity extends Hilt_NewOrderListActivity<NewOrderListViewModel, ActivityNewOrderListBinding> {

    /**
     * Tab titles by position; index i labels the fragment created with type i + 1.
     */
    private final String[] titleList = {"淘宝", "京东", "拼多多", "唯品会"};

    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public NewOrderListViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewOrderListViewModel.class);
    }

    @Override
    public void initView() {
        setBaseTitle("订单详情");
        fragmentList.add(OrderListFragment.newInstance(1));
        fragmentList.add(OrderListFragment.newInstance(2));
        fragmentList.add(OrderListFragment.newInstance(3));
        fragmentList.add(OrderListFragment.newInstance(4));
        ShopChildAdapter adapter = new ShopChildAdapter(getSupportFragmentManager(), 1, fragmentList);
        mBindView.viewPagerOrder.setAdapter(adapter);
        // The limit equals the page count (4), so each page stays alive once it has been created.
        mBindView.viewPagerOrder.setOffscreenPageLimit(fragmentList.size());
        mBindView.tabOrder.setupWithViewPager(mBindView.viewPagerOrder);
        // setupWithViewPager builds the tabs from the adapter, so titles can only be set after it.
        // getTabAt returns null past the last tab, so titleList must not be longer than
        // fragmentList.
        for (int i = 0; i < titleList.length; i++) {
            mBindView.tabOrder.getTabAt(i).setText(titleList[i]);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_order_list;
    }

    @Override
    public void initLiveData() {

    }

    @Override
    public void initRequest() {

    }
}
