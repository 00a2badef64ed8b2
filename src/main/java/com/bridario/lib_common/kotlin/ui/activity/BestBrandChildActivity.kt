/*
 * Shows one brand's products in a two-column grid below a header with the brand name, description
 * and logo, and supports pull-to-refresh and load-more. The brand id comes from the launching
 * intent in initView. Every request sends it with mPage through the view model's getBrandDetail,
 * and results come back through the mBestBrandDetailBean LiveData observed in initLiveData. mPage
 * is shared by both paths: refresh resets it to 1 before requesting, load-more requests with its
 * current value, and each response replaces it with what setRecyclerListData returns. The header
 * views are created in initRecycler and filled only when a response arrives while mPage is 1.
 */
package com.bridario.lib_common.kotlin.ui.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bridario.lib_common.R
import com.bridario.lib_common.databinding.ActivityBestBrandChildBinding
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.BrandDetailBean
import com.bridario.lib_common.kotlin.support.setRecyclerListData
import com.bridario.lib_common.kotlin.ui.viewModel.BestBrandViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BestBrandChildActivity : Hilt_BestBrandChildActivity<ActivityBestBrandChildBinding, BestBrandViewModel>() {
    private lateinit var bestBrandDetailAdapter: BestBrandDetailAdapter
    private var mBrandNameView: AppCompatTextView? = null
    private var mBrandDescView: AppCompatTextView? = null
    private var mBrandImageView: AppCompatImageView? = null
    /**
     * Page sent with the next request; the value 1 also decides whether a response refills the
     * header.
     */
    private var mPage: Int = 1
    private var mBrandId: String = ""
    override fun initLayout(): Int {
        return R.layout.activity_best_brand_child
    }

    override fun initViewModel(): BestBrandViewModel {
        return ViewModelProvider(this).get(BestBrandViewModel::class.java)
    }

    override fun initRequest() {
        mViewModel.getBrandDetail(mBrandId, mPage)
    }

    override fun initView() {
        intent?.let {
            // The intent must carry a "brandId" string extra; if it is absent, !! throws a
            // NullPointerException and the screen fails to start.
            mBrandId = it.getStringExtra("brandId")!!
        }
        setBaseTitle("大牌特卖")
        initRecycler()
        mBindView.refreshBrandDetail.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the request makes its response count as page 1, so the header
                // is filled again and setRecyclerListData receives 1.
                mPage = 1
                initRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests with mPage as the last response left it; nothing here changes
                // it.
                initRequest()
            }
        })
    }

    private fun initRecycler() {
        val headerView = layoutInflater.inflate(R.layout.layout_best_brand_header, null)
        bestBrandDetailAdapter = BestBrandDetailAdapter()
        // The header is added once, so the text and image references taken below stay valid for
        // every later response.
        bestBrandDetailAdapter.addHeaderView(headerView, 0)
        mBrandNameView = headerView.findViewById(R.id.tv_brand_name)
        mBrandDescView = headerView.findViewById(R.id.tv_brand_desc)
        mBrandImageView = headerView.findViewById(R.id.iv_product)
        mBindView.ryBestBrandDetail.layoutManager = GridLayoutManager(mContext, 2)
        mBindView.ryBestBrandDetail.adapter = bestBrandDetailAdapter
        bestBrandDetailAdapter.setOnItemClickListener { adapter, view, position ->
            ActivityUtil.toGoodDetailActivity(
                bestBrandDetailAdapter.getItem(position).goodsId,
                bestBrandDetailAdapter.getItem(position).shopType.toString()
            )
        }
    }

    override fun initLiveData() {
        mViewModel.mBestBrandDetailBean.observe(this, object : Observer<BrandDetailBean> {
            override fun onChanged(bean: BrandDetailBean) {
                if (mPage == 1) {
                    mBrandNameView?.let {
                        it.text = bean.brandName
                    }
                    mBrandDescView?.let {
                        it.text = bean.brandDesc
                    }
                    mBrandImageView?.let {
                        ImageloaderUtil.load(it, bean.brandLogo)
                    }
                }
                // The page number returned by setRecyclerListData becomes mPage, so the next
                // load-more asks for that page.
                mPage = bean.list.setRecyclerListData(
                    mPage,
                    bestBrandDetailAdapter,
                    mBindView.refreshBrandDetail
                )
            }
        })

    }
}
