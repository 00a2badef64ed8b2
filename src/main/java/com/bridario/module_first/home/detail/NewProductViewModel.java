/*
 * ViewModel for a product detail screen. It loads one product's detail into LiveData, derives
 * display strings from it, and handles buy, rule and collect clicks. getProductDetail has to
 * succeed before the click paths have real data, because it caches the goods id, price, picture,
 * title and shop type that the link, collect and bind requests send. The buy path fetches a link
 * and routes to JD, a web view or a Taobao shop jump, or runs a Taobao authorization; a successful
 * authorization binds the account and fetches the link again.
 */
package com.bridario.module_first.home.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.WebViewActivity;
import com.bridario.lib_common.java.bean.GoodsDetailBean;
import com.bridario.lib_common.java.bean.MaterialUrlBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.module_first.R;
import com.bridario.module_first.home.repository.CommonProductRepository;

import java.util.List;

public class NewProductViewModel extends ViewModel {
    private final CommonProductRepository repository;
    private Handler mHandler;
    // 阻止用户频繁点击授权
    private long bindTime = 0;
    /**
     * Holds the loaded detail, which is the single source for every mapped string below. Each map
     * recomputes whenever a new bean is set here.
     */
    private final MutableLiveData<GoodsDetailBean> _goodDetailBean = new MutableLiveData<>();
    public LiveData<GoodsDetailBean> goodDetailBean = _goodDetailBean;
    /**
     * Starts false. The bind and collect paths set it to false before their requests, and request
     * callbacks set it back to true.
     */
    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;
    /**
     * Example: a coupon price of "10" gives "10元优惠券".
     */
    public LiveData<String> mCouponPrice = Transformations.map(goodDetailBean,input -> input.getDetail().getCouponPrice() + "元优惠券");
    public LiveData<String> mCouponTime = Transformations.map(goodDetailBean,input -> {
        return input.getDetail().getCouponStartTime()+ "~" + input.getDetail().getCouponEndTime();
    });
    public LiveData<String> mCommissionAmount2 = Transformations.map(goodDetailBean,input -> {
        return "最高返"+input.getDetail().getCommission_amount()+"元";
    });
    public LiveData<String> mOriginalTag = Transformations.map(goodDetailBean,input -> {
        // Only shop type 2 gets the JD label and every other type gets the Taobao label, unlike
        // mOriginalPrice, which has four labels.
        return input.getDetail().getShopType() == 2 ? "京东参考价" : "淘宝参考价";
    });
    public LiveData<String> mZeroOriginalPrice = Transformations.map(goodDetailBean,input -> {
        return "¥" + input.getDetail().getOriginalPrice();
    });
    public LiveData<String> mZeroSales = Transformations.map(goodDetailBean,input -> {
        return "已售" + input.getDetail().getMonthSales();
    });
    public LiveData<String> mCurrentPrice = Transformations.map(goodDetailBean,input -> input.getDetail().getCurrent_price());
    /**
     * The shop type indexes the array as shopType - 1. Example: shop type 3 with original price
     * "99" gives "¥99拼多多参考价".
     */
    public LiveData<String> mOriginalPrice = Transformations.map(goodDetailBean,input -> {
        // Shop types 1 to 4 are labelled Taobao, JD, PDD and WPH.
        return "¥" + input.getDetail().getOriginalPrice() + new String[]{"淘宝参考价", "京东参考价", "拼多多参考价", "唯品会参考价"}[input.getDetail().getShopType() - 1];
    });
    public LiveData<String> mSales = Transformations.map(goodDetailBean,input -> {
        return input.getDetail().getMonthSales();
    });
    public LiveData<String> mCommissionAmount = Transformations.map(goodDetailBean,input -> {
        return "下单最高返¥" + input.getDetail().getCommission_amount();
    });
    public LiveData<String> mTitle = Transformations.map(goodDetailBean,input -> {
        // The title is prefixed with a run of spaces before display.
        return "       " + input.getDetail().getTitle();
    });
    public LiveData<String> mThrift = Transformations.map(goodDetailBean,input -> {
        return "最高返¥" + input.getDetail().getCommission_amount();
    });
    /**
     * Has no initial value, so it is null until the detail loads; the collect click treats null
     * like false.
     */
    private final MutableLiveData<Boolean> _isCollect = new MutableLiveData<>();
    public LiveData<Boolean> isCollect = _isCollect;
    private final MutableLiveData<Boolean> _showRule = new MutableLiveData<>();
    public LiveData<Boolean> showRule = _showRule;

    /**
     * Fields 87 to 91 are cached from the last successful detail load and stay null or 0 until
     * then.
     */
    private String mGoodsId; // 商品id
    private String mPrice; // 商品原价
    private String mMainPic; // 商品主图
    private String mProductTitle; // 商品标题
    /**
     * Kept as an int but sent to the repository as a string via "" + mShopType.
     */
    private int mShopType; // 购买渠道
    private KelperTask mKelperTask;
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    public NewProductViewModel(CommonProductRepository repository) {
        this.repository = repository;
        mHandler = new Handler();
    }

    /**
     * Loads the detail for the given id and shop type. onRefresh repeats the same request with the
     * same arguments.
     */
    public void getProductDetail(String goodsId, String shopType) {
        repository.getNewProductDetail(goodsId, shopType)
                .subscribe(new BaseObserver<GoodsDetailBean>() {
                    @Override
                    protected void onSuccess(GoodsDetailBean bean) {
                        _dismissDialog.setValue(true);
                        // setValue must run on the main thread and notifies active observers at
                        // once. Those observers run before the cached fields below are updated, so
                        // they should read from the bean rather than those fields.
                        _goodDetailBean.setValue(bean);
                        _isCollect.setValue(bean.getDetail().getIsCollect());


                        mGoodsId = bean.getDetail().getGoodsId();
                        mShopType = bean.getDetail().getShopType();
                        mPrice = bean.getDetail().getOriginalPrice();
                        mMainPic = bean.getDetail().getMainPic();
                        mProductTitle = bean.getDetail().getTitle();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        getProductDetail(goodsId, shopType);
                    }
                });
    }

    /**
     * Asks the repository for the buy link, then chooses how to open it from the shop type, the
     * app code and the server's bind flag. onRefresh repeats the request with the same arguments.
     */
    public void getGoodToUrl(String goodsId, String shopType) {
        repository.getGoodToUrl(goodsId, shopType)
                .subscribe(new BaseObserver<MaterialUrlBean>() {
                    @Override
                    protected void onSuccess(MaterialUrlBean bean) {
                        L.i("wwb",shopType+bean.getCouponClickUrl()+"---"+bean.getIsBind());
                        // The branches are checked in order. Shop type "2" always goes to JD, even
                        // when the app code is "60005" or the account is unbound. App code "60005"
                        // and the PDD and WPH shop types ("3", "4") open the link in WebViewActivity
                        // and never reach the bind check. Only the remaining cases use isBind.
                        if (shopType.equals("2")) {
                            ActivityUtil.skipJd(ActivityUtils.getTopActivity(), bean.getCouponClickUrl());
                        } else  if( UserInfoManager.getAppCode().equals("60005") || shopType.equals("3") || shopType.equals("4")){
                            Intent targetIntent = new Intent(ActivityUtils.getTopActivity(), WebViewActivity.class);
                            targetIntent.putExtra("EXTRA_URL", bean.getCouponClickUrl());
                            ActivityUtils.getTopActivity().startActivity(targetIntent);
                        } else if (bean.getIsBind() == 1 ) {
                            ActivityUtil.skipShop(ActivityUtils.getTopActivity(), bean.getCouponClickUrl(), bean.getPid());
                        } else {
                            // Authorization is attempted at most once per 60 seconds; within that
                            // window the user only gets a countdown toast.
                            if (isBindTime()) {
                                // When the "init_bai_chuan" flag is unset or false, the link opens
                                // in the user web view instead of the SDK authorization.
                                if (!SPStaticUtils.getBoolean("init_bai_chuan",false)) {
                                    ActivityUtil.startUserWebViewActivity("", bean.getCouponClickUrl());
                                } else {
                                    setAuthorization(bean.getCouponClickUrl(), bean.getPid());
                                }
                            }
                        }

                    }

                    @Override
                    protected void onRefresh() {
                        getGoodToUrl(goodsId, shopType);
                    }
                });
    }

    // 淘宝授权
    private void setAuthorization(String url, String pid) {
        // The time is recorded before authorization starts, so isBindTime blocks a new attempt for
        // 60 seconds whether the SDK succeeds or fails. The value is also persisted, but
        // isBindTime reads only this field, which starts at 0 for each new ViewModel.
        bindTime = System.currentTimeMillis();
        SPStaticUtils.put("bindTime",bindTime);
        LoginService loginService = MemberSDK.getService(LoginService.class);
        loginService.auth(new LoginCallback() {
            @Override
            public void onSuccess(Session session) {
                ToastUtils.showLong("授权成功");
                L.i("wwb_code", session.topAuthCode + "");
                // With an auth code, the account is bound and the link is fetched again. Without
                // one, the shop is opened directly, but only if the Taobao app is installed.
                if (null != session.topAuthCode) {
                    bindTbId(session.topAuthCode);
                } else {
                    if (isTaobaoInstalled(ActivityUtils.getTopActivity())) {
                        ActivityUtil.skipShop(ActivityUtils.getTopActivity(), url, pid);
                    } else {
                        ToastUtils.showLong("请您先安装淘宝软件");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Debug builds show the SDK's failure message; release builds show a generic
                // cancel text.
                if (AppUtils.isAppDebug()) {
                    ToastUtils.showLong(msg);
                } else {
                    ToastUtils.showLong("授权取消");
                }
            }

        });
    }

    /**
     * Shows the dialog, sends the auth code, and on success calls getGoodToUrl again with the
     * cached id and shop type, so the server's updated bind flag decides the next branch. This
     * observer does not override onRefresh.
     */
    private void bindTbId(String topAuthCode) {
        _dismissDialog.setValue(false);
        repository.bindTbId(topAuthCode)
                .subscribe(new BaseObserver<JsonObject>() {

                    @Override
                    protected void onSuccess(JsonObject bean) {
                        _dismissDialog.setValue(true);
                        getGoodToUrl(mGoodsId, "" + mShopType);
                    }


                    @Override
                    protected void onFailed(int code, String message) {
                        _dismissDialog.setValue(true);
                    }
                });
    }


    /**
     * Returns whether 60 whole seconds have passed since the last authorization attempt. Example:
     * an attempt 15 seconds ago gives time = 15, so it returns false and the toast asks the user
     * to wait 45 seconds. With bindTime still 0 the elapsed value is huge, so the first attempt
     * passes.
     */
    private boolean isBindTime(){
        // 防止用户频繁点击
        long time = ((System.currentTimeMillis() - bindTime)/1000);
        if (time < 60) {
            ToastUtils.showLong("登录授权失败，请"+(60-time)+"秒后再试");
            return false;
        }
        return true;
    }

    /**
     * Sends the cached goods id; on success it marks the item uncollected. onRefresh repeats the
     * same call.
     */
    private void removeCollect() {
        // 删除该商品的收藏
        repository.removeCollect(mGoodsId)
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject bean) {
                        _dismissDialog.setValue(true);
                        ToastUtils.showLong("收藏已取消");
                        _isCollect.setValue(false);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        removeCollect();
                    }
                });
    }

    /**
     * Sends the cached id, price, main picture, title and shop type; on success it marks the item
     * collected. onRefresh repeats the same call.
     */
    private void setCollectGoods() {
        // 收藏该商品
        repository.collectGoods(mGoodsId,mPrice,mMainPic,mProductTitle,""+mShopType)
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject bean) {
                        _dismissDialog.setValue(true);
                        ToastUtils.showLong("商品已收藏");
                        _isCollect.setValue(true);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        setCollectGoods();
                    }
                });
    }

    /**
     * Scans every installed package for the Taobao package name, ignoring case, and stops at the
     * first match.
     */
    public boolean isTaobaoInstalled(Context context) {
        PackageManager pManager = context.getPackageManager();
        // 获取手机内所有应用
        List<PackageInfo> packages = pManager.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            if (packageInfo.packageName.equalsIgnoreCase("com.taobao.taobao"))
                return true;
        }
        return false;
    }



    public View.OnClickListener viewClick = v -> {
        // Returns early when ViewClickUtil.singleClick() reports false, so no branch below runs
        // for that click.
        if (!ViewClickUtil.singleClick()) return;
        int id = v.getId();
        // Both the coupon area and the buy button start the same link lookup with the cached id
        // and shop type.
        if (id == R.id.rl_ticket_right || id == R.id.ll_buy) {
            getGoodToUrl(mGoodsId, "" + mShopType);
        } else if (id == R.id.tv_rule) {
            // Sets the flag to true on every click; nothing in this class resets it.
            _showRule.setValue(true);
        } else if (id == R.id.ll_collect) {
            _dismissDialog.setValue(false);
            // Chooses the request from the current collect state, not collected until the detail
            // has loaded. Both requests set the dialog back to true when they finish.
            if (Boolean.TRUE.equals(_isCollect.getValue())) {
                removeCollect();
            } else {
                setCollectGoods();
            }
        }
    };
}
