/*
 * Shows search results for one keyword in four tabbed pages. Each page is a fragment for one shop,
 * given a number from 1 to 4 and the keyword from the searchContent extra. The text field is wired
 * to SearchResultViewModel's watcher before the keyword is set, and the view model is told the
 * search type whenever a tab is selected.
 */
package com.bridario.module_first.home.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.ActivitySearchResultBinding;
import com.bridario.module_first.shop.adapter.ShopChildAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchResultActivity extends Hilt_SearchResultActivity {
    /**
     * The order must match the fragments added in initView, since tab i gets titleList[i].
     */
    private final String[] titleList = {"淘宝", "京东", "拼多多", "唯品会"};
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public SearchResultViewModel initViewModel() {
        return new ViewModelProvider(this).get(SearchResultViewModel.class);
    }

    @Override
    public void initView() {
        hideTitleBar();
        mBindView.setVm(mViewModel);
        String keyword = getIntent().getStringExtra("searchContent");
        mBindView.etSearch.addTextChangedListener(mViewModel.mSearchTextWatcher);
        mBindView.etSearch.setText(keyword);
        // The searchContent extra must be present, because a null keyword fails here on length().
        mBindView.etSearch.setSelection(keyword.length());
        hideInput(mBindView.etSearch);
        //设置ViewPager
        fragmentList.add(SearchResultTBFragment.newInstance(1, keyword));
        fragmentList.add(SearchResultJDFragment.newInstance(2, keyword));
        fragmentList.add(SearchResultPDDFragment.newInstance(3, keyword));
        fragmentList.add(SearchResultWPHFragment.newInstance(4, keyword));
        ShopChildAdapter adapter = new ShopChildAdapter(getSupportFragmentManager(), 1, fragmentList);
        mBindView.viewPagerSearchResult.setAdapter(adapter);
        // A limit equal to the page count keeps all four pages retained while switching tabs.
        mBindView.viewPagerSearchResult.setOffscreenPageLimit(fragmentList.size());
        mBindView.tabSearchResult.setupWithViewPager(mBindView.viewPagerSearchResult);
        for (int i = 0; i < titleList.length; i++) {
            // setupWithViewPager made one tab per page, so indexes 0 to 3 exist for the four
            // titles.
            mBindView.tabSearchResult.getTabAt(i).setText(titleList[i]);
        }
        //选中淘宝时搜索类型为1，其余为2
        mBindView.tabSearchResult.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The match is on the displayed text, so renaming the first title changes which
                // tab yields type 1.
                mViewModel.setSearchType(Objects.equals(tab.getText(), "淘宝") ? 1 : 2);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initLiveData() {

    }

    @Override
    public void initRequest() {

    }

    protected void hideInput(View v) {
        // Hides the soft keyboard using the field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
    }
}
