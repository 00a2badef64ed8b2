/*
 * Builds request bodies for the shop goods list and for the menu and activity banner data, then
 * returns the network layer's observables with the shared scheduler setup applied. Both methods
 * send their int arguments as strings in a small map.
 */
package com.bridario.module_first.shop;

import androidx.collection.ArrayMap;

import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class FirstShopRepository {
    @Inject
    public FirstShopRepository() {
    }

    /**
     * 获取商品列表
     *
     * @param shopType 商品类型
     * @param page     页码
     */
    public Observable<ResponseModel<ShopGoodListBean>> getGoodList(int shopType, int page) {
        // The ints become strings by concatenation, so shopType 2 and page 1 are sent as "2" and
        // "1".
        Map<String, String> params = new ArrayMap<>();
        params.put("shopType", shopType + "");
        params.put("page", page + "");
        return NetWorkManager.getRequest()
                .getGoodList(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

    /**
     * 查询菜单与活动数据
     * @param shopType 商品类型
     */
    public Observable<ResponseModel<ShopBannerConstBean>> getBannerConst(int shopType) {
        // Same body shape as getGoodList but with shopType only; no page key is sent.
        Map<String, String> params = new ArrayMap<>();
        params.put("shopType", shopType + "");
        return NetWorkManager.getRequest()
                .getBannerConst(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers());
    }

}
