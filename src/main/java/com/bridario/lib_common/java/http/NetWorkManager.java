/*
 * Holds the one Retrofit service for the app. init builds an OkHttp client whose interceptor
 * stamps the common headers on each request, then a Retrofit with RxJava2 call adapters and a
 * converter that parses with Gson and throws ErrorResult for failed replies. getRequest hands out
 * that service and returns null until init has run.
 */
package com.bridario.lib_common.java.http;

import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.kotlin.http.ErrorResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the request service from HttpConfig. init() reads HttpConfig.BASEURL_CUR each time it
 * runs, so the host can be set before it.
 */
public class NetWorkManager {
    private static NetWorkManager mInstance;
    private static Api request;

    public static NetWorkManager getInstance() {
        // Created on the first call and reused after.
        if (mInstance == null) {
            mInstance = new NetWorkManager();
        }
        return mInstance;
    }

    /**
     * Each call builds a new client and service, so a changed base URL or timeout applies only to
     * services fetched through getRequest after it.
     */
    public void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HttpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HttpConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Headers are read per request, so a new user id or channel reaches the next
                    // request; header replaces any value of the same name already set.
                    Request.Builder builder = chain.request().newBuilder()
                            .header("appcode", NetHeaderInfo.getAppCode())
                            .header("channelcode", NetHeaderInfo.getChannelCode())
                            .header("version", NetHeaderInfo.getVersion())
                            .header("innerversion", HttpConfig.INNERVERSION)
                            .header("deviceid", NetHeaderInfo.getDeviceId())
                            .header("uid", String.valueOf(UserInfoManager.getUserId()));
                    return chain.proceed(builder.build());
                })
                .build();
        request = new Retrofit.Builder()
                .baseUrl(HttpConfig.BASEURL_CUR)
                .client(client)
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static Api getRequest() {
        return request;
    }

    /**
     * Parses with Gson; a reply whose code is not HttpConfig.SUCCESS_CODE becomes an ErrorResult,
     * which reaches the observer's onError.
     */
    private static final class ResponseConverterFactory extends Converter.Factory {
        private final GsonConverterFactory gson = GsonConverterFactory.create();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, ?> converter = gson.responseBodyConverter(type, annotations, retrofit);
            return body -> {
                Object value = converter.convert(body);
                // Only replies parsed as ResponseModel are checked; other declared types pass
                // through whatever their code.
                if (value instanceof ResponseModel && ((ResponseModel<?>) value).getCode() != HttpConfig.SUCCESS_CODE) {
                    ResponseModel<?> model = (ResponseModel<?>) value;
                    // The reply's code and msg travel in the ErrorResult, so the observer can show
                    // the server's own message.
                    throw new ErrorResult(model.getCode(), model.getMsg());
                }
                return value;
            };
        }
    }
}
