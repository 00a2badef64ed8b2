/*
 * Subclasses supply the layout id and two hooks: onCreateView inflates the layout and binds its
 * annotated fields with ButterKnife, and onViewCreated then calls initView before initData, so the
 * fields are bound before either hook runs.
 */
package com.bridario.lib_common.java.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * A fragment bound with ButterKnife: its layout is inflated and bound, then initView and
 * initData run.
 */
public abstract class MyFragment<A extends Activity> extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    public A getAttachActivity() {
        // The cast is unchecked: a host of another activity type fails only where the caller uses
        // the result, and before attachment this returns null.
        return (A) getActivity();
    }
}
