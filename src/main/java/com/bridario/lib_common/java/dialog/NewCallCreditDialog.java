/*
 * Builds the phone-fee video offer dialog. Its one button always calls the listener's onLook,
 * whatever it shows; after a counted video, setContent swaps the texts to say today's video is
 * done, and the listener decides what the next tap does.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;

/**
 * Offers a reward video that counts a day towards unlocking a phone-fee coupon; once a video is
 * counted it says so.
 */
public class NewCallCreditDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_new_call_credit);
            setOnClickListener(R.id.tv_look);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Only shows the dialog; no ad is loaded here.
         */
        public void showBannerVideo() {
            show();
        }

        /**
         * The text after a counted video.
         */
        public void setContent() {
            ((TextView) findViewById(R.id.tv_content)).setText("今日视频已完成，明天再来");
            ((TextView) findViewById(R.id.tv_look)).setText("知道了");
        }

        public void onDestroy() {
            dismiss();
        }

        @Override
        public void onClick(View v) {
            // Reached only from tv_look, the one wired view; a listener must be set first, as it
            // is called without a check.
            mListener.onLook();
        }

        public interface OnListener {
            void onLook();
        }
    }
}
