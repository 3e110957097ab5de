/*
 * Holds the order lines returned for editing. orderPrice arrives as text and can be overwritten in
 * place. price is a separate float that the client sets and that stays 0 until setPrice is called.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * The order lines to edit (order/edit-order).
 */
public class ChangeOrderInfo {

    /**
     * orderList : [{"orderId":"12","orderSn":"0309145698900001","name":"红橡木","format":"2*3*4","orderPrice":"3.0","num":"2.5","currency":"¥"}]
     */

    private List<OrderListEntity> orderList;

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    public static class OrderListEntity {
        private String orderId;
        private String orderSn;
        private String name;
        private String format;
        private String orderPrice;
        /**
         * Quantity as text, for example 2.5, so fractional amounts survive.
         */
        private String num;
        private String currency;
        /**
         * Client-side price being edited; not sent by the server.
         */
        private float price;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        /**
         * Replaces the received price text in this object only.
         */
        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getNum() {
            return num;
        }

        public String getCurrency() {
            return currency;
        }

        public float getPrice() {
            return price;
        }

        /**
         * Does not touch orderPrice; keep the two in step if both are read.
         */
        public void setPrice(float price) {
            this.price = price;
        }
    }
}
