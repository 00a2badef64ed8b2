/*
 * Finds the refresh layout and the product list of activity_best_brand_child once, in the
 * constructor, and keeps them in final fields, so later access costs no further search of the view
 * tree.
 */
package com.bridario.lib_common.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * activity_best_brand_child: the pulled grid of a brand's products.
 */
public class ActivityBestBrandChildBinding extends BaseDataBinding {
    public final SmartRefreshLayout refreshBrandDetail;

    public final RecyclerView ryBestBrandDetail;

    public ActivityBestBrandChildBinding(Object component, View root) {
        super(component, root);
        refreshBrandDetail = root.findViewById(R.id.refresh_brand_detail);
        ryBestBrandDetail = root.findViewById(R.id.ry_best_brand_detail);
    }
}
