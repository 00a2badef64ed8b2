/*
 * Holds the shop screen's click handling and a repository reference; the fragment hands it to its
 * layout binding through setVm.
 */
package com.bridario.module_first.shop;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.module_first.R;

import javax.inject.Singleton;

@Singleton
public class FirstShopViewModel extends ViewModel {

    private FirstShopRepository repository;

    public FirstShopViewModel(FirstShopRepository repository) {
        this.repository = repository;
    }

    public void getShopTabData() {
    }

    public View.OnClickListener viewClick = v -> {
        // Clicks for which singleClick returns false are dropped before the view id is checked.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        int id = v.getId();
        // Both search views open the search page with an empty searchName parameter.
        if (id == R.id.tv_search_good || id == R.id.tv_search_goods) {
            ActivityUtil.toSearchActivity(PageConfig.RIGHT_HOME_SEARCH + "?searchName=");
        } else if (id == R.id.iv_top) {
            ActivityUtil.toMySignActivity();
        }
    };
}
