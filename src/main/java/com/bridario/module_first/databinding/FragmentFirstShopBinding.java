/*
 * Keeps the shop tab's top image, container, tab strip and pager as fields; pairing the tabs with
 * the pager is left to the fragment that owns the binding. setVm routes three taps to the view
 * model's single listener.
 */
package com.bridario.module_first.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.bridario.module_first.shop.FirstShopViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * fragment_first_shop: the search bar and sign-in entry over one page per shop.
 */
public class FragmentFirstShopBinding extends BaseDataBinding {
    public final ImageView ivTop;

    public final RelativeLayout rlFirstShop;

    public final TabLayout tabShop;

    public final ViewPager viewPagerShop;

    public FragmentFirstShopBinding(Object component, View root) {
        super(component, root);
        ivTop = root.findViewById(R.id.iv_top);
        rlFirstShop = root.findViewById(R.id.rl_first_shop);
        tabShop = root.findViewById(R.id.tab_shop);
        viewPagerShop = root.findViewById(R.id.view_pager_shop);
    }

    /**
     * Both search views and the sign-in entry go to vm.viewClick.
     */
    public void setVm(FirstShopViewModel vm) {
        // tv_search_good and tv_search_goods are two distinct ids and both must exist in the
        // layout, since a null from findViewById would throw on setOnClickListener.
        getRoot().findViewById(R.id.tv_search_good).setOnClickListener(vm.viewClick);
        getRoot().findViewById(R.id.tv_search_goods).setOnClickListener(vm.viewClick);
        // ivTop reuses the field found in the constructor and reaches the same listener as the two
        // search views.
        ivTop.setOnClickListener(vm.viewClick);
    }
}
