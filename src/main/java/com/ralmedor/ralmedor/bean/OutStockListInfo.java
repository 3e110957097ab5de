/*
 * Models a stock-out list response. stockOutLists holds StockOutListsEntity rows, each with an
 * order number, sub-order number, customer, time added, goods name, quantity, currency, price
 * total, status text, storage flag, item count and salesman name. Every value is kept as a String.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

public class OutStockListInfo {


    /**
     * orderSn : 030914569890
     * subOrderSn : 0309145698900001
     * addTime : 2017-03-09 13:06:57
     * goodsName : 丝巾
     * numCount : 1
     * currency : f
     * orderPriceTotal : 869.00
     * orderStatus : 待拣货
     * isIsStorageTotal : false
     * itemNums : 6
     */

    private List<StockOutListsEntity> stockOutLists;

    /**
     * The sample fields in the comment above belong to the entries of this list, not to this
     * class.
     */
    public List<StockOutListsEntity> getStockOutLists() {
        return stockOutLists;
    }

    public void setStockOutLists(List<StockOutListsEntity> stockOutLists) {
        this.stockOutLists = stockOutLists;
    }

    public static class StockOutListsEntity {
        /**
         * In the sample, the sub-order number is the order number "030914569890" followed by
         * "0001".
         */
        private String orderSn;
        private String subOrderSn;
        /**
         * customerName and salesManName are absent from the sample, so they stay null unless set.
         */
        private String customerName;
        /**
         * Date and time as text, not a parsed date type.
         */
        private String addTime;
        private String goodsName;
        /**
         * Quantity as text; the sample has "1".
         */
        private String numCount;
        private String currency;
        /**
         * Price total as text, kept with two decimals in the sample, "869.00"; parse it before
         * arithmetic.
         */
        private String orderPriceTotal;
        /**
         * Status is display text, not a code, so it shows as received.
         */
        private String orderStatus;
        /**
         * Flag stored as a string; the sample has "false", so comparisons are on text.
         */
        private String isIsStorageTotal;
        /**
         * Item count as text; the sample has "6".
         */
        private String itemNums;
        private String salesManName;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getSubOrderSn() {
            return subOrderSn;
        }

        public void setSubOrderSn(String subOrderSn) {
            this.subOrderSn = subOrderSn;
        }

        public String getSalesManName() {
            return salesManName;
        }

        public void setSalesManName(String salesManName) {
            this.salesManName = salesManName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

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

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getOrderPriceTotal() {
            return orderPriceTotal;
        }

        public void setOrderPriceTotal(String orderPriceTotal) {
            this.orderPriceTotal = orderPriceTotal;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getIsIsStorageTotal() {
            return isIsStorageTotal;
        }

        public void setIsIsStorageTotal(String isIsStorageTotal) {
            this.isIsStorageTotal = isIsStorageTotal;
        }

        public String getItemNums() {
            return itemNums;
        }

        public void setItemNums(String itemNums) {
            this.itemNums = itemNums;
        }
    }
}
