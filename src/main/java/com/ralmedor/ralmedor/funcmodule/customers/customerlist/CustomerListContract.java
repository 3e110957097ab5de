/*
 * Pairs the customer list screen with its presenter: the presenter fetches a numbered page, and
 * the view takes the first page through setData and later pages through setDataList.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerlist;

import com.ralmedor.ralmedor.base.BasePresenter;
import com.ralmedor.ralmedor.base.BaseView;
import com.ralmedor.ralmedor.bean.CustomerListInfo;

import java.util.List;

public interface CustomerListContract {
    interface View extends BaseView {

        void setData(CustomerListInfo listInfo);
        void setDataList(List<CustomerListInfo.CustomerListEntity> list);

    }

    interface Presenter extends BasePresenter {

        void getCustomerList(int page);


    }
}
