package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Grades of one wood name (get-base-info/get-level-list). classId is the level id, className its
 * name.
 */
public class LevelInfo {

    /**
     * levelList : [{"classId":"1","className":"A"}]
     */

    private List<LevelListEntity> levelList;

    public List<LevelListEntity> getLevelList() {
        return levelList;
    }

    public static class LevelListEntity {
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
