/*
 * Builds a flash-sale screen from one network response. loadNetData asks the view model for the
 * goods, and setViewData observes the resulting bean: it loads the banner, creates one
 * CommonSecKillFragment per round keyed by that round's ddqTime, attaches them to the ViewPager
 * and tab strip, and opens the page of the round whose status is 1. The same method shows a
 * divider only while the app bar is collapsed, starts the entry icon's animation, and sends taps
 * on that icon or the banner to NewSecKillActionActivity. onDestroy cancels the animation and
 * releases the tab helper.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.animation.AnimatorSet
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.AnimatorUtils
import com.bridario.lib_common.java.util.AppBarStateChangeListener
import com.bridario.lib_common.java.util.BaseTabPagerAdapter
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.support.TabViewpagerUtil
import com.bridario.lib_common.kotlin.ui.fragment.CommonSecKillFragment
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class CommonSecKillActivity : Hilt_CommonSecKillActivity() {

    /**
     * Shared by setViewData, which starts it, and onDestroy, which cancels it.
     */
    private val animationSet = AnimatorSet()

    private val viewModel: CommonSecKillViewModel by viewModels()

    override fun getContentResId(): Int {
        return R.layout.activity_common_seckill
    }

    override fun loadNetData() {
        viewModel.getSecKillGoods()
    }

    override fun setViewData() {
        setTransparentStatusBar()
        viewModel.secKillListBean.observe(this) {
            ImageloaderUtil.load(findViewById(R.id.iv_sec_kill_goods_bg), it.banner)
            val fragmentList: MutableList<Fragment> = ArrayList()
            // Ends as the last index whose status is 1, or 0 if none is. For statuses [2, 1, 0] it
            // becomes 1.
            var currentNum = 0
            it.round.forEachIndexed { index, bean ->
                if (bean.status == 1) {
                    currentNum = index
                }
                fragmentList.add(CommonSecKillFragment.newInstance(bean.ddqTime))
            }
            findViewById<ViewPager>(R.id.vg_sec_kill).adapter =
                BaseTabPagerAdapter(supportFragmentManager, fragmentList)
            // Keeps as many pages retained on each side as there are rounds, so no round's
            // fragment is torn down while paging.
            findViewById<ViewPager>(R.id.vg_sec_kill).offscreenPageLimit = it.round.size
            TabViewpagerUtil.initTabViewpager(
                this,
                findViewById(R.id.magic_sec_kill),
                findViewById(R.id.vg_sec_kill),
                it.round,
                indicatorColor = R.color.qmui_config_color_transparent
            )
            // Runs after the adapter and tabs are set up so the page is selectable; false jumps
            // there with no scroll animation.
            findViewById<ViewPager>(R.id.vg_sec_kill).setCurrentItem(currentNum, false)
        }
        // Showing the divider only in COLLAPSED state means it is hidden while expanded or
        // mid-scroll.
        findViewById<AppBarLayout>(R.id.appbar_sec_kill).addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                findViewById<View>(R.id.v_line).visibility =
                    if (state == State.COLLAPSED) View.VISIBLE else View.GONE
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout?) {}
        })
        AnimatorUtils.setOutAnimation(findViewById(R.id.iv_to_sec_kill), animationSet)
        animationSet.start()

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The 1000 argument is the interval QMUI's onClick uses to ignore repeated taps.
        findViewById<AppCompatImageView>(R.id.iv_to_sec_kill).onClick(1000) {
            toSecKillActionActivity()
        }
        findViewById<AppCompatImageView>(R.id.iv_sec_kill_goods_bg).onClick(1000) {
            toSecKillActionActivity()
        }
    }

    private fun toSecKillActionActivity() {
        startActivity(Intent(this, NewSecKillActionActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        animationSet.cancel()
        TabViewpagerUtil.onDestroy()
    }
}
