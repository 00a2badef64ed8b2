/*
 * Connects SettingActivity's annotated fields to the views in its layout and routes taps on seven
 * views to its onClick. The constructor looks each view up by id in the given root, failing if the
 * view is missing or has the wrong type. It assigns each view to the activity's field and keeps
 * every clickable view so unbind can later detach its listener. unbind clears every field and
 * listener once; calling it a second time throws.
 */
package com.bridario.lib_common.java.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.view.MySwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * These seven clickable views are held only so unbind can remove their listeners; they are six
   * rows and the logout text.
   */
  private View view3348;

  private View view3992;

  private View view33df;

  private View view3346;

  private View view5293;

  private View view52ab;

  private View view36c5;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With only the activity given, the lookup root is the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, if the id is absent from the layout or the
    // view has another type.
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'mRlAboutUs' and method 'onClick'");
    target.mRlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'mRlAboutUs'", RelativeLayout.class);
    view3348 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the tapped view to
    // target.onClick, which then branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_address, "field 'mRlSettingAddress' and method 'onClick'");
    target.mRlSettingAddress = Utils.castView(view, R.id.rl_setting_address, "field 'mRlSettingAddress'", RelativeLayout.class);
    view3992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "field 'mRlUserProtocol' and method 'onClick'");
    target.mRlUserProtocol = Utils.castView(view, R.id.rl_user_protocol, "field 'mRlUserProtocol'", RelativeLayout.class);
    view33df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_privacy, "field 'mRlUserPrivacy' and method 'onClick'");
    target.mRlUserPrivacy = Utils.castView(view, R.id.rl_user_privacy, "field 'mRlUserPrivacy'", RelativeLayout.class);
    view3346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_account, "field 'mRlDeleteAccount' and method 'onClick'");
    target.mRlDeleteAccount = Utils.castView(view, R.id.rl_delete_account, "field 'mRlDeleteAccount'", RelativeLayout.class);
    view5293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onClick'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    view52ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two switches are bound as fields only; their checked-change listeners are set in
    // SettingActivity.onCreate.
    target.btnMessagePush = Utils.findRequiredViewAsType(source, R.id.btn_message_push, "field 'btnMessagePush'", MySwitchButton.class);
    target.btnUserRec = Utils.findRequiredViewAsType(source, R.id.btn_personalized_effect, "field 'btnUserRec'", MySwitchButton.class);
    // The update row has a click handler but no field, so it is looked up with findRequiredView
    // and kept only in view36c5.
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    view36c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against double unbinding, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAppName = null;
    target.mRlAboutUs = null;
    target.mRlSettingAddress = null;
    target.mRlUserProtocol = null;
    target.mRlUserPrivacy = null;
    target.mRlDeleteAccount = null;
    target.mTvLogout = null;
    target.btnMessagePush = null;
    target.btnUserRec = null;

    // Removing the listeners stops the views from holding the activity through the final target
    // captured by each listener.
    view3348.setOnClickListener(null);
    view3348 = null;
    view3992.setOnClickListener(null);
    view3992 = null;
    view33df.setOnClickListener(null);
    view33df = null;
    view3346.setOnClickListener(null);
    view3346 = null;
    view5293.setOnClickListener(null);
    view5293 = null;
    view52ab.setOnClickListener(null);
    view52ab = null;
    view36c5.setOnClickListener(null);
    view36c5 = null;
  }
}
