package com.ixleria.newglish.bean;

/**
 * Status of the current class (currentInfoStatus). No screen reads its payload.
 */
public class CurrentInfoStatusBO extends BaseResponseMode {
}
