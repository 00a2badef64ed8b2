/*
 * Drives the cash tab. onCreateView inflates the layout, binds the views with ButterKnife and
 * starts two goods requests. The coin total is fetched again each time the tab becomes visible,
 * through onResume or onHiddenChanged. Every request is disposed at the fragment's ON_DESTROY.
 * onClick maps view ids to ActivityUtil destinations, and any id it does not list falls through to
 * the withdrawal page.
 */
package com.bridario.module_first.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.lib_common.java.bean.GoodBean;
import com.bridario.lib_common.java.bean.HomeInfoBean;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.kotlin.repository.MyRepository;
import com.bridario.module_first.R;
import com.bridario.module_first.home.adapter.WelfareAdapter;
import com.bridario.module_first.home.adapter.ZeroShopAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * The cash tab: the user's coins, the withdrawal red bags, the sign-in, lucky wheel, red packet
 * and scrape card entries, four activity banners and two goods lists. The views are bound by
 * CashFragment_ViewBinding.
 */
public class CashFragment extends BaseFragment {
    /**
     * Package-private so the generated binder can assign them; they stay null until
     * ButterKnife.bind runs in onCreateView.
     */
    TitleBar mTitleBar;
    ImageView mIvRedBag1;
    ImageView mIvRedBag2;
    ImageView mIvRedBag3;
    ImageView mIvRedBag4;
    TextView mTvRedBagContent1;
    TextView mTvRedBagWithdraw1;
    TextView mTvRedBagContent2;
    TextView mTvRedBagWithdraw2;
    TextView mTvRedBagContent3;
    TextView mTvRedBagWithdraw3;
    TextView mTvRedBagContent4;
    TextView mTvRedBagWithdraw4;
    AppCompatImageView ivSign;
    AppCompatImageView ivLucky;
    AppCompatImageView ivPacket;
    AppCompatImageView ivCard;
    RelativeLayout rlCcash;
    AppCompatTextView tvGold;
    RecyclerView rlCashTop;
    RecyclerView rlCashMiddle;

    /**
     * Takes no arguments, since the fragment reads nothing from its caller.
     */
    public static CashFragment newInstance() {
        return new CashFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash, container, false);
        // Binding must come before anything below touches the fields, which are null until then.
        ButterKnife.bind(this, view);
        mTitleBar.setTitle("赚钱");
        // Both adapters are local variables; afterward they are reached only through the request
        // callbacks and click listeners that capture them.
        ZeroShopAdapter zeroShopAdapter = new ZeroShopAdapter(R.layout.item_zero_shop, getActivity());
        WelfareAdapter welfareAdapter = new WelfareAdapter(R.layout.item_welfare, getActivity());
        rlCashTop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rlCashTop.setAdapter(zeroShopAdapter);
        rlCashMiddle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlCashMiddle.setAdapter(welfareAdapter);
        // Type "998" fills the horizontal top list and type "1" the vertical middle list; each
        // loads page 1 once, with no paging afterward.
        getGoods("998", zeroShopAdapter);
        getGoods("1", welfareAdapter);
        return view;
    }

    /**
     * The coins change on other screens, so they are read again whenever the tab shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden behind another tab, so the check skips a
        // request for an invisible tab.
        if (!isHidden()) {
            getCoins();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs by show and hide does not call onResume, so this path covers the tab
        // coming back into view.
        if (!hidden) {
            getCoins();
        }
    }

    /**
     * The coin total comes with the scrape card limits.
     */
    private void getCoins() {
        // Disposed at ON_DESTROY, so a reply that arrives after the fragment is gone never reaches
        // tvGold.
        NetWorkManager.getRequest().getScrapeCardLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<ScrapeCardLimitData>() {
                    @Override
                    protected void onSuccess(ScrapeCardLimitData data) {
                        // For example, getCoin() returning 1500 shows "1500".
                        tvGold.setText(String.valueOf(data.getCoin()));
                    }
                });
    }

    /**
     * Fills a list with the first page of a material type; a tapped good opens its detail.
     */
    private void getGoods(String typeId, BaseQuickAdapter<GoodBean, BaseViewHolder> adapter) {
        // The listener is set before the request, so taps work as soon as rows appear. The
        // position indexes the adapter's current list, and the user type goes as a string, so 2
        // becomes "2".
        adapter.setOnItemClickListener((a, v, position) ->
                ActivityUtil.toGoodDetailActivity(adapter.getItem(position).getItem_id(), adapter.getItem(position).getUser_type() + ""));
        // Each call creates a new MyRepository and asks only for page 1.
        new MyRepository().getMaterialData(typeId, 1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<HomeInfoBean>() {
                    @Override
                    protected void onSuccess(HomeInfoBean info) {
                        // setList replaces the rows, so a repeated call would not append to them.
                        adapter.setList(info.getList());
                    }
                });
    }

    /**
     * Opened by MainActivity for the "convert" link: coins are exchanged for cash.
     */
    public void setShowObtain() {
        // RIGHT_MY_WITHDRAW selects which withdrawal page ActivityUtil opens.
        ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW);
    }

    /**
     * Ids are compared in turn, and the view's id alone decides the destination. Any id not
     * listed, such as a red bag or the exchange, ends in setShowObtain.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_sign) {
            ActivityUtil.toMySignActivity();
        } else if (id == R.id.iv_lucky) {
            ActivityUtil.toLuckyWheelActivity();
        } else if (id == R.id.iv_packet) {
            ActivityUtil.toTakeRedBagActivity(PageConfig.RIGHT_MY_TAKE_RED_BAG);
        } else if (id == R.id.iv_card) {
            ActivityUtil.toNewScrapeCardActivity();
        } else if (id == R.id.iv_banner1) {
            ActivityUtil.startActivity(PageConfig.RIGHT_SEC_KILL_ACTIVITY);
        } else if (id == R.id.iv_banner2) {
            ActivityUtil.startActivity(PageConfig.RIGHT_BIG_SALE);
        } else if (id == R.id.iv_banner3) {
            ActivityUtil.startActivity(PageConfig.RIGHT_AWARD_CODE);
        } else if (id == R.id.iv_banner4) {
            ActivityUtil.startActivity(PageConfig.RIGHT_HOME_COUPON);
        } else if (id == R.id.tv_bicycle) {
            // The rights tab.
            ActivityUtil.startMainActivity(PageConfig.RIGHT_HOME + "?tab=1");
        } else if (id == R.id.tv_phone) {
            // The call ticket page is opened with the RIGHT_HOME_CALL_TICKET constant rather than
            // a type value.
            ActivityUtil.toMyCallTicketActivity(PageConfig.RIGHT_HOME_CALL_TICKET);
        } else if (id == R.id.tv_zero) {
            // The flash-sale list gets RIGHT_HOME_SECKILL, while the first banner starts
            // RIGHT_SEC_KILL_ACTIVITY through the generic startActivity.
            ActivityUtil.toSecKillActivity(PageConfig.RIGHT_HOME_SECKILL);
        } else {
            // The four red bags and the exchange.
            setShowObtain();
        }
    }
}
