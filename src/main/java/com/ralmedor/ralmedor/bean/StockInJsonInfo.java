/*
 * Models one stock-in entry with a tax flag, an order price and a stock-in id, all kept as strings
 * as in the sample.
 */
package com.ralmedor.ralmedor.bean;

public class StockInJsonInfo {

    /**
     * isTax : false
     * orderPrice : 32
     * stockInId : 3357
     */

    private String isTax;
    private String orderPrice;
    private String stockInId;

    /**
     * Returns the tax flag as text, "false" in the sample, so callers compare strings rather than
     * test a boolean.
     */
    public String isIsTax() {
        return isTax;
    }

    public void setIsTax(String isTax) {
        this.isTax = isTax;
    }

    /**
     * Order price as text; the sample has "32", which must be parsed before arithmetic.
     */
    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getStockInId() {
        return stockInId;
    }

    public void setStockInId(String stockInId) {
        this.stockInId = stockInId;
    }
}
