/*
 * Holds the search screen's views as fields for the activity to fill: the banner, the input, the
 * two hot lists and the two tag layouts. Only the three button views are wired here, to one view
 * model listener. The input, tags, lists and banner are not touched by setVm and are filled by
 * whoever owns the binding.
 */
package com.bridario.module_first.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.bridario.module_first.home.search.NewSearchViewModel;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * activity_new_search: the search bar, the history and hot-word tags, the hot lists and banners.
 */
public class ActivityNewSearchBinding extends BaseDataBinding {
    public final Banner banner;

    public final EditText etSearch;

    public final FrameLayout flBannerContainer;

    public final RecyclerView ryHotProduct;

    public final RecyclerView ryHotRec;

    public final TagFlowLayout tfSearch;

    public final TagFlowLayout tfSearchHistory;

    public ActivityNewSearchBinding(Object component, View root) {
        super(component, root);
        banner = root.findViewById(R.id.banner);
        etSearch = root.findViewById(R.id.et_search);
        flBannerContainer = root.findViewById(R.id.fl_banner_container);
        ryHotProduct = root.findViewById(R.id.ry_hot_product);
        ryHotRec = root.findViewById(R.id.ry_hot_rec);
        tfSearch = root.findViewById(R.id.tf_search);
        tfSearchHistory = root.findViewById(R.id.tf_search_history);
    }

    /**
     * Back, search and the history trash go to vm.viewClick.
     */
    public void setVm(NewSearchViewModel vm) {
        // The back, search and trash views are found from the root rather than kept as fields, and
        // all three share vm.viewClick, which receives the tapped view.
        getRoot().findViewById(R.id.btn_back).setOnClickListener(vm.viewClick);
        getRoot().findViewById(R.id.tv_search).setOnClickListener(vm.viewClick);
        getRoot().findViewById(R.id.iv_trash).setOnClickListener(vm.viewClick);
    }
}
