/*
 * Shows a non-cancellable welcome dialog that asks the user to accept the user agreement and the
 * privacy policy, with the app name filled into its title and intro text. Clicking either document
 * link opens BaseWebActivity with the matching url plus the app and channel codes, and leaves the
 * dialog open. Agreeing stores the accepted flag through UserInfoManager, dismisses the dialog and
 * calls onLook. Disagreeing leaves this dialog up and shows UserProtocolBackDialogFragment over
 * it.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetHeaderInfo;
import com.bridario.lib_common.kotlin.base.BaseWebActivity;

public class UserProtocolDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>
    {

        private TextView tvTitle;
        private TextView tvTopContent;
        /**
         * Held because the disagree branch needs this activity's fragment manager to show the
         * follow-up dialog.
         */
        private AppCompatActivity myActivity;
        //接口
        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(AppCompatActivity activity) {
            super(activity);
            myActivity = activity;
            setContentView(R.layout.fragment_dialog_user_protocol);
            tvTitle = findViewById(R.id.tv_welcome_title);
            tvTopContent = findViewById(R.id.tv_top_content);

            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);// 设置对话框的对齐方式
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.tv_user_protocol, R.id.tv_user_policy, R.id.btn_agree, R.id.tv_disagree);
            // Must run after the findViewById calls above, since it writes into tvTitle and
            // tvTopContent.
            initView();
        }

        private void initView() {
            // The app name is read once at construction, so both texts stay fixed for the life of
            // this builder.
            tvTitle.setText("欢迎使用" + AppUtils.getAppName());
            tvTopContent.setText("亲爱的用户，感谢您选择" + AppUtils.getAppName() + "app！我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，在您使用我们产品时，请务必阅读:");
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_user_protocol) {
                // Both link branches build the same intent and differ only in the url extra,
                // passing the keys url, appcode and channelCode.
                Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                intent.putExtra("url", HttpConfig.UserAgreementUrl);
                intent.putExtra("appcode", NetHeaderInfo.getAppCode());
                intent.putExtra("channelCode", NetHeaderInfo.getChannelCode());
                startActivity(intent);
            } else if (v.getId() == R.id.tv_user_policy) {
                Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                intent.putExtra("url", HttpConfig.PrivacyAgreementUrl);
                intent.putExtra("appcode", NetHeaderInfo.getAppCode());
                intent.putExtra("channelCode", NetHeaderInfo.getChannelCode());
                startActivity(intent);
            } else if (v.getId() == R.id.btn_agree) {
                // The flag is saved before dismissing, so it is stored even if onLook throws;
                // onLook needs setListener to have been called first.
                UserInfoManager.setIsShowUserProtocolDialog(true);
                dismiss();
                mListener.onLook();
            } else if (v.getId() == R.id.tv_disagree) {
                // There is no dismiss here, so the protocol dialog stays behind the new fragment,
                // which is shown with an empty tag.
                UserProtocolBackDialogFragment fragment = new UserProtocolBackDialogFragment();
                fragment.show(myActivity.getFragmentManager(), "");
            }
        }

        /**
         * Has only a default method, so callers implement it with an anonymous class that
         * overrides onLook.
         */
        public interface OnListener {
            default void onLook() {
            }
        }
    }
}
