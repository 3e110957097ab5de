package com.ralmedor.ralmedor.event;

/**
 * A salesman picked in SalesManActivity, with the fresh order number that came with the list.
 */
public class SalesManEvent {
    public String orderNo;
    public String id;
    public String name;

    public SalesManEvent(String orderNo, String id, String name) {
        this.orderNo = orderNo;
        this.id = id;
        this.name = name;
    }
}
