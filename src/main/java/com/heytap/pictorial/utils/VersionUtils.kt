/*
 * Reads this app's version name through PackageUtils by package name, taken from the given context
 * or else from the application context.
 */
package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.application.BaseApplication

/**
 * The app's own version name ("" when unknown).
 */
object VersionUtils {

    @JvmStatic
    @JvmOverloads
    fun getVersionName(context: Context? = null): String =
        PackageUtils.getAppVersionName((context ?: BaseApplication.getAppContext()).packageName)
}
