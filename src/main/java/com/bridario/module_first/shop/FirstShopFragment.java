/*
 * Builds the shop home screen: a five-page pager of ShopChildFragment instances, one per tab, plus
 * a top image, a floating ball and custom tab views. initView creates the pages, the adapter and
 * the tabs, and initLiveData then dresses those tabs, so initView must run first. Tab labels,
 * badge texts and pages are matched by index across the two arrays and the fragment list.
 */
package com.bridario.module_first.shop;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.view.FloatBallView;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.FragmentFirstShopBinding;
import com.bridario.module_first.shop.adapter.ShopChildAdapter;
import com.bridario.module_first.shop.child.ShopChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 淘宝首页
 */
public class FirstShopFragment extends Hilt_FirstShopFragment<FirstShopViewModel, FragmentFirstShopBinding> {
    private ShopChildAdapter shopChildAdapter;
    /**
     * Parallel to mTabContentList and mFragments by index: tab i shows mTabTitleList[i] over
     * mTabContentList[i] and hosts the page built with newInstance(i). The content array must be
     * at least as long as this one, because the tab loop runs over this array's length.
     */
    private final String[] mTabTitleList = {"精选", "淘宝", "京东", "拼多多", "唯品会"};
    private final String[] mTabContentList = {"全场5折起", "最高返90%", "最高返90%", "最高返90%", "最高返90%"};
    private List<Fragment> mFragments = new ArrayList<>();

    public FirstShopFragment() {
    }

    public static FirstShopFragment newInstance() {
        return new FirstShopFragment();
    }

    @Override
    public FirstShopViewModel initViewModel() {
        return new ViewModelProvider(this).get(FirstShopViewModel.class);
    }


    @Override
    public void initView() {
        mBindView.setVm(mViewModel);

        // 悬浮球
        FloatBallView floatBallView = new FloatBallView(getActivity(), "mallTab");
        mBindView.rlFirstShop.addView(floatBallView);

        // Pages are added in index order 0 to 4 so that each page position matches the tab arrays.
        mFragments.add(ShopChildFragment.newInstance(0));
        mFragments.add(ShopChildFragment.newInstance(1));
        mFragments.add(ShopChildFragment.newInstance(2));
        mFragments.add(ShopChildFragment.newInstance(3));
        mFragments.add(ShopChildFragment.newInstance(4));

        Glide.with(this).load(PageConfig.SIGN_URL_GIF).into(mBindView.ivTop);

        // With this behaviour only the visible page is resumed and the others stay started, so a
        // page's onResume runs when it is shown.
        shopChildAdapter = new ShopChildAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        mBindView.viewPagerShop.setAdapter(shopChildAdapter);
        // A limit equal to the page count (5) keeps every page alive once it is created, so
        // swiping never destroys a neighbouring page.
        mBindView.viewPagerShop.setOffscreenPageLimit(mFragments.size());
        // Creates one tab per adapter page; initLiveData replaces their views afterwards.
        mBindView.tabShop.setupWithViewPager(mBindView.viewPagerShop);

        //审核状态下隐藏签到入口
        mBindView.ivTop.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_first_shop;
    }

    @Override
    public void initRequest() {

    }

    @Override
    public void initLiveData() {
        // Fetches tab i by position, so the pager must already hold at least five pages. The badge
        // style follows isSelected, so the tab shown at start gets the gradient badge.
        for (int i = 0; i < mTabTitleList.length; i++) {
            TabLayout.Tab tab = mBindView.tabShop.getTabAt(i);
            tab.setCustomView(R.layout.item_shop_tab);
            TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            TextView tvTabContent = tab.getCustomView().findViewById(R.id.tv_tab_content);
            tvTabTitle.setText(mTabTitleList[i]);
            tvTabContent.setText(mTabContentList[i]);
            tvTabContent.setBackgroundResource(tab.isSelected() ? R.drawable.tv_search_gradient_tab_bg : R.drawable.shape_white_liner);
            tvTabContent.setTextColor(tab.isSelected() ? Color.WHITE : getContext().getResources().getColor(R.color.colorA6A6A6));
        }

        // Keeps the badge style in step with selection: the newly selected tab gets the gradient
        // and white text, and the tab just left gets the white outline and grey text.
        mBindView.tabShop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTabContent = tab.getCustomView().findViewById(R.id.tv_tab_content);
                tvTabContent.setBackgroundResource(R.drawable.tv_search_gradient_tab_bg);
                tvTabContent.setTextColor(Color.WHITE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTabContent = tab.getCustomView().findViewById(R.id.tv_tab_content);
                tvTabContent.setBackgroundResource(R.drawable.shape_white_liner);
                tvTabContent.setTextColor(getContext().getResources().getColor(R.color.colorA6A6A6));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
