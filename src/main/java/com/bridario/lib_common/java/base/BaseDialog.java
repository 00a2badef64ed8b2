/*
 * Wraps an AppCompatDialog themed with BaseDialogTheme in a fluent builder whose setters return
 * the subclass type B, so that chained calls keep the subclass's methods. setContentView must run
 * before findViewById or setOnClickListener, because both search the inflated content view. All
 * clicks registered by id reach the single onClick, which subclasses override and tell apart by
 * view id. show first checks that the owning activity is not finishing.
 */
package com.bridario.lib_common.java.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.bridario.lib_common.R;

/**
 * A dialog built through its Builder: the builder inflates the content, routes clicks of the
 * given ids to onClick, and shows or dismisses the dialog.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {
        private final Activity mActivity;
        private final BaseDialog mDialog;
        private View mContentView;

        public Builder(Context context) {
            // Resolves the activity behind the context; inflation, startActivity and the finishing
            // check in show all use it.
            mActivity = ActivityUtils.getActivityByContext(context);
            mDialog = new BaseDialog(context);
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated with no parent, so the layout params of the root are not applied; the
            // dialog then takes the view as its content.
            mContentView = LayoutInflater.from(mActivity).inflate(id, null);
            mDialog.setContentView(mContentView);
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public B setAnimStyle(int id) {
            mDialog.getWindow().setWindowAnimations(id);
            return (B) this;
        }

        public B setGravity(int gravity) {
            Window window = mDialog.getWindow();
            window.setGravity(gravity);
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                // An id that is not in the content view makes findViewById return null, and this
                // line then throws, so pass only ids from the inflated layout.
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View v) {
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public Activity getActivity() {
            return mActivity;
        }

        public void startActivity(Intent intent) {
            mActivity.startActivity(intent);
        }

        public boolean isShowing() {
            return mDialog.isShowing();
        }

        public void show() {
            // Skips the show while the activity is finishing, since a dialog cannot be attached to
            // a window that is going away.
            if (!mActivity.isFinishing()) {
                mDialog.show();
            }
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
