/*
 * Builds storage directory paths by joining FileUtils2's root dir with a subfolder name.
 */
package com.heytap.pictorial.utils

import java.io.File

object StoragePathUtil {
    @JvmStatic
    fun getPictorialDir(): String {
        return FileUtils2.getRootDir() + File.separator + PictorialConstants.cacheRootPath
    }

    @JvmStatic
    fun getFestivalDir(): String {
        return FileUtils2.getRootDir() + File.separator + "festival"
    }
}
