/*
 * Loads one order's detail over HTTP and passes it to the view. The constructor builds the
 * CustomerService API. LoadOrderDetail sends the saved token and the order number, runs the call
 * off the main thread and delivers a successful result to view.setData.
 */
package com.ralmedor.ralmedor.funcmodule.customers.orderdetail;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.OrderDetailInfo;
import com.ralmedor.ralmedor.funcmodule.customers.CustomerService;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {
    OrderDetailContract.View view;
    CustomerService customerService;

    public OrderDetailPresenter(OrderDetailContract.View view) {
        this.view = view;
        customerService = RetrofitUtils.createApi(CustomerService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void LoadOrderDetail(String orderSn) {
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("orderSn", orderSn);
        // The request runs on the IO scheduler and the results arrive on the Android main thread.
        // setData needs the main thread because it updates views.
        customerService.getCustomerOrderdetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<OrderDetailInfo>() {
                    @Override
                    protected void _onSuccess(OrderDetailInfo info) {
                        view.setData(info);
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });
    }
}
