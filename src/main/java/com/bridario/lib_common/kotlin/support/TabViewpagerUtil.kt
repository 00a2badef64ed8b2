/*
 * Builds a MagicIndicator tab strip for a ViewPager from a list of RoundBean entries and runs a
 * single countdown for a tab whose status is 1. initTabViewpager installs a CommonNavigator whose
 * adapter creates one SimpleGradientTitleView per entry, labels it by status, colours it and makes
 * a tap select the matching page. Page selections flow back to the strip through a
 * FragmentContainerHelper. A status-1 tab writes restSeconds into mCurrentTimes and then calls
 * downTimer, which reads that value to start the countdown. Call onDestroy when the screen goes
 * away to stop the timer.
 */
package com.bridario.lib_common.kotlin.support

import android.content.Context
import android.os.CountDownTimer
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bridario.lib_common.R
import com.bridario.lib_common.kotlin.bean.RoundBean
import com.bridario.lib_common.kotlin.widget.SimpleGradientTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Timer state lives on the object and is shared by every call: a new countdown cancels the one
 * before it, so onDestroy cancels the only one running.
 */
object TabViewpagerUtil {
    /**
     * Holds the running countdown; it is null before any status-1 tab is built and after
     * onDestroy.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Seconds for the next countdown; getTitleView writes it just before downTimer reads it, so
     * those two calls must stay in that order.
     */
    private var mCurrentTimes = 0

    /**
     * tabMagic,viewpager绑定
     * **/
    fun initTabViewpager(
        context: Context,tabMagic: MagicIndicator,viewPager:ViewPager,tabList: List<RoundBean>,isAdjustMode:Boolean? = true
    ,indicatorColor:Int? = null,textColor:Int?=null) {
        val commonNavigator = CommonNavigator(context)
        // A null isAdjustMode falls back to true, the same as the default.
        commonNavigator.isAdjustMode = isAdjustMode ?: true
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimpleGradientTitleView(context!!)
                // status picks the label: 0 gives fixed text, 1 gives a live countdown, and any
                // other value shows the start time taken from ddqTime.
                when (tabList[index].status) {
                    0 -> {
                        simplePagerTitleView.setText("爆款返场")
                    }
                    1 -> {
                        mCurrentTimes = tabList[index].restSeconds
                        downTimer(simplePagerTitleView)
                    }
                    else -> {
                        val time = tabList[index].ddqTime
                        // Keeps the hours and minutes of a value ending in HH:mm:ss: for a value
                        // ending "20:00:00", indices length-8 to length-3 yield "20:00". ddqTime
                        // needs at least 8 characters here.
                        val ddqTime  = time.substring(time.length-8,time.length-3)
                        simplePagerTitleView.setText("即将开始\n$ddqTime")}
                }

                // The defaults are colour resource IDs; a given textColor replaces all three with
                // the same value, so the selected and normal colours become equal.
                simplePagerTitleView.setStartColor(R.color.colorF30000)
                simplePagerTitleView.setEndColor(R.color.colorF30000)
                simplePagerTitleView.setMNormalColor(R.color.color_686868)
                textColor?.run {
                    simplePagerTitleView.setStartColor(this)
                    simplePagerTitleView.setEndColor(this)
                    simplePagerTitleView.setMNormalColor(this)
                }
                // Tapping a tab only moves the ViewPager; the strip then follows through the
                // page-change listener registered below.
                simplePagerTitleView.setOnClickListener {
                    viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context,4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // indicatorColor is a colour resource resolved through ContextCompat; without it
                // the method returns null and no underline is drawn.
                indicatorColor?.run {
                    indicator.setColors(ContextCompat.getColor(context!!, this))
                    return indicator
                }
                return null
            }
        }
        tabMagic.navigator = commonNavigator
        // Only onPageSelected is forwarded, so the indicator animates to the new tab with a 300 ms
        // overshoot instead of following the swipe offset.
        val mFragmentContainerHelper = FragmentContainerHelper(tabMagic)
        mFragmentContainerHelper.setInterpolator(OvershootInterpolator(2.0f))
        mFragmentContainerHelper.duration = 300
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mFragmentContainerHelper.handlePageSelected(position)
            }
        })
    }


    /**
     * Setting the field to null also drops the timer's reference to the title view it updates.
     */
    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
    }

    /** 倒计时  */
    internal fun downTimer(simpleGradientTitleView: SimpleGradientTitleView) {
        mTimer?.cancel()
        // Counts down mCurrentTimes seconds in 1000 ms steps, so 90 seconds becomes 90000 ms. Each
        // tick shows the whole seconds left (59500 ms becomes 59) formatted by secondChange.
        // onFinish does nothing, so the text from the last tick stays.
        mTimer = object : CountDownTimer((mCurrentTimes * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                simpleGradientTitleView.setText("正在秒杀\n${secondChange((millisUntilFinished / 1000).toInt())}" )
            }
            override fun onFinish() {}
        }
        mTimer?.start()
    }
}
