/*
 * Binds one zero-price product per row: the current price as plain text, the original price with a
 * ¥ prefix, and the product image.
 */
package com.bridario.module_first.home.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.GoodBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

public class ZeroShopAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {


    private final Activity mActivity;

    public ZeroShopAdapter(int layoutResId, Activity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodBean item) {
        // tv_old_price is shown only when current_price is exactly the string "0"; any other
        // value, such as "0.00", hides it.
        helper.setText(R.id.tv_price, item.getCurrent_price())
                .setGone(R.id.tv_old_price, !"0".equals(item.getCurrent_price()))
                .setText(R.id.tv_old_price, "¥" + item.getOriginal_price())
        ;

        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getPict_url());
    }
}
