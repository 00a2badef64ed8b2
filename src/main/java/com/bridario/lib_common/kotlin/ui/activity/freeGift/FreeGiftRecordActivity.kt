/*
 * Shows the history of winning codes in a refreshable list. initView builds the empty view, the
 * back button, the refresh listener and the adapter. initRequest asks FreeGiftViewModel for the
 * history, and initLiveData observes the resulting list, feeds it to the adapter and ends a
 * running refresh. Pull-to-refresh calls initRequest again, so one observer serves both the first
 * load and later refreshes.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.qmuiteam.qmui.kotlin.onClick
import com.bridario.lib_common.R
import com.bridario.lib_common.databinding.ActivityFreeGiftRecordBinding
import com.bridario.lib_common.kotlin.ui.viewModel.FreeGiftViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeGiftRecordActivity :
    Hilt_FreeGiftRecordActivity<FreeGiftViewModel, ActivityFreeGiftRecordBinding>() {
    private lateinit var freeGiftHistoryAdapter: FreeGiftHistoryAdapter
    /**
     * Inflated once in initView and reused as the adapter's empty view whenever a result comes
     * back empty.
     */
    private var mEmptyView: View? = null
    override fun initLayout(): Int {
        return R.layout.activity_free_gift_record
    }

    override fun initViewModel(): FreeGiftViewModel {
        return ViewModelProvider(this)[FreeGiftViewModel::class.java]
    }

    override fun initView() {
        hideTitleBar()
        setTransparentStatusBar()
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_sec_product, null)
        mEmptyView?.findViewById<AppCompatTextView>(R.id.tv_content)?.text = "暂无数据"
        mBindView.icBack.onClick(1000) {
            finish()
        }
        mBindView.refreshHistoryCode.setOnRefreshListener {
            initRequest()
        }
        freeGiftHistoryAdapter = FreeGiftHistoryAdapter()
        mBindView.ryHistoryCode.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryHistoryCode.adapter = freeGiftHistoryAdapter
    }

    override fun initRequest() {
        mViewModel.getCodeWinHistory()
    }

    override fun initLiveData() {
        mViewModel.historyWinCodeBean.observe(this){
            // The refresh is closed only when one is running, so the first load leaves the header
            // untouched.
            if (mBindView.refreshHistoryCode.isRefreshing) mBindView.refreshHistoryCode.finishRefresh()
            freeGiftHistoryAdapter.setList(it)
            // The empty view is set only for an empty result; any list, empty or not, first
            // replaces the adapter data through setList.
            if (it.isEmpty()){
                mEmptyView?.let { view -> freeGiftHistoryAdapter.setEmptyView(view) }
            }
        }
    }
}
