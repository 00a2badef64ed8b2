/*
 * Builds the "mine" tab: the view is inflated and bound with ButterKnife, then initData fires
 * separate requests for the user's base info, a picture carousel, an operation grid and a goods
 * list, and each request callback writes to views only while getView() is non-null. The base-info
 * response is kept in mUserInfo and mirrored into UserInfoManager, and several click entries read
 * it, so those entries stay inert until it arrives. A reward-video count in num is loaded from
 * shared preferences, raised only after the server accepts a watched video, and caps the watch
 * entry at ten. An optional mediation banner ad loads once the ad SDK config is ready and is
 * destroyed with the view, and PaySuccessEvent posts trigger a fresh base-info request.
 */
package com.bridario.module_first.mine.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.bean.BaseInfoBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.event.PaySuccessEvent;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ImageloaderUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.lib_common.java.view.FloatBallView;
import com.bridario.lib_common.java.view.MineCommonRelayout;
import com.bridario.module_first.R;
import com.bridario.module_first.R2;
import com.bridario.module_first.home.adapter.GoodsAdapter;
import com.bridario.module_first.mine.adapter.OperationAdapter;
import com.bridario.module_first.utils.MyLoader;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the "mine" tab; it also serves as the carousel's OnBannerListener, so slide taps
 * arrive in OnBannerClick rather than in onClick.
 */
public class FirstMineFragment extends BaseFragment implements OnBannerListener {
    /**
     * Two-column goods list adapter, filled by getMaterialData and opened to a goods detail screen
     * on item tap.
     */
    private GoodsAdapter mGoodsAdapter;
    /**
     * Latest base-info response; it stays null until getUserBaseInfo first succeeds, and onClick
     * returns early for the entries that dereference it.
     */
    private BaseInfoBean mUserInfo;
    /**
     * 总金额  余额
     */
    @BindView(R2.id.tv_withdrawal)
    TextView mTvWithdrawal;
    /**
     * 待返金额
     */
    @BindView(R2.id.tv_rebate)
    TextView mTvRebate;
    /**
     * 累计返现
     */
    @BindView(R2.id.tv_cumulative)
    TextView mTvCumulative;
    @BindView(R2.id.rl_buy_vip)
    QMUIRoundRelativeLayout mRlBuyVip;
    @BindView(R2.id.tv_service)
    TextView mTvService;
    @BindView(R2.id.img_icon)
    QMUIRadiusImageView mImgIcon;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_vip)
    TextView mTvVip;
    @BindView(R2.id.iv_lookVideo)
    ImageView mIvLookVideo;
    @BindView(R2.id.iv_robCoins)
    ImageView mIvRobCoins;
    @BindView(R2.id.tv_coins)
    ConstraintLayout mTvCoins;
    @BindView(R2.id.tv_collection)
    ConstraintLayout mTvCollection;
    @BindView(R2.id.tv_frees)
    ConstraintLayout mTvFrees;
    @BindView(R2.id.tv_services)
    TextView mTvServices;

    @BindView(R2.id.tv_aftermarket)
    TextView mTvPhoneFree;

    @BindView(R2.id.tv_conins)
    TextView mTvConins;
    @BindView(R2.id.pr_bar)
    ProgressBar mPrBar;
    @BindView(R2.id.tv_num)
    TextView mTvNum;
    @BindView(R2.id.tv_robCoins)
    TextView mTvRobCoins;
    @BindView(R2.id.tv_robCoinsTime)
    TextView mTvRobCoinsTime;
    @BindView(R2.id.tv_iv_lookVideo)
    TextView mTvIvLookVideo;
    @BindView(R2.id.tv_iv_robCoins_desc)
    TextView mTvIvRobCoinsDesc;
    @BindView(R2.id.tv_iv_lookVideo_desc)
    TextView mTvIvLookVideoDesc;
    @BindView(R2.id.ll_withdrawal)
    LinearLayout mLlWithdrawal;
    @BindView(R2.id.ll_rebate)
    LinearLayout mLlRebate;
    @BindView(R2.id.ll_cumulative)
    LinearLayout mLlCumulative;
    @BindView(R2.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R2.id.ll_tast)
    LinearLayout mLlTast;
    @BindView(R2.id.ll_rob_coins)
    LinearLayout mLlRobCoins;
    @BindView(R2.id.ll_conins)
    LinearLayout mLlConins;
    @BindView(R2.id.ll_big_runner)
    MineCommonRelayout mLlBigRunner;
    @BindView(R2.id.ll_red_bag)
    MineCommonRelayout mLlRedBag;
    @BindView(R2.id.ll_rob_card)
    MineCommonRelayout mLlRobCard;
    @BindView(R2.id.rl_mine)
    RelativeLayout mRlMine;
    @BindView(R2.id.rl_lncome)
    RelativeLayout mRlncome;

    /**
     * mine banner
     */
    @BindView(R2.id.banner)
    Banner mBanner;

    /**
     * Carousel items, index-aligned with list_path so that OnBannerClick(position) maps a slide
     * back to its link; initData sets an empty list and only a non-empty response replaces it.
     */
    private List<BannerBean> mBannerBean;
    /**
     * Picture URLs handed to the carousel, cleared and refilled in the same order as mBannerBean
     * on each non-empty banner response.
     */
    private List<String> list_path = new ArrayList<>();

    /**
     * Floating ball view created with the key "myTab" and added to rl_mine each time initData
     * runs.
     */
    private FloatBallView mFloatBallView;


    /**
     * Binding handle from ButterKnife.bind; after unbind in onDestroyView the bound view fields
     * must not be used.
     */
    private Unbinder unbinder;


    /**
     * Reward videos credited so far, capped for the watch entry at 10; each one counts 100 on the
     * earned label and 10 on the progress bar, so num = 3 shows "3/10", progress 30 and "已赚300",
     * and num = 10 fills the bar.
     */
    private int num = 0;
    private CountDownTimer timer;
    private static final int IMAGE_PICKER = 102;

    @BindView(6598)
    LinearLayout mLlCenter;
    @BindView(R2.id.tv_open_vip_tips)
    TextView mTvOpenVipTips;
    @BindView(R2.id.iv_vip)
    ImageView mIvVip;
    @BindView(R2.id.tv_order)
    TextView mTvOrder;
    @BindView(R2.id.iv_sign)
    ImageView mIvSign;
    @BindView(R2.id.tv_sign_data)
    TextView mTvSignData;
    @BindView(R2.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R2.id.iv_setting)
    ImageView mIvSetting;
    @BindView(R2.id.rl_operation)
    RecyclerView rlMineOperation;
    /**
     * Adapter for the four-column operation grid, filled by getOpSiteData unless the audit flag is
     * set.
     */
    private OperationAdapter operationAdapter;

    /**
     * Mediation banner ad created in initData and destroyed and set to null in onDestroyView;
     * loadADBanner and onAdLoaded check it for null before use.
     */
    private GMBannerAd mTTBannerViewAd;
    /**
     * mine 广告
     */
    @BindView(R2.id.fl_minebanner)
    FrameLayout flMineBanner;


    /**
     * Reward video dialog built in initData with the reward ad code; its onLook callback hands the
     * transaction id to rewardCoinAfterWatch.
     */
    RewardVideoDialog.Builder mRewardVideoDialog;

    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View mView;

    /**
     * Public no-argument constructor, which the Android framework needs to re-create the fragment;
     * newInstance calls it as well.
     */
    public FirstMineFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_first_mine, container, false);
        // Binding must come before initData, which writes to the bound views straight away.
        unbinder = ButterKnife.bind(this, mView);
        // The event bus registration is paired with the unregister in onDestroy, not
        // onDestroyView, so a rebuilt view finds the fragment still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on every view creation, so all the requests below are issued again whenever the
        // view is rebuilt.
        initData();
        // The sign-in GIF is loaded through Glide tied to this fragment, so the load follows the
        // fragment's lifecycle.
        Glide.with(this).load(PageConfig.SIGN_URL_GIF).into(mIvSign);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first means later callbacks must not touch view fields; the request callbacks
        // guard against this with getView() == null.
        unbinder.unbind();
        // Destroying and nulling the ad makes a late onAdLoaded return early instead of adding a
        // view to a destroyed layout.
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
            mTTBannerViewAd = null;
        }
        // Unregistering stops a config-ready callback from starting loadADBanner after the view is
        // gone; it pairs with the registration in loadAdWithCallback.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Factory method that returns a fragment with no arguments set.
     */
    public static FirstMineFragment newInstance() {
        return new FirstMineFragment();
    }


    /**
     * Wires the views and starts the loads; it must run after ButterKnife.bind because every
     * statement depends on bound views.
     */
    public void initData() {
        mTvOpenVipTips.setText("开通" + AppUtils.getAppName() + "预计每年省\u00a52900");
        // The VIP centre block is hidden when UserInfoManager.getIsYingYongBao() is true and shown
        // otherwise.
        mTvVipCenter.setVisibility(UserInfoManager.getIsYingYongBao() ? View.GONE : View.VISIBLE);

        // With the audit flag set, the centre block, the sign-in icon and its label are all
        // hidden; otherwise all three are shown.
        if (UserInfoManager.getIsAudit()) {
            mLlCenter.setVisibility(View.GONE);
            mIvSign.setVisibility(View.GONE);
            mTvSignData.setVisibility(View.GONE);
        } else {
            mLlCenter.setVisibility(View.VISIBLE);
            mIvSign.setVisibility(View.VISIBLE);
            mTvSignData.setVisibility(View.VISIBLE);
        }

        mFloatBallView = new FloatBallView(getBaseActivity(), "myTab");
        // A new ball is created for each new view, so each rebuilt layout gets exactly one.
        mRlMine.addView(mFloatBallView);
        // This first base-info request overlaps with the one made in onResume; whichever response
        // arrives last wins.
        getUserBaseInfo();
        mBannerBean = new ArrayList<>();
        /**
         * 获取轮播图
         */
        getBannerData();
        // The number of reward videos counted so far survives restarts through this key. It is
        // read once per initData; unset it is 0.
        num = SPStaticUtils.getInt("adVideoNum", 0);

        // When the stored count is 0, the counter views keep the text and progress from the
        // layout.
        if (num > 0) {
            mTvNum.setText(num + "/" + 10);
            mPrBar.setProgress(num * 10);
            mTvConins.setText("已赚" + num * 100);
        }
        // The listener fires once the dialog reports a watched video, passing the transaction id
        // the server needs to credit it.
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(),UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener(new RewardVideoDialog.Builder.OnListener() {
                    @Override
                    public void onLook(BaseDialog dialog, String transId) {
                        // num is raised in rewardCoinAfterWatch's onSuccess, once the server has
                        // accepted the reward, with the label, progress bar and stored count.
                        rewardCoinAfterWatch(transId);
                    }
                });

        //设置样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new MyLoader());
        //设置切换动画
        mBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.setOnBannerListener(this);
        // Starts the goods request before the list adapter is created below; the callback runs
        // later on the main thread, so by then the adapter is set.
        getMaterialData();
        // Two columns, so goods are laid out in pairs per row.
        mRvDetails.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGoodsAdapter = new GoodsAdapter(R.layout.item_common_goods, getActivity());
        mRvDetails.setAdapter(mGoodsAdapter);
        // The goods user type is passed as a string by appending it to an empty string.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtil.toGoodDetailActivity(mGoodsAdapter.getItem(position).getItem_id(), mGoodsAdapter.getItem(position).getUser_type() + ""));
        // Disabling nested scrolling lets the outer scroll container move the list along with the
        // rest of the page.
        mRvDetails.setNestedScrollingEnabled(false);
        // The operation section starts hidden under the audit flag; otherwise it is visible until
        // a response with no items hides it.
        llOperation.setVisibility(UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);
        // Four columns, so operation entries are laid out four per row.
        rlMineOperation.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        operationAdapter = new OperationAdapter(R.layout.item_mine_operation);
        rlMineOperation.setAdapter(operationAdapter);
        rlMineOperation.setNestedScrollingEnabled(false);
        // Each operation entry opens through the shared startAppActivity router using its open
        // type, link and title.
        operationAdapter.setOnItemClickListener((adapter, view, position) ->
                ActivityUtil.startAppActivity(getBaseActivity(), operationAdapter.getItem(position).getOpenType(), operationAdapter.getItem(position).getLinkUrl(), operationAdapter.getItem(position).getTitle()));
        // Under the audit flag the operation request is not sent at all, so the grid stays empty
        // and hidden.
        if (!UserInfoManager.getIsAudit()) {
            getOpSiteData();
        }
        // The ad object is created whatever the flag says, so onDestroyView always has an object
        // to destroy.
        mTTBannerViewAd = new GMBannerAd(requireActivity(), UserInfoManager.getKeyGromoreBannerAdCodeSecond());
        // The top ad loads only when the stored "isShowTabTopAd" flag is true; the default is
        // false, and then the ad container is hidden.
        if (SPStaticUtils.getBoolean("isShowTabTopAd", false)) {
            loadAdWithCallback();
        } else {
            flMineBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for operation entries for the "myTabMiddle" scene, the same scene the carousel uses;
     * the subscription is disposed at the activity's ON_DESTROY.
     */
    private void getOpSiteData() {
        Map map = new ArrayMap();
        map.put("scene", "myTabMiddle");
        NetWorkManager.getRequest().getOpSiteData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<BannerBean>>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(List<BannerBean> data) {
                        // The activity can outlive this view, so a response that arrives after
                        // onDestroyView is dropped.
                        if (getView() == null) {
                            return;
                        }
                        // An empty response hides the whole operation section instead of leaving
                        // an empty grid.
                        llOperation.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
                        operationAdapter.setList(data);
                    }

                    @Override
                    protected void onRefresh() {
                        // onRefresh re-issues the same request.
                        getOpSiteData();
                    }
                });
    }

    /**
     * Requests the first page of material type "998" for the goods grid; no further pages are
     * requested here.
     */
    private void getMaterialData() {
        Map map = new ArrayMap();
        map.put("typeId", "998");
        map.put("page", "1");
        NetWorkManager.getRequest().getMaterialList(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(getBaseActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<HomeInfoBean>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(HomeInfoBean info) {
                        super.onSuccess(info);
                        if (getView() == null) {
                            return;
                        }
                        // The adapter's list is replaced outright with the response, not appended
                        // to.
                        mGoodsAdapter.setList(info.getList());
                    }

                    @Override
                    protected void onRefresh() {
                        // onRefresh re-issues the same first-page request.
                        getMaterialData();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume refreshes user info only while this tab is the one shown. Show/hide switching
        // is handled in onHiddenChanged instead.
        if (!isHidden()) {
            // A hidden tab is skipped, so only the visible tab refreshes the user data when the
            // activity resumes.
            getUserBaseInfo();
        }
        // autoplay stopped in onPause starts again, also when the fragment was not stopped
        mBanner.startAutoPlay();
    }

    /**
     * 当自己页面隐藏的时候也会调用，这个方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Coming back into view refreshes the user data; hiding does nothing.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getUserBaseInfo();
        }
    }

    /**
     * Title label bound from the layout.
     */
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    /**
     * 开通会员模块
     */
    @BindView(R2.id.tv_vip_center)
    ConstraintLayout mTvVipCenter;

    /**
     * Requires mUserInfo to be non-null; the VIP value is written to UserInfoManager first because
     * the visibility checks below read it back from there.
     */
    private void setDefaultUserData() {
        UserInfoManager.setVip(mUserInfo.getIsVip());
        UserInfoManager.setUserId(mUserInfo.getId());
        UserInfoManager.setTopOnUserId(mUserInfo.getId());
        mTvName.setText(mUserInfo.getPhone());
        // The buy-VIP block is hidden if any one of three holds: VIP value 1, the audit flag, or
        // the getIsYingYongBao flag.
        if (UserInfoManager.getVip() == 1 || UserInfoManager.getIsAudit() || UserInfoManager.getIsYingYongBao()) {
            mRlBuyVip.setVisibility(View.GONE);
        } else {
            mRlBuyVip.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when
        // the VIP state changes.
        mTvVip.setVisibility(UserInfoManager.getVip() == 1 ? View.VISIBLE : View.INVISIBLE);
        ImageloaderUtil.load(mImgIcon, mUserInfo.getAvatar()); // 头像
        // 总收入
        mTvWithdrawal.setText(mUserInfo.getTotalAmount());
        // 待返现
        mTvRebate.setText(mUserInfo.getWaitingShoppingAmount());
        // 设置历史收入
        mTvCumulative.setText(mUserInfo.getHistoryShoppingAmount());
        // The phone fee coupon entry follows the server's isShowPhoneFeeCoupon flag on every
        // refresh.
        if (mUserInfo.isShowPhoneFeeCoupon()) {
            mTvFrees.setVisibility(View.VISIBLE);
        } else {
            mTvFrees.setVisibility(View.GONE);
        }
        // Tag "0" puts the rob-coins entry into its waiting state; onClick opens the video dialog
        // only when the tag is "1".
        mLlRobCoins.setTag("0");
    }

    /**
     * 用户个人信息
     */
    private void getUserBaseInfo() {
        // Called from initData, onResume, onHiddenChanged and the payment event, so calls can
        // overlap, and each success overwrites mUserInfo.
        NetWorkManager.getRequest().baseInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(getBaseActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<BaseInfoBean>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(BaseInfoBean bean) {
                        // The latest response replaces mUserInfo, which the click handlers read
                        // for phone, id and service type. A view since destroyed is not written.
                        if (getView() == null) {
                            return;
                        }
                        mUserInfo = bean;
                        // Copies the new data into both UserInfoManager and the views in a single
                        // pass.
                        setDefaultUserData();
                    }

                    @Override
                    protected void onRefresh() {
                        // onRefresh re-issues the same request.
                        getUserBaseInfo();
                    }
                });
    }


    /**
     * One handler serves all the listed ids; it branches on view.getId() below.
     */
    @OnClick({R2.id.img_icon,
            R2.id.iv_sign,
            R2.id.rl_lncome,
            R2.id.iv_setting,
            R2.id.tv_services,
            R2.id.ll_withdrawal,
            R2.id.ll_rebate,
            R2.id.ll_big_runner,
            R2.id.ll_cumulative,
            R2.id.rl_buy_vip,
            R2.id.tv_order,
            R2.id.tv_coins,
            R2.id.tv_collection,
            R2.id.tv_frees,
            R2.id.banner,
            R2.id.tv_vip_center,
            R2.id.tv_sign_data,
            R2.id.tv_aftermarket,
            R2.id.tv_service,
            R2.id.ll_conins,
            R2.id.ll_rob_coins,
            R2.id.ll_red_bag,
            R2.id.ll_rob_card
    })
    public void onClick(View view) {
        int id = view.getId();
        // Every tap goes through ViewClickUtil.singleClick() first, and a rejected tap does
        // nothing at all.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        // The entries that read the user's info do nothing until it has loaded.
        if (mUserInfo == null && (id == R.id.rl_buy_vip || id == R.id.tv_services || id == R.id.tv_vip_center
                || id == R.id.tv_aftermarket || id == R.id.tv_service)) {
            return;
        }

        // The branches compare against R.id while the binding uses R2.id; both name the same
        // views.
        if (id == R.id.img_icon) {
            ActivityUtil.startEditMyInfoActivity();
        } else if (id == R.id.iv_setting) {
            ActivityUtil.startSettingActivity();
        } else if (id == R.id.rl_lncome
                || id == R.id.ll_withdrawal
                || id == R.id.ll_rebate
                || id == R.id.ll_cumulative) {
            // The three amount blocks and the income row all open the same income screen.
            ActivityUtil.toMyIncomeActivity();
        } else if (id == R.id.rl_buy_vip) {
            /**
             * 立即开通会员享专属优惠
             */
            ActivityUtil.startUrlActivity(getActivity(), HttpConfig.BuyVipUrl + "?phone=" + mUserInfo.getPhone() + "&uid=" + mUserInfo.getId(), "");
        } else if (id == R.id.tv_order) {
            /**
             * 我的订单
             */
            ActivityUtil.toMyOrderListActivity();
        } else if (id == R.id.tv_coins) {
            /**
             * 金币
             */
            ActivityUtil.toMyCoinsDetailsActivity();
        } else if (id == R.id.tv_collection) {
            /**
             * 我的收藏
             */
            ActivityUtil.toMyCollectionListActivity();
        } else if (id == R.id.tv_services) {
            /**
             * 在线客服
             */
            ActivityUtil.startUserWebViewActivity("在线客服", HttpConfig.ServicePageUrl + "?yunxinAccid=" + UserInfoManager.getUserNimAccid() +
                    "&yunxinToken=" + UserInfoManager.getUserNimToken() + "&uid=" + mUserInfo.getId() + "&serviceType=" + mUserInfo.getServiceType());
        } else if (id == R.id.tv_frees) {
            /**
             * 打电话免费领取CARD
             */
            ActivityUtil.toCallCouponActivity();
        } else if (id == R.id.banner) {
        } else if (id == R.id.tv_vip_center) {
            /**
             * 开通会员
             */
            ActivityUtil.startUrlActivity(getActivity(), HttpConfig.BuyVipUrl + "?phone=" + mUserInfo.getPhone() + "&uid=" + mUserInfo.getId(), "");
        } else if (id == R.id.iv_sign) {
            /**
             * 每日签到
             */
            ActivityUtil.toMySignActivity();
        } else if (id == R.id.tv_sign_data) {
            /**
             * 每日签到
             */
            ActivityUtil.toMySignActivity();
        } else if (id == R.id.tv_aftermarket) {
            /**
             * 自助退款
             */
            ActivityUtil.startUserWebViewActivity("自助退款", HttpConfig.SelfHelpRefund + "?yunxinAccid=" + UserInfoManager.getUserNimAccid() +
                    "&yunxinToken=" + UserInfoManager.getUserNimToken() + "&uid=" + UserInfoManager.getUserId() + "&serviceType=" + mUserInfo.getServiceType());

        } else if (id == R.id.tv_service) {
            /**
             * 在线客服
             */
            ActivityUtil.startUserWebViewActivity("在线客服", HttpConfig.ServicePageUrl + "?yunxinAccid=" + UserInfoManager.getUserNimAccid() +
                    "&yunxinToken=" + UserInfoManager.getUserNimToken() + "&uid=" + UserInfoManager.getUserId() + "&serviceType=" + mUserInfo.getServiceType());
        } else if (id == R.id.ll_conins) {
            // The reward dialog opens while fewer than 10 watches are counted; after the tenth a
            // tap shows the "come back tomorrow" toast.
            if (num < 10) {
                // The dialog loads a video and then shows it; the credit happens later, in
                // rewardCoinAfterWatch.
                mRewardVideoDialog.loadAndShow();
            } else {
                // With num at 10 or more, the tap only shows a toast, and the stored count is left
                // as it is.
                ToastUtils.showLong("请明天再来");
            }
        } else if (id == R.id.ll_rob_coins) {
            // Only tag "1" opens the video; setDefaultUserData and a credited reward both set the
            // tag to "0".
            if ("1".equals(mLlRobCoins.getTag())) {
                mRewardVideoDialog.loadAndShow();
            } else {
                // Any other tag value, including "0", shows the wait-for-countdown toast.
                ToastUtils.showLong("请倒计时结束后再来");
            }
        } else if (id == R.id.ll_red_bag) {
            // The red bag screen opens with the page key from PageConfig.
            ActivityUtil.toTakeRedBagActivity(PageConfig.RIGHT_MY_TAKE_RED_BAG);
        } else if (id == R.id.ll_rob_card) {
            // Opens the scratch card screen.
            ActivityUtil.toNewScrapeCardActivity();
        } else if (id == R.id.ll_big_runner) {
            // Opens the lucky wheel screen.
            ActivityUtil.toLuckyWheelActivity();
        }
    }

    /**
     * Reports a watched video by its transaction id and sends rewardCoinNum as an empty string; on
     * success it raises num, stores it, and updates the counter views.
     */
    private void rewardCoinAfterWatch(String transId) {
        Map map = new androidx.collection.ArrayMap<>();
        map.put("rewardCoinNum", "");
        map.put("transId", transId);
        NetWorkManager.getRequest().rewardCoinAfterWatch(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(getBaseActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        // The count is persisted under "adVideoNum" only after the server accepts
                        // the reward; a view since destroyed is not written.
                        num++;
                        // The new count is stored before the view check, so a credit that lands
                        // after the view is destroyed still counts when initData next reads it.
                        SPStaticUtils.put("adVideoNum", num);
                        if (getView() == null) {
                            return;
                        }
                        mTvNum.setText(num + "/" + 10);
                        mPrBar.setProgress(num * 10);
                        mTvConins.setText("已赚" + num * 100);
                        // A credited video also puts the rob-coins entry back into its waiting
                        // state.
                        mLlRobCoins.setTag("0");
                    }

                    @Override
                    protected void onRefresh() {
                        // onRefresh retries with the same transaction id.
                        rewardCoinAfterWatch(transId);
                    }
                });
    }

    /**
     * Turns milliseconds into "mm:ss", dropping any part of a second and padding each part below
     * 10 with a zero; 125000 ms gives 125 s, so "02:05", and minutes do not wrap at 60, so 3725000
     * ms gives "62:05".
     */
    public String formatTime(long ms) {
        long seconds = ms / 1000;
        int minute = (int) (seconds / 60);
        int second = (int) (seconds % 60);

        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":" + "0" + second;
            } else {
                return "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                return minute + ":" + "0" + second;
            } else {
                return minute + ":" + second;
            }
        }
    }


    /**
     * Loads carousel pictures for the "myTabMiddle" scene; a non-empty response replaces both
     * mBannerBean and list_path, then restarts the carousel.
     */
    private void getBannerData() {
        Map map = new ArrayMap();
        map.put("scene", "myTabMiddle");
        NetWorkManager.getRequest().getBannerData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(getBaseActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<BannerBean>>(getBaseActivity()) {
                    @Override
                    protected void onSuccess(List<BannerBean> data) {
                        super.onSuccess(data);
                        if (getView() == null) {
                            return;
                        }

                        // An empty response hides the carousel and keeps the previous mBannerBean.
                        if (data.size() == 0) {
                            mBanner.setVisibility(View.GONE);
                        } else {
                            mBanner.setVisibility(View.VISIBLE);
                            // Storing the list here keeps it index-aligned with the URLs added
                            // below.
                            mBannerBean = data;
                            list_path.clear();
                            for (BannerBean bean : data) {
                                list_path.add(bean.getPicUrl());
                            }
                            //设置图片集合
                            mBanner.setImages(list_path)
                                    .start();
                        }

                    }

                    @Override
                    protected void onRefresh() {
                        // onRefresh re-issues the same request.
                        getBannerData();
                    }
                });
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes mBannerBean, which holds the same items in the same order as the
        // URLs given to the carousel.
        ActivityUtil.startAppActivity(getBaseActivity(), mBannerBean.get(position).getOpenType(), mBannerBean.get(position).getLinkUrl(), mBannerBean.get(position).getTitle());
    }

    @Override
    public void onStart() {
        // Autoplay starts in onStart and onResume, and stops in onPause.
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    /**
     * Stopping autoplay here pairs with the restart in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    /**
     * Runs on the main thread when a PaySuccessEvent is posted and reloads the user data;
     * registration lasts from onCreateView to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateUserData(PaySuccessEvent event) {
        getUserBaseInfo();
    }


    /**
     * 加载广告（负责加载广告策略）
     */
    private void loadAdWithCallback() {
        //判断sdk配置是否下载成功 (调用load广告请求之前调用，无需sdk初始化完成)
        if (GMMediationAdSdk.configLoadSuccess()) {
            //已经配置成功，直接调用配置相关的代码
            if (!UserInfoManager.getIsAudit()) {
                // Under the audit flag the ad is not loaded, even when the config is ready.
                loadADBanner();
            }

        } else {
            //还未配置成功，注册配置加载监听，在配置成功的回调中加载配置成功的代码
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * SDK 配置的回调监听器，可用于监听异步获取聚合平台配置。
     */
    private final GMSettingConfigCallback mSettingConfigCallback = () -> {
        // Runs when the SDK reports its config ready; the same audit check applies as on the
        // direct path.
        if (!UserInfoManager.getIsAudit()) {
            loadADBanner();
        }
    };

    /**
     * Sets the banner listener and loads an ad with a 345 by 100 image size and a close button
     * allowed; the result lands in flMineBanner.
     */
    private void loadADBanner() {
        // After onDestroyView the ad is null, so a late call does nothing.
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.setAdBannerListener(ttAdBannerListener);
            GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setBannerSize(6)
                    .setImageAdSize(345, 100)
                    .setAllowShowCloseBtn(true)
                    .build();
            // The load callback decides what the container shows once the load finishes.
            mTTBannerViewAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(AdError adError) {
                    // A failed load empties the container, so no earlier ad view stays on screen.
                    flMineBanner.removeAllViews();
                }

                @Override
                public void onAdLoaded() {
                    //step1:在banner加载成功后，removeAllViews()，
                    flMineBanner.removeAllViews();
                    //step2:取出banner广告View,添加到布局中
                    if (mTTBannerViewAd == null) {
                        // The view may have been destroyed while the load was running; in that
                        // case nothing is added.
                        return;
                    }
                    // The banner view is taken only after a successful load, and only a non-null
                    // view is added.
                    View bannerAdView = mTTBannerViewAd.getBannerView();
                    if (null != bannerAdView) {
                        flMineBanner.addView(bannerAdView);
                    }
                }
            });
        }
    }

    /**
     * Listener for the banner ad's events; onAdShowFail is the only callback that acts, and the
     * rest are empty.
     */
    private final GMBannerAdListener ttAdBannerListener = new GMBannerAdListener() {
        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdShowFail(AdError adError) {
            // A show failure starts a new load through loadADBanner, using the same ad object and
            // listener.
            loadADBanner();
            // Logs the ad error's message and code under the "wwb_adbanner" tag.
            L.i("wwb_adbanner", adError.message + "code" + adError.code);
        }

    };
}
