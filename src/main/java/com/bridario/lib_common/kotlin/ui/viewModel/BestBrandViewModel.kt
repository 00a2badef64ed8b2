/*
 * Fetches brand banners, a paged brand list and one brand's detail through the repository, and
 * publishes each result into its own LiveData for observers. Each public method hands a repository
 * call and a NetCallBack to requestNetData. The callback's onSuccess writes a non-null result into
 * the matching private MutableLiveData, and the public property beside it is that same object. The
 * three streams share no state and can be requested in any order.
 */
package com.bridario.lib_common.kotlin.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bridario.lib_common.java.bean.BannerBean
import com.bridario.lib_common.java.view.WaitDialog
import com.bridario.lib_common.kotlin.bean.BrandDetailBean
import com.bridario.lib_common.kotlin.bean.BrandProductBean
import com.bridario.lib_common.kotlin.http.NetCallBack
import com.bridario.lib_common.kotlin.http.requestNetData
import com.bridario.lib_common.kotlin.repository.MyRepository

import javax.inject.Singleton

@Singleton
class BestBrandViewModel(val repository: MyRepository) : ViewModel() {

    private val _mBestBrandBean = MutableLiveData<List<BannerBean>>()
    val mBestBrandBean: MutableLiveData<List<BannerBean>> = _mBestBrandBean

    private val _mBestBrandListBean = MutableLiveData<List<BrandProductBean>>()
    val mBestBrandListBean: MutableLiveData<List<BrandProductBean>> = _mBestBrandListBean

    private val _mBestBrandDetailBean = MutableLiveData<BrandDetailBean>()
    val mBestBrandDetailBean: MutableLiveData<BrandDetailBean> = _mBestBrandDetailBean

    fun getOpSiteData(scene:String){
        requestNetData(
            repository.getOpSiteData(scene),
            call = object : NetCallBack<List<BannerBean>>(){
                override fun onSuccess(data: List<BannerBean>?) {
                    data?.let {
                        _mBestBrandBean.value = data
                    }
                }
            }
        )
    }

    /**
     * Only this request passes a WaitDialog.Builder to requestNetData, and the builder may be
     * null. cid and page go to the repository unchanged.
     */
    fun getBrandList(dialog:WaitDialog.Builder?,cid: String,page: Int){
        requestNetData(
            repository.getBrandList(cid,page),
            dialog = dialog,
            call = object : NetCallBack<List<BrandProductBean>>(){
                override fun onSuccess(data: List<BrandProductBean>?) {
                    // A null list is skipped, so observers keep the previous page. An empty list
                    // is still published.
                    data?.let {
                        _mBestBrandListBean.value = data
                    }
                }
            }
        )
    }

    fun getBrandDetail(brandId:String,page:Int){
        requestNetData(
            repository.getBrandDetail(brandId,page),
            call = object : NetCallBack<BrandDetailBean>(){
                override fun onSuccess(data: BrandDetailBean?) {
                    data?.let {
                        _mBestBrandDetailBean.value = data
                    }
                }
            }
        )
    }

}
