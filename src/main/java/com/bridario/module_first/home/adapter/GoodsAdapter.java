/*
 * Fills one goods cell per GoodBean: the texts first, then the picture through ImageloaderUtil,
 * then the shop logo chosen from user_type.
 */
package com.bridario.module_first.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bridario.lib_common.java.bean.GoodBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Goods grid on item_common_goods: picture, title behind the shop logo, price and the struck-through
 * original price; user_type picks the logo as in SearchProductAdapter.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {

    public GoodsAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodBean item) {
        // The leading spaces keep the title clear of the logo drawn over its start. Only the
        // original price gets a "¥" prefix, and the current price shows as received. The
        // strike-through paint flags are set again on every bind so a recycled cell keeps them.
        helper.setText(R.id.tv_title, "      " + item.getTitle())
                .setText(R.id.tv_current_price, item.getCurrent_price())
                .setText(R.id.tv_original_price, "¥" + item.getOriginal_price());
        ((TextView) helper.getView(R.id.tv_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The picture is loaded on each bind, so a reused cell shows the new item's image.
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getPict_url());
        int type = item.getUser_type();
        // For example, user_type 3 gives the pdd logo, while 1, 0 or any value other than 2, 3 or
        // 4 falls back to the tb logo. The background is set on every bind, so a recycled cell
        // never keeps the previous item's logo.
        helper.setBackgroundResource(R.id.iv_shop_icon, type == 2 ? R.drawable.img_first_ic_jd
                : type == 3 ? R.drawable.img_first_ic_pdd : type == 4 ? R.drawable.img_first_ic_wph : R.drawable.img_first_ic_tb);
    }
}
