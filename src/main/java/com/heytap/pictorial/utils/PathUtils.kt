package com.heytap.pictorial.utils

import android.content.Context
import android.os.Build
import com.heytap.pictorial.common.Common
import java.io.File

object PathUtils {

    fun getSyrotroLogDir(context: Context): String {
        val module = "syrotro"
        return getXlogDir(context, module)
    }

    fun getXlogDir(context: Context, module: String): String {
        val fileSeparator = File.separator
        // For module "syrotro" the suffix is "/xlog/syrotro".
        val suffix = fileSeparator + "xlog" + fileSeparator + module

        // Above Q (API 29), logs go under the cache root. If that lookup throws, the app-specific
        // external files path is used.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                Common.getInstance().cacheRoot  + suffix
            } catch (e: Exception) {
                "/storage/emulated/0/Android/data/${context.packageName}${File.separator}files$suffix"
            }
        } else {
            // On Q and below, logs go under ColorOS/Browser/.log, with /storage/emulated/0 as the
            // root when none is found.
            val colorOsRoot = FileUtils2.getColorOsRoot()
            if (colorOsRoot != null) {
                colorOsRoot + fileSeparator + "ColorOS" + fileSeparator + "Browser" + fileSeparator + ".log" + fileSeparator + module
            } else {
                "/storage/emulated/0/ColorOS" + fileSeparator + "Browser" + fileSeparator + ".log" + fileSeparator + module
            }
        }
    }

    /** The app's log root (the cache root; the app's external files folder if none is set). */
    fun getRootPath(context: Context): String {
        val cacheRoot = try {
            Common.getInstance().cacheRoot
        } catch (e: Exception) {
            null
        }
        return cacheRoot ?: (context.getExternalFilesDir(null) ?: context.filesDir).path
    }

    fun getPictorialLogDir(context: Context): String {
        val module = "pictorial"
        return getXlogDir(context, module)
    }

    /**
     * Root of the app's data files: the cache root, or the app-specific external files path when
     * there is none.
     */
    fun getDataRootPath(context: Context): String =
        Common.getInstance().cacheRoot ?: "/storage/emulated/0/Android/data/${context.packageName}${File.separator}files"

    /** The data root, under the name the xlog upload reads. */
    fun getAltRootDir(context: Context): String = getDataRootPath(context)

    /** The data root, under the name the xlog upload dir reads. */
    fun getRootDir(context: Context): String = getDataRootPath(context)

    /** The app's data root, under the name the xlog upload reads. */
    fun getAppPath(context: Context): String = getDataRootPath(context)
}
