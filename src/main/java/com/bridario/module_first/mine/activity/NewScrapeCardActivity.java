/*
 * Builds the scrape-card screen on Hilt_NewScrapeCardActivity and data binding, with
 * ScrapeCardViewModel holding the logic. The view model drives the screen through three LiveData
 * values: a loading flag, a request to show the reward video and the scrape result. The reward
 * dialog's listener sends its transId back to afterReward, which closes the loop. initRequest
 * starts the first load with getScrapeData.
 */
package com.bridario.module_first.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.ActivityNewScrapeCardBinding;
import com.bridario.module_first.mine.vm.ScrapeCardViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The scrape card: today's coins and scratches left; a scratch paid with coins or a reward video
 * shows its prize and the new limits.
 */
@AndroidEntryPoint
@Route(path = "/first/NewScrapeCardActivity")
public class NewScrapeCardActivity extends Hilt_NewScrapeCardActivity<ScrapeCardViewModel, ActivityNewScrapeCardBinding> {
    private RewardVideoDialog.Builder mRewardVideoDialog;

    @Override
    public ScrapeCardViewModel initViewModel() {
        // ViewModelProvider(this) uses the activity's default factory, which
        // Hilt_NewScrapeCardActivity takes from Hilt when one is available.
        return new ViewModelProvider(this).get(ScrapeCardViewModel.class);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_scrape_card;
    }

    @Override
    public void initView() {
        setBaseTitle("刮刮卡");
        mBindView.setVm(mViewModel);
        mRewardVideoDialog = new RewardVideoDialog.Builder(this, UserInfoManager.getKeyGromoreRewardAdCode())
                .setListener((dialog, transId) -> mViewModel.afterReward(transId));
    }

    @Override
    public void initLiveData() {
        mViewModel.showDialog.observe(this, show -> {
            if (show) {
                showDialog();
            } else {
                dismissDialog();
            }
        });
        mViewModel.showReward.observe(this, show -> {
            // Only true opens the video; false is ignored here.
            if (show) {
                mRewardVideoDialog.loadAndShow();
            }
        });
        mViewModel.scrapeCardDataLiveData.observe(this, data -> mBindView.tvResult.setText("恭喜获得" + data.getPrizeName()));
    }

    @Override
    public void initRequest() {
        mViewModel.getScrapeData();
    }
}
