/*
 * Binds one flash-sale product per row and restyles its price block from the product status.
 * Status 1 shows the "starting soon" text with the seckill2 background and blue markdown text.
 * Status 2 shows the "sold out" text with seckill3 and the secondary colour. Any other status
 * falls to the "buy now" style with the default background and red text.
 */
package com.bridario.module_first.home.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.SeckillBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

public class SeckillGoodsAdapter extends BaseQuickAdapter<SeckillBean.ProductBean, BaseViewHolder> {


    private final Activity mActivity;

    public SeckillGoodsAdapter(int layoutResId, Activity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SeckillBean.ProductBean item) {
        // iv_loot is visible only for status 2; every other status, unknown ones included, hides
        // it.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_realPrice, item.getRealPrice())
                .setText(R.id.tv_originPrice, "原价￥" + item.getOriginPrice())
                .setText(R.id.tv_depreciate, "直降¥" + item.getReducePrice())
                .setGone(R.id.iv_loot, item.getStatus() != 2)
        ;
        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.getCoverPic());

        // Each branch sets the background, colour and text together, since a recycled row would
        // otherwise keep the styling of the item bound to it before.
        switch (item.getStatus()){
            case 1:
                helper.setBackgroundResource(R.id.ll_price, R.drawable.shape_first_bg_seckill2)
                        .setTextColorRes(R.id.tv_depreciate, R.color.blueTextColor)
                        .setText(R.id.tv_current_price, "即将开始 >");
                break;
            case 2:
                helper.setBackgroundResource(R.id.ll_price, R.drawable.shape_first_bg_seckill3)
                        .setTextColorRes(R.id.tv_depreciate, R.color.secTextColor)
                        .setText(R.id.tv_current_price, "商品抢光 >");

                break;
            default:
                helper.setBackgroundResource(R.id.ll_price, R.drawable.shape_first_bg_seckill)
                        .setTextColorRes(R.id.tv_depreciate, R.color.redTextColor)
                        .setText(R.id.tv_current_price, "立即秒杀 >");
        }

    }
}
