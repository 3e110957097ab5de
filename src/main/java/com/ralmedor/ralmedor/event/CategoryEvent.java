package com.ralmedor.ralmedor.event;

/**
 * Posted by CategoryThreeActivity when a wood name is picked: the category, the class and the
 * name (classI = the name id, classN = the name text).
 */
public class CategoryEvent {
    public String categoryId;
    public String categotyName;
    public String classId;
    public String className;
    public String classI;
    public String classN;

    public CategoryEvent(String categoryId, String categotyName, String classId, String className, String classI, String classN) {
        this.categoryId = categoryId;
        this.categotyName = categotyName;
        this.classId = classId;
        this.className = className;
        this.classI = classI;
        this.classN = classN;
    }
}
