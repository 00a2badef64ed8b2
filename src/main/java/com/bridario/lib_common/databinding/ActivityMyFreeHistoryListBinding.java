/*
 * Finds the refresh layout and the entry list of activity_my_free_history_list once, when the
 * binding is built, so the screen reads final fields instead of searching the view tree again.
 */
package com.bridario.lib_common.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * activity_my_free_history_list: the pulled list of my free-gift entries.
 */
public class ActivityMyFreeHistoryListBinding extends BaseDataBinding {
    public final SmartRefreshLayout refreshFreeGiftHistory;

    public final RecyclerView ryFreeGiftHistory;

    public ActivityMyFreeHistoryListBinding(Object component, View root) {
        super(component, root);
        refreshFreeGiftHistory = root.findViewById(R.id.refresh_free_gift_history);
        ryFreeGiftHistory = root.findViewById(R.id.ry_free_gift_history);
    }
}
