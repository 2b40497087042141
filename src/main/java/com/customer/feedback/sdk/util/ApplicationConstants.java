package com.customer.feedback.sdk.util;

public class ApplicationConstants {
    public final static String THEME_IS_EXP = "persist.sys." + Utils.transTheme1() + ".region";
    public final static String THEME2_IS_EXP = "persist.sys.oem.region";
    public final static String THEME2_BRAND = "com." + Utils.transTheme2() + ".mobilephone";
}
