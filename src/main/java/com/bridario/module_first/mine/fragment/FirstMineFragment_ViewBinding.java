/*
 * The constructor looks up each view under source by id and casts it into the fragment's matching
 * field. For each tappable entry it also keeps the view in a private field and installs a
 * debouncing listener that passes the tapped view to target.onClick. unbind later nulls the
 * fragment's fields and uses the kept views to remove those listeners. A missing id or a view of
 * the wrong class fails at bind time, with a message naming the field. The constructor must run
 * before unbind, and a second unbind throws.
 */
package com.bridario.module_first.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridario.lib_common.java.view.MineCommonRelayout;
import com.bridario.module_first.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.youth.banner.Banner;

/**
 * Binds FirstMineFragment's views and sends taps on its entries to onClick; unbind reverses both
 * and can run only once. ll_center is the view the fragment binds by its literal id.
 */
public class FirstMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FirstMineFragment target;

  /**
   * Each viewXxx field holds a tappable view only so unbind can remove its listener. The
   * fragment's own fields are already null by then, so these are what unbind reaches the views
   * through.
   */
  private View viewRlBuyVip;

  private View viewTvService;

  private View viewImgIcon;

  private View viewTvCoins;

  private View viewTvCollection;

  private View viewTvFrees;

  private View viewTvServices;

  private View viewTvAftermarket;

  private View viewLlWithdrawal;

  private View viewLlRebate;

  private View viewLlCumulative;

  private View viewLlRobCoins;

  private View viewLlConins;

  private View viewLlBigRunner;

  private View viewLlRedBag;

  private View viewLlRobCard;

  private View viewRlLncome;

  private View viewBanner;

  private View viewTvOrder;

  private View viewIvSign;

  private View viewTvSignData;

  private View viewIvSetting;

  private View viewTvVipCenter;

  /**
   * Every lookup is required, so the layout under source must contain all of these ids; one that
   * is absent throws here. If the constructor throws partway, the fields and listeners set before
   * that point stay in place.
   */
  public FirstMineFragment_ViewBinding(final FirstMineFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call. They get no listener and no kept view, so
    // unbind only nulls their fields.
    target.mTvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    target.mTvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'mTvRebate'", TextView.class);
    target.mTvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'mTvCumulative'", TextView.class);
    // A tappable view is first found without a type, so the same view can be cast into the field
    // and also kept for unbind. The description names both the field and onClick, so an error
    // message points to both uses.
    view = Utils.findRequiredView(source, R.id.rl_buy_vip, "field 'mRlBuyVip' and method 'onClick'");
    target.mRlBuyVip = Utils.castView(view, R.id.rl_buy_vip, "field 'mRlBuyVip'", QMUIRoundRelativeLayout.class);
    viewRlBuyVip = view;
    // DebouncingOnClickListener passes a tap on to doClick only while its debounce allows it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All tappable entries share target.onClick. It receives the tapped view, so it must tell
        // the entries apart from that view alone.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onClick'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_icon must be a QMUIRadiusImageView. castView throws with the field's name if the layout
    // puts another class under that id.
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'mImgIcon' and method 'onClick'");
    target.mImgIcon = Utils.castView(view, R.id.img_icon, "field 'mImgIcon'", QMUIRadiusImageView.class);
    viewImgIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four display views are only filled by the fragment; taps on them are not forwarded
    // anywhere.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.mIvLookVideo = Utils.findRequiredViewAsType(source, R.id.iv_lookVideo, "field 'mIvLookVideo'", ImageView.class);
    target.mIvRobCoins = Utils.findRequiredViewAsType(source, R.id.iv_robCoins, "field 'mIvRobCoins'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_coins, "field 'mTvCoins' and method 'onClick'");
    // The field's class follows the view under tv_coins, a ConstraintLayout. Changing that view's
    // class in the layout means changing the field's type too, or this cast throws.
    target.mTvCoins = Utils.castView(view, R.id.tv_coins, "field 'mTvCoins'", ConstraintLayout.class);
    viewTvCoins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onClick'");
    target.mTvCollection = Utils.castView(view, R.id.tv_collection, "field 'mTvCollection'", ConstraintLayout.class);
    viewTvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frees, "field 'mTvFrees' and method 'onClick'");
    target.mTvFrees = Utils.castView(view, R.id.tv_frees, "field 'mTvFrees'", ConstraintLayout.class);
    viewTvFrees = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_services, "field 'mTvServices' and method 'onClick'");
    target.mTvServices = Utils.castView(view, R.id.tv_services, "field 'mTvServices'", TextView.class);
    viewTvServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id tv_aftermarket goes into the field mTvPhoneFree. The id and the field name
    // differ, so a search by one name will not find the other. unbind clears its listener through
    // viewTvAftermarket.
    view = Utils.findRequiredView(source, R.id.tv_aftermarket, "field 'mTvPhoneFree' and method 'onClick'");
    target.mTvPhoneFree = Utils.castView(view, R.id.tv_aftermarket, "field 'mTvPhoneFree'", TextView.class);
    viewTvAftermarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views, which take no taps: the coin text, pr_bar, the count, and the rob coins
    // and look video labels.
    target.mTvConins = Utils.findRequiredViewAsType(source, R.id.tv_conins, "field 'mTvConins'", TextView.class);
    target.mPrBar = Utils.findRequiredViewAsType(source, R.id.pr_bar, "field 'mPrBar'", ProgressBar.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvRobCoins = Utils.findRequiredViewAsType(source, R.id.tv_robCoins, "field 'mTvRobCoins'", TextView.class);
    target.mTvRobCoinsTime = Utils.findRequiredViewAsType(source, R.id.tv_robCoinsTime, "field 'mTvRobCoinsTime'", TextView.class);
    target.mTvIvLookVideo = Utils.findRequiredViewAsType(source, R.id.tv_iv_lookVideo, "field 'mTvIvLookVideo'", TextView.class);
    target.mTvIvRobCoinsDesc = Utils.findRequiredViewAsType(source, R.id.tv_iv_robCoins_desc, "field 'mTvIvRobCoinsDesc'", TextView.class);
    target.mTvIvLookVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_iv_lookVideo_desc, "field 'mTvIvLookVideoDesc'", TextView.class);
    // ll_withdrawal, ll_rebate and ll_cumulative are the tappable rows. tv_withdrawal, tv_rebate
    // and tv_cumulative, bound first, are display only, so a tap counts only when it lands on a
    // row's area.
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'mLlWithdrawal' and method 'onClick'");
    target.mLlWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'mLlWithdrawal'", LinearLayout.class);
    viewLlWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebate, "field 'mLlRebate' and method 'onClick'");
    target.mLlRebate = Utils.castView(view, R.id.ll_rebate, "field 'mLlRebate'", LinearLayout.class);
    viewLlRebate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cumulative, "field 'mLlCumulative' and method 'onClick'");
    target.mLlCumulative = Utils.castView(view, R.id.ll_cumulative, "field 'mLlCumulative'", LinearLayout.class);
    viewLlCumulative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The details list and ll_tast are bound for the fragment's own use and take no listener here.
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    target.mLlTast = Utils.findRequiredViewAsType(source, R.id.ll_tast, "field 'mLlTast'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rob_coins, "field 'mLlRobCoins' and method 'onClick'");
    target.mLlRobCoins = Utils.castView(view, R.id.ll_rob_coins, "field 'mLlRobCoins'", LinearLayout.class);
    viewLlRobCoins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conins, "field 'mLlConins' and method 'onClick'");
    target.mLlConins = Utils.castView(view, R.id.ll_conins, "field 'mLlConins'", LinearLayout.class);
    viewLlConins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_big_runner, "field 'mLlBigRunner' and method 'onClick'");
    // ll_big_runner, ll_red_bag and ll_rob_card must all be MineCommonRelayout views, and each
    // forwards its taps to the same onClick.
    target.mLlBigRunner = Utils.castView(view, R.id.ll_big_runner, "field 'mLlBigRunner'", MineCommonRelayout.class);
    viewLlBigRunner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_red_bag, "field 'mLlRedBag' and method 'onClick'");
    target.mLlRedBag = Utils.castView(view, R.id.ll_red_bag, "field 'mLlRedBag'", MineCommonRelayout.class);
    viewLlRedBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rob_card, "field 'mLlRobCard' and method 'onClick'");
    target.mLlRobCard = Utils.castView(view, R.id.ll_rob_card, "field 'mLlRobCard'", MineCommonRelayout.class);
    viewLlRobCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMine = Utils.findRequiredViewAsType(source, R.id.rl_mine, "field 'mRlMine'", RelativeLayout.class);
    // The id rl_lncome goes into the field mRlncome; the two names differ in spelling.
    view = Utils.findRequiredView(source, R.id.rl_lncome, "field 'mRlncome' and method 'onClick'");
    target.mRlncome = Utils.castView(view, R.id.rl_lncome, "field 'mRlncome'", RelativeLayout.class);
    viewRlLncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'onClick'");
    // The banner itself gets a click listener, so a tap on the Banner view reaches onClick like
    // any other entry.
    target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", Banner.class);
    viewBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
    target.mTvOpenVipTips = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tips, "field 'mTvOpenVipTips'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_sign and tv_sign_data both forward to onClick, each as its own view, so onClick sees
    // which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'mIvSign' and method 'onClick'");
    target.mIvSign = Utils.castView(view, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    viewIvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_data, "field 'mTvSignData' and method 'onClick'");
    target.mTvSignData = Utils.castView(view, R.id.tv_sign_data, "field 'mTvSignData'", TextView.class);
    viewTvSignData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_operation, rl_operation, fl_minebanner and tv_title are display-only containers.
    // rl_operation must be a RecyclerView, stored in the field rlMineOperation.
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClick'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMineOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlMineOperation'", RecyclerView.class);
    target.flMineBanner = Utils.findRequiredViewAsType(source, R.id.fl_minebanner, "field 'flMineBanner'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_center, "field 'mTvVipCenter' and method 'onClick'");
    // tv_vip_center is a ConstraintLayout like the other entries whose ids start with tv. It is
    // the last tappable entry, and unbind clears it last.
    target.mTvVipCenter = Utils.castView(view, R.id.tv_vip_center, "field 'mTvVipCenter'", ConstraintLayout.class);
    viewTvVipCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field. The body can still null the fragment's
    // views, while a repeated call sees null and throws at once.
    FirstMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor set, so the fragment object stops holding these
    // views even if it lives on after its view is gone.
    target.mTvWithdrawal = null;
    target.mTvRebate = null;
    target.mTvCumulative = null;
    target.mRlBuyVip = null;
    target.mTvService = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mTvVip = null;
    target.mIvLookVideo = null;
    target.mIvRobCoins = null;
    target.mTvCoins = null;
    target.mTvCollection = null;
    target.mTvFrees = null;
    target.mTvServices = null;
    target.mTvPhoneFree = null;
    target.mTvConins = null;
    target.mPrBar = null;
    target.mTvNum = null;
    target.mTvRobCoins = null;
    target.mTvRobCoinsTime = null;
    target.mTvIvLookVideo = null;
    target.mTvIvRobCoinsDesc = null;
    target.mTvIvLookVideoDesc = null;
    target.mLlWithdrawal = null;
    target.mLlRebate = null;
    target.mLlCumulative = null;
    target.mRvDetails = null;
    target.mLlTast = null;
    target.mLlRobCoins = null;
    target.mLlConins = null;
    target.mLlBigRunner = null;
    target.mLlRedBag = null;
    target.mLlRobCard = null;
    target.mRlMine = null;
    target.mRlncome = null;
    target.mBanner = null;
    target.mLlCenter = null;
    target.mTvOpenVipTips = null;
    target.mIvVip = null;
    target.mTvOrder = null;
    target.mIvSign = null;
    target.mTvSignData = null;
    target.llOperation = null;
    target.mIvSetting = null;
    target.rlMineOperation = null;
    target.flMineBanner = null;
    target.mTvTitle = null;
    target.mTvVipCenter = null;

    // Removes each listener through its kept view, since the fragment's fields were already nulled
    // above. Each anonymous listener captured target, so clearing it also drops the views' path
    // back to the fragment.
    viewRlBuyVip.setOnClickListener(null);
    viewRlBuyVip = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewImgIcon.setOnClickListener(null);
    viewImgIcon = null;
    viewTvCoins.setOnClickListener(null);
    viewTvCoins = null;
    viewTvCollection.setOnClickListener(null);
    viewTvCollection = null;
    viewTvFrees.setOnClickListener(null);
    viewTvFrees = null;
    viewTvServices.setOnClickListener(null);
    viewTvServices = null;
    viewTvAftermarket.setOnClickListener(null);
    viewTvAftermarket = null;
    viewLlWithdrawal.setOnClickListener(null);
    viewLlWithdrawal = null;
    viewLlRebate.setOnClickListener(null);
    viewLlRebate = null;
    viewLlCumulative.setOnClickListener(null);
    viewLlCumulative = null;
    viewLlRobCoins.setOnClickListener(null);
    viewLlRobCoins = null;
    viewLlConins.setOnClickListener(null);
    viewLlConins = null;
    viewLlBigRunner.setOnClickListener(null);
    viewLlBigRunner = null;
    viewLlRedBag.setOnClickListener(null);
    viewLlRedBag = null;
    viewLlRobCard.setOnClickListener(null);
    viewLlRobCard = null;
    viewRlLncome.setOnClickListener(null);
    viewRlLncome = null;
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
    viewTvSignData.setOnClickListener(null);
    viewTvSignData = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewTvVipCenter.setOnClickListener(null);
    viewTvVipCenter = null;
  }
}
