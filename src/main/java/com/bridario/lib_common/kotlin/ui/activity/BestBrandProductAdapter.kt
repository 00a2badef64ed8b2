/*
 * Binds one brand card: logo, name, up to two tag texts, up to three preview products with current
 * and original prices, and a sales line. Each optional slot checks the size of label or goodsList
 * first, so short lists are never indexed out of range. Visibility for all three product slots is
 * set on every bind, which keeps a recycled holder from showing products left over from an earlier
 * card.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.BrandProductBean
import com.bridario.lib_common.kotlin.support.MyBaseAdapter
import com.bridario.lib_common.kotlin.support.setFlagPaint

class BestBrandProductAdapter : MyBaseAdapter<BrandProductBean>(R.layout.item_best_brand_product) {
    override fun convert(holder: BaseViewHolder, item: BrandProductBean) {
        ImageloaderUtil.load(holder.getView(R.id.iv_product), item.brandLogo)
        holder.setText(R.id.tv_product_name, item.brandName)
            .setText(
                R.id.tv_tag_1,
                if (item.label.isNotEmpty()) item.label[0]
                else ""
            )
            .setText(
                R.id.tv_tag_2,
                if (item.label.size > 1) item.label[1]
                else ""
            )
            .setVisible(R.id.iv_product_1, item.goodsList.isNotEmpty())
            .setVisible(R.id.tv_price_1, item.goodsList.isNotEmpty())
            .setVisible(R.id.tv_old_price_1, item.goodsList.isNotEmpty())
            .setVisible(R.id.iv_product_2, item.goodsList.size > 1)
            .setVisible(R.id.tv_price_2, item.goodsList.size > 1)
            .setVisible(R.id.tv_old_price_2, item.goodsList.size > 1)
            .setVisible(R.id.iv_product_3, item.goodsList.size > 2)
            .setVisible(R.id.tv_price_3, item.goodsList.size > 2)
            .setVisible(R.id.tv_old_price_3, item.goodsList.size > 2)
        //第一个商品
        if (item.goodsList.isNotEmpty()) {
            ImageloaderUtil.load(
                holder.getView(R.id.iv_product_1),
                item.goodsList[0].mainPic
            )
            holder.setText(
                R.id.tv_price_1,
                context.getString(R.string.tv_chinese_money) + item.goodsList[0].actualPrice
            )
                .setText(
                    R.id.tv_old_price_1,
                    context.getString(R.string.tv_chinese_money) + item.goodsList[0].originPrice
                )
            holder.getView<TextView>(R.id.tv_old_price_1).setFlagPaint()

        }
        //第二个商品
        if (item.goodsList.size > 1) {
            ImageloaderUtil.load(
                holder.getView(R.id.iv_product_2),
                item.goodsList[1].mainPic
            )
            holder.setText(
                R.id.tv_price_2,
                context.getString(R.string.tv_chinese_money) + item.goodsList[1].actualPrice
            )
                .setText(
                    R.id.tv_old_price_2,
                    context.getString(R.string.tv_chinese_money) + item.goodsList[1].originPrice
                )
            holder.getView<TextView>(R.id.tv_old_price_2).setFlagPaint()
        }
        //第三个商品
        if (item.goodsList.size > 2) {
            ImageloaderUtil.load(
                holder.getView(R.id.iv_product_3),
                item.goodsList[2].mainPic
            )
            holder.setText(
                R.id.tv_price_3,
                context.getString(R.string.tv_chinese_money) + item.goodsList[2].actualPrice
            )
                .setText(
                    R.id.tv_old_price_3,
                    context.getString(R.string.tv_chinese_money) + item.goodsList[2].originPrice
                )
            holder.getView<TextView>(R.id.tv_old_price_3).setFlagPaint()
        }
        // setForegroundColor applies to the span appended just before it, so only the sales figure
        // takes the given colour and the surrounding text keeps the view's own colour.
        SpanUtils.with(holder.getView(R.id.tv_product_sales))
            .append("已售")
            .append(item.sales)
            .setForegroundColor(ColorUtils.string2Int("#FF1E1D"))
            .append("件  >")
            .create()


    }

}
