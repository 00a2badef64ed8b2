/*
 * Lists free-gift products, where each product's watch-video button plays a reward ad and then
 * asks the view model for an open code for that product. loadData fetches the list on resume, on
 * pull-to-refresh and after each reward. The freeGiftBean observer fills the adapter and keeps the
 * rules text for the rules dialog. mWatchVideoPosition is state shared across calls: the click
 * handler sets it before the ad is shown, and both the ad callback and the reward observer use it
 * to look up the product. The reward observer then offers to replay the ad for that same product.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift

import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.qmuiteam.qmui.kotlin.onClick
import com.bridario.lib_common.R
import com.bridario.lib_common.databinding.ActivityFreeGiftBinding
import com.bridario.lib_common.java.UserInfoManager
import com.bridario.lib_common.java.base.BaseDialog
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils
import com.bridario.lib_common.java.http.HttpConfig
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.support.DialogCallBackImpl
import com.bridario.lib_common.kotlin.support.showFreeGiftBackDialog
import com.bridario.lib_common.kotlin.support.showLotteryCodeDialog
import com.bridario.lib_common.kotlin.support.showOpenCodeBackDialog
import com.bridario.lib_common.kotlin.support.showRulesDialog
import com.bridario.lib_common.kotlin.support.toastMSG
import com.bridario.lib_common.kotlin.ui.viewModel.FreeGiftViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeGiftActivity : Hilt_FreeGiftActivity<ActivityFreeGiftBinding, FreeGiftViewModel>() {

    /**
     * This stays empty until the first freeGiftBean arrives, so tapping 规则 earlier passes "" to
     * showRulesDialog.
     */
    private var mRules = ""

    private lateinit var freeGiftProductAdapter: FreeGiftProductAdapter

    override fun initRequest() {
    }

    override fun initLayout(): Int {
        return R.layout.activity_free_gift
    }

    override fun initViewModel(): FreeGiftViewModel {
        return ViewModelProvider(this).get(FreeGiftViewModel::class.java)
    }

    override fun initView() {
        setBaseTitle("免费抽好礼")
        mBaseBinding.commonTitle.tvRightTitle.apply {
            text = "规则"
            onClick(1000L) {
                showRulesDialog(mRules, mContext)
            }
        }
        mBindView.ivMyHistory.onClick(1000L) {
            startActivity(Intent(this, MyFreeHistoryListActivity::class.java))
        }
        mBindView.ivService.onClick(1000L) {
            ActivityUtil.startUserWebViewActivity("在线客服", HttpConfig.ServicePageUrl)
        }
        initRecycler()
        mBindView.refreshFreeGift.setOnRefreshListener {
            loadData()
        }
        // The builder is created once, with the reward ad code from UserInfoManager, and every
        // product's ad reuses it.
        mRewardVideoDialog =
            RewardVideoDialog.Builder(this, UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener(object : RewardVideoDialog.Builder.OnListener {
                    override fun onLook(dialog: BaseDialog?, gdtTransId: String?) {
                        // The product is looked up from the adapter's data at the moment the ad
                        // reports, not when the button was clicked. The call passes that product's
                        // id, null and the ad transaction id.
                        mViewModel.getOpenCodeAfterWatchAd(
                            freeGiftProductAdapter.data[mWatchVideoPosition].id,
                            null,
                            gdtTransId
                        )
                    }

                })
    }

    private fun initRecycler() {
        freeGiftProductAdapter = FreeGiftProductAdapter()
        mBindView.ryFreeGift.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = freeGiftProductAdapter
        }
        // Only iv_watch_video is registered, so the when below has a single branch.
        freeGiftProductAdapter.addChildClickViewIds(R.id.iv_watch_video)
        freeGiftProductAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_watch_video -> {
                    // A product whose open codes are full shows a "limit reached" toast instead of
                    // loading the ad.
                    if (freeGiftProductAdapter.data[position].isOpenCodeFull) {
                        toastMSG("观看视频次数已达上限")
                    } else {
                        mWatchVideoPosition = position
                        mRewardVideoDialog?.loadAndShow()
                    }
                }
            }
        }
    }

    override fun initLiveData() {
        mViewModel.freeGiftBean.observe(this) {
            // finishRefresh is called only while the pull-to-refresh is active, because loads from
            // onResume and after a reward also emit here.
            if (mBindView.refreshFreeGift.isRefreshing) {
                mBindView.refreshFreeGift.finishRefresh()
            }
            freeGiftProductAdapter.setList(it.products)
            mRules = it.rules
        }
        // The list is reloaded so counts update, but the adapter changes only when freeGiftBean
        // emits. The dialog's openTimeDesc is therefore read from the data currently held at
        // mWatchVideoPosition.
        mViewModel.freeGiftAdRewardBean.observe(this) {
            loadData()
            showLotteryCodeDialog(mContext,
                freeGiftProductAdapter.data[mWatchVideoPosition].openTimeDesc,
                it,
                object : DialogCallBackImpl() {
                    override fun confirm() {
                        // Confirm replays the ad for the same position only while the reward
                        // response is not full.
                        if (!it.isOpenCodeFull) {
                            mRewardVideoDialog?.loadAndShow()
                        } else {
                            toastMSG("观看视频次数已达上限")
                        }

                    }

                    override fun cancel() {
                        // Cancel on a full response does nothing. Otherwise a back dialog shows
                        // restNum and can still replay the ad.
                        if (!it.isOpenCodeFull) {
                            showOpenCodeBackDialog(mContext,it.restNum,object : DialogCallBackImpl() {
                                override fun confirm() {
                                    mRewardVideoDialog?.loadAndShow()
                                }
                            })
                        }
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // initRequest is empty, so this is also the first load. Returning from the history or
        // service screens refreshes the list too.
        loadData()
    }

    fun loadData() {
        mViewModel.getFreeGiftData()
    }


    /**
     * This holds the builder, not a dialog, and stays null until initView runs.
     */
    var mRewardVideoDialog: RewardVideoDialog.Builder? = null //广告dialog

    //看视频的位置
    var mWatchVideoPosition = 0


    /**
     * super is not called, so the back press here only shows showFreeGiftBackDialog.
     */
    override fun onBackPressed() {
        showFreeGiftBackDialog(mContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared GroMoreBannerUtils instance when this screen is destroyed.
        GroMoreBannerUtils.getInstance().onDestroy()
    }
}
