/*
 * Looks up the fragment's required RecyclerView in the source view when constructed and stores it
 * in the fragment's rvCall field. unbind clears that field and this binding's own target
 * reference, so any later call to unbind throws instead of passing silently.
 */
package com.bridario.module_first.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridario.module_first.R;

/**
 * Binds FirstCallListFragment's coupon list and releases it in unbind.
 */
public class FirstCallListFragment_ViewBinding implements Unbinder {
  private FirstCallListFragment target;

  public FirstCallListFragment_ViewBinding(FirstCallListFragment target, View source) {
    this.target = target;

    target.rvCall = Utils.findRequiredViewAsType(source, R.id.rv_call, "field 'rvCall'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirstCallListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCall = null;
  }
}
