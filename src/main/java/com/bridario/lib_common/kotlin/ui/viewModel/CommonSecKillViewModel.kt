/*
 * Holds the seckill screens' data as four LiveData fields, one per request. Each method starts a
 * request through requestNetData with a MyRepository call. Its callback writes only a non-null
 * result into the matching field. CommonSecKillFragment observes the round list, and
 * SecKillDetailActivity observes the detail and the grab result.
 */
package com.bridario.lib_common.kotlin.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillListBean
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean
import com.bridario.lib_common.kotlin.http.NetCallBack
import com.bridario.lib_common.kotlin.http.requestNetData
import com.bridario.lib_common.kotlin.repository.MyRepository

/**
 * Seckill data: the rounds, the VIP seckill page, one product's detail and a grab. A refused
 * request shows the server's message and publishes nothing.
 */
class CommonSecKillViewModel(val repository: MyRepository) : ViewModel() {

    /**
     * Each field keeps the last non-null result of its request; LiveData hands that value to an
     * observer that starts later, so a rebuilt view shows it at once.
     */
    val secKillListBean = MutableLiveData<SecKillListBean>()

    val newSecKillProductBean = MutableLiveData<NewSecKillLimitDataBean>()

    val secKillProductDetailBean = MutableLiveData<SecKillProductDetailBean>()

    val submitSecKillBean = MutableLiveData<SubmitSecKillBean>()

    /** All rounds, or only the round whose ddqTime is given. */
    fun getSecKillGoods(round: String? = null) {
        requestNetData(repository.getSecKillGoods(round), call = object : NetCallBack<SecKillListBean>() {
            override fun onSuccess(data: SecKillListBean?) {
                // A null body leaves the field unchanged, so observers are never called with null.
                data?.let { secKillListBean.value = it }
            }
        })
    }

    fun getNewSecKillProductData() {
        requestNetData(repository.getNewSecKillProductData(), call = object : NetCallBack<NewSecKillLimitDataBean>() {
            override fun onSuccess(data: NewSecKillLimitDataBean?) {
                data?.let { newSecKillProductBean.value = it }
            }
        })
    }

    fun getSecKillProductDetail(productId: String) {
        requestNetData(repository.getSecKillProductDetail(productId), call = object : NetCallBack<SecKillProductDetailBean>() {
            override fun onSuccess(data: SecKillProductDetailBean?) {
                // SecKillDetailActivity's observer redraws every product field from this value.
                data?.let { secKillProductDetailBean.value = it }
            }
        })
    }

    /**
     * A success triggers SecKillDetailActivity's observer, which shows a toast and calls
     * getSecKillProductDetail again.
     */
    fun submitSecKill(productId: String) {
        requestNetData(repository.submitSecKill(productId), call = object : NetCallBack<SubmitSecKillBean>() {
            override fun onSuccess(data: SubmitSecKillBean?) {
                data?.let { submitSecKillBean.value = it }
            }
        })
    }
}
