/*
 * Models goods statistics. It holds the overall totals numAllTotal, orderAllTotal and count, plus
 * countData, a list of rows. Each row has a goods name with its quantity, total price and customer
 * count, and every value is a String.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

public class GoodsStatisticsInfo {

    private String numAllTotal;
    private String orderAllTotal;
    /**
     * All totals are strings, so they must be parsed before any sum or comparison.
     */
    private String count;
    private List<CountDataEntity> countData;

    public String getNumAllTotal() {
        return numAllTotal;
    }

    public void setNumAllTotal(String numAllTotal) {
        this.numAllTotal = numAllTotal;
    }

    public String getOrderAllTotal() {
        return orderAllTotal;
    }

    public void setOrderAllTotal(String orderAllTotal) {
        this.orderAllTotal = orderAllTotal;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<CountDataEntity> getCountData() {
        return countData;
    }

    public void setCountData(List<CountDataEntity> countData) {
        this.countData = countData;
    }

    /**
     * One statistics row. totalPrice is kept as received, so any decimal formatting is left as the
     * server sent it.
     */
    public static class CountDataEntity {
        private String goodsName;
        /**
         * Quantity for this goods name as text; parse it before summing rows against numAllTotal.
         */
        private String numCount;
        private String totalPrice;
        private String customerCount;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNumCount() {
            return numCount;
        }

        public void setNumCount(String numCount) {
            this.numCount = numCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(String customerCount) {
            this.customerCount = customerCount;
        }
    }
}
