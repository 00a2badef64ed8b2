/*
 * Shows a brand screen with a grid of at most eight brand banners on top and a paged,
 * pull-to-refresh product list below for the selected brand. initRequest asks the view model for
 * the banner data. When that data arrives, the first banner's linkUrl becomes mCid and the list is
 * requested. Tapping a different banner switches mCid and reloads from page 1. List results pass
 * through setRecyclerListData, whose return value becomes mPage, and tapping a product row opens
 * BestBrandChildActivity with that row's brandId.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bridario.lib_common.R
import com.bridario.lib_common.databinding.ActivityBestBrandBinding
import com.bridario.lib_common.java.bean.BannerBean
import com.bridario.lib_common.kotlin.bean.BrandProductBean
import com.bridario.lib_common.kotlin.support.setRecyclerListData
import com.bridario.lib_common.kotlin.ui.viewModel.BestBrandViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 品牌精选
 * **/
@AndroidEntryPoint
class BestBrandActivity : Hilt_BestBrandActivity<BestBrandViewModel, ActivityBestBrandBinding>() {
    private lateinit var bestBrandAdapter : BestBrandAdapter
    private lateinit var bestBrandProductAdapter : BestBrandProductAdapter

    /**
     * Page for the next list request. It is reset to 1 on refresh or on a brand change and is
     * otherwise set only from setRecyclerListData's return value, since onLoadMore does not
     * increment it.
     */
    private var mPage = 1

    /**
     * linkUrl of the selected banner, sent as the id for the product list; it stays empty until
     * banner data arrives.
     */
    private var mCid = ""

    override fun initViewModel(): BestBrandViewModel = ViewModelProvider(this).get(BestBrandViewModel::class.java)

    override fun initRequest() {
        // Requests the banner data under this key; the result is delivered to mBestBrandBean.
        mViewModel.getOpSiteData("tbBrandListTop")
    }

    override fun initView() {
        hideTitleBar()
        setTransparentStatusBar()
        initRecycler()

        mBindView.ivBack.onClick(1000L) {
            finish()
        }
        mBindView.refreshBrand.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getBrandProductList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getBrandProductList()
            }
        })
    }

    override fun initLayout(): Int {
        return R.layout.activity_best_brand
    }

    override fun initLiveData() {
        mViewModel.mBestBrandBean.observe(this, object :Observer<List<BannerBean>>{
            override fun onChanged(t: List<BannerBean>) {
                // The grid shows at most eight banners: a list of 12 keeps indices 0 to 7.
                bestBrandAdapter.setList(if(t.size>8) t.subList(0,8) else t)
                // An empty list leaves mCid unchanged, so the request below still goes out with
                // the previous id.
                if(t.isNotEmpty())  mCid = t[0].linkUrl
                getBrandProductList()
            }
        })

        mViewModel.mBestBrandListBean.observe(this,object :Observer<List<BrandProductBean>>{
            override fun onChanged(t: List<BrandProductBean>) {
                // mPage takes whatever page number setRecyclerListData returns, and that number is
                // used by the next load.
                mPage = setRecyclerListData(t,mPage,bestBrandProductAdapter,mBindView.refreshBrand)
            }
        })
    }

    private fun initRecycler(){
        bestBrandAdapter = BestBrandAdapter()
        bestBrandProductAdapter = BestBrandProductAdapter()
        mBindView.ryBestBrand.layoutManager = GridLayoutManager(mContext,4)
        mBindView.ryBestBrand.adapter = bestBrandAdapter
        // Tapping the banner that is already selected sends no request, so its current page and
        // list stay as they are.
        bestBrandAdapter.setOnItemClickListener { adapter, view, position ->
            if(mCid!=bestBrandAdapter.data[position].linkUrl) {
                mPage = 1
                mViewModel.getBrandList(showLoadingDialog(), bestBrandAdapter.data[position].linkUrl, mPage)
            }
            // Recorded after the request so that the comparison above sees the old id.
            mCid = bestBrandAdapter.data[position].linkUrl
        }

        mBindView.ryBestBrandProduct.layoutManager = LinearLayoutManager(mContext)
        mBindView.ryBestBrandProduct.adapter = bestBrandProductAdapter
        bestBrandProductAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mContext,BestBrandChildActivity::class.java).apply {
                putExtra("brandId",bestBrandProductAdapter.data[position].brandId)
            })
        }

    }

    /**
     * Shared by refresh, load-more and the banner observer; each call shows the loading dialog and
     * uses the current mCid and mPage.
     */
    private fun getBrandProductList(){
        mViewModel.getBrandList(showLoadingDialog(),mCid,mPage)
    }
}
