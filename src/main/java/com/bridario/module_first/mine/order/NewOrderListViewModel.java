/*
 * Fetches one page of orders through the repository and exposes the result as LiveData for
 * OrderListFragment to observe. Success and failure both set dismissDialog to true so the loading
 * state ends. Only success publishes the list.
 */
package com.bridario.module_first.mine.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridario.lib_common.java.bean.TbOrderBean;
import com.bridario.lib_common.java.http.observer.BaseObserver;
import com.bridario.module_first.home.repository.CommonProductRepository;

import java.util.List;

import javax.inject.Inject;

public class NewOrderListViewModel extends ViewModel {

    private final CommonProductRepository repository;

    @Inject
    public NewOrderListViewModel(CommonProductRepository repository) {
        this.repository = repository;
    }

    /**
     * Starts false so a new observer closes nothing; once set to true it stays true.
     */
    private final MutableLiveData<Boolean> _dismissDialog = new MutableLiveData<>(false);
    public LiveData<Boolean> dismissDialog = _dismissDialog;

    private final MutableLiveData<List<TbOrderBean>> _orderBean = new MutableLiveData<>();
    public LiveData<List<TbOrderBean>> orderBean = _orderBean;

    /**
     * page is 1-based as OrderListFragment uses it; status and shopType pass through unchanged.
     * When the observer asks for a refresh, the same call repeats with identical arguments.
     */
    public void getOrderList(int page, int status, int shopType) {
        repository.getOrderList(page, status, shopType)
                .subscribe(new BaseObserver<List<TbOrderBean>>() {
                    @Override
                    protected void onSuccess(List<TbOrderBean> tbOrderBeans) {
                        _dismissDialog.setValue(true);
                        _orderBean.setValue(tbOrderBeans);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        _dismissDialog.setValue(true);
                    }

                    @Override
                    protected void onRefresh() {
                        getOrderList(page, status, shopType);
                    }
                });
    }
}
