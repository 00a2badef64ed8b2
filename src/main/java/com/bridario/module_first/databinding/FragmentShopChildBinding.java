/*
 * Holds one shop page's goods list and the refresh layout around it for the child fragment to
 * drive. setVm accepts the view model yet attaches nothing, so all list and refresh wiring happens
 * in the fragment.
 */
package com.bridario.module_first.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.bridario.module_first.shop.child.ShopChildViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * fragment_shop_child: one shop's goods grid with refresh and load-more.
 */
public class FragmentShopChildBinding extends BaseDataBinding {
    public final RecyclerView rlShopProduct;

    public final SmartRefreshLayout shopRefresh;

    public FragmentShopChildBinding(Object component, View root) {
        super(component, root);
        rlShopProduct = root.findViewById(R.id.rl_shop_product);
        shopRefresh = root.findViewById(R.id.shop_refresh);
    }

    /**
     * The layout binds nothing of the view model.
     */
    public void setVm(ShopChildViewModel vm) {
    }
}
