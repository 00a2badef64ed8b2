/*
 * Hosts the main bottom-tab screen, switching fragments whose list and index mapping depend on the
 * YingYongBao and audit flags from UserInfoManager. Fragments are swapped with hide/show
 * transactions, and the tab widgets are kept selected to match. At creation it may show the user
 * protocol dialog, requests sign-in and base-info data, sets a push alias and, when a stored flag
 * allows, loads a mediation banner into the top container. On every resume after the first it
 * reads the clipboard, sends the text to a goods lookup and opens one of two dialogs by the
 * result. A two-press back gesture finishes the activity and then kills the process.
 */
package com.bridario.module_first;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.GoodsUrlBean;
import com.bridario.lib_common.java.bean.SignBean;
import com.bridario.lib_common.java.dialog.ClipBoardDialog;
import com.bridario.lib_common.java.dialog.ClipBoardEmptyDialog;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.dialogFragment.UserProtocolDialog;
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.AlertAdUtil;
import com.bridario.lib_common.java.util.ClipBoardUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.module_first.home.detail.NewProductDetailActivity;
import com.bridario.module_first.home.fragment.CashFragment;
import com.bridario.module_first.home.fragment.FirstHomeFragment;
import com.bridario.module_first.home.fragment.FirstPrerogativeFragment;
import com.bridario.module_first.mine.fragment.FirstMineFragment;
import com.bridario.module_first.shop.FirstShopFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.xiaomi.mipush.sdk.MiPushClient;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainActivity")
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener {
    /**
     * Set to the newest instance in onCreate, and reset when that instance is destroyed.
     */
    public static MainActivity instance = null;

    /**
     * Container that every tab fragment is added to by switchFragments, through the fl_container
     * id.
     */
    private FrameLayout mFlContainer;
    /**
     * Built once by initFragments and indexed by tab position. Its length is 3 to 5 depending on
     * the YingYongBao and audit flags, so the same index can mean different tabs.
     */
    private List<Fragment> mFragments;
    private RelativeLayout mRlTabFirst, mRlTabSecond, mRlTabThird, mRlTabFourth, mRlShop, mRlVipTips;
    private FrameLayout flMainBanner;
    private AppCompatImageView imgTabFirst, imgTabHome, mIvAngle, mIvDismiss;
    private AppCompatTextView tvTabFirst;
    /**
     * Created on every start even when audit keeps it out of mFragments, so setShowObtain can
     * always be called on it.
     */
    private CashFragment cashFragment;
    private FirstHomeFragment homeFragment;
    private FirstShopFragment firstShopFragment;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long clickTime = 0;
    /**
     * Created in initView before any load attempt. loadADBanner does nothing while this is null.
     */
    private GMBannerAd mTTBannerViewAd;

    /**
     * Stays true until the sign request succeeds. Until then, returning to position 0 skips the
     * recTab alert ad so it does not compete with the sign dialog.
     */
    private boolean isShowSign = true;
    /**
     * Index into mFragments of the fragment currently shown. It is read by switchFragments to hide
     * the old fragment and by the foreground listener.
     */
    private int mCurrentIndex;
    /**
     * Starts at 1, so the resume right after onCreate does not read the clipboard. Only later
     * resumes do.
     */
    private int resumeNumber = 1;// onResume 计数
    private TextView tvVipTips;

    private ClipBoardDialog.Builder mClipBoardDialog;
    private ClipBoardEmptyDialog.Builder mClipBoardEmptyDialog;
    /**
     * Clipboard text of the last lookup, reused by the empty-result dialog's search link.
     */
    private String clipContent;
    /**
     * Set only when a lookup returns a goods id, then read by the clipboard dialog's onLook.
     */
    private String mGoodsId;
    private int goodsType;

    /**
     * Runs when the mediation config becomes ready after loadAdWithCallback found it missing, and
     * loads the banner only when audit is off.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = () -> {
        if (!UserInfoManager.getIsAudit()) {
            loadADBanner();
        }
    };


    /**
     * If the mediation config is already loaded, the banner loads at once (unless audit is on).
     * Otherwise the callback is registered and onDestroy unregisters it.
     */
    public void loadAdWithCallback() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            if (!UserInfoManager.getIsAudit()) {
                loadADBanner();
            }
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * The listener is attached before every load so that onAdShowFail can call this method again.
     */
    private void loadADBanner() {
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);

            GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setBannerSize(2)
                    .setAllowShowCloseBtn(true)
                    .build();

            mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(AdError adError) {
                    // Clearing the container on failure leaves no stale banner from an earlier
                    // successful load.
                    flMainBanner.removeAllViews();
                    L.i("wwb_adbanner", adError.message + "code" + adError.code);
                }

                @Override
                public void onAdLoaded() {
                    // The old view is removed before adding the new one, so repeated loads do not
                    // stack banners in the container.
                    flMainBanner.removeAllViews();
                    if (mTTBannerViewAd != null) {
                        View bannerView = mTTBannerViewAd.getBannerView();
                        if (bannerView != null) {
                            flMainBanner.addView(bannerView);
                        }
                    }
                }
            });
        }
    }

    /**
     * 穿山甲Banner广告监听
     */
    private final GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdShowFail(AdError adError) {
            // A show failure starts a fresh load through the same path, with the same slot
            // settings.
            loadADBanner();
            L.i("wwb_adbanner", adError.message + "code" + adError.code);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Resetting this shared flag here lets the sign dialogs in getSignData show. They check it
        // before calling show.
        SPStaticUtils.put("isShowingDialog", false);
        // The layout must be set before initView and the tvVipTips lookup, or findViewById returns
        // null.
        setContentView(R.layout.activity_main);
        tvVipTips = findViewById(R.id.tv_vip_tips);
        tvVipTips.setText("成为" + AppUtils.getAppName() + ",立享优惠");
        // On API 21 and above, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
        // 用户协议: shown at every start until the user agrees
        if (!UserInfoManager.getIsShowUserProtocolDialog()) {
            new UserProtocolDialog.Builder(this).setListener(new UserProtocolDialog.Builder.OnListener() {
            }).show();
        }
        // The sign request runs before base info. Its success clears isShowSign and may show a
        // reward dialog.
        getSignData();
        getUserBaseInfo();
        // 设置极光推送别名
        JPushInterface.setAlias(getActivity(), 0, DeviceUtils.getUniqueDeviceId());
        L.d("JPush", MiPushClient.getRegId(getActivity()));

        // 剪切板
        mClipBoardDialog = new ClipBoardDialog.Builder(this)
                .setListener(new ClipBoardDialog.Builder.OnListener() {

                    @Override
                    public void onLook() {
                        // shopType is passed as a string because ActivityUtil.startActivity takes
                        // string key/value pairs here.
                        ActivityUtil.startActivity(MainActivity.this, NewProductDetailActivity.class, "goodsId", mGoodsId, "shopType", goodsType + "");
                    }

                });


        mClipBoardEmptyDialog = new ClipBoardEmptyDialog.Builder(this)
                .setListener(new ClipBoardEmptyDialog.Builder.OnListener() {

                    @Override
                    public void onLook() {
                        // The raw clipboard text is appended as the searchName query of the home
                        // search page.
                        ActivityUtil.toSearchActivity(PageConfig.RIGHT_HOME_SEARCH + "?searchName=" + clipContent);
                    }

                });
    }

    @Override
    public void initView() {
        // Registering here makes EventBus deliver any sticky String event to getType right away.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        L.v("SHA1SHA1:", String.valueOf(AppUtils.getAppSignaturesSHA1()));
        mRlTabFirst = findViewById(R.id.rl_tab_first);
        mRlTabSecond = findViewById(R.id.rl_tab_second);
        mRlTabThird = findViewById(R.id.rl_tab_third);
        mRlTabFourth = findViewById(R.id.rl_tab_fourth);
        mRlVipTips = findViewById(R.id.rl_vip_tips);
        mIvAngle = findViewById(R.id.iv_angle);
        mIvDismiss = findViewById(R.id.iv_dismiss);

        imgTabHome = findViewById(R.id.img_tab_home);
        imgTabFirst = findViewById(R.id.img_tab_first);
        tvTabFirst = findViewById(R.id.tv_tab_first);

        mRlShop = findViewById(R.id.rl_tab_shop);
        flMainBanner = findViewById(R.id.fl_main_banner);

        // The second tab is hidden for YingYongBao, matching initFragments, which leaves the
        // prerogative fragment out of the list in that case.
        mRlTabSecond.setVisibility(UserInfoManager.getIsYingYongBao() ? View.GONE : View.VISIBLE);

        // 设置tips可见性
        boolean isVip = UserInfoManager.getVip() == 1;
        // Tips and their angle marker start visible and are only hidden here for VIP, audit or
        // YingYongBao users.
        if (isVip || UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao()) {
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        }
        // The third tab (cash) is hidden under audit, which matches cashFragment being left out of
        // mFragments.
        mRlTabThird.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);

        mRlTabFirst.setOnClickListener(this);
        mRlTabSecond.setOnClickListener(this);
        mRlTabThird.setOnClickListener(this);
        mRlTabFourth.setOnClickListener(this);
        mIvDismiss.setOnClickListener(this);
        mRlVipTips.setOnClickListener(this);
        mRlTabFirst.setSelected(true);
        mRlShop.setOnClickListener(this);
        // initFragments must run before switchFragments below, which indexes mFragments.
        initFragments();
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener);
        // An intent "tab" extra picks the starting index. A non-numeric value makes
        // Integer.parseInt throw, and an index past the list end makes mFragments.get throw.
        if (StringUtils.isEmpty(getIntent().getStringExtra("tab"))) {
            switchFragments(0);
        } else {
            switchFragments(Integer.parseInt(getIntent().getStringExtra("tab")));
        }
        // When the convert extra equals the literal "666", the cash fragment is asked to show its
        // obtain state, whether or not it is in the tab list.
        if ("666".equals(getIntent().getStringExtra("convert"))) {
            cashFragment.setShowObtain();
        }

        mTTBannerViewAd = new GMBannerAd(this, UserInfoManager.getKeyGromoreBannerAdCodeSecond());

        // The banner loads only when the stored isShowTabTopAd flag is true. Otherwise its
        // container is removed from layout.
        boolean isShowTabTopAd = SPStaticUtils.getBoolean("isShowTabTopAd", false);
        if (isShowTabTopAd) {
            loadAdWithCallback();
        } else {
            flMainBanner.setVisibility(View.GONE);
        }

    }

    /**
     * Same tab handling as initView, except a given tab also refreshes base info. With no tab, the
     * home tab is shown again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (StringUtils.isEmpty(intent.getStringExtra("tab"))) {
            switchFragments(0);
        } else {
            switchFragments(Integer.parseInt(intent.getStringExtra("tab")));
            getUserBaseInfo();
        }
        if ("666".equals(intent.getStringExtra("convert"))) {
            cashFragment.setShowObtain();
        }
    }

    /**
     * List order is home, prerogative (not for YingYongBao), shop, cash (not under audit), mine.
     * For example, YingYongBao without audit gives home=0, shop=1, cash=2, mine=3. Neither flag
     * gives indexes 0 to 4 with mine at 4.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        homeFragment = FirstHomeFragment.newInstance();
        cashFragment = CashFragment.newInstance();
        firstShopFragment = FirstShopFragment.newInstance();
        mFragments.add(homeFragment);
        if (!UserInfoManager.getIsYingYongBao()) {
            mFragments.add(FirstPrerogativeFragment.newInstance());
        }
        mFragments.add(firstShopFragment);
        if (!UserInfoManager.getIsAudit()) {
            mFragments.add(cashFragment);
        }
        mFragments.add(FirstMineFragment.newInstance());
    }

    /**
     * Hides the current fragment and adds or shows the target in one transaction, then updates tab
     * widgets and may show a per-tab alert ad.
     */
    public void switchFragments(int position) {
        L.i("wwb_position", position + "");
        // The stored tab index is updated even when the early return below skips the switch.
        UserInfoManager.setCurTabIndex(position);
        // Re-selecting the current tab returns early, except for position 0. Tapping home again
        // re-runs the transaction, the tab state and the recTab alert.
        if (position != 0 && (position == mCurrentIndex)) {
            return;
        }
        Fragment fragment = mFragments.get(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!mFragments.get(mCurrentIndex).isHidden()) {
            transaction.hide(mFragments.get(mCurrentIndex));
        }
        if (!fragment.isAdded()) {
            L.v("Main", "添加了" + fragment.toString());
            // The class simple name is used as the fragment tag. Each fragment is added only once,
            // and later switches only show it.
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getSimpleName());
            transaction.show(fragment);
        } else {
            L.v("Main", "展示了" + fragment.toString());
            transaction.show(fragment);
        }

        // commitAllowingStateLoss lets a switch from onNewIntent or a click proceed after state is
        // saved, at the cost of losing it on restore.
        transaction.commitAllowingStateLoss();
        mCurrentIndex = position;

        // Positions are mapped back to widgets using the same list layout as initFragments. For
        // example, position 2 is cash for YingYongBao without audit, mine for YingYongBao with
        // audit, and shop otherwise.
        if (position == 0) {
            setFirstSelected(true);
            tabSelectStatus(false, false, false, false);
            if (!isShowSign) {
                AlertAdUtil.showAlertAdWithActivity(this, "recTab", HttpConfig.REC_TAB_NUM);
            }
        } else if (position == 1) {
            setFirstSelected(false);
            if (UserInfoManager.getIsYingYongBao()) {
                showShop();
            } else {
                tabSelectStatus(true, false, false, false);
                AlertAdUtil.showAlertAdWithActivity(MainActivity.this, "rightsTab", HttpConfig.RIGHTS_TAB_NUM);
            }
        } else if (position == 2) {
            setFirstSelected(false);
            if (UserInfoManager.getIsYingYongBao()) {
                if (UserInfoManager.getIsAudit()) {
                    showMine();
                } else {
                    showCash();
                }
            } else {
                showShop();
            }
        } else if (position == 3) {
            setFirstSelected(false);
            if (UserInfoManager.getIsYingYongBao()) {
                if (!UserInfoManager.getIsAudit()) {
                    showMine();
                }
            } else {
                if (UserInfoManager.getIsAudit()) {
                    showMine();
                } else {
                    showCash();
                }
            }
        } else if (position == 4) {
            setFirstSelected(false);
            showMine();
        }
    }

    private void showShop() {
        tabSelectStatus(false, true, false, false);
        AlertAdUtil.showAlertAdWithActivity(MainActivity.this, "mallTab", HttpConfig.MALL_TAB_NUM);
    }

    /**
     * The task-tab alert ad is shown only when the stored convert flag is true.
     */
    private void showCash() {
        tabSelectStatus(false, false, true, false);
        boolean isConvert = SPStaticUtils.getBoolean("convert", false);
        if (isConvert) {
            AlertAdUtil.showAlertAdWithActivity(MainActivity.this, "taskTab", HttpConfig.TASK_TAB_NUM);
        }
    }

    private void showMine() {
        tabSelectStatus(false, false, false, true);
        AlertAdUtil.showAlertAdWithActivity(MainActivity.this, "myTab", HttpConfig.MY_TAB_NUM);
    }

    /**
     * Argument order follows the widgets: rights tab, shop, cash tab, mine tab. The home tab is
     * handled by setFirstSelected.
     */
    private void tabSelectStatus(boolean first, boolean second, boolean third, boolean fourth) {
        mRlTabSecond.setSelected(first);
        mRlShop.setSelected(second);
        mRlTabThird.setSelected(third);
        mRlTabFourth.setSelected(fourth);
    }

    /**
     * 主页药丸默认状态显示
     *
     * @param isFirst 是否选中首页
     */
    private void setFirstSelected(boolean isFirst) {
        // With home selected, only imgTabHome shows. Otherwise it is replaced by the plain icon
        // and label.
        imgTabHome.setVisibility(isFirst ? View.VISIBLE : View.GONE);

        imgTabFirst.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        tvTabFirst.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        mRlTabFirst.setSelected(isFirst);
    }


    /**
     * 主页药丸底部图案
     *
     * @param isFirst
     */
    private void setFirstImg(boolean isFirst) {
        // The true/false pair chooses between the two home drawables. It is driven by the home tab
        // click and by goTop events in getType.
        imgTabHome.setImageDrawable(isFirst ? getResources().getDrawable(R.drawable.img_tab_first_h) : getResources().getDrawable(R.drawable.img_tab_first_n));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_tab_first) {
            switchFragments(0);
            // Tapping home also scrolls the home fragment to its top and resets the home image to
            // its first state.
            homeFragment.scrollToTop(true);

            setFirstImg(true);
            // 设置tips可见性
            boolean isVip = UserInfoManager.getVip() == 1;
            if (isVip || UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao()) {
                mRlVipTips.setVisibility(View.GONE);
                mIvAngle.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.rl_tab_second) {
            switchFragments(1);
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_tab_shop) {
            // The shop fragment sits at index 1 for YingYongBao, because the prerogative fragment
            // is then left out, and at index 2 otherwise.
            switchFragments(UserInfoManager.getIsYingYongBao() ? 1 : 2);
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_tab_third) {
            // Under audit, the cash tab has no fragment, so the tap switches nothing. Only the
            // tips are hidden.
            if (UserInfoManager.getIsYingYongBao()) {
                if (!UserInfoManager.getIsAudit()) {
                    switchFragments(2);
                }
            } else {
                if (!UserInfoManager.getIsAudit()) {
                    switchFragments(3);
                }
            }
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_tab_fourth) {
            // The mine index is the last in the list, for example 4 with neither flag and 2 with
            // both.
            if (UserInfoManager.getIsYingYongBao()) {
                switchFragments(UserInfoManager.getIsAudit() ? 2 : 3);
            } else {
                switchFragments(UserInfoManager.getIsAudit() ? 3 : 4);
            }
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_dismiss) {
            mRlVipTips.setVisibility(View.GONE);
            mIvAngle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_vip_tips) {
            ActivityUtil.showVipDialog(this);
        }
    }


    /**
     * Stores VIP, user id and service type in UserInfoManager. The tips are only hidden here when
     * the user turns out to be VIP, never shown again.
     */
    private void getUserBaseInfo() {
        NetWorkManager.getRequest().baseInfo().compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<BaseInfoBean>(this) {
                    @Override
                    protected void onSuccess(BaseInfoBean bean) {

                        L.i("wwb_user_id",bean.getId()+"");

                        UserInfoManager.setVip(bean.getIsVip());
                        UserInfoManager.setUserId(bean.getId());
                        UserInfoManager.setTopOnUserId(bean.getId());
                        UserInfoManager.setServiceType(bean.getServiceType());
                        // 设置tips可见性
                        boolean isVip = UserInfoManager.getVip() == 1;
                        if (isVip) {
                            mRlVipTips.setVisibility(View.GONE);
                            mIvAngle.setVisibility(View.GONE);
                        }
                    }

                    // When HttpObserver calls onRefresh, the same request is issued again through
                    // this method.
                    @Override
                    protected void onRefresh() {
                        getUserBaseInfo();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering when initView never reached its register call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        GroMoreBannerUtils.getInstance().onDestroy();
        GroMoreFullInterstitialUtils.getInstance().onDestroy();
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);
        // Removes the config callback in case loadAdWithCallback registered it and the config
        // never arrived.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        // Clears the static reference only if a newer instance has not already replaced it in
        // onCreate.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Back is always consumed here, so the default finish never runs. Leaving goes through exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A second back press within 2000 ms exits. For example, a press at t shows the toast and sets
     * clickTime=t. A press at t+1500 gives 1500, which is not above 2000, so the app finishes.
     */
    private void exit() {
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            L.v("MainActivity", "销毁执行了");
            finish();
            // The process is killed 500 ms after finish, with the push core notified first through
            // JCoreInterface.onKillProcess.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JCoreInterface.onKillProcess(MainActivity.this.getApplicationContext());
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 500);
        }
    }


    /**
     * Any successful response clears isShowSign. A dialog follows only when audit is off and the
     * response asks for a popup.
     */
    private void getSignData() {
        NetWorkManager.getRequest().submitSign()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<SignBean>(MainActivity.this) {

                    @Override
                    protected void onSuccess(SignBean bean) {
                        isShowSign = false;
                        if (!UserInfoManager.getIsAudit() && bean.isPopup) {
                            SignAndBannerAdDialogFragment signAndBannerAdDialogFragment;

                            // Type 0 shows the sign-in result with its reward coins and resets the
                            // stored adVideoNum to 0. Type 1 offers only the watch-ad reward. Any
                            // other type shows nothing.
                            if (bean.type == 0) {
                                SPStaticUtils.put("adVideoNum", 0);
                                signAndBannerAdDialogFragment = new SignAndBannerAdDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "签到成功");
                                bundle.putInt("type", 3);
                                bundle.putString("coins", "+" + bean.rewardCoin + "金币");
                                bundle.putString("content", "看视频再赚" + bean.watchAdRewardCoin + "金币");
                                bundle.putString("rewardCoins", bean.watchAdRewardCoin + "");
                                signAndBannerAdDialogFragment.setArguments(bundle);
                                if (!SPStaticUtils.getBoolean("isShowingDialog", false)) {
                                    // The dialog is shown on the platform fragment manager of
                                    // getActivity(), and only if no other dialog has set
                                    // isShowingDialog.
                                    signAndBannerAdDialogFragment.show(getActivity().getFragmentManager(), "");
                                }
                            } else if (bean.type == 1) {
                                signAndBannerAdDialogFragment = new SignAndBannerAdDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "随机金币已经准备好");
                                bundle.putString("coins", "+" + bean.watchAdRewardCoin + "金币");
                                bundle.putString("content", "看视频领取");
                                bundle.putString("rewardCoins", bean.watchAdRewardCoin + "");
                                bundle.putInt("type", 2);
                                signAndBannerAdDialogFragment.setArguments(bundle);
                                if (!SPStaticUtils.getBoolean("isShowingDialog", false)) {
                                    signAndBannerAdDialogFragment.show(getActivity().getFragmentManager(), "");
                                }
                            }
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        getSignData();
                    }
                });
    }

    /**
     * Sticky delivery means the last goTop string posted before registration is still applied when
     * initView registers. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getType(String type) {
        if (type.equals("goTop_F")) {
            setFirstImg(false);
        } else if (type.equals("goTop_T")) {
            setFirstImg(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is raised after the check, so the clipboard is read from the second resume on.
        if (resumeNumber > 1) {
            getClipboardData();

        }
        resumeNumber++;
    }

    private void getClipboardData() {
        // The read is posted to the decor view, so it runs on the UI thread after the current
        // frame's work.
        getWindow().getDecorView().post(() -> {
            String copy = ClipBoardUtil.paste();
            if (!TextUtils.isEmpty(copy)) {
                // clipContent comes from a second paste call, and that text is the one sent to the
                // lookup.
                clipContent = ClipBoardUtil.paste();
                getGoodsInfo(clipContent);
            }
        });
    }

    /**
     * Sends the clipboard text as goodsString in a request body built from the map and shows a
     * dialog from the returned bean.
     */
    private void getGoodsInfo(String links) {
        Map<String, String> map = new ArrayMap<>();
        map.put("goodsString", links);
        NetWorkManager.getRequest().getGoodsUrl(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<GoodsUrlBean>(this) {
                    @Override
                    protected void onSuccess(GoodsUrlBean bean) {
                        // The clipboard is cleared once a lookup succeeds, so the next resume does
                        // not resend the same text.
                        ClipBoardUtil.clear();
                        // An empty goodsId opens the search dialog with the raw text. Otherwise
                        // the id and shop type are stored for onLook and the goods dialog is
                        // filled from the bean.
                        if (TextUtils.isEmpty(bean.goodsId)) {
                            mClipBoardEmptyDialog.setView(clipContent);
                            mClipBoardEmptyDialog.show();
                        } else {
                            mGoodsId = bean.goodsId;
                            goodsType = bean.shopType;
                            mClipBoardDialog.setViewData(bean);
                            mClipBoardDialog.show();
                        }

                    }
                });
    }


    /**
     * Registered in initView and removed in onDestroy. It re-runs the sign request when the app
     * returns to the foreground on this activity, unless mCurrentIndex is 3.
     */
    private final Utils.OnAppStatusChangedListener appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            if (activity instanceof MainActivity && mCurrentIndex != 3) {
                getSignData();
            }
        }

        @Override
        public void onBackground(Activity activity) {
        }
    };
}
