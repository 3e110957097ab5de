/*
 * Fetches a customer's order list from the server and passes it to the view. loadOrderList builds
 * a parameter map from the stored token and the customer id, calls CustomerService on the io
 * scheduler, and delivers the result on the Android main thread so that view.setData can update
 * widgets. The view is given in the constructor and is the only place successful results go.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerorder;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.CustomerOrderListInfo;
import com.ralmedor.ralmedor.funcmodule.customers.CustomerService;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerOrderPresenter implements CustomerOrderContract.Present {
    CustomerOrderContract.View view;
    CustomerService customerService;

    public CustomerOrderPresenter(CustomerOrderContract.View view) {
        this.view = view;
        // The Retrofit service is created once per presenter and reused for every loadOrderList
        // call.
        customerService = RetrofitUtils.createApi(CustomerService.class);
    }

    @Override
    public void loadOrderList(String id) {
        // The token is read from the app's shared preferences, with an empty string as the default
        // when none is stored.
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("id", id);
        // Network work runs on the io scheduler while results are observed on the main thread,
        // which setData needs because it changes views.
        customerService.getCustomerOrderList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CustomerOrderListInfo>() {
                    @Override
                    protected void _onSuccess(CustomerOrderListInfo customerOrderListInfo) {
                        // Runs on the main thread because of the observeOn call above.
                        view.setData(customerOrderListInfo);
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }

    @Override
    public void start() {

    }
}
