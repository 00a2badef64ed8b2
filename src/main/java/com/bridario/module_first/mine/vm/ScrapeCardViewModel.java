/*
 * Drives a scratch-card screen. It loads the player's coin balance, remaining plays and prize
 * table, exposes them as display strings, and opens a dialog where a scratch is paid with coins or
 * unlocked by watching a video. getScrapeData must deliver a value before the dialog opens,
 * because the dialog reads the loaded limit data. A scratch goes through afterReward, which posts
 * the card result and then reloads the limits. The type field, set by the dialog button pressed,
 * tells the server how the scratch was paid.
 */
package com.bridario.module_first.mine.vm;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.java.bean.ScrapeCardData;
import com.bridario.lib_common.java.bean.ScrapeCardLimitData;
import com.bridario.lib_common.java.http.observer.BaseMergeObserver;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.module_first.R;
import com.bridario.module_first.home.activity.SeckillRuleActivity;
import com.bridario.module_first.mine.activity.ScrapeCardDetailsActivity;
import com.bridario.module_first.mine.repository.ScrapeCardRepository;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ScrapeCardViewModel extends ViewModel {

    /**
     * "1" marks a coin-paid scratch and "2" the video route; the dialog buttons set it and
     * afterReward sends it as the type field.
     */
    private String type = "1";

    private final ScrapeCardRepository repository;

    @Inject
    public ScrapeCardViewModel(ScrapeCardRepository repository) {
        this.repository = repository;
    }

    /**
     * Starts true; getScrapeData sets it to false after a success or a failure.
     */
    private final MutableLiveData<Boolean> _showDialog = new MutableLiveData<>(true);
    public LiveData<Boolean> showDialog = _showDialog;

    private final MutableLiveData<ScrapeCardLimitData> _scrapeCardLimitData = new MutableLiveData<>();
    public LiveData<ScrapeCardLimitData> scrapeCardLimitData = _scrapeCardLimitData;
    public LiveData<String> totalCoins =
            Transformations.map(_scrapeCardLimitData,
                    input -> input.getCoin() + "");
    public LiveData<String> canJoinCount = Transformations.map(scrapeCardLimitData,
            input -> input.getCanJoinCount() + "");
    public LiveData<String> bigPrizeName = Transformations.map(scrapeCardLimitData,
            ScrapeCardLimitData::getBigPrizeName);
    /**
     * The five reward labels read the coin list in reverse: tvCoins1 shows index 4 and tvCoins5
     * shows index 0, so the list needs at least five entries. A value of 20 at index 4 shows as
     * "+20".
     */
    public LiveData<String> tvCoins1 = Transformations.map(scrapeCardLimitData,
            input -> "+" + String.valueOf(input.getCanGetCoinNum().get(4)));
    public LiveData<String> tvCoins2 = Transformations.map(scrapeCardLimitData,
            input -> "+" + String.valueOf(input.getCanGetCoinNum().get(3)));
    public LiveData<String> tvCoins3 = Transformations.map(scrapeCardLimitData,
            input -> "+" + String.valueOf(input.getCanGetCoinNum().get(2)));
    public LiveData<String> tvCoins4 = Transformations.map(scrapeCardLimitData,
            input -> "+" + String.valueOf(input.getCanGetCoinNum().get(1)));
    public LiveData<String> tvCoins5 = Transformations.map(scrapeCardLimitData,
            input -> "+" + String.valueOf(input.getCanGetCoinNum().get(0)));

    /**
     * Rule text from the last successful load; it stays empty until then and is passed to the rule
     * screen unchanged.
     */
    private String mRule = "";
    private AlertDialog mDialog;

    private final MutableLiveData<ScrapeCardData> _scrapeCardData = new MutableLiveData<>();
    public LiveData<ScrapeCardData> scrapeCardDataLiveData = _scrapeCardData;
    /**
     * Transaction id from the last afterReward call; the coin-pay button reuses it, so it is null
     * before any call.
     */
    private String mTransId;

    private final MutableLiveData<Boolean> _showReward = new MutableLiveData<>(false);
    public LiveData<Boolean> showReward = _showReward;

    /**
     * One click handler bound to three views by id; clicks on any other id do nothing.
     */
    public View.OnClickListener viewClick = v -> {
        int id = v.getId();
        if (id == R.id.rb_scrape_card) {
            showScrapeDialog(v.getContext());
        } else if (id == R.id.iv_gifts) {
            Intent intent = new Intent(v.getContext(), ScrapeCardDetailsActivity.class);
            v.getContext().startActivity(intent);
        } else if (id == R.id.tv_rule) {
            goToSkillRule(v.getContext());
        }
    };

    private void goToSkillRule(Context context) {
        Intent intent = new Intent(context, SeckillRuleActivity.class);
        intent.putExtra("rule_content", mRule);
        intent.putExtra("title", "活动规则");
        context.startActivity(intent);
    }

    /**
     * onSuccess stores the selected ad platform and the rules and clears the loading flag before
     * posting the data, so mRule is already set when observers receive the data.
     */
    public void getScrapeData() {
        repository.getScrapeCardLimitData()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<ScrapeCardLimitData>() {
                    @Override
                    protected void onSuccess(ScrapeCardLimitData scrapeCardLimitData) {
                        UserInfoManager.setSplashAdFlag(scrapeCardLimitData.selectedAdPlatform);
                        mRule = scrapeCardLimitData.getRules();
                        _showDialog.setValue(false);
                        _scrapeCardLimitData.postValue(scrapeCardLimitData);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        _showDialog.setValue(false);
                    }

                    @Override
                    protected void onRefresh() {
                        getScrapeData();
                    }
                });
    }

    /**
     * Runs two requests in sequence. The scratch result is posted as soon as it arrives, then
     * flatMap switches to a fresh limit load, and only that second reply reaches the subscriber.
     * The subscriber posts the reply only when it is a ScrapeCardLimitData. A refresh repeats the
     * whole chain with the same transId.
     */
    public void afterReward(String transId) {
        mTransId = transId;
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("transId", transId);
        repository.getScrapeCardRes(map)
                .flatMap((Function<ResponseModel<ScrapeCardData>, ObservableSource<?>>) scrapeCardData -> {
                    _scrapeCardData.postValue(scrapeCardData.getData());
                    return repository.getScrapeCardLimitData();
                })
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseMergeObserver<Object>() {
                    @Override
                    protected void onSuccess(Object objects) {
                        if (objects instanceof ScrapeCardLimitData) {
                            _scrapeCardLimitData.postValue((ScrapeCardLimitData) objects);
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        afterReward(transId);
                    }
                });
    }

    /**
     * Reads the loaded limit data when it opens and on each click, so getScrapeData must have
     * delivered a value first. On the coin path, a balance of 30 against a cost of 50 only shows a
     * toast, while a balance of 60 starts afterReward; the dialog closes either way.
     */
    private void showScrapeDialog(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_scrape_card, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        mDialog = builder.create();
        // A transparent window background, so only the inflated layout's own shape shows.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvCoinsNum = view.findViewById(R.id.tv_coins_num);
        tvCoinsNum.setText(_scrapeCardLimitData.getValue().getEachJoinCost() + "金币");
        TextView tvPay = view.findViewById(R.id.tv_pay);
        LinearLayout llPlayVideo = view.findViewById(R.id.ll_paly_video);
        TextView tvCoinsNum1 = view.findViewById(R.id.tv_coins_num1);
        tvCoinsNum1.setText("看视频刮卡");
        ImageView ivDismiss = view.findViewById(R.id.iv_dismiss);
        tvPay.setOnClickListener(v -> {
            type = "1";
            if (_scrapeCardLimitData.getValue().getCoin() < _scrapeCardLimitData.getValue().getEachJoinCost()) {
                ToastUtils.showLong("金币不够，快去看视频吧！");
            } else {
                afterReward(mTransId);
            }
            mDialog.dismiss();
        });

        // Video path: sets type to "2" and raises showReward only while plays remain, showing a
        // toast at zero; it does not call afterReward itself.
        llPlayVideo.setOnClickListener(v -> {
            type = "2";
            mDialog.dismiss();
            if (_scrapeCardLimitData.getValue().getCanJoinCount() > 0) {
                _showReward.postValue(true);
            } else {
                ToastUtils.showLong("刮奖次数没有了，请明天再来吧");
            }
        });

        ivDismiss.setOnClickListener(v -> mDialog.dismiss());

        mDialog.show();

    }

}
