/*
 * Fetches one page of customers and passes the result to the view. getCustomerList sends the saved
 * token and the page number to the customer service. It runs the request on an I/O thread and
 * delivers the result on the main thread. There, page 1 goes to setData and every other page goes
 * to setDataList.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerlist;

import com.ralmedor.ralmedor.MyApplication;
import com.ralmedor.ralmedor.base.HttpResultSubscriber;
import com.ralmedor.ralmedor.bean.CustomerListInfo;
import com.ralmedor.ralmedor.funcmodule.customers.CustomerService;
import com.ralmedor.ralmedor.utils.ParamsMap;
import com.ralmedor.ralmedor.utils.RetrofitUtils;
import com.ralmedor.ralmedor.utils.SPUtils;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerListPresenter implements CustomerListContract.Presenter {
    CustomerListContract.View view;
    CustomerService customerService;

    public CustomerListPresenter(CustomerListContract.View view) {
        this.view = view;
        customerService = RetrofitUtils.createApi(CustomerService.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCustomerList(final int page) {
        // The token is read through SPUtils under the key token, and the page is sent as text, so
        // 3 becomes "3".
        Map<String, String> params = new ParamsMap()
                .putParams("token", SPUtils.getString(MyApplication.getApplication(), "token", ""))
                .putParams("page", page + "");

        // The result is delivered on the main thread because both view callbacks change widgets.
        customerService.getCustomerlist(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultSubscriber<CustomerListInfo>() {
                    @Override
                    protected void _onSuccess(CustomerListInfo customerListInfo) {
                        // The final page parameter is captured here and separates a first page,
                        // which replaces the list, from a later page, which is appended.
                        if (page == 1) {
                            view.setData(customerListInfo);
                        } else {
                            view.setDataList(customerListInfo.getCustomerList());
                        }
                    }

                    @Override
                    protected void _onError(Throwable e) {

                    }
                });

    }
}
