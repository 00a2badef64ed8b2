/*
 * Turns RxJava responses wrapped in ResponseModel into two hooks that subclasses override,
 * onSuccess and onFailed. onNext passes the payload on only when the response code equals
 * HttpConfig.SUCCESS_CODE. onError sorts the throwable into network failures, server ErrorResult
 * codes and JSON parse errors. Server codes -999 and -998 skip both hooks and instead wipe the
 * stored user data and restart the app.
 */
package com.bridario.lib_common.java.http.observer;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.kotlin.http.ErrorResult;
import com.bridario.lib_common.kotlin.support.CommonUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.internal.http2.StreamResetException;

public class BaseObserver<T> implements Observer<ResponseModel<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onNext(ResponseModel<T> responseModel) {
        // Any other code is dropped here, so no failure hook runs for it.
        if (responseModel.getCode() == HttpConfig.SUCCESS_CODE) onSuccess(responseModel.getData());
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ConnectException || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof StreamResetException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException) {
            onFailed(-99, "网络连接失败,请稍后重试");
        }
        //服务器返回的错误
        else if (e instanceof ErrorResult) {
            ErrorResult errorResult = (ErrorResult) e;
            L.i("wwb_error", errorResult.getMsg());
            // Codes -999 and -998 end the session. Code 0 counts as success with a null payload,
            // so overrides of onSuccess must accept null.
            if (errorResult.getCode() == -999 || errorResult.getCode() == -998) {
                clearData();
            } else if (errorResult.getCode()==0){
                onSuccess(null);
            } else {
                onFailed(errorResult.getCode(), errorResult.getMsg());
            }
        } else if (e instanceof JsonSyntaxException) {
            // Debug builds only toast and log the parse error and never call onFailed, so a
            // subclass gets no callback for it there.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showLong("Json解析异常");
                L.d(e.getMessage());
                L.d("Json解析异常");
                e.printStackTrace();
            } else {
                onFailed(-9999, "网络连接失败");
            }
        } else {
            onFailed(-9999, "网络连接失败");
        }
    }

    @Override
    public void onComplete() {

    }

    protected void onRefresh() {

    }

    protected void onSuccess(T t) {
    }

    /**
     * By default this logs the code and shows desc as a toast; subclasses override it to replace
     * that handling.
     */
    protected void onFailed(int code, String desc) {
        L.i("wwb_error", code + "----" + desc);
        CommonUtilsKt.toastMSG(desc);
    }

    /**
     * User data is removed before the relaunch so that the restarted app comes up without the
     * previous user.
     */
    private void clearData(){
        UserInfoManager.removeAllData();
        ActivityUtils.finishAllActivities();
        AppUtils.relaunchApp();
    }
}
