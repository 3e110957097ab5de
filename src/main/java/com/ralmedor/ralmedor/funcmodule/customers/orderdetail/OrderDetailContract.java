/*
 * Pairs the order detail screen with its presenter. The presenter loads an order by its number,
 * and the screen receives the result through setData.
 */
package com.ralmedor.ralmedor.funcmodule.customers.orderdetail;

import com.ralmedor.ralmedor.base.BasePresenter;
import com.ralmedor.ralmedor.base.BaseView;
import com.ralmedor.ralmedor.bean.OrderDetailInfo;

public interface OrderDetailContract {
    interface View extends BaseView{

        void setData(OrderDetailInfo orderDetailInfo);
    }
    interface Presenter extends BasePresenter{

        void LoadOrderDetail(String orderSn);
    }
}
