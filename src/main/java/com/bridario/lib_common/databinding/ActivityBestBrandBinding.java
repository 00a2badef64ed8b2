/*
 * Finds the back view, the refresh layout and the two lists of activity_best_brand once in the
 * constructor and keeps them in final fields; a view whose id is absent from the layout stays
 * null.
 */
package com.bridario.lib_common.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * activity_best_brand: the brand grid over the pulled list of brand cards.
 */
public class ActivityBestBrandBinding extends BaseDataBinding {
    /**
     * Typed as plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    public final View ivBack;

    public final SmartRefreshLayout refreshBrand;

    public final RecyclerView ryBestBrand;

    public final RecyclerView ryBestBrandProduct;

    public ActivityBestBrandBinding(Object component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.iv_back);
        refreshBrand = root.findViewById(R.id.refresh_brand);
        ryBestBrand = root.findViewById(R.id.ry_best_brand);
        ryBestBrandProduct = root.findViewById(R.id.ry_best_brand_product);
    }
}
