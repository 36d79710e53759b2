package com.tencent.stat;

/**
 * Stand-in for Tencent MTA statistics (not served by any registry). Only the members the app calls;
 * it accepts them and sends nothing.
 */
public class StatConfig {

    public static void setDebugEnable(boolean enable) {
    }
}
