/*
 * Binds FirstHomeFragment's view fields and click handlers from an inflated view, and later undoes
 * that binding. The constructor looks up each required view by id and stores it in the matching
 * fragment field. It gives each of the seven ids named in the fragment's @OnClick a listener that
 * forwards to target.onClick. Click views are also kept in private fields. unbind nulls the
 * fragment's view fields, detaches those listeners and drops the target, and a second call throws.
 */
package com.bridario.module_first.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridario.module_first.R;

public class FirstHomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value here marks the binding as already cleared.
   */
  private FirstHomeFragment target;

  /**
   * These references exist only so unbind can remove the click listeners it attached.
   */
  private View viewIvGet;
  private View viewIvBigGet;
  private View viewIvHb;
  private View viewIvMagnifying;
  private View viewTvGoods;
  private View viewIvNews;
  private View viewRlSearch;

  @UiThread
  public FirstHomeFragment_ViewBinding(final FirstHomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description if the layout lacks the id, so the layout must
    // contain every id listed here.
    view = Utils.findRequiredView(source, R.id.iv_get, "field 'ivGet' and method 'onClick'");
    target.ivGet = Utils.castView(view, R.id.iv_get, "field 'ivGet'", AppCompatImageView.class);
    viewIvGet = view;
    // Each clickable view gets its own debouncing listener, and each one funnels into the single
    // onClick, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_big_get, "field 'ivBigGet' and method 'onClick'");
    target.ivBigGet = Utils.castView(view, R.id.iv_big_get, "field 'ivBigGet'", AppCompatImageView.class);
    viewIvBigGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.tlHome = Utils.findRequiredViewAsType(source, R.id.tl_home, "field 'tlHome'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.clHome = Utils.findRequiredViewAsType(source, R.id.cl_home, "field 'clHome'", CoordinatorLayout.class);
    target.ablHome = Utils.findRequiredViewAsType(source, R.id.abl_home, "field 'ablHome'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_hb, "field 'mIvHb' and method 'onClick'");
    target.mIvHb = Utils.castView(view, R.id.iv_hb, "field 'mIvHb'", AppCompatImageView.class);
    viewIvHb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlGet = Utils.findRequiredViewAsType(source, R.id.rl_get, "field 'mRlGet'", RelativeLayout.class);
    target.mRlHome = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mRlHome'", RelativeLayout.class);
    // iv_magnifying has no fragment field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_magnifying, "method 'onClick'");
    viewIvMagnifying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "method 'onClick'");
    viewTvGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news, "method 'onClick'");
    viewIvNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstHomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGet = null;
    target.ivBigGet = null;
    target.tlHome = null;
    target.mViewPager = null;
    target.mSmartRefresh = null;
    target.clHome = null;
    target.ablHome = null;
    target.mIvHb = null;
    target.mRlGet = null;
    target.mRlHome = null;

    // Clearing each listener stops these views from still referencing the fragment through the
    // forwarding listener.
    viewIvGet.setOnClickListener(null);
    viewIvGet = null;
    viewIvBigGet.setOnClickListener(null);
    viewIvBigGet = null;
    viewIvHb.setOnClickListener(null);
    viewIvHb = null;
    viewIvMagnifying.setOnClickListener(null);
    viewIvMagnifying = null;
    viewTvGoods.setOnClickListener(null);
    viewTvGoods = null;
    viewIvNews.setOnClickListener(null);
    viewIvNews = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
