/*
 * Shows a centered, cancelable dialog that displays rule text supplied through setContent and
 * closes when iv_miss is tapped or the user touches outside it.
 */
package com.bridario.module_first.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.module_first.R;

public class RedBagRuleDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;
        TextView tvRule;


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_red_bag_rule);
            tvRule = findViewById(R.id.tv_rule);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Only iv_miss is wired to onClick, so this dialog never calls the stored listener.
            setOnClickListener(R.id.iv_miss);
        }

        public Builder setListener(Builder.OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_miss) {
                dismiss();
            }
        }

        /**
         * Relies on the constructor having bound tvRule. The given text replaces whatever the
         * layout held, so it can be called again to swap the rules shown.
         */
        public void setContent(String rule){
            tvRule.setText(rule);
        }


        public interface OnListener {
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
