/*
 * Queries the MediaStore images table with raw SQL selections to collect the _ID of images whose
 * cshot_id is above zero under one relative path, one row per bucket. Both functions pass a
 * selection Bundle to ContentResolver.query, copy column 0 of each row into a new list and return
 * that list. The list is empty when the query finds nothing, returns null or throws.
 */
package com.heytap.pictorial.wallpaper.model

import android.content.ContentResolver
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

/**
 * AndroidQ及以上的相机相册兼容类
 */
object CameraCompatQ {

    /**
     * Built once on first use under a lock. It picks images with cshot_id>0 whose relative_path is
     * DCIM/Camera/, grouped by bucket_id, and wraps the result in an id IN (...) filter.
     */
    private val SQU_QUERY_CAMERA_CSHOT: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        "id IN (SELECT _id FROM images WHERE (cshot_id>0) AND (relative_path='DCIM/Camera/') GROUP BY bucket_id)"
    }

    /**
     * 获取相机的 Bucket Id
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCameraBucketIds(): ArrayList<Long> {
        val bucketIds = ArrayList<Long>()
        try {
            val queryArg = Bundle()
            queryArg.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, CameraCompatQ.SQU_QUERY_CAMERA_CSHOT)

            BaseApplication.instance.applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                queryArg,
                null
            )?.use {
                // The projection holds only _ID, so column 0 is that id.
                while (it.moveToNext()) {
                    bucketIds.add(it.getLong(0))
                }
            }
        } catch (ex: Exception) {
            PictorialLog.logDebug("CameraCompatQ", "getBucketIdsForCshotCompatQ error: $ex")
        }
        return bucketIds
    }

    /**
     * 获取 myAlbum 路径下的 Bucket Id
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getBucketIdsByPath(key: String): ArrayList<Long> {
        val bucketIds = ArrayList<Long>()
        try {
            // Same shape as SQU_QUERY_CAMERA_CSHOT, but the relative_path value is the text of
            // MediaStoreCompat.getMyAlbumPath(), placed between quotes as it is.
            val selection = StringBuilder(100).apply {
                append("id IN (")
                append("SELECT _id FROM images ")
                append("WHERE (").append("cshot_id").append(">0)")
                append(" AND ")
                append("(").append(MediaStore.Images.Media.RELATIVE_PATH).append("='").append(MediaStoreCompat.getMyAlbumPath()).append("')")
                append(" GROUP BY ").append(MediaStore.Images.Media.BUCKET_ID)
                append(")")
            }.toString()

            val queryArg = Bundle()
            queryArg.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)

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
            PictorialLog.logDebug("CameraCompatQ", "getBucketIdsForCshotCompatQ error: $ex")
        }
        return bucketIds
    }

}
