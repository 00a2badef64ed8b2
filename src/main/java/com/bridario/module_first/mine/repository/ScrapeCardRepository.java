/*
 * Network calls for the scratch-card feature. One call loads the player's limits and prize data.
 * The other submits a scratch, turning its form fields into a request body. Neither subscribes, so
 * callers choose schedulers and subscribe.
 */
package com.bridario.module_first.mine.repository;

import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.ScrapeCardData;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class ScrapeCardRepository {

    @Inject
    public ScrapeCardRepository() {
    }

    public Observable<ResponseModel<ScrapeCardLimitData>> getScrapeCardLimitData() {
        return NetWorkManager.getRequest().getScrapeCardLimitData();
    }

    public Observable<ResponseModel<ScrapeCardData>> getScrapeCardRes(Map<String,String> map) {
        return NetWorkManager.getRequest().getScrapeCardRes(HttpUtil.getRequestBody(map));
    }
}
