package com.ralmedor.ralmedor.event;

/**
 * Posted by CategoryThreeActivity when a wood name is picked: the category, the class and the
 * name (its id and its text).
 */
public class CategoryEvent {
    public String categoryId;
    public String categotyName;
    public String classId;
    public String className;
    public String nameId;
    public String name;

    public CategoryEvent(String categoryId, String categotyName, String classId, String className, String nameId, String name) {
        this.categoryId = categoryId;
        this.categotyName = categotyName;
        this.classId = classId;
        this.className = className;
        this.nameId = nameId;
        this.name = name;
    }
}
