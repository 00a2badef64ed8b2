/*
 * onAttach casts the host context to BaseActivity, so these fragments must be hosted by a
 * BaseActivity, or attaching throws a ClassCastException. initLayout is read in onCreateView and
 * again in onViewCreated, so it must keep returning the same id. The wait dialog builder is made
 * on first use from the host activity and reused after that.
 */
package com.bridario.lib_common.java.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.bridario.lib_common.java.view.WaitDialog;

/**
 * Base of the app's fragments, in the manner of BaseActivity: a fragment whose initLayout returns
 * a layout gets it bound, and then initViewModel, initView, initLiveData and initRequest run; a
 * fragment that builds its own view overrides onCreateView.
 */
public class BaseFragment<VM extends ViewModel, VB extends ViewDataBinding> extends Fragment {
    protected VM mViewModel;
    protected VB mBindView;
    protected Context mContext;
    protected BaseActivity mActivity;
    private WaitDialog.Builder mWaitDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (initLayout() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBindView = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // The fragment is the lifecycle owner for the LiveData used in the layout.
        mBindView.setLifecycleOwner(this);
        return mBindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips the hooks for a fragment with no layout, which matches onCreateView returning the
        // default view.
        if (initLayout() == 0) {
            return;
        }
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

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void showDialog() {
        if (mWaitDialog == null) {
            // requireActivity throws if the fragment is not attached, so this may be called only
            // while it is attached.
            mWaitDialog = new WaitDialog.Builder(requireActivity());
        }
        mWaitDialog.show();
    }

    public void dismissDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }
}
