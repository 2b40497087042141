/*
 * Recognises cshot relative paths with regular expressions and uses the same kind of pattern in
 * MediaStore queries. parseCshotId matches a whole path against the myAlbum pattern first and the
 * camera pattern second, then turns the numeric folder name into a Long. The two query functions
 * put a pattern into a relative_path REGEXP selection, group by bucket id and collect the _ID of
 * each row returned. On failure, parseCshotId returns 0 and the queries return an empty list.
 */
package com.heytap.pictorial.wallpaper.model

import android.content.ContentResolver
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.util.regex.Pattern

/**
 * AndroidR及以上的相机相册兼容类<br></br>
 * <br></br>
 * 相机相册通过 REGEXP 对 relative_path 进行过滤
 */
object CameraCompatR {

    /**
     * Compiled once on first use and case-insensitive. Group 2 is a number with no leading zero,
     * between Cshot/ and the trailing slash.
     */
    private val PATTERN_CAMERA_CSHOT_RELATIVE_PATH: Pattern by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Pattern.compile("(?i)(DCIM/Camera/Cshot/)([1-9][0-9]*)/")
    }

    private val PATTERN_MYALBUM_CSHOT_RELATIVE_PATH: Pattern by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The album path text goes into the regex as it is, followed by one folder name and
        // /Cshot/, so group 2 is again the number.
        val path = MediaStoreCompat.getMyAlbumPath()
        val pattern = StringBuilder(100).apply {
            append("(?i)")
            // myAlbum/Cshot/
            append("(").append(path).append("[^/]+/Cshot/").append(")")
            // cshot 正则
            append("([1-9][0-9]*)")
            // /
            append("/")
        }.toString()
        Pattern.compile(pattern)
    }



    /**
     * 针对 AndroidR，在不确定路径是否是 Cshot 路径的情况下获取 cshotId
     * 如果 cshotId 为 0 则不是 Cshot 路径。
     */
    fun parseCshotId(path: String?): Long {
        PictorialLog.logDebug("CameraCompatR", "getCshotIdCompatR path: $path")
        var cshotId = 0L
        // A null or empty path returns 0 without any matching or logging of the result.
        if (path != null && path.isNotEmpty()) {
            try {
                var cshotString: String? = null
                val myAlbumCshotMatcher = PATTERN_MYALBUM_CSHOT_RELATIVE_PATH.matcher(path)
                // matches() needs the whole path to fit, so anything after the slash that follows
                // the number gives 0. Example: DCIM/Camera/Cshot/12/ yields 12, while
                // DCIM/Camera/Cshot/012/ fits neither pattern and yields 0.
                if (myAlbumCshotMatcher.matches()) {
                    cshotString = myAlbumCshotMatcher.group(2)
                    PictorialLog.logDebug("CameraCompatR", "getCshotIdCompatR cshotString1: $cshotString")
                } else {
                    val matcher = PATTERN_CAMERA_CSHOT_RELATIVE_PATH.matcher(path)
                    if (matcher.matches()) {
                        cshotString = matcher.group(2)
                        PictorialLog.logDebug("CameraCompatR", "getCshotIdCompatR cshotString2: $cshotString")
                    }
                }

                if (cshotString != null) {
                    // The group already holds only digits, so the only failure left is a number
                    // too big for Long; that exception is caught and leaves 0.
                    cshotId = cshotString.toLong()
                }
            } catch (ex: Exception) {
                PictorialLog.logError("CameraCompatR", "getCshotIdCompatR error: $ex")
            }

            PictorialLog.logDebug("CameraCompatR", "getCshotIdCompatR cshotId: $cshotId")
        }
        return cshotId
    }


    /**
     * 获取相机的 Cshot ID
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCameraCshotIds(): ArrayList<Long> {
        // 局部匹配
        val selection = StringBuilder(100).apply {
            append(MediaStore.Images.Media.RELATIVE_PATH)
            append(" ").append("REGEXP").append(" ")
            // Reuses the camera pattern's text verbatim, so the selection carries the same
            // expression, including the (?i) prefix.
            append("'").append(PATTERN_CAMERA_CSHOT_RELATIVE_PATH.pattern()).append("'")
        }.toString()

        val bucketIds = ArrayList<Long>()
        val queryArg = Bundle()
        queryArg.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
        // Grouping by bucket id returns one row per bucket, and that row's _ID is what gets
        // collected.
        queryArg.putString(ContentResolver.QUERY_ARG_SQL_GROUP_BY, MediaStore.Images.Media.BUCKET_ID)

        try {
            BaseApplication.instance.applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                queryArg,
                null
            )?.use {
                while (it.moveToNext()) {
                    bucketIds.add(it.getLong(0))
                }
            }
        } catch (ex: Exception) {
            PictorialLog.logDebug("CameraCompatR", "getIdsForCameraCshotCompatR error: $ex")
        }
        return bucketIds
    }

    /**
     * 获取 myAlbum 的 cshot Id
     * @param key myAlbum 替换后的路径
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getMyAlbumCshotIds(key: String): ArrayList<Long> {
        val bucketIds = ArrayList<Long>()
        // An empty key returns an empty list without querying.
        if (key.isEmpty()) {
            return bucketIds
        }
        try {
            val pathPattern = StringBuilder(100).apply {
                append("(?i)")
                // key/Cshot/
                append("(").append(key).append("Cshot/")
                // cshot 正则
                append("[1-9][0-9]*")
                // /
                append("/)")
            }.toString()
            // Compiling checks the built text first. An expression from key that does not parse
            // throws PatternSyntaxException, which the catch turns into an empty list.
            val pattern = Pattern.compile(pathPattern)
            val selection = StringBuilder(100).apply {
                append(MediaStore.Images.Media.RELATIVE_PATH)
                append(" ").append("REGEXP").append(" ")
                append("'").append(pattern.pattern()).append("'")
            }.toString()
            PictorialLog.logDebug("CameraCompatR", "getIdsForMyAlbumCshotCompatR selection: $selection")
            val queryArg = Bundle()
            queryArg.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            queryArg.putString(ContentResolver.QUERY_ARG_SQL_GROUP_BY, MediaStore.Images.Media.BUCKET_ID)
            BaseApplication.instance.applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                queryArg,
                null
            )?.use {
                while (it.moveToNext()) {
                    bucketIds.add(it.getLong(0))
                }
            }


        } catch (ex: Exception) {
            PictorialLog.logDebug("CameraCompatR", "getIdsForMyAlbumCshotCompatR error: $ex")
        }
        return bucketIds
    }

}
