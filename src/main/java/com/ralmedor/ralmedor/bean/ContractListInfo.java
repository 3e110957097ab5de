/*
 * Models a contract list response. contractList holds ContractListEntity rows, and each row stores
 * one contract's fields as strings exactly as received, including numeric values such as goodsNum
 * and the progress text numCom.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

public class ContractListInfo {

    private List<ContractListEntity> contractList;

    public List<ContractListEntity> getContractList() {
        return contractList;
    }

    public void setContractList(List<ContractListEntity> contractList) {
        this.contractList = contractList;
    }

    /**
     * One contract row. Every value, ids and counts included, is a String, so callers must parse
     * numbers before doing arithmetic.
     */
    public static class ContractListEntity {
        /**
         * nums : 0
         * contractId : 10408
         * contractSn :  0414-MZ01017  001 012 M01
         * contractTime : 5天前
         * shipStatusName : 未发货
         * contractGoods : A21600601308 女款H115151192品牌巴黎世家尺码36颜色黑灰色
         * goodsNum : 2400
         * numCom : 0/2416
         */
        private String nums;
        /**
         * Contract id kept as text; the sample has "10408".
         */
        private String contractId;
        private String contractSn;
        /**
         * Already formatted relative text such as "5天前", so it is for display rather than a
         * parseable timestamp.
         */
        private String contractTime;
        /**
         * Absent from the sample, so it stays null unless set.
         */
        private String supplierName;
        private String shipStatusName;
        private String contractGoods;
        /**
         * Quantity as text; the sample has "2400".
         */
        private String goodsNum;
        /**
         * Progress in done/total form; in the sample, "0/2416" means none of 2416 done.
         */
        private String numCom;

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getContractSn() {
            return contractSn;
        }

        public void setContractSn(String contractSn) {
            this.contractSn = contractSn;
        }

        public String getContractTime() {
            return contractTime;
        }

        public void setContractTime(String contractTime) {
            this.contractTime = contractTime;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getShipStatusName() {
            return shipStatusName;
        }

        public void setShipStatusName(String shipStatusName) {
            this.shipStatusName = shipStatusName;
        }

        public String getContractGoods() {
            return contractGoods;
        }

        public void setContractGoods(String contractGoods) {
            this.contractGoods = contractGoods;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getNumCom() {
            return numCom;
        }

        public void setNumCom(String numCom) {
            this.numCom = numCom;
        }
    }
}
