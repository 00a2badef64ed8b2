/*
 * Binds UserInfoActivity's seven fields to views in its layout and forwards taps on the avatar
 * image, the change-name text, the name row and the sex row to its onClick. Views are looked up by
 * id in the given root and must exist with the declared type. The four clickable views are also
 * kept here so that unbind can clear their listeners after nulling every field.
 */
package com.bridario.lib_common.java.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.bridario.lib_common.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view33aa;

  private View view3913;

  private View view33ba;

  private View view3360;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the decor view, so setContentView must already have run, as it does in onCreate before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The save text is bound as a field only; its listener is set in onCreate rather than here.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'mImgIcon' and method 'onClick'");
    target.mImgIcon = Utils.castView(view, R.id.img_icon, "field 'mImgIcon'", QMUIRadiusImageView.class);
    view33aa = view;
    // Taps are debounced and passed to target.onClick, which reacts only to the sex row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changge_name, "field 'mTvChanggeName' and method 'onClick'");
    target.mTvChanggeName = Utils.castView(view, R.id.tv_changge_name, "field 'mTvChanggeName'", TextView.class);
    view3913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'mRlName' and method 'onClick'");
    target.mRlName = Utils.castView(view, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    view33ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'mRlSex' and method 'onClick'");
    target.mRlSex = Utils.castView(view, R.id.rl_sex, "field 'mRlSex'", RelativeLayout.class);
    view3360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mImgIcon = null;
    target.mTvChanggeName = null;
    target.mTvName = null;
    target.mRlName = null;
    target.mTvSex = null;
    target.mRlSex = null;

    // Detaching the listeners drops the reference to the activity that each listener holds through
    // the captured target.
    view33aa.setOnClickListener(null);
    view33aa = null;
    view3913.setOnClickListener(null);
    view3913 = null;
    view33ba.setOnClickListener(null);
    view33ba = null;
    view3360.setOnClickListener(null);
    view3360 = null;
  }
}
