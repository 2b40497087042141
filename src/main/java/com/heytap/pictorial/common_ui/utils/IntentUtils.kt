package com.heytap.pictorial.common_ui.utils

import android.content.Intent

/**
 * What a screen's intent says about where it was opened from, on top of OpenFromUtil: the
 * openFrom value (extra first, then the link's query), and the pictorial:// link's own parameters.
 */
object IntentUtils {

    @JvmStatic
    fun getOpenFrom(intent: Intent?): String? = OpenFromUtil.getOpenFrom(intent)

    /**
     * True when the link asks for the comments to open with the picture (showComment=true).
     */
    @JvmStatic
    fun isShowComment(intent: Intent?): Boolean =
        intent?.data?.getQueryParameter("showComment")?.toBoolean() == true

    /**
     * The picture the link points at (its imageId), or null without one.
     */
    @JvmStatic
    fun getTargetImageId(intent: Intent?): String? = intent?.data?.getQueryParameter("imageId")

    @JvmStatic
    fun isFromDeepLink(intent: Intent?): Boolean = intent?.data?.scheme == "pictorial"

    @JvmStatic
    fun isFromPush(intent: Intent?): Boolean = OpenFromUtil.isFromPush(intent)

    @JvmStatic
    fun isFromWidget(intent: Intent?): Boolean = getOpenFrom(intent) == "widget"

    @JvmStatic
    fun isFromShortcut(intent: Intent?): Boolean = getOpenFrom(intent) == "shortcut"

    @JvmStatic
    fun isFromMessage(intent: Intent?): Boolean = OpenFromUtil.isFromMessage(intent)
}
