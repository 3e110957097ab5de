/*
 * Defines the view and presenter pair for one customer's order list: the presenter's loadOrderList
 * takes a customer id and hands the loaded result to the view's setData.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerorder;

import com.ralmedor.ralmedor.base.BasePresenter;
import com.ralmedor.ralmedor.base.BaseView;
import com.ralmedor.ralmedor.bean.CustomerOrderListInfo;

public interface CustomerOrderContract {
    interface View extends BaseView{
        void setData(CustomerOrderListInfo info);
    }
    interface Present extends BasePresenter{
        void loadOrderList(String id);
    }
}
