/*
 * Models a response that carries one section overview: a level name, a unit sequence, a day count,
 * an overall status and a list of per-section entries. The outer class only holds one ObjectBean.
 * ObjectBean holds those scalars plus a list of SectionNewListBean, and each entry carries ids,
 * display names, picture strings, media details and several independent status integers. There is
 * no logic anywhere: every member is a field with a plain getter and setter, so the meaning of
 * each integer code is up to the callers. The two nested classes declare Serializable, while the
 * outer class does not declare it itself.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;
import java.util.List;

public class SectionBO extends BaseResponseMode {

    /**
     * Null until setObject is called, and getObject then returns null, so readers must check it
     * before going into the nested data.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Declared static so it can be built without an outer SectionBO. Java serialization only
     * succeeds if the List stored in sectionNewList is itself serializable (ArrayList is) and each
     * of its elements is too.
     */
    public static class ObjectBean implements Serializable{
        /**
         * status : 1  0=待开启，1=学习中，2=已结课
         * distanceDay : 14
         * sectionNewList
         * levelName : 高一下
         * unitSeq : 8
         */

        private int status;
        /**
         * The sample in the doc comment shows 14. Nothing here checks its sign or range.
         */
        private int distanceDay;
        private String levelName;
        private int unitSeq;
        /**
         * Stays null if the setter is never called, so iterating it needs a null check. Its order
         * is whatever the caller supplied.
         */
        private List<SectionNewListBean> sectionNewList;


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDistanceDay() {
            return distanceDay;
        }

        public void setDistanceDay(int distanceDay) {
            this.distanceDay = distanceDay;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getUnitSeq() {
            return unitSeq;
        }

        public void setUnitSeq(int unitSeq) {
            this.unitSeq = unitSeq;
        }

        /**
         * Returns the stored list reference itself, not a copy, so any change made through it
         * changes this bean.
         */
        public List<SectionNewListBean> getSectionNewList() {
            return sectionNewList;
        }

        public void setSectionNewList(List<SectionNewListBean> sectionNewList) {
            this.sectionNewList = sectionNewList;
        }

        /**
         * One entry per section. Every field is a primitive or a String, so the entry serializes
         * without further requirements.
         */
        public static class SectionNewListBean implements Serializable{
            /**
             *
             * buyStatus
             * content : null
             * vocTotalNum : 0
             * sectionId : 1103
             * sectionNum : 0
             * status : 0             1=今日待做  2=已做 0=待开启
             * testId : 852
             * unitId : 110
             * topicSectionCount : 0
             * courseId : 1199
             * topicSectionNum : 110
             * sectionType : 0         STEP 0      Treetime 1     Dialogue 2  Root 3
             * resourcePath : 1582877984PRjVF4lj.mp3.
             * topic : What are you doing?
             * resourceSize : 147428
             * audioResourceId : 0
             * createTime : 1454727762000
             * studyId : 19
             */
            private int buyStatus;
            /**
             * The sample above shows content as null, so readers should expect null here as well
             * as empty text.
             */
            private  String content;
            private String sectionHomePic;
            private int vocTotalNum;
            private int sectionId;
            private int sectionNum;
            private String rolePics;
            /**
             * This field, sectionStatus and todayStatus are three separate ints that nothing in
             * this class links. Setting one leaves the others unchanged.
             */
            private int status;
            private String sectionChineseName;//中文名
            private String sectionEnglishName;//英文名
            private int testId;
            private int unitId;
            private String sectionMainPic;
            /**
             * No check ties this count to topicSectionNum. The sample shows a count of 0 against a
             * num of 110.
             */
            private int topicSectionCount;//达标
            private int courseId;
            private int topicSectionNum;//必练题
            /**
             * A plain int with no validation, so a code outside the listed ones is stored and
             * returned unchanged.
             */
            private int sectionType;  // STEP 0      Treetime 1     Dialogue 2  Root 3         Final 4  pentest 5
            private String resourcePath;
            private String topic;
            /**
             * A Java int tops out at 2147483647. The sample value of 147428 fits easily.
             */
            private int resourceSize;
            /**
             * Unlike the other ids, these two are long. The sample createTime of 1454727762000 is
             * far above int's maximum of 2147483647, so it would not fit in an int.
             */
            private long audioResourceId;
            private long createTime;
            private int studyId;
            /**
             * Neither field appears in the sample comment. If never set, each reads as 0, which is
             * also one of the listed status codes.
             */
            private int sectionStatus;
            private int todayStatus;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getAudioResourceId() {
                return audioResourceId;
            }

            public void setAudioResourceId(long audioResourceId) {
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

            /**
             * Declared after the accessors but initialized the same way as the rest: it reads 0
             * until setUserBuyId is called.
             */
            private int userBuyId;
            public int getUserBuyId() {
                return userBuyId;
            }

            public void setUserBuyId(int userBuyId) {
                this.userBuyId = userBuyId;
            }

        }
    }


}
