/*
 * Holds one handout record as nested plain beans: an ObjectBean with section pictures and names,
 * whose HandoutModelBean pairs a single HandoutBean with a list of KnowsBean entries, each
 * carrying its own list of ExampleListBean items. Every field is reached through a getter and
 * setter pair and no member has an initial value, so objects and lists start null and numbers
 * start at zero until set. KnowsBean and ExampleListBean also expose a public isPlaying field next
 * to its accessors, so code may change that flag either way.
 */
package com.ixleria.newglish.bean;

import java.util.List;

/**
 * Adds a single object payload on top of BaseResponseMode; getObject returns null until setObject
 * is called.
 */
public class HandOutBO extends BaseResponseMode{
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Section pictures and names sit beside handoutModel; callers must null-check handoutModel
     * before reaching the handout or its knows list.
     */
    public static class ObjectBean {
        private String sectionHomePic;
        private String sectionMainPic;
        private String sectionChineseName;
        private String sectionEnglishName;
        private HandoutModelBean handoutModel;

        public String getSectionHomePic() {
            return sectionHomePic;
        }

        public void setSectionHomePic(String sectionHomePic) {
            this.sectionHomePic = sectionHomePic;
        }

        public String getSectionMainPic() {
            return sectionMainPic;
        }

        public void setSectionMainPic(String sectionMainPic) {
            this.sectionMainPic = sectionMainPic;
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

        public HandoutModelBean getHandoutModel() {
            return handoutModel;
        }

        public void setHandoutModel(HandoutModelBean handoutModel) {
            this.handoutModel = handoutModel;
        }

        /**
         * Pairs the handout header with its knows list; setKnows keeps the caller's list by
         * reference, so later changes to that list show through getKnows.
         */
        public static class HandoutModelBean {
            private HandoutBean handout;
            private List<KnowsBean> knows;

            public HandoutBean getHandout() {
                return handout;
            }

            public void setHandout(HandoutBean handout) {
                this.handout = handout;
            }

            public List<KnowsBean> getKnows() {
                return knows;
            }

            public void setKnows(List<KnowsBean> knows) {
                this.knows = knows;
            }

            /**
             * Header of one handout; handoutId and sectionId are plain ints, so a missing value
             * reads as 0 rather than null.
             */
            public static class HandoutBean {
                private String handoutAudio;
                private int handoutId;
                private String handoutTitle;
                private int sectionId;
                /**
                 * Kept as a long, so values beyond the int range fit; nothing here fixes a unit
                 * for it.
                 */
                private long updateTime;

                public int getHandoutId() {
                    return handoutId;
                }

                public void setHandoutId(int handoutId) {
                    this.handoutId = handoutId;
                }

                public int getSectionId() {
                    return sectionId;
                }

                public void setSectionId(int sectionId) {
                    this.sectionId = sectionId;
                }

                public String getHandoutTitle() {
                    return handoutTitle;
                }

                public void setHandoutTitle(String handoutTitle) {
                    this.handoutTitle = handoutTitle;
                }

                public String getHandoutAudio() {
                    return handoutAudio;
                }

                public void setHandoutAudio(String handoutAudio) {
                    this.handoutAudio = handoutAudio;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * One entry of the knows list; its handoutId is stored on its own and nothing here
             * checks that it matches the parent HandoutBean, and orderSeq is kept as given with no
             * sorting applied.
             */
            public static class KnowsBean {
                private int handoutId;
                private String knowAudio;
                private int knowId;
                private String knowImage;
                private String knowTitle;
                private int orderSeq;
                private long updateTime;
                /**
                 * Null until setExampleList is called, so check for null before iterating.
                 */
                private List<ExampleListBean> exampleList;
                /**
                 * Public and also wrapped by isPlaying and setPlaying, so the flag can be changed
                 * with or without the accessors; it starts false.
                 */
                public boolean isPlaying;

                public boolean isPlaying() {
                    return isPlaying;
                }

                public void setPlaying(boolean playing) {
                    isPlaying = playing;
                }

                public int getKnowId() {
                    return knowId;
                }

                public void setKnowId(int knowId) {
                    this.knowId = knowId;
                }

                public int getHandoutId() {
                    return handoutId;
                }

                public void setHandoutId(int handoutId) {
                    this.handoutId = handoutId;
                }

                public int getOrderSeq() {
                    return orderSeq;
                }

                public void setOrderSeq(int orderSeq) {
                    this.orderSeq = orderSeq;
                }

                public String getKnowTitle() {
                    return knowTitle;
                }

                public void setKnowTitle(String knowTitle) {
                    this.knowTitle = knowTitle;
                }

                public String getKnowAudio() {
                    return knowAudio;
                }

                public void setKnowAudio(String knowAudio) {
                    this.knowAudio = knowAudio;
                }

                public String getKnowImage() {
                    return knowImage;
                }

                public void setKnowImage(String knowImage) {
                    this.knowImage = knowImage;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public List<ExampleListBean> getExampleList() {
                    return exampleList;
                }

                public void setExampleList(List<ExampleListBean> exampleList) {
                    this.exampleList = exampleList;
                }

                /**
                 * One example of a KnowsBean, with text, audio and image strings and its own
                 * isPlaying flag, which does not follow the parent's flag.
                 */
                public static class ExampleListBean {
                    private String exampleAudio;
                    private String exampleImage;
                    private String example;
                    public boolean isPlaying;

                    public boolean isPlaying() {
                        return isPlaying;
                    }

                    public void setPlaying(boolean playing) {
                        isPlaying = playing;
                    }

                    public String getExampleAudio() {
                        return exampleAudio;
                    }

                    public void setExampleAudio(String exampleAudio) {
                        this.exampleAudio = exampleAudio;
                    }

                    public String getExampleImage() {
                        return exampleImage;
                    }

                    public void setExampleImage(String exampleImage) {
                        this.exampleImage = exampleImage;
                    }

                    public String getExample() {
                        return example;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }
                }
            }
        }
    }
}
