/*
 * Shows one winning-code entry per grid cell: the carSpeed code with its last character in red,
 * and the city name.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift

import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.kotlin.bean.HistoryWinCodeInfoBean

class FreeWinCodeAdapter  : BaseQuickAdapter<HistoryWinCodeInfoBean, BaseViewHolder>(R.layout.item_free_win_code) {
    /**
     * Reassigned on each bind and used only within that same bind.
     */
    private lateinit var tvWinCode:AppCompatTextView
    override fun convert(holder: BaseViewHolder, item: HistoryWinCodeInfoBean) {
        // The plain text set on tv_win_code is replaced below by the span built from the same
        // string.
        holder.setText(R.id.tv_win_code, item.carSpeed)
            .setText(R.id.tv_city, item.cityName)
        tvWinCode = holder.getView(R.id.tv_win_code)
        // Last character of the code is highlighted
        SpanUtils.with(tvWinCode)
            .append(item.carSpeed.substring(0,item.carSpeed.length - 1))
            .append(item.carSpeed.subSequence(item.carSpeed.length - 1,item.carSpeed.length))
            .setForegroundColor(Color.parseColor("#EA333D"))
            .create()
    }
}
