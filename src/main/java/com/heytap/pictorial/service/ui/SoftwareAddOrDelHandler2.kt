/*
 * Handles package add, remove and replace broadcasts by comparing the intent's data string, which
 * carries a "package:" prefix, against fixed package names. A match on the wake-up app resets
 * WakeUpManager, and a match on either music package sets BelveRelUtils' first-check flag.
 */
package com.heytap.pictorial.service.ui

import android.content.Intent
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.utils.BrandUtils

object SoftwareAddOrDelHandler2 {
    const val TAG = "UISoftwareAddOrDelHandler"

    /**
     * Built from the brand when the object is first used.
     */
    val LOCAL_MUSIC_PACKAGE = "com." + BrandUtils.getBrand() + ".music"
    const val DEFAULT_MUSIC_PACKAGE = "com.heytap.music"

    fun onPackageChanged(intent: Intent?) {
        val action = intent?.action
        if (Intent.ACTION_PACKAGE_ADDED == action
                || Intent.ACTION_PACKAGE_REMOVED == action
                || Intent.ACTION_PACKAGE_REPLACED == action) {

            val packageDataString = intent?.dataString
            // The wake-up match is tested first. A null intent or data string matches neither
            // check, so nothing happens.
            if (isWakeUpAppPackage(packageDataString)) {
                WakeUpManager.resetWakeup()
            } else if (isMusicPackage(packageDataString)) {
                BelveRelUtils.setFirstCheck(true)
            }
        }
    }

    fun isMusicPackage(pkgName: String?): Boolean {
        return "package:$LOCAL_MUSIC_PACKAGE" == pkgName
                || "package:$DEFAULT_MUSIC_PACKAGE" == pkgName
    }

    fun isWakeUpAppPackage(pkgName: String?): Boolean {
        return "package:" + "com.heytap.yoli" == pkgName
    }
}
