/*
 * Holds an order header and its lines as parsed text; one type serves both the full order and the
 * sub-order reply. Each line keeps its own status code, car number and driver phone. isSelected is
 * the only line value with a setter, so a screen can toggle checkboxes in place on the received
 * objects.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * One sales order (order/order-detail) or one sub-order (stock-out/stock-out-detail-lists) with
 * its lines.
 */
public class SalesOrderDetailInfo {

    /**
     * orderSn : 030914569890
     * addTime : 2017-03-09 13:06:57
     * fullName : 张三
     * carSn : 京A12345
     * driverPhone : 13800000000
     * total : 6
     * nums : 12.5
     * orderList : [{"orderId":"12","subOrderSn":"0309145698900001","brandName":"A","name":"红橡木","format":"2*3*4","unitNumber":"2","num":"2.5","orderPrice":"3.0","total":"7.50","storeName":"一号库","currency":"¥","carSn":"","driverPhone":"","orderStatus":"1","isSelected":"0"}]
     */

    private String orderSn;
    private String addTime;
    private String fullName;
    private String carSn;
    private String driverPhone;
    /**
     * Header figures are taken as sent and are not derived from orderList.
     */
    private String total;
    private String nums;
    private List<OrderListEntity> orderList;

    public String getOrderSn() {
        return orderSn;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCarSn() {
        return carSn;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getTotal() {
        return total;
    }

    public String getNums() {
        return nums;
    }

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    public static class OrderListEntity {
        /**
         * The line's own id, distinct from the header orderSn and from the line's subOrderSn.
         */
        private String orderId;
        /**
         * In the sample, 0309145698900001 is the header orderSn 030914569890 followed by 0001;
         * nothing here relies on that.
         */
        private String subOrderSn;
        private String brandName;
        private String name;
        private String format;
        private String unitNumber;
        private String num;
        /**
         * In the sample, num 2.5 × orderPrice 3.0 = 7.50, which matches total, but total is read
         * as sent, not computed.
         */
        private String orderPrice;
        private String total;
        private String storeName;
        private String currency;
        /**
         * Line-level carSn and driverPhone are empty strings in the sample while the header has
         * values, so read the level you need.
         */
        private String carSn;
        private String driverPhone;
        /**
         * 1 待提交 2 已出库 3 待退货 4 已退货 5 出库驳回 6 待出库
         */
        private String orderStatus;
        /**
         * "1" checked, "0" not.
         */
        private String isSelected;

        public String getOrderId() {
            return orderId;
        }

        public String getSubOrderSn() {
            return subOrderSn;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public String getNum() {
            return num;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getTotal() {
            return total;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCarSn() {
            return carSn;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        /**
         * The code is a String, so compare it with equals("2"), not as an int.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public String getIsSelected() {
            return isSelected;
        }

        /**
         * No check is made, so storing anything other than "1" or "0" leaves the line in neither
         * state.
         */
        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
