/*
 * Holds one contract's header and its goods lines as parsed JSON. Every figure, date and total is
 * a String, so callers format or parse them themselves. The header amountTotal and each line's
 * amountTotal are separate values, and nothing here sums the lines.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * One purchase contract (reply of contract/contract-detail): the header values and one entry per
 * goods line in contractGoodsList.
 */
public class ContractDetailInfo {

    /**
     * contractSn : CG-2017-001
     * goodsNums : 120
     * buyerName : 张三
     * businessName : 自营
     * contractTime : 2017-05-02
     * arrivalTime : 2017-06-10
     * proxyCompanyName : 华东代理
     * supplierName : 北方林业
     * amountTotal : 36000.00
     * contractGoodsList : [{"name":"白橡","brandName":"W01","format":"25x150x3000","num":"40","goodsPrice":"300","destinationName":"上海港","amountTotal":"12000.00"}]
     */
    private String contractSn;
    /**
     * Read as text; nothing here relates it to the number of contractGoodsList entries.
     */
    private String goodsNums;
    private String buyerName;
    private String businessName;
    /**
     * Dates stay text, yyyy-MM-dd in the sample; no date parsing happens here.
     */
    private String contractTime;
    private String arrivalTime;
    private String proxyCompanyName;
    private String supplierName;
    /**
     * Header total as text with two decimals (36000.00 in the sample); it is taken as sent, not
     * computed from the lines.
     */
    private String amountTotal;
    /**
     * Null when the reply omits the key; check it before iterating.
     */
    private List<ContractGoodsListEntity> contractGoodsList;

    public String getContractSn() {
        return contractSn;
    }

    public String getGoodsNums() {
        return goodsNums;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getContractTime() {
        return contractTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getProxyCompanyName() {
        return proxyCompanyName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public List<ContractGoodsListEntity> getContractGoodsList() {
        return contractGoodsList;
    }

    /**
     * One goods line of the contract; every value is a String.
     */
    public static class ContractGoodsListEntity {
        private String name;
        private String brandName;
        private String format;
        private String num;
        /**
         * Line price and line total are independent strings. In the sample 40 × 300 = 12000.00,
         * but nothing here checks that.
         */
        private String goodsPrice;
        private String destinationName;
        private String amountTotal;

        public String getName() {
            return name;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getFormat() {
            return format;
        }

        public String getNum() {
            return num;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getDestinationName() {
            return destinationName;
        }

        public String getAmountTotal() {
            return amountTotal;
        }
    }
}
