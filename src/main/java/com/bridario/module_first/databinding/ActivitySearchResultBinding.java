/*
 * Holds the result screen's input, tab strip and pager as separate fields; pairing the tabs with
 * the pager is left to the code that uses this binding. setVm only routes the back and search taps
 * to the view model's one listener.
 */
package com.bridario.module_first.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.bridario.lib_common.databinding.BaseDataBinding;
import com.bridario.module_first.R;
import com.bridario.module_first.home.search.SearchResultViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * activity_search_result: the search bar over one page of results per shop.
 */
public class ActivitySearchResultBinding extends BaseDataBinding {
    public final EditText etSearch;

    public final TabLayout tabSearchResult;

    public final ViewPager viewPagerSearchResult;

    public ActivitySearchResultBinding(Object component, View root) {
        super(component, root);
        etSearch = root.findViewById(R.id.et_search);
        tabSearchResult = root.findViewById(R.id.tab_search_result);
        viewPagerSearchResult = root.findViewById(R.id.view_pager_search_result);
    }

    /**
     * Back and search go to vm.viewClick.
     */
    public void setVm(SearchResultViewModel vm) {
        // Both views are looked up from the root on each call, so they must exist in the layout or
        // setOnClickListener throws on null.
        getRoot().findViewById(R.id.btn_back).setOnClickListener(vm.viewClick);
        getRoot().findViewById(R.id.tv_search).setOnClickListener(vm.viewClick);
    }
}
