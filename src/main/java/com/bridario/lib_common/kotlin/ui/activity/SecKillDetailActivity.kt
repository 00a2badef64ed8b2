/*
 * Shows one seckill product and lets the user grab it. setDefaultData reads the product id and
 * wires the back and submit views. setViewData binds both view-model results to the screen.
 * loadNetData fetches the detail for mProductId, so it needs setDefaultData to have run first. A
 * successful grab shows a toast and fetches the detail again, so the shown stock follows the
 * server.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.qmuiteam.qmui.kotlin.onClick
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.support.setFlagPaint
import com.bridario.lib_common.kotlin.support.toastMSG
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 秒杀详情: the product of the "productId" extra and a button that grabs it; the server's refusal
 * (not VIP, not in time, sold out) is shown as its message.
 */
@AndroidEntryPoint
class SecKillDetailActivity : Hilt_SecKillDetailActivity() {
    private val viewModel by viewModels<CommonSecKillViewModel>()
    /**
     * Empty until setDefaultData copies the extra in; both the detail request and the grab send
     * this value.
     */
    private var mProductId = ""

    override fun getContentResId(): Int = R.layout.activity_sec_kill_detail

    override fun setDefaultData() {
        // The "productId" extra is required here; startSecKillDetailActivity is the launcher shown
        // that always sets it.
        mProductId = intent.getStringExtra("productId")!!
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // onClick(1000) drops taps that come within 1000 ms of the last one, so a quick double tap
        // sends a single grab request.
        findViewById<View>(R.id.tv_submit).onClick(1000) { viewModel.submitSecKill(mProductId) }
    }

    override fun setViewData() {
        // Each new detail value redraws every product field, so a refetch after a grab updates
        // price and stock together.
        viewModel.secKillProductDetailBean.observe(this) {
            ImageloaderUtil.load(findViewById(R.id.iv_product), it.coverPic)
            findViewById<TextView>(R.id.tv_product_name).text = it.name
            findViewById<TextView>(R.id.tv_action_time).text = it.joinWeekDaysDesc
            // For example, price 9.9 shows as 秒杀价￥9.9, and on the line below restStock 3 shows as
            // 剩余3件.
            findViewById<TextView>(R.id.tv_action_price).text = "秒杀价￥${it.price}"
            findViewById<TextView>(R.id.tv_origin_price).apply { text = "原价 ¥${it.originPrice}" }.setFlagPaint()
            findViewById<TextView>(R.id.tv_rest_stock).text = "剩余${it.restStock}件"
        }
        // A grab lowers the stock, so the detail is asked for again.
        viewModel.submitSecKillBean.observe(this) {
            toastMSG("秒杀成功")
            loadNetData()
        }
    }

    override fun loadNetData() {
        viewModel.getSecKillProductDetail(mProductId)
    }

    companion object {
        /**
         * Sets the "productId" extra that setDefaultData requires.
         */
        fun startSecKillDetailActivity(context: Context, productId: String) {
            context.startActivity(Intent(context, SecKillDetailActivity::class.java).putExtra("productId", productId))
        }
    }
}
