/*
 * Holds typed references to the views of the activity_new_product_detail layout plus one
 * NewProductViewModel variable, vm. Callers get an instance from the static inflate methods, which
 * inflate that layout, or from bind, which wraps a view that is already inflated. Each short
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload that
 * takes an explicit component. The constructor, invoked by a concrete subclass, stores every view
 * reference once. setVm is abstract here, and getVm reads the protected mVm field.
 */
package com.bridario.module_first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.lib_common.java.view.GoodsBanner;
import com.bridario.module_first.R;
import com.bridario.module_first.home.detail.NewProductViewModel;

public abstract class ActivityNewProductDetailBinding extends ViewDataBinding {
  /**
   * Every view field is public and final, assigned exactly once in the constructor, so callers can
   * reach views directly without lookups by id.
   */
  public final GoodsBanner banner;

  public final AppCompatImageView ivShopIcon;

  public final AppCompatImageView ivVip;

  public final LinearLayout llBuy;

  public final LinearLayout llCollect;

  public final LinearLayout llImg;

  public final LinearLayout llVip;

  public final RelativeLayout rl;

  public final RelativeLayout rlBuy;

  public final RelativeLayout rlPrice;

  public final RelativeLayout rlTicket;

  public final RelativeLayout rlTicketLeft;

  public final RelativeLayout rlTicketRight;

  public final RelativeLayout rlZeroPrice;

  public final RecyclerView rvGoods;

  public final RecyclerView rvGoodsImg;

  public final AppCompatTextView tvCommissionAmount;

  public final AppCompatTextView tvCommissionAmount2;

  public final AppCompatTextView tvCouponPrice;

  public final AppCompatTextView tvCouponTime;

  public final AppCompatTextView tvCurrentPrice;

  public final AppCompatTextView tvFx;

  public final AppCompatTextView tvOriginalPrice;

  public final AppCompatTextView tvPage;

  public final AppCompatTextView tvReceive;

  public final AppCompatTextView tvRecommend;

  public final AppCompatTextView tvRmb;

  public final AppCompatTextView tvRule;

  public final AppCompatTextView tvSales;

  /**
   * Despite its tv prefix this field is typed AppCompatImageView, not a text view.
   */
  public final AppCompatImageView tvStar;

  public final AppCompatTextView tvThrift;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvZeroCurrentPrice;

  public final AppCompatTextView tvZeroOriginalPrice;

  public final AppCompatTextView tvZeroOriginalTag;

  public final AppCompatTextView tvZeroRmb;

  public final AppCompatTextView tvZeroSales;

  /**
   * Backing field for the vm property; it stays null unless something assigns it, so getVm can
   * return null.
   */
  @Bindable
  protected NewProductViewModel mVm;

  /**
   * Passes the component, root view and count of local observed fields to ViewDataBinding, then
   * stores each view. Many parameters share a type, so swapping two arguments of the same type
   * still compiles but attaches the wrong view to a field.
   */
  protected ActivityNewProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoodsBanner banner, AppCompatImageView ivShopIcon, AppCompatImageView ivVip,
      LinearLayout llBuy, LinearLayout llCollect, LinearLayout llImg, LinearLayout llVip,
      RelativeLayout rl, RelativeLayout rlBuy, RelativeLayout rlPrice, RelativeLayout rlTicket,
      RelativeLayout rlTicketLeft, RelativeLayout rlTicketRight, RelativeLayout rlZeroPrice,
      RecyclerView rvGoods, RecyclerView rvGoodsImg, AppCompatTextView tvCommissionAmount,
      AppCompatTextView tvCommissionAmount2, AppCompatTextView tvCouponPrice,
      AppCompatTextView tvCouponTime, AppCompatTextView tvCurrentPrice, AppCompatTextView tvFx,
      AppCompatTextView tvOriginalPrice, AppCompatTextView tvPage, AppCompatTextView tvReceive,
      AppCompatTextView tvRecommend, AppCompatTextView tvRmb, AppCompatTextView tvRule,
      AppCompatTextView tvSales, AppCompatImageView tvStar, AppCompatTextView tvThrift,
      AppCompatTextView tvTitle, AppCompatTextView tvZeroCurrentPrice,
      AppCompatTextView tvZeroOriginalPrice, AppCompatTextView tvZeroOriginalTag,
      AppCompatTextView tvZeroRmb, AppCompatTextView tvZeroSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivShopIcon = ivShopIcon;
    this.ivVip = ivVip;
    this.llBuy = llBuy;
    this.llCollect = llCollect;
    this.llImg = llImg;
    this.llVip = llVip;
    this.rl = rl;
    this.rlBuy = rlBuy;
    this.rlPrice = rlPrice;
    this.rlTicket = rlTicket;
    this.rlTicketLeft = rlTicketLeft;
    this.rlTicketRight = rlTicketRight;
    this.rlZeroPrice = rlZeroPrice;
    this.rvGoods = rvGoods;
    this.rvGoodsImg = rvGoodsImg;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionAmount2 = tvCommissionAmount2;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvFx = tvFx;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPage = tvPage;
    this.tvReceive = tvReceive;
    this.tvRecommend = tvRecommend;
    this.tvRmb = tvRmb;
    this.tvRule = tvRule;
    this.tvSales = tvSales;
    this.tvStar = tvStar;
    this.tvThrift = tvThrift;
    this.tvTitle = tvTitle;
    this.tvZeroCurrentPrice = tvZeroCurrentPrice;
    this.tvZeroOriginalPrice = tvZeroOriginalPrice;
    this.tvZeroOriginalTag = tvZeroOriginalTag;
    this.tvZeroRmb = tvZeroRmb;
    this.tvZeroSales = tvZeroSales;
  }

  /**
   * Abstract: a concrete subclass decides how the view model is stored and applied.
   */
  public abstract void setVm(NewProductViewModel vm);

  /**
   * Returns mVm as it stands, with no check, so this is null before any view model has been set.
   */
  public NewProductViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates into root; with attachToRoot true the inflated tree is added to root, otherwise root
   * only supplies layout parameters.
   */
  public static ActivityNewProductDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation through inflateInternal with this layout's id, and is deprecated
   * like every overload that takes an explicit component.
   */
  @Deprecated
  public static ActivityNewProductDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  public static ActivityNewProductDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate, but with a caller-chosen component passed to inflateInternal.
   */
  @Deprecated
  public static ActivityNewProductDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view is expected to come from
   * activity_new_product_detail.
   */
  public static ActivityNewProductDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to ViewDataBinding's bind and casts the result to this
   * binding type.
   */
  @Deprecated
  public static ActivityNewProductDetailBinding bind(View view,
      Object component) {
    return (ActivityNewProductDetailBinding)bind(component, view, R.layout.activity_new_product_detail);
  }
}
