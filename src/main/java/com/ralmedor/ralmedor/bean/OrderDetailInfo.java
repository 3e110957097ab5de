/*
 * Holds one order's header (totals, name, vehicle, time and driver phone) and its lines. Every
 * value is parsed text with a getter only. Each line carries its own orderPrice and total next to
 * num and unitNumber. Nothing here recalculates them or checks them against the header total and
 * nums.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * One order: header figures plus its lines in orderList.
 */
public class OrderDetailInfo {

    /**
     * Header figures are read as sent, not summed from orderList.
     */
    private String total;
    private String nums;
    private String fullName;
    private String carSn;
    private String addTime;
    /**
     * A String keeps the phone number's leading zeros and symbols.
     */
    private String driverPhone;
    /**
     * Null when the key is missing; guard before looping.
     */
    private List<OrderListEntity> orderList;

    public String getTotal() {
        return total;
    }

    public String getNums() {
        return nums;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCarSn() {
        return carSn;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public List<OrderListEntity> getOrderList() {
        return orderList;
    }

    /**
     * One order line (a package) with its price and total.
     */
    public static class OrderListEntity {
        private String orderSn;
        private String brandName;
        private String name;
        private String levelName;
        private String format;
        private String unitNumber;
        private String num;
        private String numCom;
        private String currency;
        /**
         * For example, num 2.5 at orderPrice 3.0 gives 7.50, but total is taken as sent, not
         * multiplied here.
         */
        private String orderPrice;
        private String total;

        public String getOrderSn() {
            return orderSn;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getName() {
            return name;
        }

        public String getLevelName() {
            return levelName;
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

        public String getNumCom() {
            return numCom;
        }

        public String getCurrency() {
            return currency;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getTotal() {
            return total;
        }
    }
}
