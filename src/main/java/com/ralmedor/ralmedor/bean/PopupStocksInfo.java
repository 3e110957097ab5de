/*
 * Holds only AddedListEntity, a record of one stock item the user added. Its six strings are set
 * once in the constructor and exposed through getters, with no setters.
 */
package com.ralmedor.ralmedor.bean;

/**
 * Client-side cart of the stock detail screen; never parsed from a reply.
 */
public class PopupStocksInfo {

    public static class AddedListEntity {
        private String name;
        private String format;
        private String guidePrice;
        private String stockInId;
        private String currency;
        /**
         * Stored as given; it is not computed from guidePrice here.
         */
        private String sumPrice;

        /**
         * All six parameters are Strings, so swapping two of them, such as guidePrice and
         * sumPrice, still compiles but stores the wrong values.
         */
        public AddedListEntity(String name, String format, String guidePrice, String stockInId,
                               String currency, String sumPrice) {
            this.name = name;
            this.format = format;
            this.guidePrice = guidePrice;
            this.stockInId = stockInId;
            this.currency = currency;
            this.sumPrice = sumPrice;
        }

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public String getStockInId() {
            return stockInId;
        }

        public String getCurrency() {
            return currency;
        }

        public String getSumPrice() {
            return sumPrice;
        }
    }
}
