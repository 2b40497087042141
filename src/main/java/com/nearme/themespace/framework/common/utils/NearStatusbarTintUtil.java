package com.nearme.themespace.framework.common.utils;

/**
 * Holder for the status bar tint UI flag, fixed at 16.
 */
public class NearStatusbarTintUtil {

    //statusbar ui flag and value
    public static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 16;

}
