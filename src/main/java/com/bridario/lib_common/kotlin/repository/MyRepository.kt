/*
 * Wraps the app's network requests as RxJava Observables, one method per endpoint. Methods that
 * take arguments put them as strings into an ArrayMap, turn that map into a request body with
 * HttpUtil.getRequestBody and pass it to the matching call on NetWorkManager.getRequest(). Methods
 * with no arguments read the request property directly. Only getUserInfo composes the
 * SchedulerProvider schedulers, so for every other method the subscriber decides which threads run
 * the request and the result. The class has no fields, so no state is carried from one call to the
 * next.
 */
package com.bridario.lib_common.kotlin.repository

import android.util.ArrayMap
import com.google.gson.JsonObject
import com.bridario.lib_common.java.bean.AliPayBean
import com.bridario.lib_common.java.bean.BannerBean
import com.bridario.lib_common.java.bean.BaseInfoBean
import com.bridario.lib_common.java.bean.HomeInfoBean
import com.bridario.lib_common.java.bean.InitInfo
import com.bridario.lib_common.java.bean.ResponseModel
import com.bridario.lib_common.java.bean.WXPayBean
import com.bridario.lib_common.java.http.HttpUtil
import com.bridario.lib_common.java.http.NetWorkManager
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider
import com.bridario.lib_common.kotlin.bean.BrandDetailBean
import com.bridario.lib_common.kotlin.bean.BrandProductBean
import com.bridario.lib_common.kotlin.bean.FreeGiftAdRedBean
import com.bridario.lib_common.kotlin.bean.FreeGiftAdRewardBean
import com.bridario.lib_common.kotlin.bean.FreeGiftBean
import com.bridario.lib_common.kotlin.bean.FreeGiftHistoryBean
import com.bridario.lib_common.kotlin.bean.H5AliPayInfoBean
import com.bridario.lib_common.kotlin.bean.H5WxPayInfoBean
import com.bridario.lib_common.kotlin.bean.HistoryWinCodeBean
import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillListBean
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope with an injected no-argument constructor lets the DI graph share one instance;
 * because the class holds no fields, callers sharing it see no state from each other.
 */
@Singleton
class MyRepository @Inject constructor() {

    /**
     * 限时秒杀数据
     */
    fun getSecKillLimitData(): Observable<ResponseModel<SecKillLimitDataBean>> {
        // Returned without scheduler composition, so a caller that touches UI on the result has to
        // add its own observeOn.
        return NetWorkManager.getRequest().seckillLimitData
    }

    /**
     * 秒杀商品详情
     */
    fun getSecKillProductDetail(productId: String): Observable<ResponseModel<SecKillProductDetailBean>> {
        // The product id goes under the key "productId", the same key submitSecKill uses, so both
        // endpoints receive the identifier in the same shape.
        val map = ArrayMap<String, String>()
        map["productId"] = productId
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getSecKillProductDetail(requestBody)
    }

    /**
     * 秒杀商品列表（可按场次查询）
     */
    fun getSecKillGoods(round: String? = null): Observable<ResponseModel<SecKillListBean>> {
        val map = ArrayMap<String, String>()
        // A null round leaves the map empty, but a body is still built and sent: getSecKillGoods()
        // sends no round key, while getSecKillGoods("2") sends round=2.
        if (round != null) {
            map["round"] = round
        }
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getSecKillGoods(requestBody)
    }

    /**
     * 提交秒杀抢购
     */
    fun submitSecKill(productId: String): Observable<ResponseModel<SubmitSecKillBean>> {
        val map = ArrayMap<String, String>()
        map["productId"] = productId
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().submitSecKill(requestBody)
    }

    /**
     * 获取阿里支付的支付参数
     */
    fun getAliInfo(goodId: String, goodsType: String): Observable<ResponseModel<AliPayBean>> {
        val map = ArrayMap<String, String>()
        // The parameter goodId is sent under the key "goodsId"; getWXInfo and both H5 methods use
        // the same mapping, so renaming the key must be done in all four.
        map["goodsId"] = goodId
        map["goodsType"] = goodsType
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getAliInfo(requestBody)
    }

    /**
     * 发送阿里支付的支付结果
     */
    fun sendAliPayInfo(payId: String, resultString: String): Observable<ResponseModel<JsonObject>> {
        val map = ArrayMap<String, String>()
        map["payId"] = payId
        // resultString is forwarded unchanged as a string value, and the response is kept as a raw
        // JsonObject rather than parsed into a bean.
        map["resultString"] = resultString
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().sendAliPayInfo(requestBody)
    }

    /**
     * 获取微信支付的支付参数
     */
    fun getWXInfo(goodId: String, goodsType: String): Observable<ResponseModel<WXPayBean>> {
        val map = ArrayMap<String, String>()
        map["goodsId"] = goodId
        map["goodsType"] = goodsType
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getWXInfo(requestBody)
    }

    /**
     * 发送微信支付的支付结果
     */
    fun sendWXPayInfo(payId: String, status: String): Observable<ResponseModel<JsonObject>> {
        val map = ArrayMap<String, String>()
        map["payId"] = payId
        // The WeChat result is reported as a status string under "status", while the Alipay
        // variant sends the full result string under "resultString".
        map["status"] = status
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().sendWXPayInfo(requestBody)
    }

    /**
     * 获取微信H5支付支付参数
     */
    fun getH5WxPayInfo(uid: String, goodId: String, goodsType: String): Observable<ResponseModel<H5WxPayInfoBean>> {
        val map = ArrayMap<String, String>()
        // The H5 variants differ from the app-payment ones by also sending the user id explicitly
        // under "uid".
        map["uid"] = uid
        map["goodsId"] = goodId
        map["goodsType"] = goodsType
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getH5WxPayInfo(requestBody)
    }

    /**
     * 获取阿里H5支付支付参数
     */
    fun getH5AliPayInfo(uid: String, goodId: String, goodsType: String): Observable<ResponseModel<H5AliPayInfoBean>> {
        val map = ArrayMap<String, String>()
        map["uid"] = uid
        map["goodsId"] = goodId
        map["goodsType"] = goodsType
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getH5AliPayInfo(requestBody)
    }

    /**
     * 获取用户基本信息
     */
    fun getUserInfo(): Observable<ResponseModel<BaseInfoBean>> {
        // The only method that applies applySchedulers here, so its threading differs from every
        // sibling; take this into account before moving the call elsewhere.
        return NetWorkManager.getRequest().baseInfo().compose(SchedulerProvider.getInstance().applySchedulers())
    }

    /**
     * 新版秒杀商品数据
     */
    fun getNewSecKillProductData(): Observable<ResponseModel<NewSecKillLimitDataBean>> {
        return NetWorkManager.getRequest().newSecKillProductData
    }

    /**
     * 初始化数据
     */
    fun getInitData(): Observable<ResponseModel<InitInfo>> {
        val map = ArrayMap<String, String>()
        // Both coordinate keys are always present with empty-string values rather than left out of
        // the map.
        map["lng"] = ""
        map["lat"] = ""
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getInitData(requestBody)
    }

    /**
     * 文案列表
     */
    fun getMaterialData(id: String, page: Int): Observable<ResponseModel<HomeInfoBean>> {
        val map = ArrayMap<String, String>()
        map["typeId"] = id
        // Prefixing an empty string adds nothing to the result: page 3 is sent as "3", the same as
        // the plain toString used by the brand methods.
        map["page"] = "" + page.toString()
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getMaterialList(requestBody)
    }

    /**
     * 运营位数据
     */
    fun getOpSiteData(scene: String): Observable<ResponseModel<List<BannerBean>>> {
        val map = ArrayMap<String, String>()
        // A single key is sent, and the response body is a list of BannerBean instead of a single
        // wrapped bean.
        map["scene"] = scene

        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getOpSiteData(requestBody)
    }


    /**
     * 品牌列表
     */
    fun getBrandList(cid: String, page: Int): Observable<ResponseModel<List<BrandProductBean>>> {
        val map = ArrayMap<String, String>()
        map["cid"] = cid
        // The page number is sent as a decimal string under "page", alongside the category id
        // under "cid".
        map["page"] = page.toString()

        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getBrandList(requestBody)
    }

    /**
     * 品牌详情
     */
    fun getBrandDetail(brandId: String, page: Int): Observable<ResponseModel<BrandDetailBean>> {
        val map = ArrayMap<String, String>()
        map["brandId"] = brandId
        map["page"] = page.toString()

        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getBrandDetail(requestBody)
    }


    /**
     * 免费领取数据
     */
    fun getFreeGiftData(): Observable<ResponseModel<FreeGiftBean>> {
        return NetWorkManager.getRequest().freeGiftData
    }

    /**
     * 看完广告后获取开奖码
     */

    fun getOpenCodeAfterWatchAd(
        productId: Int? = null,
        prizeId: Int? = null,
        transId: String?
    ): Observable<ResponseModel<FreeGiftAdRewardBean>> {
        val map = ArrayMap<String, String>()
        // Each argument is added only when present, and transId is also skipped when it is empty:
        // productId=5, prizeId=null, transId="" sends only productId=5. productId and prizeId
        // default to null, but transId has no default, so callers must pass it explicitly even
        // when it is null.
        if (productId != null) {
            map["productId"] = productId.toString()
        }
        if (prizeId != null) {
            map["prizeId"] = prizeId.toString()
        }
        if (transId != null && transId != "") {
            map["transId"] = transId
        }
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getOpenCodeAfterWatchAd(requestBody)
    }

    /**
     * 看完广告后获取红包
     */

    fun getCodeMoneyAfterWatchAd(
        prizeId: Int,
        transId: String?
    ): Observable<ResponseModel<FreeGiftAdRedBean>> {
        val map = ArrayMap<String, String>()
        // prizeId is non-null and always sent, unlike in getOpenCodeAfterWatchAd; transId follows
        // the same rule of being skipped when null or empty.
        map["prizeId"] = prizeId.toString()
        if (transId != null && transId != "") {
            map["transId"] = transId
        }
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getCodeMoneyAfterWatchAd(requestBody)
    }

    /**
     * 获取我参与的免费领取记录
     */
    fun getCodeMyJoinData(page: Int): Observable<ResponseModel<FreeGiftHistoryBean>> {
        val map = ArrayMap<String, String>()
        // Only the page is sent, so the server decides whose join history is returned.
        map["page"] = page.toString()
        val requestBody = HttpUtil.getRequestBody(map)
        return NetWorkManager.getRequest().getCodeMyJoinData(requestBody)
    }

    /**
     * 获取历史中奖记录
     */
    fun getCodeWinHistory(): Observable<ResponseModel<List<HistoryWinCodeBean>>> {
        // Takes no parameters and returns the history as a list of HistoryWinCodeBean, again
        // without scheduler composition.
        return NetWorkManager.getRequest().codeWinHistory
    }


}
