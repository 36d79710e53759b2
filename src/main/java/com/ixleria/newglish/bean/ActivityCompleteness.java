package com.ixleria.newglish.bean;

/**
 * Completeness of an activity's exercises (getActivityInfo). No screen reads its payload.
 */
public class ActivityCompleteness extends BaseResponseMode {
}
