/*
 * Runs the search entry page. It shows a banner, hot-word tags, a hot-word grid, a hot-product
 * grid and a saved search history, and opens SearchResultActivity with the chosen keyword. Network
 * data comes from NewSearchViewModel through LiveData observed in initLiveData, while the typed
 * text reaches the view model through its TextWatcher. The history is kept as JSON under the
 * search_history key and loaded in initView. It is changed only by addHistoryText, which caps it
 * at ten words, and by the clear observer, and it is redrawn with historyAdapter.notifyDataChanged
 * after each change. When launched with a searchName extra, the page skips its requests, forwards
 * that word to the result page and finishes.
 */
package com.bridario.module_first.home.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.module_first.R;
import com.bridario.module_first.databinding.ActivityNewSearchBinding;
import com.bridario.module_first.home.adapter.NewHotRecAdapter;
import com.bridario.module_first.home.adapter.NewHotRecProductAdapter;
import com.bridario.module_first.utils.MyLoader;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/first/searchActivity")
@AndroidEntryPoint
public class NewSearchActivity extends Hilt_NewSearchActivity implements OnBannerListener {
    /**
     * Reassigned by every getView call below, so it holds no state between tags.
     */
    LayoutInflater mInflater;
    private SearchTagAdapter historyAdapter;
    private GMBannerAd mTTBannerViewAd;
    /**
     * The hot words shown in ryHotRec, read by its index-based click handler (tfSearch reads its
     * own list, hotWordList of the view model).
     */
    private final List<String> hotWordList = new ArrayList<>();
    /**
     * Replaced once by the parsed saved history in initView, before the history adapter is built.
     * After that it is only changed in place, so the adapter and this field keep working on the
     * same list.
     */
    private List<String> historyWordList = new ArrayList<>();
    private final Gson gson = new Gson();

    private NewHotRecAdapter newHotRecAdapter;
    private NewHotRecProductAdapter newHotRecProductAdapter;

    @Override
    public NewSearchViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewSearchViewModel.class);
    }

    @Override
    public void initRequest() {
        // With a searchName extra, initView forwards to the result page and finishes, so the
        // banner, new-search and hot-word requests are made only when the extra is absent.
        if (StringUtils.isEmpty(getIntent().getStringExtra("searchName"))) {
            mViewModel.getBanner();
            mViewModel.getNewSearchBean();
            mViewModel.getHotSearchList();
        }
    }

    @Override
    public void initView() {
        hideTitleBar();
        mBindView.setVm(mViewModel);
        // The view model reads the typed keyword through this watcher.
        mBindView.etSearch.addTextChangedListener(mViewModel.mSearchTextWatcher);
        // An absent key yields "[]", which Gson parses to an empty list.
        historyWordList = gson.fromJson(SPStaticUtils.getString("search_history", "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        initBanner();
        initAdapter();
        //带入搜索词时直接跳转搜索结果页
        if (!StringUtils.isEmpty(getIntent().getStringExtra("searchName"))) {
            // Setting the text also feeds the view model's watcher before the page closes.
            mBindView.etSearch.setText(getIntent().getStringExtra("searchName")
            );
            ActivityUtil.startActivity(mContext, SearchResultActivity.class, "searchContent",
                    getIntent().getStringExtra("searchName"));
            // finish() does not end this method, so the ad banner below is still created on this
            // path.
            finish();
        }
        //GroMore广告
        mTTBannerViewAd = new GMBannerAd(this, UserInfoManager.getKeyGromoreBannerAdCode());
        GroMoreBannerUtils.getInstance().initGroMoreBanner(mTTBannerViewAd, mBindView.flBannerContainer);
        GroMoreBannerUtils.getInstance().loadAdWithCallback();
    }

    private void initBanner() {
        // Clicks on a slide go to OnBannerClick through this listener. Slides change every 3000
        // ms.
        mBindView.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new MyLoader())
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setOnBannerListener(this);
    }

    private void initAdapter() {
        historyAdapter = new SearchTagAdapter(historyWordList);
        mBindView.tfSearchHistory.setAdapter(historyAdapter);
        mBindView.tfSearchHistory.setOnTagClickListener((view, position, parent) -> {
            // A tapped history word is already in the list, so addHistoryText returns at its
            // duplicate check and the history keeps its order.
            mBindView.etSearch.setText(historyWordList.get(position));
            mBindView.etSearch.setSelection(mBindView.etSearch.getText().toString().length());
            addHistoryText(mBindView.etSearch.getText().toString());
            toActivity(historyWordList.get(position));
            return true;
        });
        mBindView.tfSearch.setOnTagClickListener((view, position, parent) -> {
            // Reads the same list the view model published to build this tag adapter, so positions
            // line up with the tags shown.
            mBindView.etSearch.setText(mViewModel.hotWordList.getValue().get(position));
            mBindView.etSearch.setSelection(mBindView.etSearch.getText().toString().length());
            addHistoryText(mBindView.etSearch.getText().toString());
            toActivity(mViewModel.hotWordList.getValue().get(position));
            return true;
        });
        newHotRecAdapter = new NewHotRecAdapter();
        // Three columns for hot words. The product grid below uses two.
        mBindView.ryHotRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBindView.ryHotRec.setAdapter(newHotRecAdapter);

        newHotRecAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBindView.etSearch.setText(hotWordList.get(position));
            mBindView.etSearch.setSelection(mBindView.etSearch.getText().toString().length());
            addHistoryText(mBindView.etSearch.getText().toString());
            toActivity(hotWordList.get(position));
        });
        newHotRecProductAdapter = new NewHotRecProductAdapter();
        mBindView.ryHotProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBindView.ryHotProduct.setAdapter(newHotRecProductAdapter);
        newHotRecProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The numeric shop type is passed on as text, so 3 becomes "3".
            ActivityUtil.toGoodDetailActivity(newHotRecProductAdapter.getItem(position).getGoodsId(),
                    newHotRecProductAdapter.getItem(position).getShopType() + "");
        });

    }

    /**
     * 开始搜索
     */
    private void toActivity(String keyword) {
        ActivityUtil.startActivity(mContext, SearchResultActivity.class, "searchContent", keyword);
    }

    /**
     * 添加搜索历史
     */
    private void addHistoryText(String word) {
        //是否存在重复元素
        for (String text : historyWordList) {
            // Matching uses equals, so words that differ only in case or spacing count as
            // different entries.
            if (word.equals(text)) {
                return;
            }
        }
        //满10条时移除最后一条
        if (historyWordList.size() == 10) {
            historyWordList.remove(9);
        }
        historyWordList.add(0, word);
        // The whole list is saved as JSON after each addition, so the stored history matches what
        // is shown.
        SPStaticUtils.put("search_history", gson.toJson(historyWordList));
        historyAdapter.notifyDataChanged();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_search;
    }

    @Override
    public void initLiveData() {
        // An empty list hides the banner. Otherwise only each item's picture URL is handed to the
        // banner, which is then started with those images.
        mViewModel.bannerList.observe(this, bannerBean -> {
            if (bannerBean.size() > 0) {
                mBindView.banner.setVisibility(View.VISIBLE);
                List<String> imageUrl = new ArrayList<>();
                for (BannerBean bean : bannerBean) {
                    imageUrl.add(bean.getPicUrl());
                }
                mBindView.banner.setImages(imageUrl).start();
            } else {
                mBindView.banner.setVisibility(View.GONE);
            }
        });
        mViewModel.dismissDialog.observe(this, dismissDialog -> {
            if (dismissDialog) {
                dismissDialog();
            }
        });
        mViewModel.hotWordList.observe(this, strList -> {
            // A new TagAdapter is built for each emitted list rather than updating the old one.
            mBindView.tfSearch.setAdapter(new TagAdapter<String>(strList) {
                @Override
                public View getView(FlowLayout parent, int position, String word) {
                    mInflater = LayoutInflater.from(mContext);
                    AppCompatTextView tv = (AppCompatTextView) mInflater.inflate(R.layout.first_search_tag_tv,
                            mBindView.tfSearchHistory, false);
                    tv.setText(word);
                    // Positions 0, 1 and 2 get the highlighted color and background. Later tags
                    // use the default style.
                    if (position < 3) {
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_f45b2d));
                        tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.main_shape_bg_fa7f64_4));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.t_color_222222_445067));
                        tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.main_shape_default_bg_color_5));
                    }
                    return tv;
                }
            });

        });
        // Words searched with the button arrive here already trimmed and are added to the history.
        mViewModel.searchWord.observe(this, this::addHistoryText);
        mViewModel.clearHistory.observe(this, isClear -> {
            if (isClear) {
                // Both the stored JSON and the in-memory list are emptied, so a relaunch also
                // starts with no history.
                SPStaticUtils.put("search_history", "[]");
                historyWordList.clear();
                historyAdapter.notifyDataChanged();
            }
        });
        mViewModel.mNewSearchBean.observe(this, searchBean -> {
            hotWordList.clear();
            // showNum must not exceed the number of hot words, or subList throws. The first
            // showNum words are copied into the field that the grid's click handler reads.
            hotWordList.addAll(searchBean.getHotWords().subList(0, searchBean.getShowNum()));
            newHotRecAdapter.setList(hotWordList);
            newHotRecAdapter.setHotNum(searchBean.getHotNum());
            // At most the first ten ranked goods are shown: 15 items give 10, and 7 items give all
            // 7.
            newHotRecProductAdapter.setList(searchBean.getGoodsRanking().size()>10?searchBean.getGoodsRanking().subList(0,10):searchBean.getGoodsRanking());
        });
    }

    @Override
    public void OnBannerClick(int position) {
        // Guards against a click before any banner data has arrived. position indexes the same
        // list whose picture URLs built the slides.
        if (mViewModel.bannerList.getValue() != null)
            ActivityUtil.startAppActivity(this,
                    mViewModel.bannerList.getValue().get(position).getOpenType(),
                    mViewModel.bannerList.getValue().get(position).getLinkUrl(),
                    mViewModel.bannerList.getValue().get(position).getTitle());
    }

    /**
     * Renders each history word with the first_search_tv layout, while the hot-word tags use
     * first_search_tag_tv.
     */
    class SearchTagAdapter extends TagAdapter<String> {

        public SearchTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String word) {
            mInflater = LayoutInflater.from(mContext);
            AppCompatTextView tv = (AppCompatTextView) mInflater.inflate(R.layout.first_search_tv,
                    mBindView.tfSearchHistory, false);
            tv.setText(word);
            return tv;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad banner held by the shared GroMoreBannerUtils instance after the
        // activity's own teardown.
        GroMoreBannerUtils.getInstance().onDestroy();
    }

}
