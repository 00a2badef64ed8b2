/*
 * Declares the app's server calls as a Retrofit service. Each method is bound by its @POST path to
 * one endpoint, and Retrofit builds the implementation at runtime. A method that takes a
 * RequestBody sends the caller's already-encoded payload unchanged as the POST body. A method with
 * no parameter sends a POST with no body. Every call returns an RxJava Observable of ResponseModel
 * wrapping a typed payload, so an RxJava call adapter must be registered, and the request is made
 * only when something subscribes. Paths that start with a slash resolve from the host root, while
 * the others resolve relative to the base URL's path.
 */
package com.bridario.lib_common.java.http;

import com.google.gson.JsonObject;
import com.bridario.lib_common.java.bean.AlertViewInfo;
import com.bridario.lib_common.java.bean.AliPayBean;
import com.bridario.lib_common.java.bean.AmountLogBean;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.ClassifyBean;
import com.bridario.lib_common.java.bean.CoinLogBean;
import com.bridario.lib_common.java.bean.CollectionBean;
import com.bridario.lib_common.java.bean.CouponLimitBean;
import com.bridario.lib_common.java.bean.GoodBean;
import com.bridario.lib_common.java.bean.GoodsDetailBean;
import com.bridario.lib_common.java.bean.GoodsUrlBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.bean.LimitDataBean;
import com.bridario.lib_common.java.bean.LoginSubmitInfo;
import com.bridario.lib_common.java.bean.MaterialUrlBean;
import com.bridario.lib_common.java.bean.NewRegBean;
import com.bridario.lib_common.java.bean.NewsBean;
import com.bridario.lib_common.java.bean.PhoneFeeBean;
import com.bridario.lib_common.java.bean.QuickWithdrawLimitData;
import com.bridario.lib_common.java.bean.RecommendRightsListBean;
import com.bridario.lib_common.java.bean.RedBagLimitData;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.ScrapeCardData;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.bean.ScrapeCardPrizeBean;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.bean.SeckillBean;
import com.bridario.lib_common.java.bean.SeckillPrizeBean;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.bean.SignBean;
import com.bridario.lib_common.java.bean.SignDataBean;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.bean.TokenInfo;
import com.bridario.lib_common.java.bean.TurnBean;
import com.bridario.lib_common.java.bean.TurnResultBean;
import com.bridario.lib_common.java.bean.UpaiyunInfo;
import com.bridario.lib_common.java.bean.WXPayBean;
import com.bridario.lib_common.java.bean.WatchBean;
import com.bridario.lib_common.java.bean.WheelPrizeBean;
import com.bridario.lib_common.java.bean.WithdrawLimitData;
import com.bridario.lib_common.kotlin.bean.BrandDetailBean;
import com.bridario.lib_common.kotlin.bean.BrandProductBean;
import com.bridario.lib_common.kotlin.bean.FreeGiftAdRedBean;
import com.bridario.lib_common.kotlin.bean.FreeGiftAdRewardBean;
import com.bridario.lib_common.kotlin.bean.FreeGiftBean;
import com.bridario.lib_common.kotlin.bean.FreeGiftHistoryBean;
import com.bridario.lib_common.kotlin.bean.H5AliPayInfoBean;
import com.bridario.lib_common.kotlin.bean.H5WxPayInfoBean;
import com.bridario.lib_common.kotlin.bean.HistoryWinCodeBean;
import com.bridario.lib_common.kotlin.bean.HomeInnerAdBean;
import com.bridario.lib_common.kotlin.bean.NewSearchBean;
import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean;
import com.bridario.lib_common.kotlin.bean.SecKillLimitDataBean;
import com.bridario.lib_common.kotlin.bean.SecKillListBean;
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean;
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean;
import com.bridario.lib_common.kotlin.phoneFeeCoupon.model.PhoneFeeCouponModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every abstract method here needs an HTTP annotation and a return type the configured adapter and
 * converter can handle, or Retrofit rejects the method when it is loaded for a call.
 */
public interface Api {

    /**
     * Sends the caller-built body as it is and leaves the reply payload as a raw Gson JsonObject,
     * so callers read any field they need by name instead of through a bean.
     */
    @POST("/v1/login/sendPhoneCode")
    Observable<ResponseModel<JsonObject>> sendPhoneCode(@Body RequestBody requestBody);

    /**
     * The reply payload is converted into LoginSubmitInfo by the converter configured on the
     * Retrofit instance.
     */
    @POST("/v1/login/submit")
    Observable<ResponseModel<LoginSubmitInfo>> submit(@Body RequestBody requestBody);

    /**
     * Takes no parameter, so the POST carries no body, and any data that identifies the session
     * must be added outside this method.
     */
    @POST("/v1/login/refreshToken")
    Observable<ResponseModel<TokenInfo>> refreshToken();

    /**
     * Bodiless POST whose payload is typed as a list of strings, so a payload that arrives as a
     * JSON object instead of an array fails Gson conversion.
     */
    @POST("/v1/user/loginOut")
    Observable<ResponseModel<List<String>>> loginOut();

    /**
     * Raw JsonObject reply, like sendPhoneCode, so no bean changes are needed when the reply's
     * fields change.
     */
    @POST("/v1/user/changeInfo")
    Observable<ResponseModel<JsonObject>> changeInfo(@Body RequestBody requestBody);

    /**
     * Bodiless POST whose payload maps into BaseInfoBean.
     */
    @POST("/v1/user/baseInfo")
    Observable<ResponseModel<BaseInfoBean>> baseInfo();

    //变更开关
    @POST("v1/user/changeSwitch")
    Observable<ResponseModel<List<String>>> getChangeSwitch(@Body RequestBody requestBody);

    /**
     * Bodiless POST whose reply payload stays an untyped JsonObject.
     */
    @POST("/v1/user/deleteSelf")
    Observable<ResponseModel<JsonObject>> deleteSelf();

    /**
     * This is the only path here under /outer instead of /v1, and its leading slash makes it
     * resolve from the host root whatever path the base URL has.
     */
    @POST("/outer/tbk/bindTbId")
    Observable<ResponseModel<JsonObject>> bindTbId(@Body RequestBody requestBody);

    /**
     * Bodiless POST that returns the payload as a plain list of strings.
     */
    @POST("/v1/tbk/getHotWords")
    Observable<ResponseModel<List<String>>> getHotWords();

    /**
     * Any paging or filter criteria travel only inside the caller's RequestBody, and the payload
     * maps into a single ShopGoodListBean.
     */
    @POST("/v1/shop/getGoodsList")
    Observable<ResponseModel<ShopGoodListBean>> getGoodList(@Body RequestBody requestBody);

    //淘宝搜索搜索商品物料
    @POST("/v1/tbk/searchMaterial")
    Observable<ResponseModel<List<GoodBean>>> searchMaterial(@Body RequestBody requestBody);

    /**
     * Returns a HomeInfoBean object, not a list as searchMaterial does, so this endpoint's payload
     * must be a JSON object for conversion to succeed.
     */
    @POST("/v1/tbk/getMaterialList")
    Observable<ResponseModel<HomeInfoBean>> getMaterialList(@Body RequestBody requestBody);

    /**
     * Shares MaterialUrlBean with materialToUrl, so the shop and tbk link conversions both have to
     * reply in a shape that bean can hold.
     */
    @POST("/v1/shop/goodsToUrl")
    Observable<ResponseModel<MaterialUrlBean>> getGoodToUrl(@Body RequestBody requestBody);

    //物料转链
    @POST("/v1/tbk/materialToUrl")
    Observable<ResponseModel<MaterialUrlBean>> materialToUrl(@Body RequestBody requestBody);

    /**
     * Raw JsonObject reply, and the item acted on is identified only inside the caller-built body.
     */
    @POST("/v1/tbk/collectGoods")
    Observable<ResponseModel<JsonObject>> collectGoods(@Body RequestBody requestBody);

    //查询收藏
    @POST("/v1/tbk/getCollectList")
    Observable<ResponseModel<List<CollectionBean>>> getCollectList(@Body RequestBody requestBody);

    /**
     * Same contract as collectGoods: the body goes out unchanged and the reply stays an untyped
     * JsonObject.
     */
    @POST("/v1/tbk/removeCollect")
    Observable<ResponseModel<JsonObject>> removeCollect(@Body RequestBody requestBody);

    //查询淘宝订单列表
    @POST("/v1/tbk/getTbOrderList")
    Observable<ResponseModel<List<TbOrderBean>>> getTbOrderList(@Body RequestBody requestBody);

    /**
     * Maps into the same TbOrderBean list type as getTbOrderList, so the shop and tbk order
     * endpoints must return JSON that one bean can parse.
     */
    @POST("/v1/shop/getShopOrderList")
    Observable<ResponseModel<List<TbOrderBean>>> getOrderList(@Body RequestBody requestBody);

    /**
     * This method and getGoodsDetailData both convert into GoodsDetailBean from different
     * endpoints, so that one bean has to carry the fields of both replies.
     */
    @POST("/v1/shop/goodsDetail")
    Observable<ResponseModel<GoodsDetailBean>> getNewProductDetail(@Body RequestBody requestBody);

    /**
     * Same request and response types as getNewProductDetail, and only the endpoint path differs.
     */
    @POST("/v1/tbk/getMaterialDetail")
    Observable<ResponseModel<GoodsDetailBean>> getGoodsDetailData(@Body RequestBody requestBody);

    //爆款商品链接解析
    @POST("v1/shop/analysisGoodsUrl")
    Observable<ResponseModel<GoodsUrlBean>> getGoodsUrl(@Body RequestBody requestBody);

    /***
     * 爆款商品搜索
     */
    @POST("/v1/shop/searchGoods")
    Observable<ResponseModel<List<SearchGoodBean>>> getSearchGoodList(@Body RequestBody requestBody);

    /***
     * 查询金币记录
     */
    @POST("/v1/account/getCoinLog")
    Observable<ResponseModel<List<CoinLogBean>>> getCoinLog(@Body RequestBody requestBody);

    /***
     * 查询金额记录
     */
    @POST("/v1/account/getAmountLog")
    Observable<ResponseModel<List<AmountLogBean>>> getAmountLog(@Body RequestBody requestBody);

    /***
     * 查询每日签到
     */
    @POST("/v1/task/getSignData")
    Observable<ResponseModel<List<SignDataBean>>> getSignData();

    /***
     * 提交签到
     */
    @POST("/v1/task/submitSign")
    Observable<ResponseModel<SignBean>> submitSign();

    /***
     * 查询转盘奖品记录
     */
    @POST("/v1/task/getMyTurnTablePrizeList")
    Observable<ResponseModel<List<WheelPrizeBean>>> getMyPrizeList();

    /***
     * 通过看视频翻倍签到奖励
     */
    @POST("/v1/task/signDoubleAfterWatch")
    Observable<ResponseModel<JsonObject>> signDoubleAfterWatch(@Body RequestBody requestBody);

    /***
     * 获取初始化数据
     */
    @POST("/v1/init/getInitData")
    Observable<ResponseModel<InitInfo>> getInitData(@Body RequestBody requestBody);

    /**
     * getBannerData and getOpSiteData share the BannerBean list type, so the two innerAd endpoints
     * are parsed the same way.
     */
    @POST("/v1/innerAd/getBannerData")
    Observable<ResponseModel<List<BannerBean>>> getBannerData(@Body RequestBody requestBody);

    /**
     * Parsed exactly like getBannerData, so a change to BannerBean affects both calls.
     */
    @POST("/v1/innerAd/getOpSiteData")
    Observable<ResponseModel<List<BannerBean>>> getOpSiteData(@Body RequestBody requestBody);

    /**
     * Unlike the two innerAd calls above, this payload is a single AlertViewInfo object, not a
     * list.
     */
    @POST("/v1/innerAd/getPopupData")
    Observable<ResponseModel<AlertViewInfo>> getPopupData(@Body RequestBody requestBody);

    /**
     * Overloads getSignData. The no-argument version posts to /v1/task/getSignData, while this one
     * takes a body and posts to /v1/upyun/getSignData, so the endpoint called depends only on
     * whether a RequestBody is passed.
     */
    @POST("/v1/upyun/getSignData")
    Observable<ResponseModel<UpaiyunInfo>> getSignData(@Body RequestBody requestBody);

    /**
     * The payload is parsed as a list of NewsBean, and any query criteria come from the caller's
     * body.
     */
    @POST("/v1/notice/getList")
    Observable<ResponseModel<List<NewsBean>>> getNewsList(@Body RequestBody requestBody);

    //查询秒杀活动限制数据
    @POST("/v1/activity/getSeckillLimitData")
    Observable<ResponseModel<SeckillBean>> getSeckillData(@Body RequestBody requestBody);

    //提交提现
    @POST("/v1/account/submitWithdraw")
    Observable<ResponseModel<JsonObject>> submitWithdraw(@Body RequestBody requestBody);

    //查询提现限制数据
    @POST("/v1/account/getWithdrawLimitData")
    Observable<ResponseModel<WithdrawLimitData>> getWithdrawLimitData(@Body RequestBody requestBody);

    //查询转盘限制数据
    @POST("/v1/task/getTurnTableLimitData")
    Observable<ResponseModel<TurnBean>> getTurnData();

    //看视频后获取转盘结果
    @POST("/v1/task/getTurnTableResAfterWatch")
    Observable<ResponseModel<TurnResultBean>> getTurnResult(@Body RequestBody requestBody);

    //看视频获取金币
    @POST("/v1/task/rewardCoinAfterWatch")
    Observable<ResponseModel<JsonObject>> rewardCoinAfterWatch(@Body RequestBody requestBody);


    //领取积分中心权益
    @POST("/v1/account/submitExchange")
    Observable<ResponseModel<JsonObject>> submitExchange();

    //积分中心限制条件
    @POST("/v1/account/getExchangeLimitData")
    Observable<ResponseModel<LimitDataBean>> getExchangeLimitData();

    //随手刮限制数据
    @POST("/v1/task/getScrapeCardLimitData")
    Observable<ResponseModel<ScrapeCardLimitData>> getScrapeCardLimitData();

    //获取随手刮结果
    @POST("/v1/task/getScrapeCardRes")
    Observable<ResponseModel<ScrapeCardData>> getScrapeCardRes(@Body RequestBody requestBody);

    /**
     * Takes a caller-built body and returns the payload as a list of ScrapeCardPrizeBean.
     */
    @POST("/v1/task/getMyScrapeCardPrizeList")
    Observable<ResponseModel<List<ScrapeCardPrizeBean>>> getMyScrapeCardPrizeList(@Body RequestBody requestBody);

    /**
     * Bodiless POST whose payload maps into RedBagLimitData.
     */
    @POST("/v1/task/getRedBagLimitData")
    Observable<ResponseModel<RedBagLimitData>> getRedBagLimitData();


    //提交抵扣劵领取
    @POST("/v1/rights/toRightsOrder")
    Observable<ResponseModel<JsonObject>> toRightsOrder(@Body RequestBody requestBody);

    //权益定单状态变更
    @POST("/v1/rights/toRightsDetail")
    Observable<ResponseModel<JsonObject>> toRightsDetail(@Body RequestBody requestBody);

    //推荐权益带状态()
    @POST("/v1/rights/getRecommendRightsList")
    Observable<ResponseModel<List<RecommendRightsListBean>>> getRecommendRightsList();

    //查询权益列表(
    @POST("/v1/rights/getRightsList")
    Observable<ResponseModel<List<ClassifyBean>>> getRightsList();

    //查询话费券限制数据(
    @POST("/v1/activity/getPhoneFeeCouponLimitData")
    Observable<ResponseModel<CouponLimitBean>> getPhoneFeeCouponLimitData();

    //查询话费券列表(
    @POST("/v1/activity/getPhoneFeeCouponList")
    Observable<ResponseModel<PhoneFeeBean>> getPhoneFeeCouponData(@Body RequestBody requestBody);

    //看视频获取话费券结果(
    @POST("/v1/activity/unlockPhoneFeeCouponAfterWatch")
    Observable<ResponseModel<JsonObject>> getPhoneFeeWatch(@Body RequestBody requestBody);

    //新手红包(
    @POST("/v1/account/getRedBagForNewReg")
    Observable<ResponseModel<NewRegBean>> getRedBagForNewReg();

    //支付宝支付信息
    @POST("/v1/pay/alipayPay")
    Observable<ResponseModel<AliPayBean>> getAliInfo(@Body RequestBody requestBody);

    //同步支付宝支付结果
    @POST("/v1/pay/alipaySyncNotice")
    Observable<ResponseModel<JsonObject>> sendAliPayInfo(@Body RequestBody requestBody);

    //同步话费券订单状态
    @POST("/v1/activity/fullPhoneFeeCouponAfterWatch")
    Observable<ResponseModel<JsonObject>> fullPhoneFeeCouponAfterWatchUrl(@Body RequestBody requestBody);

    //微信支付信息
    @POST("/v1/pay/wxpayPay")
    Observable<ResponseModel<WXPayBean>> getWXInfo(@Body RequestBody requestBody);

    //同步微信支付结果
    @POST("/v1/pay/wxpaySyncNotice")
    Observable<ResponseModel<JsonObject>> sendWXPayInfo(@Body RequestBody requestBody);

    //看视频后获取快速提现结果
    @POST("/v1/task/getQuickWithdrawResAfterWatch")
    Observable<ResponseModel<JsonObject>> getQuickWithdrawResAfterWatch(@Body RequestBody requestBody);

    //看视频后获取红包
    @POST("/v1/task/getRedBagAfterWatch")
    Observable<ResponseModel<JsonObject>> getRedBagAfterWatch(@Body RequestBody requestBody);

    //快速提现限制数据
    @POST("/v1/task/getQuickWithdrawLimitData")
    Observable<ResponseModel<QuickWithdrawLimitData>> getQuickWithdrawLimitData();

    //获取边看视频边领取碎片数
    @POST("/v1/activity/getDebrisAfterWatch")
    Observable<ResponseModel<WatchBean>> getDebrisAfterWatch(@Body RequestBody requestBody);

    /**
     * The payload is typed as a list of strings even though the request carries a body.
     */
    @POST("/v1/rights/getOilOrder")
    Observable<ResponseModel<List<String>>> getOilOrder(@Body RequestBody requestBody);

    /**
     * Has no leading slash, so Retrofit appends this path to the base URL's path; it reaches the
     * same root as the slash-prefixed calls only when the base URL has no path after the host.
     */
    @POST("v1/activity/seckillProductDetail")
    Observable<ResponseModel<SecKillProductDetailBean>> getSecKillProductDetail(@Body RequestBody requestBody);

    /**
     * Relative path like getSecKillProductDetail, and the payload maps into SubmitSecKillBean.
     */
    @POST("v1/activity/submitSeckill")
    Observable<ResponseModel<SubmitSecKillBean>> submitSecKill(@Body RequestBody requestBody);

    //秒杀获取
    @POST("/v1/activity/getSeckillPrizeList")
    Observable<ResponseModel<List<SeckillPrizeBean>>> getSeckillPrizeData(@Body RequestBody requestBody);

    //兑换秒杀
    @POST("/v1/activity/seckillPrizeExchange")
    Observable<ResponseModel<JsonObject>> getSeckillPrize(@Body RequestBody requestBody);

    //获取h5 wx支付信息
    @POST("h5Pay/wxpayPay")
    Observable<ResponseModel<H5WxPayInfoBean>> getH5WxPayInfo(@Body RequestBody requestBody);

    //获取h5 阿里支付信息
    @POST("h5Pay/alipayPay")
    Observable<ResponseModel<H5AliPayInfoBean>> getH5AliPayInfo(@Body RequestBody requestBody);

    //获取首页内部广告
    @POST("v1/innerAd/getRecTabAd")
    Observable<ResponseModel<HomeInnerAdBean>> getHomeInnerAd();

    //获取新的首页搜索
    @POST("v1/shop/getSearchPageInfo")
    Observable<ResponseModel<NewSearchBean>> getNewSearchBean();

    //获取新的秒杀列表
    @POST("v1/shop/getSeckillGoods")
    Observable<ResponseModel<SecKillListBean>> getSecKillGoods(@Body RequestBody requestBody);

    /**
     * Bodiless POST on a relative path whose payload maps into FreeGiftBean.
     */
    @POST("v1/task/getCodeProductData")
    Observable<ResponseModel<FreeGiftBean>> getFreeGiftData();

    /**
     * Relative path that takes a caller-built body and returns a single FreeGiftHistoryBean.
     */
    @POST("v1/task/getCodeMyJoinData")
    Observable<ResponseModel<FreeGiftHistoryBean>> getCodeMyJoinData(@Body RequestBody requestBody);

    /**
     * This call and getCodeMoneyAfterWatchAd post to neighbouring v1/task paths but convert into
     * different beans, FreeGiftAdRewardBean and FreeGiftAdRedBean.
     */
    @POST("v1/task/getOpenCodeAfterWatchAd")
    Observable<ResponseModel<FreeGiftAdRewardBean>> getOpenCodeAfterWatchAd(@Body RequestBody requestBody);

    /**
     * Takes a body like the call above, and its reply converts into FreeGiftAdRedBean.
     */
    @POST("v1/task/getCodeMoneyAfterWatchAd")
    Observable<ResponseModel<FreeGiftAdRedBean>> getCodeMoneyAfterWatchAd(@Body RequestBody requestBody);

    /**
     * Bodiless POST that returns a list of HistoryWinCodeBean.
     */
    @POST("v1/task/getCodeWinHistory")
    Observable<ResponseModel<List<HistoryWinCodeBean>>> getCodeWinHistory();

    //获取品牌详情
    @POST("v1/shop/getTbBrandDetail")
    Observable<ResponseModel<BrandDetailBean>> getBrandDetail(@Body RequestBody requestBody);

    //获取品牌列表
    @POST("v1/shop/getTbBrandList")
    Observable<ResponseModel<List<BrandProductBean>>> getBrandList(@Body RequestBody requestBody);

    //获取秒杀活动列表
    @POST("v1/activity/getSeckillProductDataNew")
    Observable<ResponseModel<NewSecKillLimitDataBean>> getNewSecKillProductData();

    //获取秒杀活动列表
    @POST("v1/activity/getSeckillProductData")
    Observable<ResponseModel<SecKillLimitDataBean>> getSeckillLimitData();

    //查询话费券限制数据
    @POST("/v1/activity/getNewPhoneFeeCouponLimitData")
    Observable<ResponseModel<PhoneFeeCouponModel>> getNewPhoneFeeCouponLimitDataUrl();


    /**
     * Slash-prefixed path, so it resolves from the host root, and the payload maps into
     * ShopBannerConstBean.
     */
    @POST("/v1/shop/shopBannerConst")
    Observable<ResponseModel<ShopBannerConstBean>> getBannerConst(@Body RequestBody requestBody);

}
