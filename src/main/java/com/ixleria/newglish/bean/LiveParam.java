/*
 * A serializable wrapper whose ObjEntity carries an account, provider fields, a customer string
 * and several ids. obj is created eagerly, so getObj returns a usable entity unless setObj(null)
 * is called, and toString prints that entity through its own toString.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;

public class LiveParam extends BaseResponseMode implements Serializable {


    /**
     * Eager creation lets callers use setters on getObj() on a fresh instance without a null
     * check.
     */
    private ObjEntity obj = new ObjEntity();

    public ObjEntity getObj() {
        return obj;
    }

    public void setObj(ObjEntity obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // ObjEntity does not override toString, so this shows its class name and hash code, not
        // its field values.
        return "LiveParam{" +
                "obj=" + obj +
                '}';
    }

    /**
     * Every field here is a String or an int, so the entity serializes along with the outer class
     * without extra handling.
     */
    public static class ObjEntity implements Serializable {

        private String account;
        private int providerType;

        private String providerId;
        private String customer;
        private String p;
        private String exStr;
        /**
         * The only field with an initial value, so getSep returns non-null on a fresh entity while
         * the other strings return null.
         */
        private String sep = "";
        /**
         * Public with no getter or setter, unlike every other field in this class.
         */
        public String name;
        /**
         * classId, courseId and sid are ints and read as 0 when never set.
         */
        private int classId;
        private int courseId;
        private int sid;

        public int getProviderType() {
            return providerType;
        }

        public void setProviderType(int providerType) {
            this.providerType = providerType;
        }

        public String getProviderId() {
            return providerId;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getP() {
            return p;
        }

        public void setP(String p) {
            this.p = p;
        }

        public String getExStr() {
            return exStr;
        }

        public void setExStr(String exStr) {
            this.exStr = exStr;
        }

        public String getSep() {
            return sep;
        }

        public void setSep(String sep) {
            this.sep = sep;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }
    }
}
