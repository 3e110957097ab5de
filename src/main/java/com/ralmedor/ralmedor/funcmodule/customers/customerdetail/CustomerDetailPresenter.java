/*
 * Loads one customer's details for the view: loadDetail posts the saved token and the customer id
 * to the detail endpoint and passes a successful result to view.setData.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerdetail;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.CustomerDetailInfo;
import com.ralmedor.ralmedor.funcmodule.customers.CustomerService;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 将mvp实现activityt逻辑，使逻辑与view实现分类。
 */
public class CustomerDetailPresenter implements CustomerDetailContract.Presenter {

    CustomerDetailContract.View view;
    CustomerService customerService;

    public CustomerDetailPresenter(CustomerDetailContract.View view) {
        this.view = view;
        // The service proxy is built once per presenter and reused for every loadDetail call.
        customerService = RetrofitUtils.createApi(CustomerService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadDetail(String id) {
        // The token is read on each call rather than stored, so a token saved after construction
        // is still used.
        Map<String, String> params = new ParamsMap().
                putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("id", id);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which lets setData touch views directly.
        customerService.getCustomerDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CustomerDetailInfo>() {
                    @Override
                    protected void _onSuccess(CustomerDetailInfo customerDetailInfo) {
                        view.setData(customerDetailInfo);
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }
}
