/*
 * Binds one welfare product per row: the crossed-out original price in tv_price, the current price
 * in tv_zero, the title, and the image loaded from pict_url.
 */
package com.bridario.module_first.home.adapter;

import android.app.Activity;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.GoodBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

public class WelfareAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> {


    private final Activity mActivity;

    public WelfareAdapter(int layoutResId, Activity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodBean item) {
        // Both prices are prefixed with ¥ and shown as given. tv_price is struck through after the
        // image load by replacing its paint flags on every bind.
        helper.setText(R.id.tv_price, "¥" + item.getOriginal_price())
                .setText(R.id.tv_zero, "¥" + item.getCurrent_price())
                .setText(R.id.tv_title, item.getTitle())
        ;

        ImageloaderUtil.load(helper.getView(R.id.iv_icon),item.getPict_url());


        ((AppCompatTextView)helper.getView(R.id.tv_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

    }
}
