package com.ralmedor.ralmedor.event;

/**
 * Posted when an order has been committed from the confirm-order screen.
 */
public class OrderCommitedEvent {
}
