package com.ixleria.newglish;

/**
 * What the Android build would generate (this build has no Gradle): the build flags of a debug
 * build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.ixleria.newglish";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
