/*
 * Holds the course_list answer: object is a list with one ObjectBean per level, carrying the
 * level's id and name, whether it can be studied, when it stops being valid, and the ids of its
 * course and purchase. No member has a setter, so the values come only from the parsed answer.
 */
package com.ixleria.newglish.bean;

import java.util.List;

/**
 * The user's courses, one per level (course_list).
 */
public class CourseBO extends BaseResponseMode {
    private List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ObjectBean {
        private int levelId;
        private String levelName;
        /**
         * 0 open to study, 1 expired, 2 not bought (locked)
         */
        private int status;
        /**
         * End of validity, in milliseconds.
         */
        private long date;
        private int type;
        private long courseId;
        /**
         * This is not among the fields that ItemLevelBO carries for the level picker.
         */
        private int userBuyId;

        public int getLevelId() {
            return levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getStatus() {
            return status;
        }

        public long getDate() {
            return date;
        }

        public int getType() {
            return type;
        }

        public long getCourseId() {
            return courseId;
        }

        public int getUserBuyId() {
            return userBuyId;
        }
    }
}
