/*
 * Holds one user's study-achievement figures: total and consecutive study days, an oral evaluation
 * count, today's study minutes, a day value and an avatar URL. The outer class wraps a single
 * serializable ObjectBean that has plain accessors and no logic.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;

public class ShareAchievementBO extends BaseResponseMode {

    /**
     * Null until set. Callers must check it before reading any figure.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {
        /**
         * totalDays           累计学习天数
         * oralEvalNum         口语评估次数
         * currentStudyMinute  当日学习时长(小时*60+分钟)
         * continuityDays      连续学习天数
         * headUrl             头像URL
         * today               今日时间 作为日期显示
         */

        private int totalDays;
        private String headUrl;
        /**
         * A long, unlike the int counters. Nothing here converts it to a display form.
         */
        private long today;
        /**
         * One value folds hours and minutes together: 1 hour 25 minutes is stored as 1*60+25 = 85.
         * A caller splits it back as 85/60 = 1 hour and 85%60 = 25 minutes.
         */
        private int currentStudyMinute;
        /**
         * No check keeps this at or below totalDays. Each counter is set independently.
         */
        private int continuityDays;
        private int oralEvalNum;


        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public long getToday() {
            return today;
        }

        public void setToday(long today) {
            this.today = today;
        }

        public int getContinuityDays() {
            return continuityDays;
        }

        public void setContinuityDays(int continuityDays) {
            this.continuityDays = continuityDays;
        }

        public int getCurrentStudyMinute() {
            return currentStudyMinute;
        }

        public void setCurrentStudyMinute(int currentStudyMinute) {
            this.currentStudyMinute = currentStudyMinute;
        }

        public int getOralEvalNum() {
            return oralEvalNum;
        }

        public void setOralEvalNum(int oralEvalNum) {
            this.oralEvalNum = oralEvalNum;
        }
    }
}
