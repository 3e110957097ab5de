package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Sales statistics by year and month (sale-count/get-count-result, countMethod 5): the totals,
 * then one entry per year with its months.
 */
public class TimeStatisticsInfo {

    private String numAllTotal;
    private String orderAllTotal;
    private List<CountDataEntity> countData;

    public String getNumAllTotal() {
        return numAllTotal;
    }

    public String getOrderAllTotal() {
        return orderAllTotal;
    }

    public List<CountDataEntity> getCountData() {
        return countData;
    }

    /**
     * One year and its months.
     */
    public static class CountDataEntity {
        private String year;
        private List<MonthsEntity> months;

        public String getYear() {
            return year;
        }

        public List<MonthsEntity> getMonths() {
            return months;
        }

        /**
         * One month: month number, sales money, distinct customers, and its date ("yyyy-MM")
         * for the business statistics screen.
         */
        public static class MonthsEntity {
            private String month;
            private String totalPrice;
            private String customerCount;
            private String date;

            public String getMonth() {
                return month;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getCustomerCount() {
                return customerCount;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
