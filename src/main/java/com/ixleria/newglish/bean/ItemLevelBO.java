/*
 * Holds one level for the notes screen's level picker, and being Serializable lets a list of them
 * travel in a Bundle under "levelList". It has the same fields as CourseBO.ObjectBean except
 * userBuyId, and unlike it has setters so a caller can fill it; every field starts at null or 0.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;

/**
 * One level of the notes screen's level picker, built from CourseBO and passed in a Bundle.
 */
public class ItemLevelBO implements Serializable {
    /**
     * The picker uses levelId as its button id and shows levelId minus 10, so level 12 appears as
     * Lv.2.
     */
    private int levelId;
    private String levelName;
    private int status;
    private long date;
    private int type;
    private long courseId;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
