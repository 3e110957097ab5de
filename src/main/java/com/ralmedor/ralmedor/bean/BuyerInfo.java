/*
 * Holds the parsed buyer list of one page. Each BuyerListEntity keeps every value, price and
 * contact included, as text exactly as received, with getters only.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * One page of buyers matching a goods (route resource/get-buyer). The keys pirce and pirce_com are
 * spelt that way by the server.
 */
public class BuyerInfo {

    /**
     * buyerList : [{"img":"","title":"求购红橡","pirce":"320","pirce_com":"¥","format":"2.5x20x3","name":"红橡","dengji":"A","contact":"13800000000"}]
     */

    private List<BuyerListEntity> buyerList;

    public List<BuyerListEntity> getBuyerList() {
        return buyerList;
    }

    public static class BuyerListEntity {
        private String img;
        private String title;
        /**
         * Price as text, 320 in the sample; parse it before doing arithmetic.
         */
        private String pirce;
        /**
         * Currency sign to show with pirce, ¥ in the sample.
         */
        private String pirce_com;
        /**
         * Size as one string, such as 2.5x20x3; it is not split into numbers here.
         */
        private String format;
        private String name;
        private String dengji;
        /**
         * Phone number kept as a String, so leading zeros and symbols survive.
         */
        private String contact;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPirce() {
            return pirce;
        }

        public String getPirce_com() {
            return pirce_com;
        }

        public String getFormat() {
            return format;
        }

        public String getName() {
            return name;
        }

        public String getDengji() {
            return dengji;
        }

        public String getContact() {
            return contact;
        }
    }
}
