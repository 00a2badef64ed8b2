/*
 * Ties a WaitDialog to the lifetime of a request. The dialog appears when the subscription starts
 * and goes away on completion or on error, and errors still reach BaseObserver's handling.
 */
package com.bridario.lib_common.java.http.observer;

import android.app.Activity;

import com.bridario.lib_common.java.view.WaitDialog;

import io.reactivex.disposables.Disposable;

/**
 * Shows the loading dialog from subscription until the reply or the error arrives.
 */
public class LoadingObserver<T> extends BaseObserver<T> {
    private final WaitDialog.Builder mDialog;

    public LoadingObserver(Activity activity) {
        mDialog = new WaitDialog.Builder(activity);
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDialog.show();
    }

    @Override
    public void onError(Throwable e) {
        mDialog.dismiss();
        // The dialog is dismissed first, so it is already gone when the inherited error handling
        // runs.
        super.onError(e);
    }

    @Override
    public void onComplete() {
        mDialog.dismiss();
    }
}
