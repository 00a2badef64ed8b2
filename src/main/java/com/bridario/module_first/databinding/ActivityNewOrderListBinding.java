/*
 * Holds the order screen's tab strip and view pager. Both are looked up once by id in the root
 * view when the binding is built, after BaseDataBinding receives the component and root.
 */
package com.bridario.module_first.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.google.android.material.tabs.TabLayout;

/**
 * activity_new_order_list: one page of orders per shop.
 */
public class ActivityNewOrderListBinding extends BaseDataBinding {
    public final TabLayout tabOrder;

    public final ViewPager viewPagerOrder;

    public ActivityNewOrderListBinding(Object component, View root) {
        super(component, root);
        // findViewById gives null when the root lacks the id, so a root from another layout leaves
        // the fields null.
        tabOrder = root.findViewById(R.id.tab_order);
        viewPagerOrder = root.findViewById(R.id.view_pager_order);
    }
}
