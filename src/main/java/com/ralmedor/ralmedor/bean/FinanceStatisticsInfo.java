/*
 * Holds the overall sale and purchase totals plus one CountListEntity per year, all as text. The
 * yearly entries reuse the same key names as the top level, so saleCount means overall or one year
 * depending on which object is read.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Sales against purchases (sale-count/purchase): overall totals and one entry per year.
 */
public class FinanceStatisticsInfo {

    private String saleCount;
    private String purchaseCount;
    private List<CountListEntity> countList;

    public String getSaleCount() {
        return saleCount;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public List<CountListEntity> getCountList() {
        return countList;
    }

    /**
     * One year: income, purchase spending, gross profit and related costs.
     */
    public static class CountListEntity {
        /**
         * Year is text, so the order is the order in which the list was sent.
         */
        private String year;
        private String saleCount;
        private String purchaseCount;
        /**
         * Received from the server; it is not computed here from saleCount minus purchaseCount.
         */
        private String profit;
        private String taxAmountAll;

        public String getYear() {
            return year;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public String getPurchaseCount() {
            return purchaseCount;
        }

        public String getProfit() {
            return profit;
        }

        public String getTaxAmountAll() {
            return taxAmountAll;
        }
    }
}
