/*
 * Fills one free-gift product card with its name, open-time text, join count, a price prefixed by
 * the currency string resource, a video icon and the cover image.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.FreeGiftProductBean

class FreeGiftProductAdapter : BaseQuickAdapter<FreeGiftProductBean, BaseViewHolder>(R.layout.item_free_gift_product) {
    override fun convert(holder: BaseViewHolder, item: FreeGiftProductBean) {
        holder.setText(R.id.tv_free_product_name, item.name)
            .setText(R.id.tv_action_time, item.openTimeDesc)
            .setText(R.id.tv_times, "总计参与次数： " + item.joinNum)
            .setText(R.id.tv_free_product_price, "商品价值：" + context.getString(R.string.tv_chinese_money) + " " + item.originPrice)
            .setImageResource(R.id.iv_watch_video,if (item.isOpenCodeFull) R.drawable.ic_no_watching_video else R.drawable.ic_watching_video)
        // The cover image is loaded through ImageloaderUtil after all text fields are set.
        ImageloaderUtil.load(holder.getView(R.id.iv_free_product), item.coverPic)
    }
}
