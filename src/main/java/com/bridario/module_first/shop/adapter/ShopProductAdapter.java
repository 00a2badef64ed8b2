/*
 * Fills each product row of the goods list from a ShopGoodListBean.ListBean, with user_type
 * choosing the price label, the logo drawable and the coupon padding. Types 2, 3 and 4 each have
 * their own label and logo, and any other value falls back to the first default.
 */
package com.bridario.module_first.shop.adapter;

import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

/**
 * @description: 淘宝的商品列表适配器
 */
public class ShopProductAdapter extends BaseQuickAdapter<ShopGoodListBean.ListBean, BaseViewHolder> {

    public ShopProductAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopGoodListBean.ListBean item) {
        // The title keeps six leading spaces. The coupon view is hidden only when coupon_amount is
        // exactly the string "0", so "0.00" would still show as "0.00元".
        holder.setText(R.id.tv_title, "      " + item.title)
                .setText(R.id.tv_coupon_amount, item.coupon_amount + "元")
                .setGone(R.id.tv_coupon_amount, "0".equals(item.coupon_amount))
                .setText(R.id.tv_commission_amount, "最高返" + item.commission_amount)
                .setText(R.id.tv_current_price, item.current_price)
                .setText(R.id.tv_original_price, "¥" + item.original_price)
                .setText(R.id.tv_original_shop, goodType(item.user_type))
                .setText(R.id.tv_shop_title, item.shop_title);

        AppCompatTextView couponAmount = holder.getView(R.id.tv_coupon_amount);
        // Types 3 and 4 clear the coupon view's padding. Other types get the layout's back.
        if (item.user_type == 3 || item.user_type == 4) {
            couponAmount.setPadding(0, 0, 0, 0);
        } else {
            // Both branches set padding because holders are reused: without this branch, a row
            // first bound to type 3 would keep zero padding for a later type 1 item. dp2px turns
            // 4dp into pixels for the screen density.
            couponAmount.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
        }
        ImageloaderUtil.load(holder.getView(R.id.iv_icon), item.pict_url);

        AppCompatTextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        //原价样式
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        holder.setBackgroundResource(R.id.iv_shop_icon, setProductLogo(item.user_type));
    }

    /**
     * Maps user_type to a drawable id used as iv_shop_icon's background; any value other than 2, 3
     * or 4 gets img_first_ic_tb.
     */
    private int setProductLogo(int userType) {
        int logoId = R.drawable.img_first_ic_tb;
        if (userType == 2) {
            logoId = R.drawable.img_first_ic_jd;
        } else if (userType == 3) {
            logoId = R.drawable.img_first_ic_pdd;
        } else if (userType == 4) {
            logoId = R.drawable.img_first_ic_wph;
        }
        return logoId;
    }

    /**
     * 商品原价的标签
     */
    private String goodType(int userType) {
        String goodTypeName = "淘宝参考价";
        if (userType == 2) {
            goodTypeName = "京东参考价";
        } else if (userType == 3) {
            goodTypeName = "拼多多参考价";
        } else if (userType == 4) {
            goodTypeName = "唯品会参考价";
        }
        return goodTypeName;
    }

}
