/*
 * A serializable record whose file, video, order and id fields are public and set directly, with
 * no accessors.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;

public class LivePart implements Serializable {
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1116565389562455810L;
    public String fileName;
    public String orderNo;
    public String videoName;
    public String videoUrl;
    public int liveId;
    public int livePartIndex;
    public int lessonId;
    public int productId;
    public String userId;

    /**
     * These three fields are private and have no accessors in this class.
     */
    private String videoDefinition;
    private long startTime;
    private long endTime;
}
