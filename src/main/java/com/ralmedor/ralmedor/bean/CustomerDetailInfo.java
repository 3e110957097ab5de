/*
 * Holds one customer's name and figures as parsed text. Each value has a getter and no setter, so
 * it stays as received.
 */
package com.ralmedor.ralmedor.bean;

/**
 * One customer with the figures computed from its orders, all as text.
 */
public class CustomerDetailInfo {

    private String name;
    /**
     * The field name must equal the JSON key full_name; renaming it stops it being filled.
     */
    private String full_name;
    private String count;
    private String lately;
    private String average;
    private String currency;
    private String top;
    private String frequency;
    private String category;
    /**
     * Total as text; parse it before comparing or adding.
     */
    private String orderTotal;

    public String getName() {
        return name;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getCount() {
        return count;
    }

    public String getLately() {
        return lately;
    }

    public String getAverage() {
        return average;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTop() {
        return top;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getCategory() {
        return category;
    }

    public String getOrderTotal() {
        return orderTotal;
    }
}
