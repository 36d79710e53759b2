/*
 * Wraps one ObjectBean of level details on top of BaseResponseMode. The bean holds counts, integer
 * codes, a level id and a set of descriptive strings, all behind plain getters and setters with no
 * checks or derived values, so numbers read 0 and strings read null until set.
 */
package com.ixleria.newglish.bean;

public class LevelInfoBO extends BaseResponseMode {
    /**
     * Null until setObject is called, so callers must check it before reading level fields.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean {
        /**
         * baseNum and actualNum are independent ints; nothing here adds, compares or bounds them,
         * so any total or difference is left to the caller.
         */
        private int baseNum;
        private int actualNum;
        /**
         * status and type are raw int codes with no constants or validation in this class.
         */
        private int status;
        private int type;
        private int levelId;
        private String levelName;
        /**
         * Stored as given; nothing here checks that the string is well formed.
         */
        private String levelQrcodeUrl;
        private String levelDesc;
        /**
         * The two diploma descriptions are separate strings; neither falls back to the other when
         * null.
         */
        private String diplomaDescEn;
        private String diplomaDescCn;
        /**
         * The three goal strings are stored separately and never combined here.
         */
        private String goalBasic;
        private String goalListening;
        private String goalSpeaking;
        /**
         * Stored as a free string; no set of allowed values is enforced.
         */
        private String cefr;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public String getLevelQrcodeUrl() {
            return levelQrcodeUrl;
        }

        public void setLevelQrcodeUrl(String levelQrcodeUrl) {
            this.levelQrcodeUrl = levelQrcodeUrl;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public int getBaseNum() {
            return baseNum;
        }

        public void setBaseNum(int baseNum) {
            this.baseNum = baseNum;
        }

        public int getActualNum() {
            return actualNum;
        }

        public void setActualNum(int actualNum) {
            this.actualNum = actualNum;
        }

        public String getDiplomaDescEn() {
            return diplomaDescEn;
        }

        public void setDiplomaDescEn(String diplomaDescEn) {
            this.diplomaDescEn = diplomaDescEn;
        }

        public String getDiplomaDescCn() {
            return diplomaDescCn;
        }

        public void setDiplomaDescCn(String diplomaDescCn) {
            this.diplomaDescCn = diplomaDescCn;
        }

        public String getGoalBasic() {
            return goalBasic;
        }

        public void setGoalBasic(String goalBasic) {
            this.goalBasic = goalBasic;
        }

        public String getGoalListening() {
            return goalListening;
        }

        public void setGoalListening(String goalListening) {
            this.goalListening = goalListening;
        }

        public String getGoalSpeaking() {
            return goalSpeaking;
        }

        public void setGoalSpeaking(String goalSpeaking) {
            this.goalSpeaking = goalSpeaking;
        }

        public String getCefr() {
            return cefr;
        }

        public void setCefr(String cefr) {
            this.cefr = cefr;
        }
    }
}
