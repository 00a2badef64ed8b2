/*
 * Holds the search keyword and the per-shop result lists for the search result screen. The search
 * box's TextWatcher keeps mEditSearchContent up to date. viewClick checks that text, publishes it
 * through searchContent, and requests page 1 for all four shop types. Each getSearch*GoodList
 * method runs the same repository query with its own shop type and posts the result to its own
 * LiveData. Any failure sets the shared dismissDialog flag that the observing fragments react to.
 */
package com.bridario.module_first.home.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.bean.SearchGoodBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.module_first.R;
import com.bridario.module_first.home.repository.CommonProductRepository;

import java.util.List;

public class SearchResultViewModel extends ViewModel {
    private final CommonProductRepository repository;

    /**
     * 输入框输入的内容
     */
    public final MutableLiveData<String> mEditSearchContent = new MutableLiveData<>();

    private int type = 1;


    private final MutableLiveData<List<SearchGoodBean>> _searchTBGoodList = new MutableLiveData<>();
    public LiveData<List<SearchGoodBean>> searchTBGoodList = _searchTBGoodList;

    private final MutableLiveData<List<SearchGoodBean>> _searchJDGoodList = new MutableLiveData<>();
    public LiveData<List<SearchGoodBean>> searchJDGoodList = _searchJDGoodList;

    private final MutableLiveData<String> _content = new MutableLiveData<>();
    public LiveData<String> searchContent = _content;


    /**
     * Starts false. Nothing here sets it back, so it stays true after the first failure.
     */
    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;

    private final MutableLiveData<List<SearchGoodBean>> _searchPDDGoodList = new MutableLiveData<>();
    public LiveData<List<SearchGoodBean>> searchPDDGoodList = _searchPDDGoodList;

    private final MutableLiveData<List<SearchGoodBean>> _searchWPHGoodList = new MutableLiveData<>();
    public LiveData<List<SearchGoodBean>> searchWPHGoodList = _searchWPHGoodList;

    @ViewModelInject
    public SearchResultViewModel(CommonProductRepository repository) {
        this.repository = repository;

    }

    /**
     * 返回与搜索按钮点击事件
     */
    public View.OnClickListener viewClick = (view) -> {
        // Guards both buttons: a click that ViewClickUtil.singleClick() rejects neither closes the
        // page nor starts a search.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        int id = view.getId();
        if(id == R.id.btn_back){
            //关闭当前页面
            ActivityUtils.finishActivity(SearchResultActivity.class);
        } else  if (id == R.id.tv_search) {
            // Rejects null, empty and whitespace-only input, and the first check keeps trim() from
            // running on null; the untrimmed text is what gets searched.
            if (TextUtils.isEmpty(mEditSearchContent.getValue()) || TextUtils.isEmpty(mEditSearchContent.getValue().trim())) {
                ToastUtils.showLong("请输入商品名称");
                return;
            }
            // Published before the requests so every fragment resets currentPage to 1 and takes
            // the new keyword; their replies then replace the lists instead of extending them.
            _content.setValue(mEditSearchContent.getValue());
            // Every shop's list (shop types 1 to 4) is requested again from page 1.
            getSearchTBGoodList(mEditSearchContent.getValue(), 1 ,1);
            getSearchJDGoodList(mEditSearchContent.getValue(), 1 ,2);
            getSearchPDDGoodList(mEditSearchContent.getValue(), 1 ,3);
            getSearchWPHGoodList(mEditSearchContent.getValue(), 1 ,4);
        }
    };

    /**
     * 搜索输入框监听
     */
    public TextWatcher mSearchTextWatcher = new TextWatcher() {

        // Stores the text as it was before the edit, and afterTextChanged then overwrites it with
        // the new text, so after every edit the value matches the box.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //文本变化之前
            mEditSearchContent.setValue(s.toString());
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //文本变化之后
            mEditSearchContent.setValue(s.toString());
        }
    };

    /**
     * 淘宝搜索接口
     */
    public void getSearchTBGoodList(String keyWord, int page, int shopType) {
        L.i("wwb_TB", keyWord +  "page---" + page + "shopType---" + shopType);

        // Only the shop type selects the shop; this method differs from the other three only in
        // which LiveData receives the list.
        repository.getSearchGoodList(keyWord, page, shopType).subscribe(new BaseObserver<List<SearchGoodBean>>() {
            @Override
            protected void onSuccess(List<SearchGoodBean> data) {
                // LiveData.setValue must be called on the main thread, so this callback has to
                // arrive on it.
                _searchTBGoodList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any shop's failure sets this one shared flag, which makes every observing
                // fragment close its dialog and stop refresh and load-more.
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                // Re-runs the identical query with the same keyword, page and shop type whenever
                // BaseObserver calls onRefresh.
                getSearchTBGoodList(keyWord, page, shopType);
            }
        });

    }

    /**
     * 根据keyword搜索接口
     */
    public void getSearchJDGoodList(String keyWord, int page, int shopType) {
        L.i("wwb_JD", keyWord +  "page---" + page + "shopType---" + shopType);
        repository.getSearchGoodList(keyWord, page, shopType).subscribe(new BaseObserver<List<SearchGoodBean>>() {
            @Override
            protected void onSuccess(List<SearchGoodBean> data) {
                _searchJDGoodList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                _dismissDialog.setValue(true);
            }


            @Override
            protected void onRefresh() {
                getSearchJDGoodList(keyWord, page, shopType);
            }
        });
    }

    public void setSearchType(int type) {
        this.type = type;
    }


    /**
     * 拼多多
     */
    public void getSearchPDDGoodList(String keyWord, int page, int shopType) {
        // Runs the same query as the other shops but posts to the PDD list, and unlike the TB and
        // JD methods it writes no log line.
        repository.getSearchGoodList(keyWord, page, shopType).subscribe(new BaseObserver<List<SearchGoodBean>>() {
            @Override
            protected void onSuccess(List<SearchGoodBean> data) {
                _searchPDDGoodList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                getSearchPDDGoodList(keyWord, page, shopType);
            }
        });
    }

    /**
     * 唯品会
     */
    public void getSearchWPHGoodList(String keyWord, int page, int shopType) {
        // Fills searchWPHGoodList for shop type 4 when viewClick runs a search; its failures set
        // the same shared dismissDialog flag.
        repository.getSearchGoodList(keyWord, page, shopType).subscribe(new BaseObserver<List<SearchGoodBean>>() {
            @Override
            protected void onSuccess(List<SearchGoodBean> data) {
                _searchWPHGoodList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                getSearchWPHGoodList(keyWord, page, shopType);
            }
        });
    }

}
