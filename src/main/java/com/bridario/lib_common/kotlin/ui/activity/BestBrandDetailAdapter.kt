/*
 * Binds each brand product into the shared goods item layout: title, coupon, commission, current
 * and original price, shop label, shop icon and main picture. The shop type picks both the icon
 * and the label through two parallel if chains, so a new type needs an entry in each. The divider
 * and the shop-name row are hidden on every bind of this list.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.BrandDetailProductBean
import com.bridario.lib_common.kotlin.support.MyBaseAdapter
import com.bridario.lib_common.kotlin.support.setFlagPaint

class BestBrandDetailAdapter : MyBaseAdapter<BrandDetailProductBean>(R.layout.item_common_goods) {
    /**
     * The coupon row hides when the product has no coupon (couponPrice 0).
     */
    override fun convert(holder: BaseViewHolder, item: BrandDetailProductBean) {
        //商品标题
        holder.setText(R.id.tv_title, "      " + item.title)
            //优惠券金额
            .setText(R.id.tv_coupon_amount, item.couponPrice.toString() + "元")
            .setVisible(R.id.ll_coupon, item.couponPrice != 0)
            //返利金额
            .setText(R.id.tv_commission_amount, "最高返" + item.commission_amount)
            //券后价
            .setText(R.id.tv_current_price, item.current_price)
            //原价
            .setText(
                R.id.tv_original_price,
                context.getString(R.string.tv_chinese_money) + item.originPrice
            )
            .setText(R.id.tv_original_shop, goodType(item.shopType))
            .setBackgroundResource(R.id.iv_shop_icon, setProductLogo(item.shopType))
            .setGone(R.id.v_line, true)
            .setGone(R.id.ll_shop_name, true)
        //图片
        ImageloaderUtil.load(holder.getView(R.id.iv_icon), item.mainPic)
        holder.getView<TextView>(R.id.tv_original_price).setFlagPaint()
    }

    //设置店铺icon
    private fun setProductLogo(type: Int): Int {
        // Types 2, 3 and 4 each pick their own drawable; any other value, such as 0 or 1, gets the
        // last one.
        return if (type == 2) {
            R.drawable.img_first_ic_jd
        } else if (type == 3) {
            R.drawable.img_first_ic_pdd
        } else if (type == 4) {
            R.drawable.img_first_ic_wph
        } else {
            R.drawable.img_first_ic_tb
        }
    }

    //设置商品类型
    private fun goodType(type: Int): String {
        // Checks the same type numbers as setProductLogo, so a product's label and icon always
        // come from the same branch; unmatched types fall to the final label.
        return if (type == 2) {
            "京东参考价"
        } else if (type == 3) {
            "拼多多参考价"
        } else if (type == 4) {
            "唯品会参考价"
        } else {
            "淘宝参考价"
        }
    }
}
