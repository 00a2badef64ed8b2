/*
 * Fetches shop banners and pages of goods for the fragment. Each method subscribes a BaseObserver
 * to a repository call and publishes a successful result to a private MutableLiveData, which is
 * exposed read-only as LiveData. Each observer's onRefresh sends the same request again with the
 * same arguments. Only the banner request changes dismissDialog, and it does so on success and on
 * failure.
 */
package com.bridario.module_first.shop.child;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridario.lib_common.java.bean.ShopBannerConstBean;
import com.bridario.lib_common.java.bean.ShopGoodListBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.module_first.shop.FirstShopRepository;

public class ShopChildViewModel extends ViewModel {
    private final FirstShopRepository repository;

    public ShopChildViewModel(@NonNull FirstShopRepository repository) {
        this.repository = repository;
    }

    /**
     * Holds only the latest page of goods; the fragment decides whether to append it or to replace
     * the list.
     */
    private final MutableLiveData<ShopGoodListBean> _shopGoodListBean = new MutableLiveData<>();
    public LiveData<ShopGoodListBean> shopGoodListBean = _shopGoodListBean;

    private final MutableLiveData<ShopBannerConstBean> _shopBannerConstBean = new MutableLiveData<>();
    public LiveData<ShopBannerConstBean> shopBannerConstBean = _shopBannerConstBean;

    /**
     * Starts at false, so the fragment's observer takes no action until a banner request ends.
     */
    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;


    /**
     * The page number is passed through unchanged; the fragment does the page counting.
     */
    public void getGoodList(int shopType, int page) {
        repository.getGoodList(shopType, page).subscribe(new BaseObserver<ShopGoodListBean>() {
            @Override
            protected void onSuccess(ShopGoodListBean result) {
                _shopGoodListBean.setValue(result);
            }

            @Override
            protected void onRefresh() {
                // The retry keeps the original shopType and page.
                getGoodList(shopType, page);
            }
        });
    }

    public void getTopBannerConst(int type) {
        repository.getBannerConst(type).subscribe(new BaseObserver<ShopBannerConstBean>() {
            @Override
            protected void onSuccess(ShopBannerConstBean result) {
                // Set before the null check, so the dialog closes even when no banner data comes
                // back.
                _dismissDialog.setValue(true);
                if (result != null) _shopBannerConstBean.setValue(result);
            }

            @Override
            protected void onFailed(int code, String msg) {
                _dismissDialog.setValue(true);
            }

            @Override
            protected void onRefresh() {
                getTopBannerConst(type);
            }
        });
    }

}
