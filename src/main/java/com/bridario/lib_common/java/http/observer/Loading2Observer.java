/*
 * Adds nothing to LoadingObserver: it shows and dismisses the same wait dialog for the given
 * activity.
 */
package com.bridario.lib_common.java.http.observer;

import android.app.Activity;

/**
 * A LoadingObserver for the profile screen.
 */
public class Loading2Observer<T> extends LoadingObserver<T> {

    public Loading2Observer(Activity activity) {
        super(activity);
    }
}
