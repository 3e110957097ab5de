/*
 * Holds the parsed list of one customer's orders. Each row keeps its order number, goods, time,
 * money and quantity as text with getters only.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * All orders (trade records) of one customer.
 */
public class CustomerOrderListInfo {

    /**
     * Null if the reply lacks orderList; guard before looping.
     */
    private List<OrderListEntity> orderList;

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    /**
     * One order row; orderSn is passed on as the "orderSn" extra.
     */
    public static class OrderListEntity {
        private String orderSn;
        private String goodsName;
        /**
         * Kept as the server's text; it is not parsed to a date here.
         */
        private String addTime;
        private String currency;
        /**
         * total and nums are separate strings; nothing here computes one from the other.
         */
        private String total;
        private String nums;
        private String numCom;
        private String fullName;

        public String getOrderSn() {
            return orderSn;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getCurrency() {
            return currency;
        }

        public String getTotal() {
            return total;
        }

        public String getNums() {
            return nums;
        }

        public String getNumCom() {
            return numCom;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
