/*
 * Holds a new order number plus two id/name lists for the salesman and customer pickers. The two
 * entity types have identical fields but stay distinct types.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * A fresh order number with the salesmen and customers to choose from
 * (order/get-order-no-and-select).
 */
public class SalesManInfo {

    /**
     * orderNo : 030914569890
     * usersList : [{"id":"2","name":"张三"}]
     * customerList : [{"id":"5","name":"某某木业"}]
     */

    private String orderNo;
    /**
     * Null if the reply omits usersList; check it before filling a picker.
     */
    private List<UsersListEntity> usersList;
    private List<CustomerListEntity> customerList;

    public String getOrderNo() {
        return orderNo;
    }

    public List<UsersListEntity> getUsersList() {
        return usersList;
    }

    public List<CustomerListEntity> getCustomerList() {
        return customerList;
    }

    public static class UsersListEntity {
        /**
         * Ids are strings ("2" in the sample), so compare them with equals, not ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class CustomerListEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
