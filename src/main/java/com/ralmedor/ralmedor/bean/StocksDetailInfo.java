/*
 * Carries one goods' stock detail as parsed from a reply: header strings for the goods, plus a
 * list of its stock-in rows. Only the row's isChecked has a setter, so a screen can mark rows
 * while every other value stays as the server sent it. Numbers and dates arrive as text and are
 * not parsed here.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Detail of one goods (route stock/stock-detail): header values and its stock-in records.
 */
public class StocksDetailInfo {

    /**
     * goodsName : 红橡
     * nums : 20
     * levelName : A
     * stockDays : 30
     * storageList : [{"stockInId":"1747","name":"红橡","levelName":"A","brandName":"CHILL MOSCHINO","bagNo":"20170108","format":"3.125x0x0","unitNumber":"13","num":"20","storeName":"金华仓","guidePrice":"300","stockTime":"2017-01-08","currency":"¥","sumPrice":"6000","stockDays":"30"}]
     */

    private String goodsName;
    private String nums;
    private String levelName;
    private String stockDays;
    /**
     * Null when the reply carries no rows; the getter hands back this same list, not a copy.
     */
    private List<StorageListEntity> storageList;

    public String getGoodsName() {
        return goodsName;
    }

    public String getNums() {
        return nums;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getStockDays() {
        return stockDays;
    }

    public List<StorageListEntity> getStorageList() {
        return storageList;
    }

    /**
     * One stock-in row. Amounts stay strings: in the sample above sumPrice 6000 equals num 20
     * times guidePrice 300, but nothing here computes or checks that.
     */
    public static class StorageListEntity {
        private String stockInId;
        private String name;
        private String levelName;
        private String brandName;
        private String bagNo;
        private String format;
        private String unitNumber;
        private String num;
        private String storeName;
        private String guidePrice;
        private String stockTime;
        private String currency;
        private String sumPrice;
        private String stockDays;
        /**
         * Client-side tick flag; "0" until the row is ticked.
         */
        private String isChecked = "0";

        public String getStockInId() {
            return stockInId;
        }

        public String getName() {
            return name;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBagNo() {
            return bagNo;
        }

        public String getFormat() {
            return format;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public String getNum() {
            return num;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public String getStockTime() {
            return stockTime;
        }

        public String getCurrency() {
            return currency;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public String getStockDays() {
            return stockDays;
        }

        /**
         * Gives "0" until something sets another value, either the setter or whatever filled the
         * fields from the reply.
         */
        public String getIsChecked() {
            return isChecked;
        }

        /**
         * Stores any string without checking. Nothing else in the row changes with it, so code
         * that counts or collects ticked rows must read this flag itself.
         */
        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }
    }
}
