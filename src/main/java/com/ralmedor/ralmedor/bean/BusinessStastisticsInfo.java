package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Sales of one month by salesman (sale-count/time-and-sale-man).
 */
public class BusinessStastisticsInfo {

    private List<SaleManListEntity> saleManList;

    public List<SaleManListEntity> getSaleManList() {
        return saleManList;
    }

    /**
     * One salesman: name, number of orders, quantity sold and sales money in that month.
     */
    public static class SaleManListEntity {
        private String fullName;
        private String orderCount;
        private String numCount;
        private String totalPrice;

        public String getFullName() {
            return fullName;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getNumCount() {
            return numCount;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
