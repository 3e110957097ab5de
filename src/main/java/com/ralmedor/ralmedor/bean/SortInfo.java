package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Sort options of a list screen (get-base-info/get-sortord, get-contract-sortord and the sales
 * sort route). Only get-sortord also sends currencyList, the price currencies of the sources
 * filter.
 */
public class SortInfo {

    /**
     * sortord : [{"id":"1","name":"最新发布","isChecked":"1"}]
     * currencyList : [{"id":"1","name":"人民币","isSelected":"0"}]
     */

    private List<SortordEntity> sortord;
    private List<CurrencyListEntity> currencyList;

    public List<SortordEntity> getSortord() {
        return sortord;
    }

    public List<CurrencyListEntity> getCurrencyList() {
        return currencyList;
    }

    public static class SortordEntity {
        /**
         * id : 1
         * name : 最新发布
         * isChecked : 1
         */

        private String id;
        private String name;
        private String isChecked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }
    }

    public static class CurrencyListEntity {
        /**
         * id : 1
         * name : 人民币
         */

        private String id;
        private String name;
        private String isSelected = "0";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
