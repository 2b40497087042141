/*
 * Holds shared int constants: Android API levels for version checks, and event codes for a
 * statement dialog, from the dialog being shown through clicks on its agree, disagree and link
 * choices.
 */
package com.nearme.themespace.framework.common.constants;

public class Constants {
    public static final int ANDROID_SDK_VERSION_L = 21;
    public static final int ANDROID_SDK_VERSION_M = 23;
    public static final int ANDROID_SDK_VERSION_N = 24;
    public static final int ANDROID_SDK_VERSION_N_25 = 25;
    public static final int ANDROID_SDK_VERSION_O_26 = 26;
    public static final int ANDROID_SDK_VERSION_O_27 = 27;
    public static final int ANDROID_SDK_VERSION_P_28 = 28;

    /**
     * Event codes run from 0 to 9 with no gaps, so each value identifies exactly one dialog event.
     */
    public static final int DIALOG_SHOW = 0;
    public static final int CLICK_AGREE = 1;
    public static final int CLICK_DISAGREE = 2;
    public static final int CLICK_USER_PROTOCOL = 3;
    public static final int CLICK_PRIVACY_STATEMENT = 4;
    public static final int CLICK_SETTING_USER_PROTOCOL = 5;
    public static final int CLICK_SETTING_PRIVACY_STATEMENT = 6;
    public static final int CLICK_RETRIEVE_SEE_AGAIN = 7;
    public static final int CLICK_TETRIEVE_DISAGREE = 8;
    public static final int CLICK_UPGRADE_PROTOCOL = 9;
}
