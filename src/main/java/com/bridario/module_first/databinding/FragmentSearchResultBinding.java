/*
 * Holds the two views of one result page: the refresh layout that drives refresh and load-more,
 * and the list it wraps. No view model is bound, so the fragment reads both fields directly.
 */
package com.bridario.module_first.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * fragment_search_result: one shop's result grid with refresh and load-more.
 */
public class FragmentSearchResultBinding extends BaseDataBinding {
    public final SmartRefreshLayout refreshProduct;

    public final RecyclerView rlProduct;

    public FragmentSearchResultBinding(Object component, View root) {
        super(component, root);
        refreshProduct = root.findViewById(R.id.refresh_product);
        rlProduct = root.findViewById(R.id.rl_product);
    }
}
