/*
 * Holds one page of sales orders as parsed rows. Each row carries number, goods, count, salesman,
 * total, time, customer and status as text. Unlike SalesOrderDetailInfo, orderStatus here is
 * readable status text (待提交 in the sample), not a numeric code.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Sales orders of one page of order/index.
 */
public class SalesOrderListInfo {

    /**
     * orderSn : 030914569890
     * goodsName : 红橡木
     * numCount : 3
     * salesManName : 张三
     * orderPriceTotal : 869.00
     * addTime : 2017-03-09 13:06:57
     * customerName : 某某木业
     * orderStatus : 待提交
     */

    private List<OrderListEntity> orderList;

    /**
     * Null when the page has no orderList key; check it before appending to a list.
     */
    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    public static class OrderListEntity {
        private String orderSn;
        private String goodsName;
        /**
         * Count as text, 3 in the sample.
         */
        private String numCount;
        private String salesManName;
        /**
         * Two-decimal text in the sample (869.00); parse it before doing arithmetic.
         */
        private String orderPriceTotal;
        /**
         * Date and time as one string; it is not parsed here.
         */
        private String addTime;
        private String customerName;
        private String orderStatus;

        public String getOrderSn() {
            return orderSn;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getNumCount() {
            return numCount;
        }

        public String getSalesManName() {
            return salesManName;
        }

        public String getOrderPriceTotal() {
            return orderPriceTotal;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}
