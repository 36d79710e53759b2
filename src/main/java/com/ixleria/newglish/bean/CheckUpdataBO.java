package com.ixleria.newglish.bean;

/**
 * Latest app version (latestVer). No screen reads its payload.
 */
public class CheckUpdataBO extends BaseResponseMode {
}
