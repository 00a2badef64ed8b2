/*
 * Shows a centered, cancelable dialog with two tap targets. A tap on ll_dialog forwards the
 * still-open dialog to the listener, while a tap on iv_dismiss just closes it.
 */
package com.bridario.module_first.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.module_first.R;

public class RosRedBagDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_ros_red_bag);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Both ids are routed to onClick below, which compares the clicked view's id to pick
            // the branch.
            setOnClickListener(R.id.ll_dialog, R.id.iv_dismiss);
        }

        public Builder setListener(Builder.OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (view.getId() == R.id.ll_dialog) {
                // The dialog is not dismissed here, so the listener must be set first and is
                // responsible for closing it.
                mListener.onLook(getDialog());
            }
        }

        public interface OnListener {
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
