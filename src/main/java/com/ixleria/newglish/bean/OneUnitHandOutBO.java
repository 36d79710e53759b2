/*
 * Carries a list of ObjectBean section records on top of BaseResponseMode. Each bean is
 * serializable and holds ids, counts, status codes, picture and name strings, a resource path and
 * size, and a content string, all behind plain getters and setters with no checks or derived
 * values. Ints read 0 and strings read null until set, and the list itself stays null until
 * setObject is called.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;
import java.util.List;

public class OneUnitHandOutBO  extends BaseResponseMode {


    /**
     * Stored by reference, so later changes to the list passed to setObject show through
     * getObject; callers must handle both a null list and an empty one.
     */
    private List<ObjectBean>object;

    public List<ObjectBean> getObject() {
        return object;
    }

    public void setObject(List<ObjectBean> object) {
        this.object = object;
    }

    /**
     * Every field is an int, long or String, so a bean serializes without extra handling.
     */
    public static class ObjectBean implements Serializable{
        /**
         * sectionId, sectionType and unitId are independent ints; nothing here links a section to
         * its unit.
         */
        private int sectionId;
        private int sectionType;
        private int unitId;
        private String sectionMainPic;
        private String sectionHomePic;
        /**
         * Held as one String; nothing here splits it into parts.
         */
        private String rolePics;
        private int sectionNum;
        private int sectionStatus;
        private String topic;
        /**
         * topicSectionCount and topicSectionNum are kept separately and never checked against each
         * other; for example a num of 3 with a count of 2 is accepted.
         */
        private int topicSectionCount;
        private int topicSectionNum;
        private String sectionChineseName;
        private String sectionEnglishName;
        /**
         * An int, so sizes above 2147483647 cannot be held; resourcePath is a separate string with
         * no check against it.
         */
        private int resourceSize;
        private String resourcePath;
        private int audioResourceId;
        private int vocTotalNum;
        /**
         * A long, unlike the surrounding ints, so values past the int range fit.
         */
        private long createTime;
        private int testId;
        private int courseId;
        /**
         * status, todayStatus and buyStatus are three separate int codes; none is derived from
         * another here.
         */
        private int status;
        private int todayStatus;
        private int buyStatus;
        /**
         * studyId and userBuyId read 0 when never set, which callers cannot tell apart from a real
         * 0.
         */
        private int studyId;
        private int userBuyId;

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public int getSectionType() {
            return sectionType;
        }

        public void setSectionType(int sectionType) {
            this.sectionType = sectionType;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public String getSectionMainPic() {
            return sectionMainPic;
        }

        public void setSectionMainPic(String sectionMainPic) {
            this.sectionMainPic = sectionMainPic;
        }

        public String getSectionHomePic() {
            return sectionHomePic;
        }

        public void setSectionHomePic(String sectionHomePic) {
            this.sectionHomePic = sectionHomePic;
        }

        public String getRolePics() {
            return rolePics;
        }

        public void setRolePics(String rolePics) {
            this.rolePics = rolePics;
        }

        public int getSectionNum() {
            return sectionNum;
        }

        public void setSectionNum(int sectionNum) {
            this.sectionNum = sectionNum;
        }

        public int getSectionStatus() {
            return sectionStatus;
        }

        public void setSectionStatus(int sectionStatus) {
            this.sectionStatus = sectionStatus;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getTopicSectionCount() {
            return topicSectionCount;
        }

        public void setTopicSectionCount(int topicSectionCount) {
            this.topicSectionCount = topicSectionCount;
        }

        public int getTopicSectionNum() {
            return topicSectionNum;
        }

        public void setTopicSectionNum(int topicSectionNum) {
            this.topicSectionNum = topicSectionNum;
        }

        public String getSectionChineseName() {
            return sectionChineseName;
        }

        public void setSectionChineseName(String sectionChineseName) {
            this.sectionChineseName = sectionChineseName;
        }

        public String getSectionEnglishName() {
            return sectionEnglishName;
        }

        public void setSectionEnglishName(String sectionEnglishName) {
            this.sectionEnglishName = sectionEnglishName;
        }

        public int getResourceSize() {
            return resourceSize;
        }

        public void setResourceSize(int resourceSize) {
            this.resourceSize = resourceSize;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }

        /**
         * Declared among the accessors but behaves like the other fields: private, and null until
         * setContent is called.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getAudioResourceId() {
            return audioResourceId;
        }

        public void setAudioResourceId(int audioResourceId) {
            this.audioResourceId = audioResourceId;
        }

        public int getVocTotalNum() {
            return vocTotalNum;
        }

        public void setVocTotalNum(int vocTotalNum) {
            this.vocTotalNum = vocTotalNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getTestId() {
            return testId;
        }

        public void setTestId(int testId) {
            this.testId = testId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTodayStatus() {
            return todayStatus;
        }

        public void setTodayStatus(int todayStatus) {
            this.todayStatus = todayStatus;
        }

        public int getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(int buyStatus) {
            this.buyStatus = buyStatus;
        }

        public int getStudyId() {
            return studyId;
        }

        public void setStudyId(int studyId) {
            this.studyId = studyId;
        }

        public int getUserBuyId() {
            return userBuyId;
        }

        public void setUserBuyId(int userBuyId) {
            this.userBuyId = userBuyId;
        }
    }
}
