/*
 * Adapter of strings in which each item_lottery_code cell shows one code.
 */
package com.bridario.lib_common.kotlin.support

import com.bridario.lib_common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** One lottery code per cell. */
class LotteryCodeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lottery_code) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The string goes into tv_code unchanged for every bound row.
        holder.setText(R.id.tv_code, item)
    }
}
