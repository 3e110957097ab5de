/*
 * Models an order queue response. stockList holds StockListEntity rows describing stock items: id,
 * name, brand, grade, bag number, format, unit number, quantity, warehouse, prices, currency, and
 * stocking time and days. Each row also has an isSelected string that starts at "0".
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

public class OrderQueueInfo {


    /**
     * stockInId : 1747
     * brandName : CHILL MOSCHINO/奇尔莫斯奇诺
     * levelName : A
     * bagNo : 20170108
     * format : 3.125x0x0
     * unitNumber : 13
     * num : 20
     * storeName : 金华仓
     */

    private List<StockListEntity> stockList;

    /**
     * The sample fields in the comment above describe the entries of this list, not this class.
     */
    public List<StockListEntity> getStockList() {
        return stockList;
    }

    public void setStockList(List<StockListEntity> stockList) {
        this.stockList = stockList;
    }

    /**
     * One stock row. All values are strings, so numbers such as unitNumber "13" and num "20" from
     * the sample must be parsed before arithmetic.
     */
    public static class StockListEntity {
        private String stockInId;
        private String name;
        private String brandName;
        /**
         * Grade text; the sample has "A".
         */
        private String levelName;
        /**
         * Bag number as text, such as "20170108".
         */
        private String bagNo;
        /**
         * Format text such as "3.125x0x0". The values are joined by 'x' here, whereas the
         * CreateOrderInfo sample uses '*'.
         */
        private String format;
        private String unitNumber;
        private String num;
        private String storeName;
        /**
         * guidePrice, stockTime, currency, sumPrice, stockDays and isExistAction are not in the
         * sample, so each stays null unless set.
         */
        private String guidePrice;
        private String stockTime;
        private String currency;
        private String sumPrice;
        private String stockDays;
        /**
         * Flag kept as text; this class places no limit on its values.
         */
        private String isExistAction;
        /**
         * Selection state kept as a string with "0" as the default, so an entry read without this
         * field holds "0" instead of null. setIsSelected changes it.
         */
        private String isSelected = "0";

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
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


        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getStockTime() {
            return stockTime;
        }

        public void setStockTime(String stockTime) {
            this.stockTime = stockTime;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public String getStockDays() {
            return stockDays;
        }

        public void setStockDays(String stockDays) {
            this.stockDays = stockDays;
        }

        public String getIsExistAction() {
            return isExistAction;
        }

        public void setIsExistAction(String isExistAction) {
            this.isExistAction = isExistAction;
        }
    }
}
