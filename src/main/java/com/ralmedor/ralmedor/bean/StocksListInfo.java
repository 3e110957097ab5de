/*
 * Holds one page of the stock list as parsed from a reply. Each entry is one goods row whose
 * values are display strings, with no setters and no arithmetic.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * One page of the stock list (route stock/index): one row per goods.
 */
public class StocksListInfo {

    /**
     * stockList : [{"goodsId":"1","name":"红橡/A","format":"2.5x20x3","totalNumber":"12.5","numsTotal":"3","numTotal":"20","outStockNum":"7.5"}]
     */

    private List<StockListEntity> stockList;

    /**
     * Null when the reply had no list; otherwise the parsed list itself.
     */
    public List<StockListEntity> getStockList() {
        return stockList;
    }

    /**
     * In the sample, totalNumber 12.5 equals numTotal 20 minus outStockNum 7.5, yet nothing here
     * computes or checks that relation.
     */
    public static class StockListEntity {
        private String goodsId;
        private String name;
        private String format;
        private String totalNumber;
        private String numsTotal;
        private String numTotal;
        private String outStockNum;

        public String getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getNumsTotal() {
            return numsTotal;
        }

        public String getNumTotal() {
            return numTotal;
        }

        public String getOutStockNum() {
            return outStockNum;
        }
    }
}
