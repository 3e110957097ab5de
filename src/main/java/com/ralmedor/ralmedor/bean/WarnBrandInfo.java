/*
 * Holds the two filter option lists for the stock screens as parsed from a reply: brands and
 * stock-warning kinds. Both entry types have the same shape (id, name and isChecked), and only
 * isChecked can change afterwards, which lets a screen mark its current choice in place.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Filter options of the stock lists (route get-base-info/get-stock-select): brands and
 * stock-warning kinds.
 */
public class WarnBrandInfo {

    /**
     * brandList : [{"id":"","name":"全部","isChecked":"1"},{"id":"1","name":"CHILL MOSCHINO","isChecked":"0"}]
     * stockWarning : [{"id":"","name":"全部","isChecked":"1"},{"id":"1","name":"库存超过90天","isChecked":"0"}]
     */

    private List<BrandListEntity> brandList;
    private List<StockWarningEntity> stockWarning;

    public List<BrandListEntity> getBrandList() {
        return brandList;
    }

    public List<StockWarningEntity> getStockWarning() {
        return stockWarning;
    }

    /**
     * In the sample, the first entry has an empty id and isChecked "1". The flag is plain text, so
     * keeping a single ticked entry is up to whoever calls setIsChecked.
     */
    public static class BrandListEntity {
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

    public static class StockWarningEntity {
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
}
