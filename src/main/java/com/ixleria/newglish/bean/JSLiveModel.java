/*
 * A serializable holder for a class id and two integer codes, consumerType and liveStatus, each
 * read and written through a getter and setter.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;

public class JSLiveModel implements Serializable {
    /**
     * A long here, so values past the int range survive, unlike the int classId in
     * LiveParam.ObjEntity.
     */
    private long classId;
    private int consumerType;
    private int liveStatus;

    public int getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(int consumerType) {
        this.consumerType = consumerType;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }
}
