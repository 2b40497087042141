/*
 * Reports a customized theme when the theme backup directory exists or any of three feature flags
 * is set; the directory check runs first.
 */
package com.heytap.pictorial.utils

import android.util.Log
import config.Config3FeatureProxy
import java.io.File

/**
 * 定制主题检测工具
 */
object CustomThemeDetector {
	val BACKUP_DIR = "/data" + File.separator + "theme_bak/customized_theme/"
	
	fun hasCustomizedTheme(): Boolean {
		return hasBackupDirectory() || Config3FeatureProxy.isFoldRemapDisplayDisabled || Config3FeatureProxy.isFoldDisplay || Config3FeatureProxy.isAutoPlayDefaultOff
	}
	
	fun hasBackupDirectory(): Boolean {
		return try {
			File(BACKUP_DIR).exists()
		} catch (e: Throwable) {
			// Any throwable from the existence check, such as a security exception, is logged and
			// treated as no directory.
			Log.e("DeviceUtils", "onFailure=" + e.message)
			false
		}
	}
}
