package com.ralmedor.ralmedor.event;

/**
 * A customer picked in SalesManActivity.
 */
public class CustomerEvent {
    public String id;
    public String name;

    public CustomerEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
