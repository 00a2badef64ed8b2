/*
 * Loads the main free-gift data, the user's joined history and today's win codes, and requests the
 * rewards granted after an ad is watched, each through a repository call handed to requestNetData.
 * Every request has its own NetCallBack, whose onSuccess stores a non-null result into a private
 * MutableLiveData. The public property next to it is the same object, so observers see each
 * update. No request reads another's LiveData, so they may run in any order, and a later success
 * replaces only the earlier value of its own stream.
 */
package com.bridario.lib_common.kotlin.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bridario.lib_common.kotlin.bean.FreeGiftAdRedBean
import com.bridario.lib_common.kotlin.bean.FreeGiftAdRewardBean
import com.bridario.lib_common.kotlin.bean.FreeGiftBean
import com.bridario.lib_common.kotlin.bean.FreeGiftHistoryBean
import com.bridario.lib_common.kotlin.bean.HistoryWinCodeBean
import com.bridario.lib_common.kotlin.http.NetCallBack
import com.bridario.lib_common.kotlin.http.requestNetData
import com.bridario.lib_common.kotlin.repository.MyRepository

import javax.inject.Singleton

@Singleton
class FreeGiftViewModel(val repository: MyRepository) : ViewModel(){

    /**
     * This has no value until a getFreeGiftData call succeeds or something writes through the
     * public property.
     */
    private val _freeGiftBean = MutableLiveData<FreeGiftBean>()
    val freeGiftBean : MutableLiveData<FreeGiftBean> = _freeGiftBean

    private val _freeGiftAdRewardBean = MutableLiveData<FreeGiftAdRewardBean>()
    val freeGiftAdRewardBean: MutableLiveData<FreeGiftAdRewardBean> = _freeGiftAdRewardBean

    private val _freeGiftHistoryBean = MutableLiveData<FreeGiftHistoryBean>()
    val freeGiftHistoryBean:MutableLiveData<FreeGiftHistoryBean> = _freeGiftHistoryBean

    private val _freeGiftAdRedBean = MutableLiveData<FreeGiftAdRedBean>()
    val freeGiftAdRedBean:MutableLiveData<FreeGiftAdRedBean> = _freeGiftAdRedBean

    private val _historyWinCodeBean = MutableLiveData<List<HistoryWinCodeBean>>()
    val historyWinCodeBean:MutableLiveData<List<HistoryWinCodeBean>> = _historyWinCodeBean

    fun getFreeGiftData() {
        requestNetData(
            repository.getFreeGiftData(),
            call = object : NetCallBack<FreeGiftBean>() {
                override fun onSuccess(data: FreeGiftBean?) {
                    data?.let {
                        _freeGiftBean.value = data
                    }
                }
            }
        )
    }

    //观看广告增加免单资格
    fun getOpenCodeAfterWatchAd(productId:Int?,prizeId:Int?,transId:String?){
        // productId, prizeId and transId are all nullable, and they go to the repository without
        // any check here.
        requestNetData(
            repository.getOpenCodeAfterWatchAd(productId,prizeId,transId),
            call = object : NetCallBack<FreeGiftAdRewardBean>(){
                override fun onSuccess(data: FreeGiftAdRewardBean?) {
                    data?.let {
                        _freeGiftAdRewardBean.value = data
                    }
                }
            }
        )
    }

    //免单战绩
    fun getCodeMyJoinData(page:Int){
        // page is forwarded as given. Each success replaces the whole history value rather than
        // appending to it, so a caller paging through results must keep the earlier pages itself.
        requestNetData(
            repository.getCodeMyJoinData(page),
            call = object : NetCallBack<FreeGiftHistoryBean>(){
                override fun onSuccess(data: FreeGiftHistoryBean?) {
                    data?.let {
                        _freeGiftHistoryBean.value = data
                    }
                }
            }
        )
    }

    //观看广告增加打开次数
    fun getCodeMoneyAfterWatchAd(prizeId:Int,transId:String?){
        // Unlike the ad call above, prizeId here is a non-null Int, while transId may still be
        // null.
        requestNetData(
            repository.getCodeMoneyAfterWatchAd(prizeId,transId),
            call = object : NetCallBack<FreeGiftAdRedBean>(){
                override fun onSuccess(data: FreeGiftAdRedBean?) {
                    data?.let {
                        _freeGiftAdRedBean.value = data
                    }
                }
            }
        )
    }

    //今日免单
    fun getCodeWinHistory(){
        requestNetData(
            repository.getCodeWinHistory(),
            call = object : NetCallBack<List<HistoryWinCodeBean>>(){
                override fun onSuccess(data: List<HistoryWinCodeBean>?) {
                    // A null result leaves the last list in place, and observers receive nothing
                    // for this call.
                    data?.let {
                        _historyWinCodeBean.value = data
                    }
                }
            }
        )
    }
}
