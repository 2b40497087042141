/*
 * Copies rows from an older pictorial SQLite database into the core tables of a newer one: media
 * rows go to core_media, pic_group rows to core_pic_group, pictorial rows joined with their group
 * to core_pic_data, and one page list to core_page_info. Each public migrate method first reads
 * the whole source cursor into a list of ContentValues and closes the cursor, then inserts every
 * row with CONFLICT_REPLACE. Read errors are logged and swallowed, and the rows converted before
 * the failure are still inserted. The private Cursor extensions look up old columns by name and
 * fall back to defaults when a column is absent, so the same mapping reads old tables that lack
 * some columns. The migrate methods share no state, and clearPicGroups empties the old group table
 * separately.
 */
package com.heytap.pictorial.core.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.db.entity.VideoExtra
import com.heytap.pictorial.parseJson
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.CloseUtils
import com.heytap.pictorial.utils.FileUtils2
import androidx.sqlite.db.SupportSQLiteDatabase

internal object OldDbMigrator {
    /**
     * Returns the object itself, so code using instance and code using OldDbMigrator directly
     * reach the same singleton, which holds no fields.
     */
    val instance: OldDbMigrator get() = this


    /**
     * Migrate media info from old to new.
     */
    fun migrateMedia(newDb: SupportSQLiteDatabase, oldDb: SQLiteDatabase) {
        // Rows are buffered in memory so that the old cursor is closed before the first write to
        // the new database.
        val valuesList = ArrayList<ContentValues>()
        val cursor = oldDb.query("media", null, null, null, null, null, null)
        try {
            if (cursor.moveToFirst()) {
                do {
                    valuesList.add(cursor.mediaToValues())
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // An exception while reading ends the loop but keeps the rows already converted, and
            // those rows are still inserted below.
            Log.e("MigrateOldToCore", "[migrateMedia] error = ${Log.getStackTraceString(e)}")
            PictorialLog.logVerbose("MigrateOldToCore", "[migrateMedia] error = ${Log.getStackTraceString(e)}")
        } finally {
            cursor.close()
        }
        Log.i("MigrateOldToCore", "[migrateMedia] oldData = ${valuesList.size}")
        PictorialLog.logInfo("MigrateOldToCore", "[migrateMedia] oldData = ${valuesList.size}")
        if (valuesList.isNotEmpty()) {
            valuesList.forEach {
                // A row that conflicts with an existing unique or primary key in core_media
                // replaces the existing row instead of making the insert fail.
                newDb.insert("core_media", SQLiteDatabase.CONFLICT_REPLACE, it)
            }
        }
    }

    /**
     * Migration pictorial data to core data.
     */
    fun migratePictorial(newDb: SupportSQLiteDatabase, oldDb: SQLiteDatabase, hasCreateTime: Boolean) {
        val valuesList = ArrayList<ContentValues>()
        var pictorialCursor: Cursor? = null
        var videoDB: Cursor? = null
        try {
            // With hasCreateTime, only rows whose joined group has createTime at or after the
            // stored requestPictorialTime are read. The condition is on a pic_group column, so
            // pictorial rows with no matching group have a NULL createTime and are left out as
            // well. Without hasCreateTime, every pictorial row is read, with NULL groupType and
            // _count when no group matches.
            val sql = if (!hasCreateTime) {
                "select pictorial.*, pic_group.groupType, pic_group._count from pictorial OUTER LEFT join pic_group on pictorial.groupId = pic_group.groupId"
            } else {
                "select pictorial.*, pic_group.groupType, pic_group._count from pictorial OUTER LEFT join pic_group on pictorial.groupId = pic_group.groupId where pic_group.createTime >= ${CoreSharedPrefs.getInstance().requestPictorialTime}"
            }
            // rawQuery runs inside the outer try, so a failing query is only logged and nothing is
            // inserted into core_pic_data.
            pictorialCursor = oldDb.rawQuery(sql, null)
            Log.i("MigrateOldToCore", "[migratePictorial] count =${pictorialCursor.count}")

            try {
                // The video_info query is optional. If it fails, videoDB stays null and video rows
                // are migrated without the details from that table.
                videoDB = oldDb.rawQuery("select * from video_info", null)
            } catch (t: Exception) {
                PictorialLog.logVerbose("MigrateOldToCore", "[migratePictorial] error = ${t.message}")
            }

            if (pictorialCursor.moveToFirst()) {
                do {
                    // The same video cursor is passed for every row, and fillVideoExtra rewinds it
                    // and scans it again each time a video row needs a match.
                    valuesList.add(pictorialCursor.pictorialToValues(videoDB))
                } while (pictorialCursor.moveToNext())
            }
            // Page info reuses the pictorial cursor and rewinds it, so it has to run here, before
            // the finally block closes the cursor. Its own errors are caught inside it and never
            // reach this catch.
            migratePageInfo(newDb, pictorialCursor)
        } catch (e: Exception) {
            Log.e("MigrateOldToCore", "[migratePictorial] error = ${Log.getStackTraceString(e)}")
            PictorialLog.logVerbose("MigrateOldToCore", "[migratePictorial] error = ${Log.getStackTraceString(e)}")
        } finally {
            // Both cursors are closed whether or not reading failed; videoDB may still be null at
            // this point.
            CloseUtils.closeQuietly(videoDB)
            CloseUtils.closeQuietly(pictorialCursor)
        }

        Log.i("MigrateOldToCore", "[migratePictorial] size = ${valuesList.size}")
        PictorialLog.logInfo("MigrateOldToCore", "[migratePictorial] size = ${valuesList.size}")
        if (valuesList.isNotEmpty()) {
            valuesList.forEach {
                newDb.insert("core_pic_data", SQLiteDatabase.CONFLICT_REPLACE, it)
            }
        }
    }

    /**
     * Migrate pic group info from old to new.
     * @return True, if has old group info.
     */
    fun migratePicGroup(newDb: SupportSQLiteDatabase, oldDb: SQLiteDatabase, hasCreateTime: Boolean): Boolean {
        val valuesList = ArrayList<ContentValues>()
        var hasGroup = false
        // When hasCreateTime is true, only groups created at or after requestPictorialTime are
        // copied, and that time is read from shared preferences on each call.
        val sql = if (!hasCreateTime) {
            "select * from pic_group"
        } else {
            "select * from pic_group where ${DbColumns.createTime}>=${CoreSharedPrefs.getInstance().requestPictorialTime}"
        }
        // The query runs outside the try, so a failure such as a missing pic_group table
        // propagates to the caller instead of being logged.
        val cursor = oldDb.rawQuery(sql, null)
        Log.i("MigrateOldToCore", "[migratePicGroup] count = ${cursor.count}")
        PictorialLog.logInfo("MigrateOldToCore", "[migratePicGroup] count = ${cursor.count}")
        // hasGroup comes from the query's row count, taken before any row is read, so the method
        // returns true even if converting a later row throws and fewer groups are inserted.
        hasGroup = (cursor.count != 0)
        try {
            if (cursor.moveToFirst()) {
                do {
                    valuesList.add(cursor.picGroupToValues())
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Log.e("MigrateOldToCore", "[migratePicGroup] error = ${Log.getStackTraceString(e)}")
            PictorialLog.logVerbose("MigrateOldToCore", "[migratePicGroup] error = ${Log.getStackTraceString(e)}")
        } finally {
            cursor.close()
        }
        if (valuesList.isNotEmpty()) {
            valuesList.forEach {
                newDb.insert("core_pic_group", SQLiteDatabase.CONFLICT_REPLACE, it)
            }
        }
        return hasGroup
    }

    /**
     * Migrate pictorial pages info from old to new.
     */
    private fun migratePageInfo(newDb: SupportSQLiteDatabase, pictorialCursor: Cursor) {
        // At most one ContentValues is built here, because all complete groups are stored together
        // as a single JSON PageInfo row.
        val infoValuesList = ArrayList<ContentValues>()
        try {
            val pageList = ArrayList<Array<String>>()
            // Groups are detected as runs of consecutive rows with the same groupId. The query has
            // no ORDER BY, so a groupId that appears in two separate runs is handled as two
            // groups. A group becomes a page only when the number of its images with an available
            // file equals the count read from its first row. Example: rows A(g1, count 2, file
            // present), B(g1, present), C(g2, count 1, file missing). At C, g1 holds [A,B], which
            // matches 2, so it becomes a page. C is the last row and its list is empty rather than
            // 1 long, so the result is one page, [A,B].
            if (pictorialCursor.moveToFirst()) {
                val imageIds = ArrayList<String>()
                // An empty tempGroupId means no group has been seen yet; the first row sets it
                // together with the expected count.
                var tempGroupId = ""
                var currImageIds = imageIds
                var groupCount = 0
                do {
                    val imageId = pictorialCursor.getStringOrEmpty("imageId")
                    val groupId = pictorialCursor.getStringOrEmpty("groupId")
                    // The count is read through DbColumns.rowCount and is 0 if that column is
                    // absent. A group with count 0 and no available files therefore passes the
                    // size check and adds an empty page.
                    val count = pictorialCursor.getIntOrDefault(DbColumns.rowCount, 0)
                    val path = pictorialCursor.getStringOrEmpty(DbColumns.path)

                    if (tempGroupId.isEmpty()) {
                        tempGroupId = groupId
                        groupCount = count
                    }

                    if (tempGroupId == groupId) {
                        // An image whose local file is not available is left out, so the group's
                        // size falls short of its count and the whole group is dropped.
                        if (FileUtils2.isFileAvailable(path)) {
                            currImageIds.add(imageId)
                        }
                    } else {
                        // Reaching a new groupId closes the previous group, which is kept only if
                        // it is complete.
                        if (currImageIds.size == groupCount) {
                            pageList.add(currImageIds.toTypedArray())
                        }
                        // The first row of a new group goes through the same file-availability
                        // check as earlier rows of a group.
                        currImageIds = ArrayList()
                        if (FileUtils2.isFileAvailable(path)) {
                            currImageIds.add(imageId)
                        }
                        tempGroupId = groupId
                        groupCount = count
                    }
                    // The last group passes the same count check before it becomes a page.
                    if (pictorialCursor.isLast && currImageIds.size == groupCount) {
                        pageList.add(currImageIds.toTypedArray())
                    }
                } while (pictorialCursor.moveToNext())
            }
            Log.i("MigrateOldToCore", "[migratePage] page = ${pageList.size}")
            PictorialLog.logInfo("MigrateOldToCore", "[migratePage] page = ${pageList.size}")
            if (pageList.isNotEmpty()) {
                val values = ContentValues()
                // PageInfo receives null as its first argument and the array of pages as its
                // second, and is serialized with toJsonString into the json column.
                values.put(DbColumns.json, PageInfo(null, pageList.toTypedArray()).toJsonString())
                infoValuesList.add(values)
            }
        } catch (e: Exception) {
            Log.e("MigrateOldToCore", "[migratePage] error = ${Log.getStackTraceString(e)}")
            PictorialLog.logVerbose("MigrateOldToCore", "[migratePage] error = ${Log.getStackTraceString(e)}")
        }
        // When no group was complete, nothing is inserted and core_page_info is left untouched.
        if (infoValuesList.isNotEmpty()) {
            infoValuesList.forEach {
                newDb.insert("core_page_info", SQLiteDatabase.CONFLICT_REPLACE, it)
            }
        }
    }

    /**
     * Deletes every row of the old pic_group table; the count returned by delete is ignored.
     */
    fun clearPicGroups(oldDb: SQLiteDatabase) {
        oldDb.delete("pic_group", null, null)
    }

    /**
     * Maps one old pic_group row to core_pic_group columns. The old itemType column is written as
     * downType, with a default of 1. Missing time columns default to the current time, and
     * updateTime is always set to the current time. category is turned into a JSON string array
     * through getStringArrayColumn.
     */
    private fun Cursor.picGroupToValues(): ContentValues {
        val values = ContentValues()
        values.put(DbColumns.rowId, getIntOrDefault(DbColumns.rowId, 0))
        values.put("groupId", getStringOrEmpty("groupId"))
        values.put("downType", getIntOrDefault(DbColumns.itemType, 1))
        values.put(DbColumns.rowCount, getIntOrDefault(DbColumns.rowCount, 0))
        values.put(DbColumns.startTime, getLongOrDefault(DbColumns.startTime, System.currentTimeMillis()))
        values.put(DbColumns.endTime, getLongOrDefault(DbColumns.endTime, System.currentTimeMillis()))
        values.put(DbColumns.timeSec, getStringOrEmpty(DbColumns.timeSec))
        values.put(DbColumns.enableOfflineShow, getIntOrDefault(DbColumns.enableOfflineShow, 1))
        values.put("groupType", getIntOrDefault("groupType", 0))
        values.put(DbColumns.groupDesc, getStringOrEmpty(DbColumns.groupDesc))
        values.put(DbColumns.coverImg, getStringOrEmpty(DbColumns.coverImg))
        values.put(DbColumns.enableLightShow, getIntOrDefault(DbColumns.enableLightShow, 1))
        values.put(DbColumns.originGroupId, getStringOrEmpty(DbColumns.originGroupId))
        values.put(DbColumns.source, getStringOrEmpty(DbColumns.source))
        values.put(DbColumns.title, getStringOrEmpty(DbColumns.title))
        values.put(DbColumns.category, getStringArrayColumn(DbColumns.category))
        values.put("mediaId", getStringOrEmpty("mediaId"))
        values.put(DbColumns.position, getIntOrDefault(DbColumns.position, 0))
        values.put(DbColumns.isFavor, getIntOrDefault(DbColumns.isFavor, 0))
        values.put(DbColumns.createTime, getLongOrDefault(DbColumns.createTime, System.currentTimeMillis()))
        values.put(DbColumns.isShowed, getIntOrDefault(DbColumns.isShowed, 0))
        values.put(DbColumns.isSecondCover, getIntOrDefault(DbColumns.isSecondCover, 0))
        values.put(DbColumns.isSoftAd, getIntOrDefault(DbColumns.isSoftAd, 0))
        values.put(DbColumns.showTime, getLongOrDefault(DbColumns.showTime, System.currentTimeMillis()))
        values.put(DbColumns.showOrder, getStringOrEmpty(DbColumns.showOrder))
        values.put(DbColumns.updateTime, System.currentTimeMillis())
        return values
    }

    /**
     * Maps one old media row to core_media. Two columns change names: localFilePath is written as
     * filePath, and source as subscribeSource. Missing followTime and uploadTime default to the
     * current time, and isCheckedServer defaults to 1.
     */
    private fun Cursor.mediaToValues(): ContentValues {
        val values = ContentValues()
        values.put(DbColumns.rowId, getIntOrDefault(DbColumns.rowId, 0))
        values.put("mediaId", getStringOrEmpty("mediaId"))
        values.put(DbColumns.name, getStringOrEmpty(DbColumns.name))
        values.put(DbColumns.icon, getStringOrEmpty(DbColumns.icon))
        values.put(DbColumns.desc, getStringOrEmpty(DbColumns.desc))
        values.put(DbColumns.subscribeCount, getIntOrDefault(DbColumns.subscribeCount, 0))
        values.put(DbColumns.productCount, getIntOrDefault(DbColumns.productCount, 0))
        values.put(DbColumns.itemType, getIntOrDefault(DbColumns.itemType, 0))
        values.put(DbColumns.originId, getStringOrEmpty(DbColumns.originId))
        values.put(DbColumns.subscribe, getIntOrDefault(DbColumns.subscribe, 0))
        values.put(DbColumns.filePath, getStringOrEmpty(DbColumns.localFilePath))
        values.put(DbColumns.followTime, getLongOrDefault(DbColumns.followTime, System.currentTimeMillis()))
        values.put(DbColumns.pictorialPath, getStringOrEmpty(DbColumns.pictorialPath))
        values.put(DbColumns.subscribeSource, getStringOrEmpty(DbColumns.source))
        values.put(DbColumns.likeCnt, getIntOrDefault(DbColumns.likeCnt, 0))
        values.put(DbColumns.isCheckedServer, getIntOrDefault(DbColumns.isCheckedServer, 1))
        values.put(DbColumns.rowCount, getIntOrDefault(DbColumns.rowCount, 0))
        values.put(DbColumns.uploadTime, getLongOrDefault(DbColumns.uploadTime, System.currentTimeMillis()))
        values.put(DbColumns.updateTime, System.currentTimeMillis())
        return values
    }

    /**
     * Maps one row of the pictorial and pic_group join to core_pic_data. List columns such as
     * label and the tracking URL arrays are turned into JSON arrays. For video images a VideoExtra
     * is built and stored as JSON in extra. Every migrated row gets syncToCore 1, businessType
     * NORMAL, and updateTime and downloadFinishedTime set to the migration time.
     */
    private fun Cursor.pictorialToValues(videoDB: Cursor?): ContentValues {
        val values = ContentValues()

        val groupId = getStringOrEmpty("groupId")
        // This id is also the key that fillVideoExtra matches against the imageId column of
        // video_info.
        val image_id = getStringOrEmpty(DbColumns.imageId)
        val imageType = getIntOrDefault(DbColumns.imageType, 0)
        values.put(DbColumns.rowId, getIntOrDefault(DbColumns.rowId, 0))
        values.put("groupId", groupId)
        values.put(DbColumns.imageId, image_id)
        values.put("downType", getIntOrDefault(DbColumns.itemType, 1))
        values.put(DbColumns.imageType, imageType)
        values.put(DbColumns.content, getStringOrEmpty(DbColumns.content))
        values.put(DbColumns.itemName, getStringOrEmpty(DbColumns.itemName))
        values.put(DbColumns.commentUrl, getStringOrEmpty(DbColumns.commentUrl))
        values.put(DbColumns.deepLink, getStringOrEmpty(DbColumns.deepLink))
        values.put(DbColumns.instantAppLink, getStringOrEmpty(DbColumns.instantAppLink))
        values.put(DbColumns.clickText, getStringOrEmpty(DbColumns.clickText))
        values.put(DbColumns.tagText, getStringOrEmpty(DbColumns.tagText))
        values.put(DbColumns.copyrightDesc, getStringOrEmpty(DbColumns.copyrightDesc))
        values.put(DbColumns.downloadUrl, getStringOrEmpty(DbColumns.downloadUrl))
        values.put(DbColumns.md5, getStringOrEmpty(DbColumns.md5))
        values.put(DbColumns.showCount, getIntOrDefault(DbColumns.showCount, 0))
        values.put(DbColumns.location, getIntOrDefault(DbColumns.location, 0))
        values.put(DbColumns.label, getStringArrayColumn(DbColumns.label))
        values.put(DbColumns.viewCount, getIntOrDefault(DbColumns.viewCount, 0))
        values.put(DbColumns.shareCount, getIntOrDefault(DbColumns.shareCount, 0))
        values.put(DbColumns.likeCount, getIntOrDefault(DbColumns.likeCount, 0))
        values.put(DbColumns.deleteCount, getIntOrDefault(DbColumns.deleteCount, 0))
        values.put(DbColumns.downloadState, getStringOrEmpty(DbColumns.downloadState))
        values.put(DbColumns.path, getStringOrEmpty(DbColumns.path))
        values.put(DbColumns.originId, getStringOrEmpty(DbColumns.originId))
        values.put(DbColumns.enableSave, getIntOrDefault(DbColumns.enableSave, 0))
        values.put(DbColumns.enableLike, getIntOrDefault(DbColumns.enableLike, 1))
        values.put(DbColumns.enableShareShow, getIntOrDefault(DbColumns.enableShareShow, 0))
        values.put(DbColumns.liked, getIntOrDefault(DbColumns.liked, 0))
        values.put(DbColumns.transparent, getStringOrEmpty(DbColumns.transparent))
        values.put(DbColumns.clickUrls, getStringArrayColumn(DbColumns.clickUrls))
        values.put(DbColumns.exposeUrls, getStringArrayColumn(DbColumns.exposeUrls))
        values.put(DbColumns.likeUrls, getStringArrayColumn(DbColumns.likeUrls))
        values.put(DbColumns.favoriteUrls, getStringArrayColumn(DbColumns.favoriteUrls))
        values.put(DbColumns.shareUrls, getStringArrayColumn(DbColumns.shareUrls))
        values.put(DbColumns.dislikeUrls, getStringArrayColumn(DbColumns.dislikeUrls))
        values.put(DbColumns.clickEndUrls, getStringArrayColumn(DbColumns.clickEndUrls))
        values.put(DbColumns.exposeEndUrls, getStringArrayColumn(DbColumns.exposeEndUrls))
        values.put(DbColumns.createTime, getLongOrDefault(DbColumns.createTime, System.currentTimeMillis()))
        values.put(DbColumns.commentCount, getIntOrDefault(DbColumns.commentCount, 0))
        values.put(DbColumns.favoriteTime, getLongOrDefault(DbColumns.favoriteTime, System.currentTimeMillis()))
        values.put(DbColumns.thumbUrl, getStringOrEmpty(DbColumns.thumbUrl))
        values.put(DbColumns.isRealTimeAd, getIntOrDefault(DbColumns.isRealTimeAd, 0))
        values.put(DbColumns.extraUrl, getStringOrEmpty(DbColumns.extraUrl))
        values.put(DbColumns.requestLikeCountTime, getLongOrDefault(DbColumns.requestLikeCountTime, System.currentTimeMillis()))

        values.put(DbColumns.thumbWidth, getIntOrDefault(DbColumns.thumbWidth, 0))
        values.put(DbColumns.thumbHeight, getIntOrDefault(DbColumns.thumbHeight, 0))
        values.put(DbColumns.originThumbWidth, getIntOrDefault(DbColumns.originThumbWidth, 0))
        values.put(DbColumns.originThumbHeight, getIntOrDefault(DbColumns.originThumbHeight, 0))
        values.put(DbColumns.isCheckedServer, getIntOrDefault(DbColumns.isCheckedServer, 1))
        values.put(DbColumns.uninterestReasonId, getStringArrayColumn(DbColumns.uninterestReasonId))

        values.put(DbColumns.uninterestReasonName, getStringArrayColumn(DbColumns.uninterestReasonName))
        // titleLink_ and contentLink_
        values.put(DbColumns.titleWebUrl, getStringOrEmpty(DbColumns.titleWebUrl))
        values.put(DbColumns.titleDeepLink, getStringOrEmpty(DbColumns.titleDeepLink))
        values.put(DbColumns.titleInstantAppLink, getStringOrEmpty(DbColumns.titleInstantAppLink))
        values.put(DbColumns.contentWebUrl, getStringOrEmpty(DbColumns.contentWebUrl))
        values.put(DbColumns.contentDeepLink, getStringOrEmpty(DbColumns.contentDeepLink))
        values.put(DbColumns.contentInstantAppLink, getStringOrEmpty(DbColumns.contentInstantAppLink))
        // imageAreaLink_
        values.put(DbColumns.imageAreaWebUrl, getStringOrEmpty(DbColumns.imageAreaWebUrl))
        values.put(DbColumns.imageAreaDeepLink, getStringOrEmpty(DbColumns.imageAreaDeepLink))
        values.put(DbColumns.imageAreaInstantAppLink, getStringOrEmpty(DbColumns.imageAreaInstantAppLink))

        val groupType = getIntOrDefault("groupType", 0)

        // Only video images get an extra value; for other image types the extra column is not put
        // into the ContentValues.
        if (imageType == ImageType.VIDEO.type) {
            // fileUrl, shareVideoUrl and trackingInfo come from the pictorial row itself, while
            // the stream details come from video_info.
            val videoExtra = VideoExtra().apply {
                fileUrl = getStringOrEmpty(DbColumns.fileUrl)
                shareVideoUrl = getStringOrEmpty(DbColumns.shareVideoUrl)
                trackingInfo = getStringOrEmpty(DbColumns.trackings)
            }
            if (videoDB != null) {
                // Without the video_info cursor, the VideoExtra keeps only the three fields set
                // above.
                videoDB.fillVideoExtra(image_id, videoExtra)
            }
            // Serialized with a new Gson instance for each row, not with the toJsonString helper
            // used for the list columns.
            values.put(DbColumns.extra, Gson().toJson(videoExtra))
        }

        values.put(DbColumns.syncToCore, 1)
        values.put(DbColumns.businessType, BusinessType.NORMAL.type)
        values.put(DbColumns.showTime, getLongOrDefault(DbColumns.showTime, System.currentTimeMillis()))
        values.put(DbColumns.updateTime, System.currentTimeMillis())
        values.put(DbColumns.isShowed, getIntOrDefault(DbColumns.isShowed, 0))
        values.put(DbColumns.showedCount, getIntOrDefault(DbColumns.showedCount, 0))
        // This is the time of the migration, not a value carried over from the old row.
        values.put(DbColumns.downloadFinishedTime, System.currentTimeMillis())
        values.put(DbColumns.enableLightShow, getIntOrDefault(DbColumns.enableLightShow, 0))
        values.put(DbColumns.enableComment, getIntOrDefault(DbColumns.enableComment, 0))
        values.put(DbColumns.markDeleted, getIntOrDefault(DbColumns.markDeleted, 0))
        return values
    }

    /**
     * Searches the whole video cursor for the first row whose imageId equals curImageId, copies
     * that row's fields into videoExtra and returns. It rewinds with moveToFirst on each call, so
     * migrating n video rows against m video_info rows reads up to n×m rows. An empty curImageId
     * never matches, and when nothing matches videoExtra is left unchanged.
     */
    private fun Cursor.fillVideoExtra(curImageId: String, videoExtra: VideoExtra) {
        if (moveToFirst()) {
            do {
                val image = getStringOrEmpty("imageId")
                if (curImageId.isNotEmpty() && curImageId == image) {
                    videoExtra.apply {
                        audio = getStringOrEmpty(DbColumns.audio)
                        smplRate = getIntOrDefault(DbColumns.sampleRate, 0)
                        channel = getIntOrDefault(DbColumns.channel, 0)
                        bitrate = getLongOrDefault(DbColumns.bitrate, 0L)
                        video = getStringOrEmpty(DbColumns.video)
                        width = getIntOrDefault(DbColumns.width, 0)
                        height = getIntOrDefault(DbColumns.height, 0)
                        frames = getLongOrDefault(DbColumns.frames, 0L)
                        fps = getDoubleOrDefault(DbColumns.fps, 0.0)
                        duration = getDoubleOrDefault(DbColumns.duration, 0.0)
                        audioSampleNum = getLongOrDefault(DbColumns.audioSampleNum, 0L)
                        videoSampleNum = getLongOrDefault(DbColumns.videoSampleNum, 0L)
                    }
                    return
                }
            } while (moveToNext())
        }
    }

    /**
     * Returns an empty string both when the column is absent from the cursor and when its value is
     * SQL NULL, so this helper never puts null into the mapped values.
     */
    private fun Cursor.getStringOrEmpty(name: String): String {
        return if (getColumnIndex(name) >= 0) {
            getString(getColumnIndex(name)) ?: ""
        } else {
            ""
        }
    }

    /**
     * The default is used only when the column is absent; a column that is present but holds NULL
     * is still read with getInt and is not replaced by def.
     */
    private fun Cursor.getIntOrDefault(name: String, def: Int): Int {
        return if (getColumnIndex(name) >= 0) {
            getInt(getColumnIndex(name))
        } else {
            def
        }
    }

    /**
     * Follows the same rule as getIntOrDefault: def applies only to an absent column, not to a
     * NULL value.
     */
    private fun Cursor.getLongOrDefault(name: String, def: Long): Long {
        return if (getColumnIndex(name) >= 0) {
            getLong(getColumnIndex(name))
        } else {
            def
        }
    }

    /**
     * Follows the same rule: def applies only when the column is absent from the cursor.
     */
    private fun Cursor.getDoubleOrDefault(name: String, def: Double): Double {
        return if (getColumnIndex(name) >= 0) {
            getDouble(getColumnIndex(name))
        } else {
            def
        }
    }

    /**
     * Turns a list column into a JSON string. A JSON array such as ["a","b"] is parsed and
     * serialized again. A value like a;b that does not parse as JSON is split into ["a","b"]. An
     * absent column, a NULL value or an empty value falls back to the serialized empty string.
     */
    private fun Cursor.getStringArrayColumn(col: String): String? {
        return if (getColumnIndex(col) >= 0) {
            (getString(getColumnIndex(col)) ?: "").parseStringArray()?.toJsonString() ?: "".toJsonString()
        } else {
            "".toJsonString()
        }
    }

    /**
     * Parses a JSON string array, falling back to a ';'-separated list.
     */
    private fun String.parseStringArray(): Array<String>? {
        // Any exception from JSON parsing is treated as "not JSON" and falls through to the split.
        val stringArray = try {
            parseJson<Array<String>>()
        } catch (e: Exception) {
            null
        }
        return stringArray ?: splitToArray()
    }

    /**
     * Kotlin's split keeps empty parts, so a;;b gives three elements with an empty middle one, and
     * a trailing ; adds an empty last element. An empty string returns null, leaving the fallback
     * to the caller.
     */
    private fun String.splitToArray(): Array<String>? {
        return if (!TextUtils.isEmpty(this)) {
            split(";").toTypedArray()
        } else {
            null
        }
    }
}
