/*
 * Builds a centered exit prompt with an animated iv_ros image, started by the constructor through
 * AnimatorUtils.setSeckill on the shared AnimatorSet. Both click paths go through dismissDialog,
 * so the animation is cancelled before the window closes. The iv_dismiss path then finishes the
 * host activity, and the iv_ros path reports to the listener instead.
 */
package com.bridario.module_first.mine.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.module_first.R;

public class ExitScapeCardDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;
        private ImageView ivRos;
        AnimatorSet animatorSet = new AnimatorSet();


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_exit_scape_card);
            ivRos = findViewById(R.id.iv_ros);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(true );
            setOnClickListener(R.id.iv_ros, R.id.iv_dismiss);
            AnimatorUtils.setSeckill(ivRos,animatorSet);
            animatorSet.start();
        }

        public Builder setListener(ExitScapeCardDialog.Builder.OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismissDialog();
                getActivity().finish();
            } else if (view.getId() == R.id.iv_ros) {
                // Closed before notifying, so onLook receives a dialog that is already dismissed;
                // mListener must have been set through setListener first, or this call throws a
                // NullPointerException.
                dismissDialog();
                mListener.onLook(getDialog());
            }
        }
        public void dismissDialog(){
            // Cancelling first keeps the set from running on after the window is gone.
            animatorSet.cancel();
            dismiss();
        }

        public interface OnListener {
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
