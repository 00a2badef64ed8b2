/*
 * Finds the back view, the refresh layout and the code list of activity_free_gift_record when
 * constructed, and keeps them in final fields for the screen to wire up.
 */
package com.bridario.lib_common.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * activity_free_gift_record: the pulled list of past winning codes.
 */
public class ActivityFreeGiftRecordBinding extends BaseDataBinding {
    /**
     * Unlike the back views of the other screens, this one is found by ic_back, not by iv_back.
     */
    public final View icBack;

    public final SmartRefreshLayout refreshHistoryCode;

    public final RecyclerView ryHistoryCode;

    public ActivityFreeGiftRecordBinding(Object component, View root) {
        super(component, root);
        icBack = root.findViewById(R.id.ic_back);
        refreshHistoryCode = root.findViewById(R.id.refresh_history_code);
        ryHistoryCode = root.findViewById(R.id.ry_history_code);
    }
}
