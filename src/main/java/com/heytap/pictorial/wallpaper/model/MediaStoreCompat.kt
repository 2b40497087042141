/*
 * Routes album and camera queries to per-version helpers chosen by SDK level, checking R before Q
 * because R devices also pass the Q check. It also builds SQL selection fragments from bucket ids
 * and the shared excludeSelection, and supplies a relative album path read once from preferences
 * and then cached.
 */
package com.heytap.pictorial.wallpaper.model

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.ChecksSdkIntAtLeast
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.io.File

object MediaStoreCompat {

    /**
     * Computed once on first access under a lock, so later preference changes are not picked up.
     */
    private val MYALBUM_PATH by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        buildMyAlbumPath(BaseApplication.getInstance())
    }

    /**
     * S and later exclude one storage path, R another, and lower versions nothing. It is a public
     * var, and appendSelectionExclusion reads whatever value it holds at call time.
     */
    var excludeSelection = when {
        isAndroidSOrLater() -> " (${MediaStore.MediaColumns.DATA} not like '/storage/ace-999/%')"
        isAndroidROrLater() -> " (${MediaStore.MediaColumns.DATA} not like '/storage/emulated/999/%')"
        else -> ""
    }

    /**
     * Joins ids with commas and no spaces for an SQL IN list: [3, 7, 12] gives "3,7,12". An empty
     * list is logged and gives an empty string.
     */
    @JvmStatic
    fun formatSqlQuerySelectionArgument(bucketIds: ArrayList<Long>): String {
        if (bucketIds.isEmpty()) {
            PictorialLog.logDebug("MediaStoreCompat", "formatSqlQuerySelectionArgument bucketId is empty")
            return ""
        }
        val sb = StringBuilder(100)
        val size = bucketIds.size
        // All but the last id get a trailing comma, so the last is appended alone.
        for (i in 0 until size - 1) {
            sb.append(bucketIds[i])
            sb.append(",")
        }
        sb.append(bucketIds[size - 1])
        return sb.toString()
    }

    @JvmStatic
    fun getAlbums(): ArrayList<AlbumInfo> {
        // Below Q, the P helper is used.
        return when {
            isAndroidROrLater() -> {
                GalleryCompatR.getAlbumSet()
            }
            isAndroidQOrLater() -> {
                GalleryCompatQ.queryAlbumSet()
            }
            else -> {
                GalleryCompatP.queryAlbumSet()
            }
        }
    }

    @JvmStatic
    fun queryByValues(value: ContentValues) : AlbumLoadResult<Int> {
        // Same version order as getAlbums; the result map is keyed by Int.
        return when {
            isAndroidROrLater() -> {
                GalleryCompatR.getLocalAlbum(value)
            }
            isAndroidQOrLater() -> {
                GalleryCompatQ.queryLocalAlbum(value)
            }
            else -> {
                GalleryCompatP.queryLocalAlbum(value)
            }
        }
    }

    /**
     * Adds the exclusion only if it is non-empty, and prefixes AND only when the builder already
     * holds a clause: "x=1" becomes "x=1 AND " plus the exclusion, while an empty builder gets the
     * exclusion alone.
     */
    fun appendSelectionExclusion(builder: StringBuilder) {
        if (excludeSelection.isNotEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(" AND ")
            }
            builder.append(excludeSelection)
        }
    }

    /**
     * Uses the R camera helper's parser on every SDK level.
     */
    fun getBucketId(path: String?): Long{
        return CameraCompatR.parseCshotId(path)
    }

    /**
     * R and later use the R helper; every lower level, including P, uses the Q helper.
     */
    fun getCameraBucketIds(): ArrayList<Long> {
        return when {
            isAndroidROrLater() -> {
                CameraCompatR.getCameraCshotIds()
            }
            else -> {
                CameraCompatQ.getCameraBucketIds()
            }
        }
    }

    /**
     * Same split as getCameraBucketIds, passing the key through to either helper.
     */
    fun getCameraBucketIdsByKey(key: String): ArrayList<Long> {
        return when {
            isAndroidROrLater() -> {
                CameraCompatR.getMyAlbumCshotIds(key)
            }
            else -> {
                CameraCompatQ.getBucketIdsByPath(key)
            }
        }
    }

    /**
     * Whether it is Android R 11 or above
     *
     * */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    fun isAndroidROrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Whether it is Android S 12 or above
     *
     * */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    fun isAndroidSOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * Whether it is Android Q 10 or above
     *
     * */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    fun isAndroidQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    fun getMyAlbumPath(): String {
        return MYALBUM_PATH
    }

    /**
     * Without a context returns "DCIM/MyAlbums/". Otherwise reads the stored path, drops one
     * leading separator and ensures a trailing one: "/Pictures/Mine" becomes "Pictures/Mine/". A
     * null or empty stored value keeps the default.
     */
    private fun buildMyAlbumPath(context: Context?): String {
        var defaultPath = "DCIM/MyAlbums/"
        context ?: return defaultPath
        var path = PreferencesUtils.getStringPreference("myalbums_default_path", "myalbums_default_path", defaultPath)
        PictorialLog.logDebug("MediaStoreCompat", "getMyAlbumPath path: $path")
        if (!path.isNullOrEmpty()) {
            if (path.startsWith(File.separator)) {
                path = path.substring(1)
            }
            defaultPath = if (path.endsWith(File.separator)) {
                path
            } else{
                "$path${File.separator}"
            }
        }
        PictorialLog.logDebug("MediaStoreCompat", "getMyAlbumPath end path: $defaultPath")
        return defaultPath
    }
}
