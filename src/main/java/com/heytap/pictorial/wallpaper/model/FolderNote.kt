/*
 * Looks up a display alias for a folder, picking the name that fits the device locale. A single
 * lazily created instance, built under a synchronized lazy in the holder, keeps a map from
 * lowercase, slash-wrapped folder paths to alias records. Each lookup normalizes the bucket id the
 * same way and then asks the matching record for its locale name.
 */
package com.heytap.pictorial.wallpaper.model

import android.content.Context
import android.text.TextUtils
import com.heytap.pictorial.application.BaseApplication
import java.io.File
import java.util.Locale

/**
 * folder与名字的Note类, 文件夹别名功能.
 */
class FolderNote private constructor() {

    private val folderNotes: HashMap<String, FolderNoteInfo> = HashMap()
    private val context: Context = BaseApplication.getInstance().applicationContext

    fun findNoteName(bucketId: String): String? {
        if (TextUtils.isEmpty(bucketId)) {
            return null
        }
        // Wraps the id in separators and lowercases it so it matches the map's keys; for example
        // "DCIM/Camera" becomes "/DCIM/Camera/" and then "/dcim/camera/".
        var key = bucketId
        if (!key.startsWith(File.separator)) {
            key = File.separator + key
        }
        if (!key.endsWith(File.separator)) {
            key += File.separator
        }
        val info = folderNotes[key.lowercase(Locale.ROOT)]
        return info?.getNameForLocale(context)
    }

    object FolderNoteHolder {
        private val lazyInstance: Lazy<FolderNote> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FolderNote() }
        val folderNote: FolderNote
            get() = lazyInstance.value
    }

    companion object {
        val instance: FolderNote
            get() = FolderNoteHolder.folderNote
    }

    internal class FolderNoteInfo {
        var name: String? = null
        var defaultName: String? = null
        var zhCnName: String? = null
        var zhTwName: String? = null

        /**
         * Only an exact "zh_CN" or "zh_TW" locale string gets its own name, and each falls back to
         * defaultName when that name is null; any other locale, such as "zh_HK" or "en_US", gets
         * defaultName, which may itself be null.
         */
        fun getNameForLocale(context: Context): String? {
            val curLocale = context.resources.configuration.locale.toString()
            if ("zh_CN" == curLocale) {
                return zhCnName ?: defaultName
            } else if ("zh_TW" == curLocale) {
                return zhTwName ?: defaultName
            }
            return defaultName
        }

        override fun toString(): String {
            return "folder-note=[$name, $defaultName, $zhCnName, $zhTwName]"
        }
    }
}
