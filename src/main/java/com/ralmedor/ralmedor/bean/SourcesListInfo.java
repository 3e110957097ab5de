/*
 * Holds one page of supply offers as parsed from a reply. The outer object only wraps the list,
 * and each entry carries one offer's display text. Nothing is computed here: readers take the
 * strings as given, and getResourceList returns null when no list was filled in.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * One page of wood-supply offers (resource/get-resource).
 */
public class SourcesListInfo {

    /**
     * img : http://127.0.0.1/img/1.jpg
     * jiancheng : 华林木业
     * price : 3200元/m³
     * title : 白橡 原木
     * dengji : A
     * format : 50x200x3000
     * name : 张家港
     * c_time : 2017-05-02
     * contact : 13800000001
     */

    private List<ResourceListEntity> resourceList;

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes this object.
     */
    public List<ResourceListEntity> getResourceList() {
        return resourceList;
    }

    /**
     * One offer. It has no setters and no constructor with arguments, so only something that
     * writes the private fields directly can fill them. Each value stays as text, as the sample
     * price above shows with its unit already attached.
     */
    public static class ResourceListEntity {
        private String img;
        private String jiancheng;
        private String price;
        private String title;
        private String dengji;
        private String format;
        private String name;
        private String c_time;
        private String contact;

        public String getImg() {
            return img;
        }

        public String getJiancheng() {
            return jiancheng;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getDengji() {
            return dengji;
        }

        public String getFormat() {
            return format;
        }

        public String getName() {
            return name;
        }

        public String getC_time() {
            return c_time;
        }

        public String getContact() {
            return contact;
        }
    }
}
