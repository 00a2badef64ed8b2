/*
 * Turns each Prize into one text row of the marquee. onCreateView makes a bare text view per row,
 * and onBindView fills it from mDatas, the list that XMarqueeViewAdapter holds.
 */
package com.bridario.lib_common.kotlin.ui.activity.adpter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bridario.lib_common.kotlin.bean.Prize
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

/**
 * Winners line: one row per prize, e.g. "用户3 成功秒杀 电动牙刷". Reads the list it was given again on
 * each notifyDataChanged.
 */
class SecKillPrizeAdapter(private val context: Context, list: ArrayList<Prize>) :
    XMarqueeViewAdapter<Prize>(list) {

    /**
     * setSingleLine keeps every row one line tall, however long the names are.
     */
    override fun onCreateView(parent: XMarqueeView): View = AppCompatTextView(context).apply { setSingleLine() }

    override fun onBindView(parent: View, view: View, position: Int) {
        (view as TextView).text = "${mDatas[position].name} 成功秒杀 ${mDatas[position].productName}"
    }
}
