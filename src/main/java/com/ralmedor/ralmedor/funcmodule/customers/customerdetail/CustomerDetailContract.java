/*
 * Pairs the two sides of the customer detail screen: the View navigates to the order list and
 * shows a CustomerDetailInfo, and the Presenter loads that record by customer id.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerdetail;

import com.ralmedor.ralmedor.base.BasePresenter;
import com.ralmedor.ralmedor.base.BaseView;
import com.ralmedor.ralmedor.bean.CustomerDetailInfo;

public interface CustomerDetailContract {
    interface View extends BaseView {
        /**
         * 移动到客户订单列表
         */
        void moveToCustomerOrderListActivity();

        /**
         * 设置详情页数据
         *
         * @param customerDetailInfo
         */
        void setData(CustomerDetailInfo customerDetailInfo);

    }

    interface Presenter extends BasePresenter {
        /**
         * 获取详情列表
         *
         * @param id
         */
        void loadDetail(String id);
    }
}
