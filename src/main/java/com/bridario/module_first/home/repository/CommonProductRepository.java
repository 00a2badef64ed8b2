/*
 * Wraps the app's network endpoints for the home and search screens as Observables. Most methods
 * pack their arguments into a string-to-string ArrayMap, turn it into a request body with
 * HttpUtil.getRequestBody, call the matching endpoint on NetWorkManager.getRequest(), and apply
 * the shared SchedulerProvider transformer before returning. getHotWordsList and getNewSearchBean
 * send no parameters. getNewSearchBean alone returns its Observable without the transformer, so
 * threading is left to the caller. The class keeps no state, so one instance can serve any number
 * of calls.
 */
package com.bridario.module_first.home.repository;

import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.GoodsDetailBean;
import com.bridario.lib_common.java.bean.MaterialUrlBean;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.kotlin.bean.NewSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommonProductRepository {

    /**
     * Has no dependencies, so Dagger can build it directly for whoever injects it.
     */
    @Inject
    public CommonProductRepository() {
    }

    /**
     * 首页搜索框轮播图
     */
    public Observable<ResponseModel<List<BannerBean>>> getBanner() {
        Map<String, String> params = new ArrayMap<>();
        params.put("scene", "searchTop");
        return NetWorkManager.getRequest().getBannerData(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 首页搜索框热搜字和推荐搜索
     */
    public Observable<ResponseModel<List<String>>> getHotWordsList() {
        // The endpoint is called with no arguments, so no request body is built here.
        return NetWorkManager.getRequest().getHotWords()
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 根据关键字获取商品列表
     */
    public Observable<ResponseModel<List<SearchGoodBean>>> getSearchGoodList(String keyWord, int page, int shopType) {
        Map<String, String> params = new ArrayMap<>();
        params.put("keyWord", keyWord);
        // Numbers are sent as decimal text: page 2 and shopType 1 become "2" and "1".
        params.put("page", page+"");
        params.put("shopType", shopType+"");
        return NetWorkManager.getRequest().getSearchGoodList(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取商品详情
     *
     * @param goodsId  商品id
     */
    public Observable<ResponseModel<GoodsDetailBean>> getNewProductDetail(String goodsId, String shopType) {
        Map<String, String> params = new ArrayMap<>();
        // Appending an empty string turns a null id into the text "null" instead of a null entry.
        // A non-null id is sent unchanged.
        params.put("goodsId", goodsId + "");
        params.put("shopType", shopType + "");
        return NetWorkManager.getRequest().getNewProductDetail(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 获取商品链接
     */
    public Observable<ResponseModel<MaterialUrlBean>> getGoodToUrl(String goodsId, String shopType) {
        Map<String, String> params = new ArrayMap<>();
        params.put("goodsId", goodsId + "");
        params.put("shopType", shopType + "");
        return NetWorkManager.getRequest().getGoodToUrl(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    public Observable<ResponseModel<JsonObject>> bindTbId(String code) {
        Map<String, String> params = new ArrayMap<>();
        // The user id is read from UserInfoManager when the request is built, not passed in, so it
        // reflects whoever is logged in at that moment.
        params.put("uid", UserInfoManager.getUserId()+"");
        params.put("code", code);
        return NetWorkManager.getRequest().bindTbId(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 收藏商品
     *
     * @param productId  商品id
     * @param productPic 商品图片地址
     */
    public Observable<ResponseModel<JsonObject>> collectGoods(String productId, String price, String productPic,
                                                              String productName, String shopType) {
        // Parameter names differ from the wire keys: productId goes out as goodsId, productPic as
        // picPath and productName as title. Values are put as given, without the string conversion
        // used in the other methods.
        Map<String, String> params = new ArrayMap<>();
        params.put("goodsId", productId);
        params.put("price", price);
        params.put("picPath", productPic);
        params.put("title", productName);
        params.put("shopType", shopType);
        return NetWorkManager.getRequest().collectGoods(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 移除收藏
     */
    public Observable<ResponseModel<JsonObject>> removeCollect(String productId) {
        Map<String, String> params = new ArrayMap<>();
        // Only the goods id is sent. No shop type is included, unlike the detail and link calls.
        params.put("goodsId", productId);
        return NetWorkManager.getRequest().removeCollect(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }
    /**
     * 订单列表获取
     *
     * @param page 页数
     */
    public Observable<ResponseModel<List<TbOrderBean>>> getOrderList(int page, int status, int shopType) {
        Map<String, String> params = new ArrayMap<>();
        // String.valueOf gives the same decimal text as the +"" form used in the other methods.
        params.put("page", String.valueOf(page));
        params.put("status", String.valueOf(status));
        params.put("shopType", String.valueOf(shopType));
        return NetWorkManager.getRequest().getOrderList(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 新版搜索页
     */
    public Observable<ResponseModel<NewSearchBean>> getNewSearchBean() {
        // Unlike the other calls, no scheduler transformer is applied here, so the thread the
        // result arrives on depends on how the caller subscribes.
        return NetWorkManager.getRequest().getNewSearchBean();
    }
    

}
