/*
 * Gson parses the replies of three picker routes into this one type. Each reply fills only its own
 * list and leaves the other two null, so callers must read the list that matches the route they
 * called.
 */
package com.ralmedor.ralmedor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One bean for the three picker routes: get-category-list fills categoryList, get-class-list
 * classList, get-name-list nameList.
 */
public class CategoryInfo {

    /**
     * categoryList : [{"classId":"1","className":"原木"}]
     * classList : [{"classId":"11","className":"阔叶材"}]
     * nameList : [{"class":"111","className":"白橡"}]
     */

    private List<CategoryListEntity> categoryList;
    private List<ClassListEntity> classList;
    private List<NameListEntity> nameList;

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public List<ClassListEntity> getClassList() {
        return classList;
    }

    public List<NameListEntity> getNameList() {
        return nameList;
    }

    public static class CategoryListEntity {
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }

    /**
     * Same keys as CategoryListEntity but a distinct type, so a classList element cannot be passed
     * where a category entry is expected.
     */
    public static class ClassListEntity {
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }

    /**
     * The id field is named classX because class is a Java keyword. Read it through getClassX; the
     * annotation maps it back to the JSON key.
     */
    public static class NameListEntity {
        /**
         * The name id comes under the JSON key "class".
         */
        @SerializedName("class")
        private String classX;
        private String className;

        public String getClassX() {
            return classX;
        }

        public String getClassName() {
            return className;
        }
    }
}
