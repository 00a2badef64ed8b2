/*
 * Binds one row of the user's free-gift draw history: its stage, product, price, join count, up to
 * ten lottery codes, and the buttons and result text driven by its status. convert fills the views
 * and then calls setOpenTimeText. That method writes the result line through the shared
 * tvActionOpenTime field, so both steps must run on the same holder in that order.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift

import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.FreeGiftHistoryRowBean
import com.bridario.lib_common.kotlin.support.MyBaseAdapter

class FreeHistoryAdapter : MyBaseAdapter<FreeGiftHistoryRowBean>(R.layout.item_free_history) {
    /**
     * This field is shared by all rows. convert reassigns it before setOpenTimeText reads it, so
     * that call must stay after the assignment.
     */
    private lateinit var tvActionOpenTime: AppCompatTextView
    override fun convert(holder: BaseViewHolder, item: FreeGiftHistoryRowBean) {
        tvActionOpenTime = holder.getView(R.id.tv_action_open_time)
        // Status picks the buttons. Status 0 shows only btn_get_code. Any other status shows
        // btn_status_1 with the win code, plus btn_status_2 or btn_status_3 for those values, and
        // btn_service for 1, 4 or 5; status 3 therefore shows btn_status_1 and btn_status_3. Codes
        // fill three per row: ll_1 needs at least one code, ll_2 four, ll_3 seven and ll_4 ten.
        // With five codes, ll_1 and ll_2 show and tv_code_5 is blank. Codes past index 9 are never
        // shown.
        holder.setText(R.id.tv_action_num, item.stageCode + "期")
            .setText(R.id.tv_product_name, item.productName)
            .setText(
                R.id.tv_product_price,
                "市场价： " +context.getString(R.string.tv_chinese_money) + item.productOriginPrice
            )
            .setText(R.id.tv_action_join_num, "参与次数：" + item.openCodesCount + "次")
            .setVisible(R.id.btn_status_2,item.status == 2)
            .setVisible(R.id.btn_status_3,item.status == 3)
            .setVisible(R.id.btn_status_1,item.status != 0)
            .setVisible(R.id.btn_get_code,item.status == 0)
            .setVisible(R.id.btn_service,(item.status == 1 || item.status == 5 || item.status == 4))
            .setText(R.id.btn_get_code,if (!item.isOpenCodeFull) "看视频领取抽奖码" else "抽奖码已达上限")
            .setText(R.id.btn_status_1,"本期中奖码： " + item.winCode)
            .setGone(R.id.ll_1,item.openCodes.isEmpty())
            .setGone(R.id.ll_2,item.openCodes.size <= 3)
            .setGone(R.id.ll_3,item.openCodes.size <= 6)
            .setGone(R.id.ll_4,item.openCodes.size <= 9)
            .setText(R.id.tv_code_0,if (item.openCodes.isNotEmpty()) "抽奖码：" + item.openCodes[0] else "")
            .setText(R.id.tv_code_1,if (item.openCodes.size > 1) "抽奖码：" + item.openCodes[1] else "")
            .setText(R.id.tv_code_2,if (item.openCodes.size > 2) "抽奖码：" + item.openCodes[2] else "")
            .setText(R.id.tv_code_3,if (item.openCodes.size > 3) "抽奖码：" + item.openCodes[3] else "")
            .setText(R.id.tv_code_4,if (item.openCodes.size > 4) "抽奖码：" + item.openCodes[4] else "")
            .setText(R.id.tv_code_5,if (item.openCodes.size > 5) "抽奖码：" + item.openCodes[5] else "")
            .setText(R.id.tv_code_6,if (item.openCodes.size > 6) "抽奖码：" + item.openCodes[6] else "")
            .setText(R.id.tv_code_7,if (item.openCodes.size > 7) "抽奖码：" + item.openCodes[7] else "")
            .setText(R.id.tv_code_8,if (item.openCodes.size > 8) "抽奖码：" + item.openCodes[8] else "")
            .setText(R.id.tv_code_9,if (item.openCodes.size > 9) "抽奖码：" + item.openCodes[9] else "")
        // The get-code button turns grey once the code limit is reached and stays red otherwise,
        // matching its label set above.
        holder.getView<QMUIRoundButton>(R.id.btn_get_code).setBackgroundColor(Color.parseColor(if (!item.isOpenCodeFull) "#EA3347" else "#bfbfbf"))
        ImageloaderUtil.load(holder.getView(R.id.iv_product),item.productCoverPic)
        setOpenTimeText(item)
    }

    private fun setOpenTimeText(item:FreeGiftHistoryRowBean){
        // Status 0 and any value not listed fall to else, which shows openTimeDesc in red.
        // Statuses 2 and 3 show the no-win text in grey, and 1, 4 and 5 show the win text in
        // green.
        when (item.status) {
        //已开奖，未中奖
        2, 3 -> {
            tvActionOpenTime.text = "很遗憾,未中奖"
            tvActionOpenTime.setTextColor(Color.parseColor("#515151"))
        }
        //已中奖
        1,5,4 -> {
            tvActionOpenTime.text = "恭喜您,中奖啦"
            tvActionOpenTime.setTextColor(Color.parseColor("#00B354"))
        }
        //待开奖，给开奖时间
        else -> {
            tvActionOpenTime.text = item.openTimeDesc
            tvActionOpenTime.setTextColor(Color.parseColor("#EA3348"))
        }
    }
    }
}
