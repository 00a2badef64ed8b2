/*
 * Binds each top banner entry to its row by setting the title text and loading the entry's picture
 * URL into iv_tip with Glide.
 */
package com.bridario.module_first.shop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.module_first.R;

public class ShopActionTopAdapter extends BaseQuickAdapter<ShopBannerConstBean.TopBean, BaseViewHolder> {

    public ShopActionTopAdapter(int layoutId) {
        // The layout id passed in is the row layout; it must contain tv_top_title and iv_tip.
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBannerConstBean.TopBean item) {
        holder.setText(R.id.tv_top_title, item.title);
        ImageView imageView = holder.getView(R.id.iv_tip);
        Glide.with(getContext()).load(item.picUrl).into(imageView);
    }
}
