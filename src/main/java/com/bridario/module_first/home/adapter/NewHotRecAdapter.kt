/*
 * Shows text tags in rows and highlights the first mHotNum positions with an icon, a highlighted
 * background and #E75E34 text, leaving the rest black on a plain background.
 */
package com.bridario.module_first.home.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.module_first.R

class NewHotRecAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_hot_rec) {
    var mHotNum = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
            .setVisible(R.id.iv_tag,holder.layoutPosition < mHotNum)
            .setBackgroundResource(R.id.cs_hot_rec,if (holder.layoutPosition < mHotNum) R.drawable.tv_new_hot_rec_bg else R.drawable.cs_no_hot_rec_bg)
            .setTextColor(R.id.tv_tag,if (holder.layoutPosition < mHotNum) Color.parseColor("#E75E34") else Color.parseColor("#000000"))
    }

    /**
     * Setting 3 highlights positions 0 to 2. Every row is rebound, because each row's look depends
     * on this count.
     */
    fun setHotNum(position: Int) {
        mHotNum = position
        notifyDataSetChanged()
    }
}
