package com.ixleria.newglish.bean;

/**
 * Replay video parameters (replayVideoParams). No screen reads its payload.
 */
public class EeoVodBO extends BaseResponseMode {
}
