package com.heytap.pictorial.utils

import android.app.Activity
import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils

/**
 * Device and window helpers of the detail and message pages: layout direction, immersive bars,
 * the navigation bar and the screen height the pages lay out against.
 */
object DeviceUtils2 {

    @JvmStatic
    fun isRtl(): Boolean = LayoutUtils.isRtl()

    @JvmStatic
    fun isLayoutRtl(): Boolean = LayoutUtils.isRtl()

    /** The app shows in its light (day) style. */
    @JvmStatic
    fun isLightStyle(): Boolean = !VersionUtil.isDarkMode(BaseApplication.getInstance())

    @JvmStatic
    fun setImmersive(activity: Activity?) = LayoutUtils.setImmersive(activity)

    @JvmStatic
    fun applyImmersive(activity: Activity?) = LayoutUtils.setImmersive(activity)

    @JvmStatic
    fun applyImmersiveMode(activity: Activity?) = LayoutUtils.setImmersive(activity)

    @JvmStatic
    fun hideNavigationBar(activity: Activity?) = LayoutUtils.hideNavigation(activity)

    @JvmStatic
    fun hasNavigationBar(context: Context?): Boolean = LayoutUtils.getNavigationBarViewHeight(context as? Activity) > 0

    /** Full screen height in pixels; the detail pages size their parts as shares of it. */
    @JvmStatic
    fun getScreenLayoutType(context: Context?): Int = LayoutUtils.getScreenHeight(context)

    /** 2 for a phone flagged as old, 1 for a new one, as the image requests send it. */
    @JvmStatic
    fun getNewPhoneType(): Int = NewPhoneUtil.getPhoneType()
}
