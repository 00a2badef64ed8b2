/*
 * Shows a centered exit prompt with an animated iv_ros image and a money label that callers fill
 * through setContent. The animation is set up and started in the constructor and cancelled in
 * dismissDialog. Tapping iv_dismiss cancels the animation, closes the dialog and finishes the host
 * activity. Tapping iv_ros leaves the dialog open and animating and hands it to the listener,
 * which decides whether to call dismissDialog.
 */
package com.bridario.module_first.mine.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.module_first.R;

public class ExitRedBagDialog {

    public static final class Builder extends BaseDialog.Builder<ExitRedBagDialog.Builder> {

        private OnListener mListener;
        private ImageView ivRos;
        TextView mTvMoney;
        AnimatorSet animatorSet = new AnimatorSet();


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_exit_red_bag);
            mTvMoney = findViewById(R.id.tv_money);
            ivRos = findViewById(R.id.iv_ros);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(true );
            setOnClickListener(R.id.iv_ros, R.id.iv_dismiss);
            AnimatorUtils.setSeckill(ivRos,animatorSet);
            animatorSet.start();
        }

        public Builder setListener(ExitRedBagDialog.Builder.OnListener listener) {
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
                // Unlike the other branch, nothing is closed here, so the listener must be set
                // before this click and must dismiss the dialog itself if needed; calling
                // dismissDialog rather than dismiss also stops the animation.
                mListener.onLook(getDialog());
            }
        }

        public void setContent(String money){
            mTvMoney.setText(money);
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
