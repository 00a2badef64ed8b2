/*
 * Shows a sec-kill screen: one tab per time slot, a product list for the selected slot, a list of
 * user shows with tappable photos, and a marquee of prize entries. setDefaultData builds the
 * adapters and listeners, loadNetData asks CommonSecKillViewModel to fetch, and the observer in
 * setViewData rebuilds tabs, lists and marquee on every emission. mSecKillActionList feeds the
 * product adapter, mPrizeList backs the marquee adapter, and isVip decides what a product tap
 * does. The observer and tab listener use the lateinit adapters, so initRecycler must run before
 * any data arrives.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bridario.lib_common.R
import com.bridario.lib_common.java.http.HttpConfig
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.Prize
import com.bridario.lib_common.kotlin.bean.SecKillProductBean
import com.bridario.lib_common.kotlin.support.DialogCallBackImpl
import com.bridario.lib_common.kotlin.support.showOpenVipDialog
import com.bridario.lib_common.kotlin.ui.activity.adpter.SecKillActionAdapter
import com.bridario.lib_common.kotlin.ui.activity.adpter.SecKillPrizeAdapter
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import com.stx.xmarqueeview.XMarqueeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject into this activity; the viewModels delegate gets the view model from its
 * factory.
 */
@AndroidEntryPoint
class NewSecKillActionActivity : Hilt_NewSecKillActionActivity() {
    /**
     * Created lazily on first access and kept for the activity's lifetime, so the LiveData it
     * holds outlives rotations.
     */
    private val viewModel by viewModels<CommonSecKillViewModel>()
    /**
     * Holds the rows of the slot currently shown; it is cleared and refilled on every tab
     * selection, then handed to the product adapter.
     */
    var mSecKillActionList = ArrayList<SecKillProductBean>()
    /**
     * Assigned in the observer before any tab is added, because tabSelect reads products from it
     * when a tab gets selected.
     */
    lateinit var newSecKillProductBean: NewSecKillLimitDataBean
    lateinit var newSecKillProductAdapter: NewSecKillProductAdapter
    lateinit var secKillActionAdapter: SecKillActionAdapter
    lateinit var secKillPrizeAdapter: SecKillPrizeAdapter
    /**
     * Filled in place, never reassigned, because SecKillPrizeAdapter is built over this list in
     * initRecycler.
     */
    val mPrizeList = ArrayList<Prize>()

    override fun getContentResId(): Int {
        return R.layout.activity_new_sec_kill_action
    }

    /**
     * initRecycler runs first so the adapters exist before setViewData's observer or the refresh
     * callback can use them.
     */
    override fun setDefaultData() {
        setTransparentStatusBar()
        initRecycler()
        initClick()
        // Pulling down refetches; the observer ends the refresh spinner once new data arrives.
        findViewById<SmartRefreshLayout>(R.id.refresh_new_sec_kill).setOnRefreshListener {
            loadNetData()
        }
        findViewById<AppCompatTextView>(R.id.tv_see_all).onClick(1000, {
            ActivityUtil.startUserWebViewActivity(
                "近期用户秒杀成功名单",
                HttpConfig.SecKillPrizeListUrl,
            )
        })
    }

    override fun loadNetData() {
        viewModel.getNewSecKillProductData()

    }

    /**
     * Refreshed from every response; read when a product row is tapped.
     */
    var isVip = false
    override fun setViewData() {
        viewModel.newSecKillProductBean.observe(this) {
            newSecKillProductBean = it
            // Only a pull-to-refresh starts the spinner, so the first load skips finishRefresh.
            if (findViewById<SmartRefreshLayout>(R.id.refresh_new_sec_kill).isRefreshing) {
                findViewById<SmartRefreshLayout>(R.id.refresh_new_sec_kill).finishRefresh()
            }
            isVip = it.isVip
            val tabLayout = findViewById<TabLayout>(R.id.tab_new_sec_kill)
            // Tabs are cleared first so getTabAt(index) below matches the products index.
            tabLayout.removeAllTabs()
            // Added before the tabs because TabLayout selects the first tab added, which fires
            // onTabSelected and loads slot 0's rows.
            tabLayout.addOnTabSelectedListener(tabSelect)
            it.products.forEachIndexed { index, rowsBean ->
                val tab = tabLayout.newTab().setCustomView(R.layout.tab_new_title)
                tabLayout.addTab(tab)
                tabLayout.getTabAt(index)?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                    ?.apply {
                        // Status 3 labels the slot as about to start, 1 as ended, and any other
                        // value as running.
                        text = when (rowsBean.status) {
                            3 -> "${rowsBean.joinHour} 即将开始"
                            1 -> "${rowsBean.joinHour} 已经结束"
                            else -> "${rowsBean.joinHour} 正在秒杀"
                        }

                        setBackgroundResource(
                            if (rowsBean.isSelected) R.drawable.tv_seckill_start_bg
                            else R.drawable.tv_seckill_end_bg
                        )
                    }
                // Example: with three slots where index 1 is selected, adding tab 0 shows slot 0's
                // rows, this branch puts slot 1's rows in the list, and 100 ms later tab 1 is
                // selected, which refills the list and gives tab 0 the end background.
                if (rowsBean.isSelected) {
                    mSecKillActionList.clear()
                    mSecKillActionList.addAll(rowsBean.rows)
                    tabLayout.postDelayed({
                        tabLayout.getTabAt(index)?.select()
                    }, 100)
                }
            }
            // setList replaces the whole list; the empty view is only set when the response has no
            // user shows.
            secKillActionAdapter.setList(it.userShows)
            if (it.userShows.isEmpty()) {
                secKillActionAdapter.setEmptyView(R.layout.empty_sec_kill)
            }

            mPrizeList.clear()
            mPrizeList.addAll(it.prizes)
            if (mPrizeList.isEmpty()) {
                findViewById<XMarqueeView>(R.id.xq_new_user_action_name).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_new_empty_user_prize).visibility =
                    View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_new_empty_user_prize).visibility =
                    View.VISIBLE
            } else {
                findViewById<XMarqueeView>(R.id.xq_new_user_action_name).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_new_empty_user_prize).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_new_empty_user_prize).visibility = View.GONE
            }
            // itemCount becomes the prize count capped at 3: 1 prize gives 1, 5 give 3; with no
            // prizes the previous count is kept and the marquee is hidden.
            findViewById<XMarqueeView>(R.id.xq_new_user_action_name).setSingleLine(false)
            if (mPrizeList.size > 0) {
                findViewById<XMarqueeView>(R.id.xq_new_user_action_name).itemCount = 1
            }
            if (mPrizeList.size > 1) {
                findViewById<XMarqueeView>(R.id.xq_new_user_action_name).itemCount = 2
            }
            if (mPrizeList.size > 2) {
                findViewById<XMarqueeView>(R.id.xq_new_user_action_name).itemCount = 3
            }
            // The adapter reads mPrizeList, so it is told to redraw after the list was refilled
            // above.
            secKillPrizeAdapter.notifyDataChanged()
            addSecKillProductData()
        }
    }

    /**
     * Switches the highlight between tabs and swaps the product list to the chosen slot's rows.
     */
    val tabSelect = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                ?.let {
                    it.setBackgroundResource(R.drawable.tv_seckill_start_bg)
                }
            mSecKillActionList.clear()
            // The tab position indexes products because the observer adds tabs in products order
            // after clearing.
            mSecKillActionList.addAll(newSecKillProductBean.products[tab?.position!!].rows)
            addSecKillProductData()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                ?.let {
                    it.setBackgroundResource(R.drawable.tv_seckill_end_bg)
                }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * The empty view is set only for an empty list, so a slot without rows shows the placeholder
     * layout.
     */
    fun addSecKillProductData() {
        newSecKillProductAdapter.setList(mSecKillActionList)
        if (mSecKillActionList.isEmpty()) {
            newSecKillProductAdapter.setEmptyView(R.layout.layout_empty_sec_product)
        }
    }

    private fun initRecycler() {
        newSecKillProductAdapter = NewSecKillProductAdapter()
        findViewById<RecyclerView>(R.id.ry_new_sec_kill).apply {
            layoutManager = LinearLayoutManager(this@NewSecKillActionActivity)
            adapter = newSecKillProductAdapter
        }
        secKillActionAdapter = SecKillActionAdapter()
        findViewById<RecyclerView>(R.id.ry_prize_list).apply {
            layoutManager = LinearLayoutManager(this@NewSecKillActionActivity)
            adapter = secKillActionAdapter
        }
        // Only these three image ids are routed to the child click listener below.
        secKillActionAdapter.addChildClickViewIds(R.id.iv_show_picture_1,
            R.id.iv_show_picture_2,
            R.id.iv_show_picture_3)
        // Each picture view maps to userShowMedias index 0, 1 or 2; the size checks skip views
        // with no matching media.
        secKillActionAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.iv_show_picture_1 -> {
                    if (secKillActionAdapter.data[position].userShowMedias.isNotEmpty()) {
                        startLookPictureActivity(secKillActionAdapter.data[position].userShowMedias[0])
                    }
                }
                R.id.iv_show_picture_2 -> {
                    if (secKillActionAdapter.data[position].userShowMedias.size > 1) {
                        startLookPictureActivity(secKillActionAdapter.data[position].userShowMedias[1])
                    }
                }
                R.id.iv_show_picture_3 -> {
                    if (secKillActionAdapter.data[position].userShowMedias.size > 2) {
                        startLookPictureActivity(secKillActionAdapter.data[position].userShowMedias[2])
                    }
                }
            }
        }

        // Built over mPrizeList so the observer's in-place refill and notifyDataChanged update the
        // marquee.
        secKillPrizeAdapter = SecKillPrizeAdapter(this@NewSecKillActionActivity, mPrizeList)
        findViewById<XMarqueeView>(R.id.xq_new_user_action_name).setAdapter(secKillPrizeAdapter)
        // Members open the detail screen with the row's id as a string; others get the open-VIP
        // dialog, and confirming it closes this activity.
        newSecKillProductAdapter.setOnItemClickListener { adapter, view, position ->
            if (isVip) {
                SecKillDetailActivity.startSecKillDetailActivity(this,
                    newSecKillProductAdapter.data[position].id.toString())
            } else {
                showOpenVipDialog(this, object : DialogCallBackImpl() {
                    override fun confirm() {
                        finish()
                    }
                })
            }
        }
    }

    private fun initClick() {
        findViewById<AppCompatImageView>(R.id.iv_close).onClick(1000, {
            finish()
        })

    }

    /**
     * Passes the image address under the "url" extra key.
     */
    private fun startLookPictureActivity(url: String) {
        startActivity(Intent(this, LookPictureActivity::class.java).apply {
            putExtra("url", url)
        })
    }


}
