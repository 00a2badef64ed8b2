/*
 * Holds the search entry page's state and requests as LiveData pairs: a private mutable value,
 * exposed as read-only LiveData for NewSearchActivity to observe. The activity attaches
 * mSearchTextWatcher to its text field, which keeps mSearchContent equal to the field's text, and
 * it binds viewClick to its buttons. The fetch methods subscribe to CommonProductRepository calls
 * and post each result to its LiveData. The history itself is left to the activity, which reacts
 * to searchWord and clearHistory.
 */
package com.bridario.module_first.home.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.lib_common.kotlin.bean.NewSearchBean;
import com.bridario.lib_common.kotlin.http.NetCallBack;
import com.bridario.lib_common.kotlin.http.NetWorkUtilsKt;
import com.bridario.module_first.R;
import com.bridario.module_first.home.repository.CommonProductRepository;

import java.util.List;

public class NewSearchViewModel extends ViewModel {
    private final CommonProductRepository repository;
    /**
     * Holds the raw, untrimmed field text. Only viewClick reads it.
     */
    private final MutableLiveData<String> mSearchContent = new MutableLiveData<>();
    private final MutableLiveData<List<BannerBean>> _bannerList = new MutableLiveData<>();
    public LiveData<List<BannerBean>> bannerList = _bannerList;
    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;
    private final MutableLiveData<List<String>> _hotWordList = new MutableLiveData<>();
    public LiveData<List<String>> hotWordList = _hotWordList;
    private final MutableLiveData<Boolean> _clearHistory = new MutableLiveData<>(false);
    public LiveData<Boolean> clearHistory = _clearHistory;

    private final MutableLiveData<String> _searchWord = new MutableLiveData<>();
    /** The keyword of each search by the button, for the page's history. */
    public LiveData<String> searchWord = _searchWord;

    private final MutableLiveData<NewSearchBean> _mNewSearchBean = new MutableLiveData<>();
    public LiveData<NewSearchBean> mNewSearchBean = _mNewSearchBean;


    public View.OnClickListener viewClick = view -> {
        // singleClick filters clicks. When it returns false, the click is ignored.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_back) {
            // Finishes the search page by its class rather than through the view's context.
            ActivityUtils.finishActivity(NewSearchActivity.class);
        } else if (id == R.id.tv_search) {
            // The first check covers null before trim is called. Whitespace-only text such as "  "
            // is rejected too, and a toast is shown.
            if (TextUtils.isEmpty(mSearchContent.getValue()) ||
                    TextUtils.isEmpty(mSearchContent.getValue().trim())) {
                ToastUtils.showLong("请输入商品名称");
                return;
            }
            // The trimmed word is published before the result page starts, so the activity can add
            // it to the history. LiveData notifies observers even when the same word is set twice.
            _searchWord.setValue(mSearchContent.getValue().trim());
            ActivityUtil.startActivity(view.getContext(), SearchResultActivity.class, "searchContent",
                    mSearchContent.getValue().trim());
        } else if (id == R.id.iv_trash) {
            // Always set to true. setValue still notifies on a repeated true, so every tap clears
            // the history again.
            _clearHistory.setValue(true);
        }
    };

    public TextWatcher mSearchTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            mSearchContent.setValue(editable.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    public NewSearchViewModel(CommonProductRepository repo) {
        this.repository = repo;
    }

    /**
     * 获取banner数据
     */
    public void getBanner() {
        repository.getBanner().subscribe(new BaseObserver<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> bean) {
                _bannerList.setValue(bean);
            }

            @Override
            protected void onRefresh() {
                // onRefresh repeats the same request by calling this method again.
                getBanner();
            }
        });
    }

    /**
     * 获取热搜列表
     */
    public void getHotSearchList() {
        repository.getHotWordsList().subscribe(new BaseObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> bean) {
                // The dialog flag is set on both success and failure, so the page can close its
                // dialog either way.
                _dismissDialog.setValue(true);
                _hotWordList.setValue(bean);
            }

            @Override
            protected void onFailed(int code, String message) {
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                getHotSearchList();
            }
        });
    }

    public void getNewSearchBean() {
        // Only success is handled, and the second argument is passed as null. On success the bean
        // goes to mNewSearchBean, where the activity slices the hot words and goods.
        NetWorkUtilsKt.requestNetData(repository.getNewSearchBean(), null,new NetCallBack<NewSearchBean>() {
            @Override
            public void onSuccess(NewSearchBean data) {
                _mNewSearchBean.setValue(data);
            }
        });

    }
}
