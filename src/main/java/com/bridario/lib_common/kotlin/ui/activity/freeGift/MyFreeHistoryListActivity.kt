/*
 * Shows the user's joined free-gift draws as a paged list, where a row can be used to watch a
 * reward video and either earn an open code or claim a red packet. Both refresh and load-more go
 * through initRequest, which asks the view model for page mPage. The history LiveData puts the
 * rows into the adapter and sets mPage for the next load. A row button stores the row and a mode
 * in mWatchVideoItem and mWatchVideoType, then shows the one shared reward video dialog, whose
 * watch callback calls the view model by that mode. Each ad-result observer reloads from page 1
 * and opens a result dialog.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bridario.lib_common.R
import com.bridario.lib_common.databinding.ActivityMyFreeHistoryListBinding
import com.bridario.lib_common.java.UserInfoManager
import com.bridario.lib_common.java.base.BaseDialog
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog
import com.bridario.lib_common.java.http.HttpConfig
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.bean.FreeGiftHistoryRowBean
import com.bridario.lib_common.kotlin.support.DialogCallBackImpl
import com.bridario.lib_common.kotlin.support.setRecyclerListData
import com.bridario.lib_common.kotlin.support.showLotteryCodeDialog
import com.bridario.lib_common.kotlin.support.showOpenCodeBackDialog
import com.bridario.lib_common.kotlin.support.showOpenRedDialog
import com.bridario.lib_common.kotlin.support.toastMSG
import com.bridario.lib_common.kotlin.ui.viewModel.FreeGiftViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 免费赠品--- 我的免费赠品列表
 */
@AndroidEntryPoint
class MyFreeHistoryListActivity :
    Hilt_MyFreeHistoryListActivity<FreeGiftViewModel, ActivityMyFreeHistoryListBinding>(){

    lateinit var freeHistoryAdapter: FreeHistoryAdapter

    private var mEmptyView: View? = null
    var mRewardVideoDialog: RewardVideoDialog.Builder? = null
    /**
     * Holds the row chosen by the last button click; reading it before any click throws, since it
     * is lateinit.
     */
    lateinit var mWatchVideoItem: FreeGiftHistoryRowBean
    /**
     * Page to request next; onLoadMore sends it unchanged, and refresh or any ad result resets it
     * to 1.
     */
    var mPage = 1
    /**
     * Read in onLook once the ad has been watched, and chosen by which row button was tapped.
     */
    private var mWatchVideoType = 1//1 获取码币 2领取红包
    override fun initLayout(): Int {
        return R.layout.activity_my_free_history_list
    }

    override fun initViewModel(): FreeGiftViewModel {
        return ViewModelProvider(this).get(FreeGiftViewModel::class.java)
    }

    override fun initView() {
        setBaseTitle("我的开奖记录")
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_sec_product, null)
        mEmptyView?.findViewById<AppCompatTextView>(R.id.tv_content)?.text = "暂无数据"

        mBaseBinding.commonTitle.ivRight.setImageResource(R.drawable.ic_my_free_prize_record)

        // Built once and reused for every watch, including the repeat watches offered by the
        // result dialogs.
        mRewardVideoDialog = RewardVideoDialog.Builder(this, UserInfoManager.getKeyGromoreRewardAdCode())
            .setListener(object : RewardVideoDialog.Builder.OnListener{
                override fun onLook(dialog: BaseDialog?, gdtTransId: String?) {
                    // mWatchVideoType and mWatchVideoItem are read here, when the ad is
                    // watched, not when it is clicked. They hold whatever the last button click
                    // stored, so both must be set for every path that opens this dialog. The item
                    // itself is kept, as a reload from page 1 may since have changed the list.
                    if (mWatchVideoType == 1){
                        // Mode 1 asks for an open code. The null first argument and the row id go
                        // to the view model together with the ad's transaction id.
                        mViewModel.getOpenCodeAfterWatchAd(null,mWatchVideoItem.id,gdtTransId)
                    }else{
                        mViewModel.getCodeMoneyAfterWatchAd(mWatchVideoItem.id,gdtTransId)
                    }
                }
            })


        mBindView.refreshFreeGiftHistory.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initRequest()
            }
        })

        freeHistoryAdapter = FreeHistoryAdapter()
        mBindView.ryFreeGiftHistory.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryFreeGiftHistory.adapter = freeHistoryAdapter

        freeHistoryAdapter.addChildClickViewIds(R.id.btn_get_code,R.id.btn_status_2,R.id.btn_service)

        freeHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btn_get_code->{//获取码币
                    val item = freeHistoryAdapter.data[position]
                    // Only a row with status 0 whose open codes are not full starts an ad; any
                    // other tap on this button does nothing.
                    if (item.status == 0 && !item.isOpenCodeFull){
                        mWatchVideoItem = item
                        mRewardVideoDialog?.loadAndShow()
                        mWatchVideoType = 1

                    }
                }
                R.id.btn_status_2->{//领取红包
                    // Unlike the code button, this path opens the ad for the row without checking
                    // its status.
                    mWatchVideoItem = freeHistoryAdapter.data[position]
                    mRewardVideoDialog?.loadAndShow()
                    mWatchVideoType = 2
                }
                R.id.btn_service->{//联系客服
                    ActivityUtil.startUserWebViewActivity("在线客服",HttpConfig.ServicePageUrl)
                }
            }

        }

        // Opens the draw record screen. The 1000 ms argument makes the helper skip repeated taps
        // within that interval.
        mBaseBinding.commonTitle.ivRight.onClick(1000L) {
            //我的开奖记录
            startActivity(Intent(this, FreeGiftRecordActivity::class.java))
        }
    }

    override fun initRequest() {
        mViewModel.getCodeMyJoinData(mPage)
    }

    override fun initLiveData() {
        mViewModel.freeGiftHistoryBean.observe(this){
            // onLoadMore asks for whatever value is returned here, so this return sets the next
            // page.
            mPage=setRecyclerListData(it.rows,mPage,freeHistoryAdapter,mBindView.refreshFreeGiftHistory)
            // The empty view is set only when a response comes back with no rows.
            if (it.rows.isEmpty()) mEmptyView?.let { it1 -> freeHistoryAdapter.setEmptyView(it1) }
        }

        mViewModel.freeGiftAdRewardBean.observe(this){
            // Reloads from page 1 so the list shows the new state of the row after the reward.
            mPage = 1
            initRequest()
            // The dialog title uses openTimeDesc from the stored row, not from the reward result.
            showLotteryCodeDialog(mContext,
                mWatchVideoItem.openTimeDesc,it,object: DialogCallBackImpl(){
                    override fun confirm() {
                        if (!it.isOpenCodeFull){
                            // Opens the ad again without touching mWatchVideoItem or
                            // mWatchVideoType, so the next watch reuses the same row and mode.
                            mRewardVideoDialog?.loadAndShow()
                        }else {
                            "观看视频次数已达上限".toastMSG()
                        }
                    }

                    override fun cancel() {
                        // When the open codes are already full, cancelling closes the dialog and
                        // nothing more happens; otherwise a second dialog shows restNum and offers
                        // the ad again.
                        if (!it.isOpenCodeFull){
                            showOpenCodeBackDialog(mContext, it.restNum,object :DialogCallBackImpl(){
                                override fun confirm() {
                                    mRewardVideoDialog?.loadAndShow()
                                }
                            })
                        }

                    }
                })
        }
        mViewModel.freeGiftAdRedBean.observe(this){
            mPage = 1
            // Reloads the list from page 1 before showing the red packet amount, which comes from
            // the result.
            initRequest()
            showOpenRedDialog(mContext,it.amount)
        }
    }

}
