/*
 * Builder for the centred dialog_wait dialog that LoadingObserver and requestNetData show while a
 * request runs.
 */
package com.bridario.lib_common.java.view;

import android.app.Activity;
import android.view.Gravity;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;

/**
 * The loading dialog shown while a request runs.
 */
public class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_wait);
            setGravity(Gravity.CENTER);
            // The user cannot dismiss it, so code must, as those callers do once the request ends.
            setCancelable(false);
        }
    }
}
