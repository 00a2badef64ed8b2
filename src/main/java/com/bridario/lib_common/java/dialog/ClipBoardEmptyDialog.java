/*
 * Shows a centred dialog that animates in from the bottom, with a caller-set title and two
 * buttons. The constructor inflates the layout and binds its views, setView replaces the title
 * text, and setListener supplies the OnListener. Cancel only dismisses, confirm dismisses and then
 * calls onLook, and back presses and outside touches are ignored.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;

public class ClipBoardEmptyDialog {

    public static final class Builder
            extends BaseDialog.Builder<ClipBoardEmptyDialog.Builder>
    {

        private final AppCompatButton btnCancel;
        private final AppCompatImageButton btnConfirm;
        private final AppCompatTextView tvTitle;
        //接口
        private OnListener mListener;

        public ClipBoardEmptyDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_clip_board_empty);
            btnCancel = findViewById(R.id.btn_cancel);
            btnConfirm = findViewById(R.id.btn_confirm);
            tvTitle = findViewById(R.id.tv_title);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);// 设置对话框的对齐方式
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // Sends clicks on the cancel and confirm controls to onClick below.
            setOnClickListener(R.id.btn_cancel, R.id.btn_confirm);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_cancel) {
                dismiss();
            } else if (v.getId() == R.id.btn_confirm) {
                // Dismisses first and then calls back; setListener must have been called before
                // confirm is pressed.
                dismiss();
                mListener.onLook();
            }
        }

        /**
         * Has only a default method, so it is not a functional interface and callers implement it
         * with an anonymous class rather than a lambda.
         */
        public interface OnListener {
            default void onLook() {
            }
        }

        /**
         * Replaces the title text on the view bound in the constructor and can be called again to
         * change it.
         */
        public void setView(String title) {
            tvTitle.setText(title);
        }
    }
}
