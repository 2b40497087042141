/*
 * SDK version values copied from BuildConfig, plus default channel, user path, platform code and
 * start-progress constants.
 */
package com.nearme.play.api;

public class BuildConstants {

    /**
     * Always false, whatever DEBUG is, because the left operand of && is the literal false.
     */
    public static final boolean EMBED_CORE_BUILD = false && BuildConfig.DEBUG;

    public static final int SDK_VER_CODE = BuildConfig.SDK_VER_CODE;
    public static final String SDK_VER_NAME = BuildConfig.SDK_VER_NAME;

    /**
     * default channel
     */
    public static final String DEFAULT_LAUNCH_ORIGIN = "8000";

    public static final String DEFAULT_USER_PATH_ID = "0";
    public static final String CORE_PROTOCOL_VER = BuildConfig.CORE_PROTOCOL_VER;
    // platform code
    public static final int PLATFORM_CODE = 9999;
    // default progress for start game
    public static final int FAKE_START_PROGRESS = 80;
}
