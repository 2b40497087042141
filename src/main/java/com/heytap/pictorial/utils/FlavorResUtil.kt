package com.heytap.pictorial.utils

import com.heytap.pictorial.R

/**
 * The string resources that name the app and its theme row in this build flavor.
 */
object FlavorResUtil {

    @JvmStatic
    fun getAppNameResId(): Int = R.string.app_name

    @JvmStatic
    fun getThemeTitleResId(): Int = R.string.setting_title_theme
}
