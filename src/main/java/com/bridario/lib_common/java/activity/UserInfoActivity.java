/*
 * Profile screen that loads the user's name, sex and avatar from the server, lets the sex be
 * changed through a bottom picker, and saves the change with a right-hand "保存" button.
 * getUserBaseInfo fills the views and remembers the avatar URL. The sex picker only rewrites the
 * sex label, and save reads that label back in changeUserInfo, which sends sex and the remembered
 * avatar and closes the screen on success. Sex is coded as "1" for 女 and "2" for anything else in
 * both the load and the save path, so the label text carries the choice from picker to request.
 */
package com.bridario.lib_common.java.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.lib_common.java.util.L;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Route(path = "/common/PersonInforActivity")
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final int IMAGE_PICKER = 102;
    @BindView(7104)
    TextView mTvRight;
    @BindView(5591)
    QMUIRadiusImageView mImgIcon;
    @BindView(6997)
    TextView mTvChanggeName;
    @BindView(7052)
    TextView mTvName;
    @BindView(6602)
    RelativeLayout mRlName;
    @BindView(7119)
    TextView mTvSex;
    @BindView(6607)
    RelativeLayout mRlSex;
    private List<String> mList;
    private String path = "";
    /**
     * Avatar URL from the last successful load; save sends it back unchanged.
     */
    private String avatar;
    /**
     * Selects the save path: "2" goes to postPath, any other value to changeUserInfo.
     */
    private String state = "1";
    private String sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initTopbar("个人资料");
        mTvRight.setText("保存");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With state still at its initial "1", save calls changeUserInfo with the stored
                // avatar.
                if (state.equals("2")) {
                    postPath();
                } else {
                    changeUserInfo(avatar);
                }
            }
        });
        // The request is asynchronous; mList is set right after it, before any tap can open the
        // picker that reads the list.
        getUserBaseInfo();
        // Picker options by index: 0 is 男 and 1 is 女, matching the labels written by
        // getUserBaseInfo.
        mList = new ArrayList<>(Arrays.asList("男", "女"));
    }

    /**
     * 获取用户基础信息
     */
    private void getUserBaseInfo() {
        NetWorkManager.getRequest().baseInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UserInfoActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<BaseInfoBean>(this) {
                    @Override
                    protected void onSuccess(BaseInfoBean t) {
                        mTvName.setText(t.getName());
                        // Sex 1 shows 女 and stores "1"; every other value, including 0 or an
                        // unknown code, shows 男 and stores "2".
                        if (t.getSex() == 1) {
                            mTvSex.setText("女");
                            sex = "1";
                        } else {
                            mTvSex.setText("男");
                            sex = "2";
                        }
                        // Kept so that saving can resend the current avatar without the user
                        // picking a new one.
                        avatar = t.getAvatar();
                        ImageloaderUtil.load(mImgIcon, t.getAvatar());
                    }

                    @Override
                    protected void onRefresh() {
                        getUserBaseInfo();
                    }
                });
    }

    @Override
    @OnClick({5591, 6997, 6602, 6607})
    public void onClick(View view) {
        // only the sex row reacts; the avatar and name rows do nothing
        if (view.getId() == R.id.rl_sex) {
            OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes mList, so choosing the second entry sets the label to 女;
                    // nothing is sent until save.
                    mTvSex.setText(mList.get(options1));
                }
            }).isDialog(true).build();
            final Dialog mDialog = pvCustomOptions.getDialog();
            if (mDialog != null) {
                // Stretches the picker container to the full screen width with no side margins and
                // pins it to the bottom.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
                WindowManager wm = getWindowManager();
                DisplayMetrics metrics = new DisplayMetrics();
                Display defaultDisplay = wm.getDefaultDisplay();
                defaultDisplay.getMetrics(metrics);
                params.width = metrics.widthPixels;
                params.leftMargin = 0;
                params.rightMargin = 0;

                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {

                    dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }

            // Options are supplied after the dialog layout is adjusted and just before the picker
            // is shown.
            pvCustomOptions.setPicker(mList);
            pvCustomOptions.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code; no result is handled here.
        L.v("LocalMedia", "requestCode" + requestCode);
    }

    private void changeUserInfo(String img) {
        Map<String, String> map = new ArrayMap<>();
        // Sex is read back from the label: 女 becomes "1" and any other text becomes "2", the same
        // coding used when loading.
        if (mTvSex.getText().toString().equals("女")) {
            map.put("sex", "1");
        } else {
            map.put("sex", "2");
        }
        map.put("avatar", img);
        // The sex and avatar map is serialized with fastjson and sent as one string field named
        // newInfoJson.
        String newInfoJson = JSON.toJSONString(map);
        Map<String, String> requestMap = new ArrayMap<>();
        requestMap.put("newInfoJson", newInfoJson);
        NetWorkManager.getRequest().changeInfo(HttpUtil.getRequestBody(requestMap))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UserInfoActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject t) {
                        ToastUtils.showLong("提交成功");
                        finish();
                    }

                    @Override
                    protected void onRefresh() {
                        // A refresh reloads the profile instead of resending the save.
                        getUserBaseInfo();
                    }
                });
    }

    private void postPath() {
    }
}
