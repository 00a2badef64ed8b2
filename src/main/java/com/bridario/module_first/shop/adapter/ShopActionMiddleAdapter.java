/*
 * Binds each middle banner entry to a row: the title, description and tag texts, a picture loaded
 * with Glide, and a colour scheme chosen by the row's layout position. The tag text goes into both
 * tv_action_three and tv_action_four.
 */
package com.bridario.module_first.shop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.module_first.R;

public class ShopActionMiddleAdapter extends BaseQuickAdapter<ShopBannerConstBean.middleBean, BaseViewHolder> {

    public ShopActionMiddleAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBannerConstBean.middleBean item) {
        holder.setText(R.id.tv_action_one, item.title)
                .setText(R.id.tv_action_two, item.descri)
                .setText(R.id.tv_action_three, item.tag)
                .setText(R.id.tv_action_four, item.tag);

        ImageView imageView = holder.getView(R.id.iv_action);
        // Glide is tied to the adapter's context, so image loading follows that context's
        // lifecycle.
        Glide.with(getContext()).load(item.picUrl).into(imageView);

        // The last row shares scheme one with the first row, and this check runs first. So with
        // five items, position 4 equals getItemCount() - 1 and gets tv_action_bg_one.
        // tv_action_bg_five is only reached when there are six or more items.
        if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == getItemCount() - 1) {
            // Both tag views and the arrow text always change together, so a row never mixes
            // schemes.
            holder.setBackgroundResource(R.id.tv_action_three, R.drawable.tv_action_bg_one);
            holder.setBackgroundResource(R.id.tv_action_four, R.drawable.tv_action_bg_one);
            holder.setTextColor(R.id.tv_arrow, getContext().getResources().getColor(R.color.colorF63395));
        } else if (holder.getLayoutPosition() == 1) {
            holder.setBackgroundResource(R.id.tv_action_three, R.drawable.tv_action_bg_two);
            holder.setBackgroundResource(R.id.tv_action_four, R.drawable.tv_action_bg_two);
            holder.setTextColor(R.id.tv_arrow, getContext().getResources().getColor(R.color.color9E20F0));
        } else if (holder.getLayoutPosition() == 2) {
            holder.setBackgroundResource(R.id.tv_action_three, R.drawable.tv_action_bg_three);
            holder.setBackgroundResource(R.id.tv_action_four, R.drawable.tv_action_bg_three);
            holder.setTextColor(R.id.tv_arrow, getContext().getResources().getColor(R.color.color31C84E));
        } else if (holder.getLayoutPosition() == 3) {
            holder.setBackgroundResource(R.id.tv_action_three, R.drawable.tv_action_bg_four);
            holder.setBackgroundResource(R.id.tv_action_four, R.drawable.tv_action_bg_four);
            holder.setTextColor(R.id.tv_arrow, getContext().getResources().getColor(R.color.color3AA2E8));
        } else if (holder.getLayoutPosition() == 4) {
            holder.setBackgroundResource(R.id.tv_action_three, R.drawable.tv_action_bg_five);
            holder.setBackgroundResource(R.id.tv_action_four, R.drawable.tv_action_bg_five);
            holder.setTextColor(R.id.tv_arrow, getContext().getResources().getColor(R.color.colorFA9C60));
        }
    }
}
