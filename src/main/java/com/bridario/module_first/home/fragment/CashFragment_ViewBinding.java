/*
 * Binds the views of CashFragment's layout to the fragment's fields and wires click handling,
 * using ButterKnife's Utils lookups. The constructor does all the binding in one pass over the
 * inflated root `source`. Each clickable view, with or without a field on the fragment, is also
 * kept in this object so that unbind can detach its listener. Every click is routed to the single
 * `target.onClick(View)`, which must tell the views apart by id. unbind reverses the work once,
 * and a second call throws.
 */
package com.bridario.module_first.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.bridario.module_first.R;

/**
 * Holds the fragment plus one reference per clickable view; these are the only state shared
 * between the constructor and unbind.
 */
public class CashFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private CashFragment target;

  /**
   * This and the fifteen View fields below each keep one clickable view so unbind can clear its
   * listener; the banner views and the exchange, bicycle, phone and zero text views are not stored
   * on the fragment, so these fields are where they are held.
   */
  private View ivRedBag1View;

  private View ivRedBag2View;

  private View ivRedBag3View;

  private View ivRedBag4View;

  private View ivSignView;

  private View ivLuckyView;

  private View ivPacketView;

  private View ivCardView;

  private View ivBanner1View;

  private View ivBanner2View;

  private View ivBanner3View;

  private View ivBanner4View;

  private View tvExchangeView;

  private View tvBicycleView;

  private View tvPhoneView;

  private View tvZeroView;

  /**
   * `source` must be the root containing every id used below; any lookup that fails throws, and
   * binding stops at that view.
   */
  public CashFragment_ViewBinding(final CashFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not a TitleBar; the quoted
    // description names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // Found untyped first so the same View can be both cast into the fragment field and kept for
    // listener registration; the description mentions the method because a missing view would
    // break both bindings.
    view = Utils.findRequiredView(source, R.id.iv_red_bag1, "field 'mIvRedBag1' and method 'onClick'");
    target.mIvRedBag1 = Utils.castView(view, R.id.iv_red_bag1, "field 'mIvRedBag1'", ImageView.class);
    ivRedBag1View = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment, so
    // onClick sees at most one of a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag2, "field 'mIvRedBag2' and method 'onClick'");
    target.mIvRedBag2 = Utils.castView(view, R.id.iv_red_bag2, "field 'mIvRedBag2'", ImageView.class);
    ivRedBag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag3, "field 'mIvRedBag3' and method 'onClick'");
    target.mIvRedBag3 = Utils.castView(view, R.id.iv_red_bag3, "field 'mIvRedBag3'", ImageView.class);
    ivRedBag3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_bag4, "field 'mIvRedBag4' and method 'onClick'");
    target.mIvRedBag4 = Utils.castView(view, R.id.iv_red_bag4, "field 'mIvRedBag4'", ImageView.class);
    ivRedBag4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These content and withdraw labels are plain field bindings with no click handling, so unbind
    // only nulls them.
    target.mTvRedBagContent1 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content1, "field 'mTvRedBagContent1'", TextView.class);
    target.mTvRedBagWithdraw1 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw1, "field 'mTvRedBagWithdraw1'", TextView.class);
    target.mTvRedBagContent2 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content2, "field 'mTvRedBagContent2'", TextView.class);
    target.mTvRedBagWithdraw2 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw2, "field 'mTvRedBagWithdraw2'", TextView.class);
    target.mTvRedBagContent3 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content3, "field 'mTvRedBagContent3'", TextView.class);
    target.mTvRedBagWithdraw3 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw3, "field 'mTvRedBagWithdraw3'", TextView.class);
    target.mTvRedBagContent4 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_content4, "field 'mTvRedBagContent4'", TextView.class);
    target.mTvRedBagWithdraw4 = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_withdraw4, "field 'mTvRedBagWithdraw4'", TextView.class);
    // The sign, lucky, packet and card images are cast to AppCompatImageView, so the layout must
    // declare that type or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", AppCompatImageView.class);
    ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lucky, "field 'ivLucky' and method 'onClick'");
    target.ivLucky = Utils.castView(view, R.id.iv_lucky, "field 'ivLucky'", AppCompatImageView.class);
    ivLuckyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_packet, "field 'ivPacket' and method 'onClick'");
    target.ivPacket = Utils.castView(view, R.id.iv_packet, "field 'ivPacket'", AppCompatImageView.class);
    ivPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onClick'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", AppCompatImageView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rl_cash id is bound as a RelativeLayout, while rl_cash_top and rl_cash_middle are bound
    // as RecyclerViews despite the shared prefix, so the layout types must match these classes.
    target.rlCcash = Utils.findRequiredViewAsType(source, R.id.rl_cash, "field 'rlCcash'", RelativeLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", AppCompatTextView.class);
    target.rlCashTop = Utils.findRequiredViewAsType(source, R.id.rl_cash_top, "field 'rlCashTop'", RecyclerView.class);
    target.rlCashMiddle = Utils.findRequiredViewAsType(source, R.id.rl_cash_middle, "field 'rlCashMiddle'", RecyclerView.class);
    // The banners bind only a click handler; the view is looked up, stored here and given the
    // shared listener, with nothing assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_banner1, "method 'onClick'");
    ivBanner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner2, "method 'onClick'");
    ivBanner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner3, "method 'onClick'");
    ivBanner3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner4, "method 'onClick'");
    ivBanner4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four text entries follow the same click-only pattern as the banners, all forwarding to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bicycle, "method 'onClick'");
    tvBicycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zero, "method 'onClick'");
    tvZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once, after the constructor has completed.
   */
  @Override
  public void unbind() {
    CashFragment target = this.target;
    // A second unbind finds the target already nulled and fails fast instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call is rejected even if a step below throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // object lives on.
    target.mTitleBar = null;
    target.mIvRedBag1 = null;
    target.mIvRedBag2 = null;
    target.mIvRedBag3 = null;
    target.mIvRedBag4 = null;
    target.mTvRedBagContent1 = null;
    target.mTvRedBagWithdraw1 = null;
    target.mTvRedBagContent2 = null;
    target.mTvRedBagWithdraw2 = null;
    target.mTvRedBagContent3 = null;
    target.mTvRedBagWithdraw3 = null;
    target.mTvRedBagContent4 = null;
    target.mTvRedBagWithdraw4 = null;
    target.ivSign = null;
    target.ivLucky = null;
    target.ivPacket = null;
    target.ivCard = null;
    target.rlCcash = null;
    target.tvGold = null;
    target.rlCashTop = null;
    target.rlCashMiddle = null;

    // Each stored view drops its listener, which holds the fragment through `target`, and then the
    // reference here is released.
    ivRedBag1View.setOnClickListener(null);
    ivRedBag1View = null;
    ivRedBag2View.setOnClickListener(null);
    ivRedBag2View = null;
    ivRedBag3View.setOnClickListener(null);
    ivRedBag3View = null;
    ivRedBag4View.setOnClickListener(null);
    ivRedBag4View = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    ivLuckyView.setOnClickListener(null);
    ivLuckyView = null;
    ivPacketView.setOnClickListener(null);
    ivPacketView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    ivBanner1View.setOnClickListener(null);
    ivBanner1View = null;
    ivBanner2View.setOnClickListener(null);
    ivBanner2View = null;
    ivBanner3View.setOnClickListener(null);
    ivBanner3View = null;
    ivBanner4View.setOnClickListener(null);
    ivBanner4View = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    tvBicycleView.setOnClickListener(null);
    tvBicycleView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvZeroView.setOnClickListener(null);
    tvZeroView = null;
  }
}
