/*
 * Holds the order page's views for its fragment: the refresh layout wrapping the order list, and a
 * separate empty view. There is no setVm, so showing either the list or llEmpty is up to the
 * fragment.
 */
package com.bridario.module_first.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * fragment_order_list: one shop's orders with refresh and load-more, or the empty view.
 */
public class FragmentOrderListBinding extends BaseDataBinding {
    public final View llEmpty;

    public final SmartRefreshLayout refreshOrder;

    public final RecyclerView rlOrder;

    public FragmentOrderListBinding(Object component, View root) {
        super(component, root);
        // llEmpty is typed as a plain View, so whatever element carries that id in the layout
        // works here.
        llEmpty = root.findViewById(R.id.ll_empty);
        refreshOrder = root.findViewById(R.id.refresh_order);
        rlOrder = root.findViewById(R.id.rl_order);
    }
}
