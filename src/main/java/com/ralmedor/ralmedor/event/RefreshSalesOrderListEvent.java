package com.ralmedor.ralmedor.event;

/**
 * Asks the sales order list to reload from page 1.
 */
public class RefreshSalesOrderListEvent {
}
