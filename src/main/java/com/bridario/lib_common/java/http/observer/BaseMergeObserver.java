/*
 * Adapts a chain of Object items to BaseObserver: each item is cast to ResponseModel and passed to
 * an inner BaseObserver, whose success and failure calls come back to this class's overridable
 * onSuccess and onFailed.
 */
package com.bridario.lib_common.java.http.observer;

import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.kotlin.support.CommonUtilsKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes a chain whose items are typed Object (after flatMap) but are still ResponseModel
 * replies, and handles them as BaseObserver does.
 */
public class BaseMergeObserver<T> implements Observer<Object> {
    private final BaseObserver<T> mObserver = new BaseObserver<T>() {
        @Override
        protected void onSuccess(T t) {
            BaseMergeObserver.this.onSuccess(t);
        }

        @Override
        protected void onFailed(int code, String desc) {
            BaseMergeObserver.this.onFailed(code, desc);
        }
    };

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        // An item that is not a ResponseModel throws ClassCastException here.
        mObserver.onNext((ResponseModel<T>) o);
    }

    @Override
    public void onError(Throwable e) {
        mObserver.onError(e);
    }

    @Override
    public void onComplete() {
    }

    protected void onRefresh() {
    }

    protected void onSuccess(T t) {
    }

    protected void onFailed(int code, String desc) {
        // Default failure handling toasts the message; override to change it.
        CommonUtilsKt.toastMSG(desc);
    }
}
