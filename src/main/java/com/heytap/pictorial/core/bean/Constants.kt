/*
 * Holds shared constants for the pictorial core: file extensions, separators used to flatten lists
 * into strings, storage keys, media follow-state codes and a media file prefix.
 * getDefaultExternalPath appends the "pic" directory name to the root directory from FileUtils2.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.utils.FileUtils2
import java.io.File

object Constants {
    const val ZIP_FILE_EXTENSION = ".zip"
    const val PPIC_FILE_EXTENSION = ".ppic"
    const val MP4_FILE_EXTENSION = ".mp4"
    /**
     * SPLITE separates entries and CONNECTOR separates fields within an entry, as in
     * GroupConverter's "100_200_null;300_400_x".
     */
    const val SPLITE = ";"
    const val CONNECTOR = "_"
    const val KEY_CURRENT_VERSION = "version"
    const val KEY_UPDATE_TIME = "updateTime"
    const val KEY_VERSION_CODE = "versionCode"
    const val KEY_KEYGUARD_VERSION = "keyguardVersion"
    const val KEY_USE_SERVER = "useServer"
    const val KEY_PAK_NAME = "PName"
    const val KEY_EXPOSE_TYPE = "exposeType"

    //0：未关注 1：关注 2：关注中 3：取关中
    const val MEDIA_UNFOLLOW = 0
    const val MEDIA_FOLLOWED = 1
    const val MEDIA_FOLLOWING = 2
    const val MEDIA_UNFOLLOWING = 3

    //媒体文件前缀
    const val MEDIA_PREFIX_NAME = "media"
    const val VERSION_VALUE = "12"
    private var EXTERNAL_DIR_NAME="pic"
    @JvmStatic
    fun getDefaultExternalPath(): String? {
        return FileUtils2.getRootDir() + File.separator + EXTERNAL_DIR_NAME
    }
}
