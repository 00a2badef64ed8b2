/*
 * Looks up the two header buttons, the refresh layout and the gift list of activity_free_gift
 * once, when the binding is built, and keeps them in final fields.
 */
package com.bridario.lib_common.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * activity_free_gift: my entries and service buttons over the pulled list of free gifts.
 */
public class ActivityFreeGiftBinding extends BaseDataBinding {
    /**
     * Both buttons are held as plain View, so only click handling and other View methods apply
     * without a cast.
     */
    public final View ivMyHistory;

    public final View ivService;

    public final SmartRefreshLayout refreshFreeGift;

    public final RecyclerView ryFreeGift;

    public ActivityFreeGiftBinding(Object component, View root) {
        super(component, root);
        ivMyHistory = root.findViewById(R.id.iv_my_history);
        ivService = root.findViewById(R.id.iv_service);
        refreshFreeGift = root.findViewById(R.id.refresh_free_gift);
        ryFreeGift = root.findViewById(R.id.ry_free_gift);
    }
}
