/*
 * Holds the state of one video: name, ids, URLs, date strings, playback positions and a set of
 * boolean flags. Each constructor fills only a few fields and leaves the rest at Java defaults
 * (null, 0 or false). Every field is public, so callers read and write them directly with no
 * checks.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;

public class Video implements Serializable {
    public String name;
    public String videoId;
    public String userId;
    public String url;
    public String beginDate;
    public String endDate;
    public String kurl;
    public String cwCode;
    /**
     * Two independent ints. Nothing here keeps currentPosition within totalPosition.
     */
    public int currentPosition;
    public int totalPosition;
    public int hlsType;
    public long subjectId;
    public long productId;
    public long learningSubjectId;
    public long courseId;
    public long nodeId;
    public long start;

    /**
     * 是否可以点赞
     */
    public boolean isRecommend;

    /**
     * 是否已学习 0 否，1 是
     */
    public int isFinished;
    /**
     * 设置是否仅仅预览
     */
    public boolean isPlay;
    public boolean isIxleria;
    public boolean isFirstOpen;
    public boolean isNotSupport;
    public boolean isPrepare;
    public boolean isNativeVideo;
    public boolean isChuGuo;
    public String productInfo;

    /**
     * Each overloaded constructor sets only its parameters. For example, Video("a", 5L, true)
     * leaves url null and both position fields at 0.
     */
    public Video(String name) {
        this.name = name;
    }

    public Video() {
    }

    public Video(String name, String url, long nodeId) {
        this.name = name;
        this.url = url;
        this.nodeId = nodeId;
    }

    public Video(String name, long nodeId, boolean isFirstOpen) {
        this.name = name;
        this.nodeId = nodeId;
        this.isFirstOpen = isFirstOpen;
    }

    public Video(String name, boolean isNotSupport) {
        this.name = name;
        this.isNotSupport = isNotSupport;
    }

    public Video(String name, boolean isNotSupport, boolean isPrepare) {
        this.name = name;
        this.isNotSupport = isNotSupport;
        this.isPrepare = isPrepare;
    }

    /**
     * Field initializers run in every constructor before its body, so each Video starts with this
     * true and isSave false.
     */
    public boolean isSaveLastLearning = true;
    public boolean isSave = false;
}
