package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * One page of the user's customers (customerList) with the totals over all of them.
 */
public class CustomerListInfo {

    private String totalCount;
    private String tradingTotal;
    private List<CustomerListEntity> customerList;

    public String getTotalCount() {
        return totalCount;
    }

    public String getTradingTotal() {
        return tradingTotal;
    }

    public List<CustomerListEntity> getCustomerList() {
        return customerList;
    }

    /**
     * One customer row; id is passed on as the "id" extra, so it stays a String.
     */
    public static class CustomerListEntity {
        private String id;
        private String name;
        private String salesAmount;
        private String img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public String getImg() {
            return img;
        }
    }
}
