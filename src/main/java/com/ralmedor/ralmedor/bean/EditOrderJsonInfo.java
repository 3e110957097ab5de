package com.ralmedor.ralmedor.bean;

/**
 * One edited line price, serialised into orderJson for order/batch-update-info.
 */
public class EditOrderJsonInfo {

    /**
     * orderId : 12
     * orderPrice : 3.0
     */

    private String orderId;
    private String orderPrice;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
