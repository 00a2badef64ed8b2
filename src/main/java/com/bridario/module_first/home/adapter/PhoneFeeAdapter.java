/*
 * Renders each coupon row from its bean alone, so every text is rebuilt on each bind.
 */
package com.bridario.module_first.home.adapter;

import android.app.Activity;

import com.bridario.lib_common.java.bean.PhoneFeeBean;
import com.bridario.module_first.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One phone-fee coupon: its name and amount, the days watched of those it needs, and what a tap
 * does (status 2 is still locked).
 */
public class PhoneFeeAdapter extends BaseQuickAdapter<PhoneFeeBean.RowsBean, BaseViewHolder> {

    public PhoneFeeAdapter(int layoutResId, Activity activity, String couponType) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneFeeBean.RowsBean item) {
        // For example, watchDayCount 3 and needDays 7 show "3/7天". Any status other than 2 shows
        // 去使用; status 2 shows 今日视频已完成 when isLook is true and 看视频解锁 otherwise.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_amount, "¥" + item.getAmount())
                .setText(R.id.tv_days, item.getWatchDayCount() + "/" + item.getNeedDays() + "天")
                .setText(R.id.tv_status, item.getStatus() != 2 ? "去使用" : item.isLook() ? "今日视频已完成" : "看视频解锁");
    }
}
