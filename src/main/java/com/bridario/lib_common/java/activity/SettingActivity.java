/*
 * Settings screen that shows the app name and version, mirrors two server-side switches (message
 * push and user recommendation), and routes row taps to web pages, the upgrade check, account
 * deletion or logout. onCreate binds the views and starts getUserBaseInfo to set both switches
 * from the server. It then attaches listeners that send each toggle through changeSwitch. Taps
 * arrive in onClick, which asks for confirmation in a dialog before calling deleteAccount or
 * logout. Every request is tied to the activity lifecycle and disposed at ON_DESTROY, and both
 * destructive calls end in clearData, which wipes user data and restarts the app.
 */
package com.bridario.lib_common.java.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.AppCodeUtils;
import com.bridario.lib_common.java.view.MySwitchButton;
import com.bridario.lib_common.kotlin.utils.CommonUtilsKt;
import com.tencent.bugly.beta.Beta;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

/**
 * 设置页面
 */
@Route(path = "/common/SettingActivity")
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(6597)
    RelativeLayout mRlAboutUs;
    @BindView(6606)
    RelativeLayout mRlSettingAddress;
    @BindView(6617)
    RelativeLayout mRlUserProtocol;
    @BindView(6616)
    RelativeLayout mRlUserPrivacy;
    @BindView(6600)
    RelativeLayout mRlDeleteAccount;
    @BindView(6984)
    TextView mTvAppName;
    @BindView(7043)
    TextView mTvLogout;
    @BindView(5284)
    MySwitchButton btnMessagePush;
    @BindView(5286)
    MySwitchButton btnUserRec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // ButterKnife.bind must follow setContentView because it looks the annotated views up in
        // the inflated layout; every bound field is null before this call.
        ButterKnife.bind(this);
        initTopbar("设置");

        // The result arrives asynchronously and sets both switches through handleSwitchButton.
        getUserBaseInfo();

        // Shows the app name, two spaces, then "v" followed by the version name.
        mTvAppName.setText(AppUtils.getAppName() + "  v" + AppUtils.getAppVersionName());

        // A checked state maps to status 1 and unchecked to 0; the string names the server-side
        // switch being changed.
        btnMessagePush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changeSwitch(buttonView, isChecked ? 1 : 0, "messagePush");
        });

        btnUserRec.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changeSwitch(buttonView, isChecked ? 1 : 0, "userRec");
        });
    }

    @Override
    @OnClick({6617, 6606, 6616, 6597, 7043, 6600, 6615})
    public void onClick(View v) {
        // Rows are told apart by view id, so a new row needs both an entry in the @OnClick list
        // and a branch here.
        int id = v.getId();
        if (id == R.id.rl_user_protocol) {//用户协议
            ActivityUtil.startUserWebViewActivity("用户协议", HttpConfig.UserAgreementUrl);
        } else if (id == R.id.rl_user_privacy) {//隐私协议
            ActivityUtil.startUserWebViewActivity("隐私协议", HttpConfig.PrivacyAgreementUrl);
        } else if (id == R.id.rl_setting_address) {//地址管理
        } else if (id == R.id.rl_about_us) {//关于我们
            // About-us navigation only happens when AppCodeUtils.isThird() is true; otherwise the
            // tap has no effect.
            if (AppCodeUtils.isThird()) {
                ARouter.getInstance().build("/third/AboutUsActivity").navigation();
            }
        } else if (id == R.id.rl_update) {//升级
            // Hands the upgrade check to the Beta upgrade library.
            Beta.checkUpgrade();
        } else if (id == R.id.rl_delete_account) {//删除账户
            // Deletion is destructive, so the request is only sent from the dialog's confirm
            // button; the cancel button has no listener and just closes the dialog.
            AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(this);
            deleteBuilder.setMessage("注销账号将删除此账号相关的所有数据，请谨慎操作！是否确认要注销？");
            deleteBuilder.setNegativeButton("取消", null);
            deleteBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteAccount();
                }
            });
            AlertDialog deleteDialog = deleteBuilder.create();
            deleteDialog.show();
        } else if (id == R.id.tv_logout) {//退出登录
            // Uses the same confirm-first pattern as deletion, leading to logout.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定要退出登录?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    logout();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }


    /**
     * 删除账号
     */
    private void deleteAccount() {
        // The subscription is bound to the activity through AutoDispose and disposed at
        // ON_DESTROY, so a response that arrives after the screen is destroyed is dropped.
        NetWorkManager.getRequest().deleteSelf()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SettingActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject t) {
                        // clearData wipes stored user data and restarts the app, so nothing after
                        // it on this screen can rely on the old session.
                        clearData();
                        ToastUtils.showLong("注销成功");
                    }

                    @Override
                    protected void onRefresh() {
                        // When the observer asks for a refresh, the whole request is simply sent
                        // again.
                        deleteAccount();
                    }
                });

    }


    /**
     * 退出登录
     */
    private void logout() {
        NetWorkManager.getRequest().loginOut()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(SettingActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<String>>(this) {
                    @Override
                    protected void onSuccess(List<String> t) {
                        clearData();
                        ToastUtils.showLong("退出成功");
                    }

                    @Override
                    protected void onRefresh() {
                        // As with deletion, a refresh repeats the logout request.
                        logout();
                    }
                });
    }


    /**
     * 获取用户基础信息
     */
    private void getUserBaseInfo() {
        NetWorkManager.getRequest().baseInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<BaseInfoBean>(this) {
                    @Override
                    protected void onSuccess(BaseInfoBean t) {
                        // Both switches are set from the server values, so the screen reflects
                        // stored settings rather than the layout defaults.
                        CommonUtilsKt.handleSwitchButton(btnUserRec,t.userRec);

                        CommonUtilsKt.handleSwitchButton(btnMessagePush,t.messagePush);
                    }

                    @Override
                    protected void onRefresh() {
                        getUserBaseInfo();
                    }
                });
    }

    /**
     * 切换开关
     */
    private void changeSwitch(final MySwitchButton button, final int status, final String name) {
        // Builds a two-entry body; for example, turning push on sends status "1" and name
        // "messagePush".
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("status", "" + status);
        requestMap.put("name", name);
        NetWorkManager.getRequest().getChangeSwitch(HttpUtil.getRequestBody(requestMap))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<String>>(this) {
                    @Override
                    protected void onSuccess(List<String> t) {
                        // Only on success is the button set to the sent status (0 stays 0,
                        // anything else becomes 1); nothing in this method resets the button when
                        // the call fails.
                        CommonUtilsKt.handleSwitchButton(button,status == 0 ? 0 : 1);
                    }
                });
    }

    /**
     * 清空数据
     */
    private void clearData() {
        // Order matters: user data is removed first so the relaunched app finds none, then this
        // screen and every other activity are finished before the restart.
        UserInfoManager.removeAllData();
        finish();
        ActivityUtils.finishAllActivities();
        AppUtils.relaunchApp();
    }
}
