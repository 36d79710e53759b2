/*
 * Models a response that carries a list of units. Each unit has ids, a sequence number, a type
 * code, a version, a picture string and Chinese and English names. The outer class only stores the
 * list, and ObjectBean is a plain holder with getters and setters and no logic.
 */
package com.ixleria.newglish.bean;

import java.util.List;

public class UnitBO extends BaseResponseMode {

    /**
     * Null until setObject is called. The list reference is stored and returned as is, without
     * copying.
     */
    private List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    public void setObject(List<ObjectBean> object) {
        this.object = object;
    }

    /**
     * Unlike the beans in the section and achievement classes, this one does not implement
     * Serializable. It cannot go through Java serialization unless it is changed to do so.
     */
    public static class ObjectBean {
        /**
         * unitId   //单元id
         * levelId //等级id
         * unitName  //单元标题
         * unitSeq
         * unitType  // 1：JP 是日语  2:JJS:是睿趣思维
         * versionId  // 0
         * unitPic
         * unitNameEn
         */

        private int unitId;
        private int levelId;
        private String unitName;
        /**
         * A plain int. Nothing here sorts the list by it or checks that values are unique.
         */
        private int unitSeq;
        /**
         * Not validated, so a code other than the ones listed above is kept unchanged. An unset
         * value reads as 0.
         */
        private int unitType;
        private int versionId;
        private String unitPic;
        private String unitNameEn;


        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getUnitSeq() {
            return unitSeq;
        }

        public void setUnitSeq(int unitSeq) {
            this.unitSeq = unitSeq;
        }

        public int getUnitType() {
            return unitType;
        }

        public void setUnitType(int unitType) {
            this.unitType = unitType;
        }

        public int getVersionId() {
            return versionId;
        }

        public void setVersionId(int versionId) {
            this.versionId = versionId;
        }

        public String getUnitPic() {
            return unitPic;
        }

        public void setUnitPic(String unitPic) {
            this.unitPic = unitPic;
        }

        public String getUnitNameEn() {
            return unitNameEn;
        }

        public void setUnitNameEn(String unitNameEn) {
            this.unitNameEn = unitNameEn;
        }
    }
}
