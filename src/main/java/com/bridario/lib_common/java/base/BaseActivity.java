/*
 * A screen subclass overrides initLayout and the init hooks it needs. onCreate calls initLayout
 * twice, once to decide and once to inflate, so it must return the same id both times.
 * mBaseBinding, mBindView and mViewModel stay null for a screen that returns 0, so setBaseTitle
 * and hideTitleBar then have no binding to act on. The wait dialog builder is created on the first
 * show and reused for every later one.
 */
package com.bridario.lib_common.java.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.BarUtils;
import com.bridario.lib_common.R;
import com.bridario.lib_common.databinding.ActivityBaseBinding;
import com.bridario.lib_common.java.view.WaitDialog;
import com.hjq.bar.TitleBar;

/**
 * Base of the app's screens. A screen whose initLayout returns a layout gets it bound under the
 * common title bar, and then initViewModel, initView, initLiveData and initRequest run in that
 * order. A screen that sets its own content view names its title bar with initTopbar.
 */
public class BaseActivity<VM extends ViewModel, VB extends ViewDataBinding> extends AppCompatActivity {
    protected VM mViewModel;
    protected VB mBindView;
    protected ActivityBaseBinding mBaseBinding;
    protected Context mContext;
    private WaitDialog.Builder mWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // A value of 0 skips the base layout and all four init hooks.
        if (initLayout() == 0) {
            return;
        }
        // The base layout has to be set first, because the screen's layout is inflated into its
        // fl_content frame.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        mBaseBinding.commonTitle.ivBack.setOnClickListener(v -> finish());
        // attachToParent is true, so the screen's root is added to the frame at once and the views
        // exist before initView runs.
        mBindView = DataBindingUtil.inflate(getLayoutInflater(), initLayout(), mBaseBinding.flContent, true);
        // Lets LiveData used in the layout follow this activity's lifecycle.
        mBindView.setLifecycleOwner(this);
        // The view model is made after the views are bound but before initView, so initView can
        // use both.
        mViewModel = initViewModel();
        initView();
        initLiveData();
        initRequest();
    }

    public int initLayout() {
        return 0;
    }

    public VM initViewModel() {
        return null;
    }

    public void initView() {
    }

    public void initLiveData() {
    }

    public void initRequest() {
    }

    public BaseActivity<VM, VB> getActivity() {
        return this;
    }

    public void initTopbar(String title) {
        // Looks up title_bar in whatever content the screen has set, so the screen needs a view
        // with that id in its own layout.
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(title);
    }

    public void setBaseTitle(String title) {
        mBaseBinding.commonTitle.tvTitle.setText(title);
    }

    public void hideTitleBar() {
        mBaseBinding.commonTitle.getRoot().setVisibility(View.GONE);
    }

    public void setTransparentStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    public WaitDialog.Builder showLoadingDialog() {
        // Returns the shared builder so that the caller can change the dialog after it shows.
        showDialog();
        return mWaitDialog;
    }

    public void showDialog() {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this);
        }
        mWaitDialog.show();
    }

    public void dismissDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }
}
