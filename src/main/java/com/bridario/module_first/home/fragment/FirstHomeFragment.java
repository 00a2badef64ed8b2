/*
 * Builds a home screen of category tabs over a ViewPager under a collapsing app bar, with ad
 * images, a floating ball, a sign-in image and click shortcuts. onCreateView binds the views, then
 * initView wires the listeners and registers with EventBus. That registration can hand a sticky
 * type list to getType before initData runs. initData loads the images and, when no list has
 * arrived, fetches init data over the network. Both routes end in setTabData, which builds titles
 * and pages. isTop is shared between the app bar offset listener and scrollToTop, and mTypeList
 * feeds pull-to-refresh.
 */
package com.bridario.module_first.home.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.base.BaseFragmentAdapter;
import com.bridario.lib_common.java.base.MyFragment;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.lib_common.java.view.FloatBallView;
import com.bridario.module_first.R;
import com.bridario.module_first.R2;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstHomeFragment extends BaseFragment {

    @BindView(R2.id.iv_get)
    AppCompatImageView ivGet;
    @BindView(R2.id.iv_big_get)
    AppCompatImageView ivBigGet;
    @BindView(R2.id.tl_home)
    SlidingTabLayout tlHome;
    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.cl_home)
    CoordinatorLayout clHome;
    @BindView(R2.id.abl_home)
    AppBarLayout ablHome;
    @BindView(R2.id.iv_hb)
    AppCompatImageView mIvHb;
    @BindView(R2.id.rl_get)
    RelativeLayout mRlGet;
    @BindView(R2.id.rl_home)
    RelativeLayout mRlHome;

    private FloatBallView mFloatBallView;//悬浮窗
    private Unbinder unbinder;
    private View mView;//视图
    private String[] mTitles;
    private List<MyFragment> mFragments;
    BaseFragmentAdapter<MyFragment> mPagerAdapter;
    /**
     * Starts empty, and that emptiness means "no tabs built yet" to getType, initData and the
     * refresh listener; setTabData swaps in the caller's list.
     */
    private List<InitInfo.TypeBean> mTypeList = new ArrayList<>();

    public static FirstHomeFragment newInstance() {
        return new FirstHomeFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_first_home, container, false);
        // Binding must come before initView and initData, because both read the bound fields
        // straight away.
        unbinder = ButterKnife.bind(this, mView);
        // initView must run first: its EventBus registration may fill mTypeList, and initData then
        // skips the network request.
        initView();
        initData();
        return mView;
    }


    public void initView() {

        //加入悬浮窗
        mFloatBallView = new FloatBallView(getBaseActivity(), "recTab");
        // The floating ball is attached to the root RelativeLayout, so it sits over the rest of
        // the screen.
        mRlHome.addView(mFloatBallView);


        //动态签到
        Glide.with(this).load(PageConfig.SIGN_URL_GIF).into(mIvHb);

        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Offset -301 posts goTop_F once, values between -300 and -1 change nothing, and a return
        // to 0 posts goTop_T once.
        ablHome.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset < -300) {
                if (isTop) {
                    isTop = false;
                    EventBus.getDefault().post("goTop_F");
                }
            } else if (verticalOffset == 0) {
                if (!isTop) {
                    isTop = true;
                    EventBus.getDefault().post("goTop_T");
                }
            }

        });


        // A sticky list already posted is delivered during this call, so the views must already be
        // bound. A rebuilt view finds the fragment still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Together with the page listener below, this keeps the tab strip and the pager on the
        // same index whichever one the user moves.
        tlHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //更新当前选中Tab
                tlHome.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //秒杀抖动
        AnimatorUtils.setSeckill(ivGet, animatorSet);

        animatorSet.start();


        // The check keeps get from throwing before any tabs exist. With types [A, B] and tab 1
        // selected, B is posted, because titles were built in list order.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新数据
            if (!mTypeList.isEmpty()) {
                EventBus.getDefault().post(mTypeList.get(tlHome.getCurrentTab()));
            }
            // The spinner is closed right after posting, without waiting for the page to reload.
            finishRefresh();
        });

    }


    private void initData() {

        //大广告动态
        Glide.with(this).load(UserInfoManager.getHomeTopUrl()).into(ivBigGet);

        //顶部广告
        mRlGet.setVisibility(!UserInfoManager.getIsYingYongBao() && UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);

        //签到邀请
        mIvHb.setVisibility(!UserInfoManager.getIsYingYongBao() && UserInfoManager.getIsAudit() ? View.GONE : View.VISIBLE);

        // Nothing posts the sticky type list, so without one the tabs come from the init data.
        if (mTypeList.isEmpty()) getInitData("", "");

    }


    public void finishRefresh() {
        mSmartRefresh.finishRefresh();
    }

    /**
     * Sticky, so a list posted before registration is still delivered, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getType(List<InitInfo.TypeBean> bean) {
        // The first non-empty list wins, and any list posted later is ignored.
        if (mTypeList.size() > 0) {
            return;
        }

        // An empty list falls back to the network request instead of building zero tabs.
        if (bean.size() == 0) {
            getInitData("", "");
            return;
        }
        setTabData(bean);
    }


    /**
     * Page 0 is always a FirstHomeMallFragment and every later page is a
     * FirstHomeSelectionFragment, so three types give Mall, Selection, Selection. scrollToTop
     * relies on this layout when it casts.
     */
    private void setTabData(@NonNull List<InitInfo.TypeBean> bean) {
        mTypeList = bean;
        mTitles = new String[bean.size()];
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            mTitles[i] = mTypeList.get(i).getName();
            if (i == 0) {
                mFragments.add(new FirstHomeMallFragment(mTypeList.get(i).getId()));
            } else {
                mFragments.add(new FirstHomeSelectionFragment(mTypeList.get(i).getId()));
            }
        }
        mPagerAdapter = new BaseFragmentAdapter<>(this);
        for (MyFragment fragment : mFragments) {
            mPagerAdapter.addFragment(fragment);
        }
        // The adapter is set before setViewPager so the tab strip reads a pager that already holds
        // all its pages and gets one title per page.
        mViewPager.setAdapter(mPagerAdapter);
        tlHome.setViewPager(mViewPager, mTitles);
    }

    @OnClick({R2.id.iv_magnifying,
            R2.id.tv_goods,
            R2.id.iv_hb,
            R2.id.iv_news,
            R2.id.iv_get,
            R2.id.iv_big_get,
            R2.id.rl_search})
    public void onClick(View view) {
        // Dispatches on the clicked view's id, using the same ids the binding class hooks up.
        int viewId = view.getId();
        if (viewId == R.id.iv_hb) {
            ActivityUtil.toMySignActivity();
        } else if (viewId == R.id.iv_news) {
            ActivityUtil.toMyNewsActivity();
        } else if (viewId == R.id.iv_get || viewId == R.id.iv_big_get) {
            // Both ad images open the same destination taken from
            // UserInfoManager.getHomeUrlSkip().
            ActivityUtil.startAppActivity(getActivity(), 0, UserInfoManager.getHomeUrlSkip(), "");
        } else if (viewId == R.id.rl_search || viewId == R.id.iv_magnifying || viewId == R.id.tv_goods) {
            // Opens search with an empty searchName query value.
            ActivityUtil.toSearchActivity(PageConfig.RIGHT_HOME_SEARCH + "?searchName=");
        }
    }


    /**
     * One set per fragment, so the shake animation can be started here and cancelled in onDestroy.
     */
    AnimatorSet animatorSet = new AnimatorSet();


    /**
     * 滚动至顶部
     * true滚动 false不滚动
     * 和协调布局联动
     */
    private boolean isTop = true;

    /**
     * true expands the bar, scrolls the current page to its top and resets isTop so the next deep
     * collapse posts goTop_F again. false collapses by the bar's full height and leaves isTop to
     * the offset listener. Before setTabData has run there are no pages, so only the bar moves.
     */
    public void scrollToTop(boolean roll) {

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ablHome.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Without an AppBarLayout.Behavior on the bar the call does nothing, not even a change to
        // isTop.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (roll) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                if (mFragments == null) {
                    // No pages yet: nothing to scroll.
                } else if (mViewPager.getCurrentItem() == 0) {
                    ((FirstHomeMallFragment) mFragments.get(0)).scrollTop();
                } else {
                    ((FirstHomeSelectionFragment) mFragments.get(mViewPager.getCurrentItem())).scrollTop();
                }
                isTop = true;
            } else {
                // Offsetting by the full height moves the bar completely off the top.
                appBarLayoutBehavior.setTopAndBottomOffset(-ablHome.getHeight());
            }
        }

    }


    /**
     * Both callers pass empty strings for lng and lat.
     */
    private void getInitData(String lng, String lat) {
        Map<String, String> map = new ArrayMap<>();
        map.put("lng", lng);
        map.put("lat", lat);
        NetWorkManager.getRequest().getInitData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<InitInfo>(mActivity) {
                    @Override
                    protected void onSuccess(InitInfo bean) {
                        // setTabData takes the material type list as the tab list by reference and
                        // requires it to be non-null.
                        setTabData(bean.getMaterialType());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animator and unregisters, so no more sticky or refresh events reach this
        // fragment.
        animatorSet.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
