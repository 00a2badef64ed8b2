/*
 * Binds each SecKillProductBean into an item_new_sec_kill_action row. convert loads the cover
 * image and sets the name, weekday description and price. It sets the original price, prefixed
 * with "原价" and the currency string, then calls setFlagPaint on that view. The label's background
 * is chosen by isGoing.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.SecKillProductBean
import com.bridario.lib_common.kotlin.support.setFlagPaint

class NewSecKillProductAdapter :
    BaseQuickAdapter<SecKillProductBean, BaseViewHolder>(R.layout.item_new_sec_kill_action) {
    /**
     * For an item with isGoing true the label uses tv_action_going_bg; otherwise it uses
     * tv_action_end_bg.
     */
    override fun convert(holder: BaseViewHolder, item: SecKillProductBean) {
        ImageloaderUtil.load(holder.getView<ImageView>(R.id.iv_product), item.coverPic)
        holder.setText(R.id.tv_product_name, item.name)
            .setText(R.id.tv_action_time, item.joinWeekDaysDesc)
            .setText(R.id.tv_action_price, item.price)
            .setText(
                R.id.tv_origin_price,
                "原价 ${context.getString(R.string.tv_chinese_money)}${item.originPrice}"
            )
            .setBackgroundResource(
                R.id.tv_action_bg,
                if (item.isGoing) R.drawable.tv_action_going_bg else R.drawable.tv_action_end_bg
            )
        holder.getView<TextView>(R.id.tv_origin_price).setFlagPaint()
    }
}
