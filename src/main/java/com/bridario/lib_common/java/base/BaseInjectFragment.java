package com.bridario.lib_common.java.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * The base of fragments that Hilt injects; the contract is BaseFragment's.
 */
public class BaseInjectFragment<VM extends ViewModel, VB extends ViewDataBinding> extends BaseFragment<VM, VB> {
}
