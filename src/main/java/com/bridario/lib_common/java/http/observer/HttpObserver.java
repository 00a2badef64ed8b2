/*
 * Base observer for requests that keeps the Context it was built with, for subclasses to use.
 */
package com.bridario.lib_common.java.http.observer;

import android.content.Context;

/**
 * A BaseObserver that belongs to a screen.
 */
public class HttpObserver<T> extends BaseObserver<T> {
    protected final Context mContext;

    public HttpObserver(Context context) {
        mContext = context;
    }
}
