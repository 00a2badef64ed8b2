/*
 * Shows a centered exit prompt whose iv_ros image is animated from the moment the builder is
 * constructed. The constructor hands the ImageView and the shared AnimatorSet to
 * AnimatorUtils.setSeckill and starts the set, and dismissDialog cancels it before closing.
 * Tapping iv_dismiss closes the dialog and finishes the host activity, while tapping iv_ros closes
 * it and then passes it to the listener.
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

public class ExitLuckyWheelDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;
        private ImageView ivRos;
        /**
         * Shared between the constructor, which starts it, and dismissDialog, which cancels it.
         */
        AnimatorSet animatorSet = new AnimatorSet();


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_exit_lucky);
            ivRos = findViewById(R.id.iv_ros);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(true );
            setOnClickListener(R.id.iv_ros, R.id.iv_dismiss);
            AnimatorUtils.setSeckill(ivRos,animatorSet);
            animatorSet.start();
        }

        public Builder setListener(ExitLuckyWheelDialog.Builder.OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismissDialog();
                // Finishing the activity after dismissing makes the close button leave the screen
                // that owns this dialog, not just the prompt.
                getActivity().finish();
            } else if (view.getId() == R.id.iv_ros) {
                dismissDialog();
                mListener.onLook(getDialog());
            }
        }
        public void dismissDialog(){
            animatorSet.cancel();
            dismiss();
        }

        public interface OnListener {
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
