/*
 * Models the data for creating an order: totals in nums and bagNum, plus storageList, a list of
 * stock entries. Each entry carries its stock-in id, name, brand, grade, bag number, format, unit
 * number, quantity, warehouse, stocking time and days, a price, and a tax flag. The tax flag
 * starts as the string "false".
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

public class CreateOrderInfo {


    /**
     * nums : 1
     * bagNum : 1
     * storageList : [{"stockInId":"1819","name":"红色款式","levelName":"A","bagNo":"1231","format":"1.250*10.0*10.0","unitNumber":"25.5","num":"1","storeName":"广州仓","stockTime":"2.25\u2018","stockDays":"78"}]
     */

    private String nums;
    /**
     * Bag count as text; the sample has "1" for its single storage entry.
     */
    private String bagNum;
    private List<StorageListEntity> storageList;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getBagNum() {
        return bagNum;
    }

    public void setBagNum(String bagNum) {
        this.bagNum = bagNum;
    }

    public List<StorageListEntity> getStorageList() {
        return storageList;
    }

    public void setStorageList(List<StorageListEntity> storageList) {
        this.storageList = storageList;
    }

    /**
     * One stock entry. Every field is a String, so numeric values such as unitNumber "25.5" or
     * stockDays "78" must be parsed before arithmetic or comparison.
     */
    public static class StorageListEntity {
        /**
         * stockInId : 1819
         * name : 红色款式
         * levelName : A
         * bagNo : 1231
         * format : 1.250*10.0*10.0
         * unitNumber : 25.5
         * num : 1
         * storeName : 广州仓
         * stockTime : 2.25‘
         * stockDays : 78
         */
        private String price;
        /**
         * Stock-in id as text; the sample has "1819".
         */
        private String stockInId;
        private String name;
        /**
         * brandName and price do not appear in the sample, so they stay null until set.
         */
        private String brandName;
        /**
         * Grade text; the sample has "A".
         */
        private String levelName;
        private String bagNo;
        /**
         * Format text with values joined by '*', such as "1.250*10.0*10.0".
         */
        private String format;
        private String unitNumber;
        /**
         * Quantity as text; the sample has "1".
         */
        private String num;
        private String storeName;
        private String stockTime;
        /**
         * Days in stock as text; the sample has "78".
         */
        private String stockDays;
        /**
         * Defaults to the string "false" rather than null, so getContainTax returns text even when
         * nothing sets the flag. It is compared as a string, not read as a boolean.
         */
        private String containTax = "false";

        public String getContainTax() {
            return containTax;
        }

        public void setContainTax(String containTax) {
            this.containTax = containTax;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStockInId() {
            return stockInId;
        }

        public void setStockInId(String stockInId) {
            this.stockInId = stockInId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getBagNo() {
            return bagNo;
        }

        public void setBagNo(String bagNo) {
            this.bagNo = bagNo;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStockTime() {
            return stockTime;
        }

        public void setStockTime(String stockTime) {
            this.stockTime = stockTime;
        }

        public String getStockDays() {
            return stockDays;
        }

        public void setStockDays(String stockDays) {
            this.stockDays = stockDays;
        }
    }
}
