/*
 * Binds each past draw row: a header label built from stageCode, the winning code, and a nested
 * grid that lists the row's info entries through its own FreeWinCodeAdapter.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.kotlin.bean.HistoryWinCodeBean

class FreeGiftHistoryAdapter :
    BaseQuickAdapter<HistoryWinCodeBean, BaseViewHolder>(R.layout.item_free_gift_history) {
    /**
     * Reassigned on every bind, so it only points at the grid of the most recently bound row.
     */
    lateinit var ryWinCode:RecyclerView

    override fun convert(holder: BaseViewHolder, item: HistoryWinCodeBean) {
        holder.setText(R.id.tv_record_num_desc, item.stageCode + "期开奖码")
            .setText(R.id.tv_record_win_num, item.winCode)
        ryWinCode = holder.getView(R.id.ry_win_code)
        val winCodeAdapter = FreeWinCodeAdapter()
        // Span count is info.size, so all entries share one row; three entries give three columns.
        ryWinCode.layoutManager = GridLayoutManager(ryWinCode.context,item.info.size)
        ryWinCode.adapter = winCodeAdapter
        winCodeAdapter.setList(item.info)
    }
}
