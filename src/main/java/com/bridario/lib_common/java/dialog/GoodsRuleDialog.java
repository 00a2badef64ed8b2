/*
 * Builds the product page's rebate dialog: the constructor sets the layout, centres it and routes
 * three clicks to onClick, and setContent fills the text. Any click closes the dialog first; the
 * look and rule buttons then call the listener, while the close icon matches neither branch and
 * only closes.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;

/**
 * The rebate dialog of a product page: shows its content, and its two buttons go to the listener
 * (buy with the coupon, read the rules).
 */
public class GoodsRuleDialog {

    public static final class Builder extends BaseDialog.Builder<GoodsRuleDialog.Builder> {

        private final TextView mTvContent;
        private OnListener mListener;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_goods_rule);
            mTvContent = findViewById(R.id.tv_content);
            setGravity(Gravity.CENTER);
            setOnClickListener(R.id.iv_dismiss, R.id.tv_look, R.id.tv_rule);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setContent(String content) {
            mTvContent.setText(content);
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismissing before calling the listener lets it open a page or another dialog without
            // this one still on top.
            dismiss();
            if (v.getId() == R.id.tv_look) {
                // The listener must be set before a look or rule tap, since it is called without a
                // null check.
                mListener.onLook();
            } else if (v.getId() == R.id.tv_rule) {
                mListener.onRule();
            }
        }

        public interface OnListener {
            void onLook();

            void onRule();
        }
    }
}
