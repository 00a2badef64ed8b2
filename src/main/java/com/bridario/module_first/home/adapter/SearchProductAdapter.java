/*
 * Binds one search-result product per row: title, coupon and rebate texts, prices, a platform
 * label and logo, and the product image. The label text comes from goodType and the logo from
 * setProductLogo, and both read user_type, mapping 2, 3 and 4 to their own platform and any other
 * value to the tb default. The horizontal padding of the coupon view also depends on user_type.
 */
package com.bridario.module_first.home.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.module_first.R;

public class SearchProductAdapter extends BaseQuickAdapter<SearchGoodBean, BaseViewHolder> {

    public SearchProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchGoodBean item) {
        // The coupon view is hidden only when coupon_amount is exactly "0", and the title gets six
        // leading spaces. Later, the original price is struck through by replacing all of its
        // paint flags with strike-through plus anti-aliasing.
        helper.setText(R.id.tv_title, "      " + item.title)
                .setText(R.id.tv_coupon_amount, item.coupon_amount + "元")
                .setGone(R.id.tv_coupon_amount, "0".equals(item.coupon_amount))
                .setText(R.id.tv_commission_amount, "最高返" + item.commission_amount)
                .setText(R.id.tv_current_price, item.current_price)

                .setText(R.id.tv_original_price, "¥" + item.original_price)
                .setText(R.id.tv_original_shop, goodType(item.user_type))
                .setText(R.id.tv_shop_title, item.shop_title);

        AppCompatTextView tvCoupon = helper.getView(R.id.tv_coupon_amount);
        // Padding is set in both branches because row views are reused, so a value from an earlier
        // item would otherwise stay; types other than 3 and 4 get 4dp on the left and right.
        if (item.user_type == 3 || item.user_type == 4){//pdd, wph
            tvCoupon.setPadding(0, 0, 0, 0);
        } else {
            tvCoupon.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
        }

        ImageloaderUtil.load(helper.getView(R.id.iv_icon), item.pict_url);
        ((AppCompatTextView) helper.getView(R.id.tv_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // Logo and label follow the same user_type mapping, so a type outside 2 to 4, such as 0 or
        // 1, shows the tb logo together with the tb label.
        helper.setBackgroundResource(R.id.iv_shop_icon, setProductLogo(item.user_type));
    }

    private int setProductLogo(int shopType) {
        if(shopType == 2){
            return R.drawable.img_first_ic_jd;
        }else if(shopType == 3){
            return R.drawable.img_first_ic_pdd;
        } else if (shopType == 4) {
            return R.drawable.img_first_ic_wph;
        }
        return R.drawable.img_first_ic_tb;
    }

    private String goodType(int shopType){
        String orgPrice = "淘宝参考价";
        if(shopType == 2){
            orgPrice = "京东参考价";
        }else if(shopType == 3){
            orgPrice = "拼多多参考价";
        } else if (shopType == 4) {
            orgPrice = "唯品会参考价";
        }
        return orgPrice;
    }
}
