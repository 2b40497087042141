/*
 * Reads image folders, and the images of one folder, from MediaStore through Bundle query
 * arguments that carry raw SQL selection, grouping, sorting and limits. getAlbumSet first gets the
 * newest modification time of each relative path from getDateModifiedSelection. It then runs a
 * grouped query limited to those times, folds burst (Cshot) subfolders onto their parent folders,
 * and returns one AlbumInfo per folder with user albums first. getLocalAlbum turns one relative
 * path into a case-insensitive selection and builds ImageFileBean rows. Both large reads go
 * through batchQuery and share the two lazily compiled path patterns.
 */
package com.heytap.pictorial.wallpaper.model

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MergeCursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

/**
 * desc Scoped Storage之MediaStore Upgrade版本，存储数据库查询升级
 */
internal object GalleryCompatR {
    private const val TAG = "GalleryCompatR"

    /**
     * Columns for the grouped album query, which getAlbumSet reads by position 0 to 5, so their
     * order matters. The last entry is MAX(date_modified). In SQLite, bare columns next to a
     * single MAX() take their values from the row holding that maximum, so DATA and ORIENTATION
     * describe the newest image of each group.
     */
    val ALBUM_PROJECTION = arrayOf(
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.RELATIVE_PATH,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.ORIENTATION,
        maxColumn(MediaStore.Images.Media.DATE_MODIFIED)
    )

    /**
     * Columns for per-image rows, which getLocalAlbum reads by index 0 to 7, so reordering them
     * means changing those reads.
     */
    val IMAGE_PROJECTION = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.RELATIVE_PATH,
        MediaStore.Images.Media.ORIENTATION,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.DISPLAY_NAME
    )

    /**
     * Case-insensitive pattern for paths under the user album root. Group 1 is the text returned
     * by MediaStoreCompat.getMyAlbumPath(), used as regex text. Group 2 is exactly one folder name
     * with its trailing slash, and an optional burst suffix may follow. Callers use matches(), so
     * the whole path must fit. For example, "<root>Trip/Cshot/12/" matches with group 2 "Trip/",
     * while "<root>Trip/Sub/" and "<root>Trip/Cshot/0/" do not.
     */
    private val myAlbumPathPattern: Pattern by lazy(LazyThreadSafetyMode.SYNCHRONIZED, {
        Pattern.compile(
            StringBuilder(100).apply {
                append("(?i)")
                append("(")
                append(MediaStoreCompat.getMyAlbumPath())
                append(")")
                append("([^/]+/)")
                append("(Cshot/[1-9][0-9]*/)?")
            }.toString()
        )
    })

    /**
     * Matches the camera folder and its numbered burst subfolders in any letter case, such as
     * "dcim/camera/" or "DCIM/Camera/Cshot/3/", but not "DCIM/Camera/Other/".
     */
    private val cameraPathPattern: Pattern by lazy {
        Pattern.compile(
            StringBuilder().apply {
                append("(?i)")
                append("(DCIM/Camera/)")
                append("(Cshot/[1-9][0-9]*/)?")
            }.toString()
        )
    }

    /**
     * Closes every cursor and empties the list, so the size checks in batchQuery afterwards see no
     * cursors.
     */
    private fun closeAll(cursorList: ArrayList<Cursor>) {
        if (cursorList.isNotEmpty()) {
            for (cursor in cursorList) {
                cursor.close()
            }
            cursorList.clear()
        }
    }

    /**
     * Queries in pages of [limitNum] rows and merges the pages into one cursor.
     * If paging fails, falls back to a single query without a limit.
     */
    @SuppressLint("Recycle")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun batchQuery(
        uri: Uri,
        projection: Array<String>?,
        queryArgs: Bundle,
        cancellationSignal: CancellationSignal?,
        limitNum: Int
    ): Cursor? {
        // Each page cursor is collected here and is later merged, returned on its own, or closed;
        // none is closed while paging succeeds.
        val cursors = arrayListOf<Cursor>()
        val applicationContext = BaseApplication.getInstance().applicationContext

        var hasMore = true
        var hasExcept = false
        var limitOffset = 0

        // Paging stops at a short page or at the first failure. With limitNum 60000 and 130000
        // rows, pages of 60000, 60000 and 10000 are kept. With exactly 60000 rows, a second, empty
        // page is read before the loop ends.
        while (hasMore && !hasExcept) {
            try {
                // The limit is written into the caller's Bundle and stays there after a successful
                // return; only the fallback branch removes it.
                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_LIMIT,
                    "$limitNum OFFSET $limitOffset"
                )
                val cursor = applicationContext.contentResolver.query(
                    uri,
                    projection,
                    queryArgs,
                    cancellationSignal
                )
                if (cursor != null) {
                    val count = cursor.count
                    cursors.add(cursor)
                    // A full page means more rows may follow, so the offset moves ahead by one
                    // page. More rows than requested means the limit was not applied, and that is
                    // handled like a failure.
                    if (count == limitNum) {
                        limitOffset += limitNum
                    } else if (count > limitNum) {
                        hasExcept = true
                    } else {
                        hasMore = false
                    }
                } else {
                    hasExcept = true
                }
            } catch (e: Exception) {
                PictorialLog.logDebug(TAG, "batchQuery has error:" + e.message)
                hasExcept = true
            }
        }

        // After any failure the partial pages are dropped, so the result never mixes paged and
        // unpaged rows.
        if (hasExcept) {
            closeAll(cursors)
        }
        return when {
            cursors.size > 1 -> {
                MergeCursor(cursors.toTypedArray())
            }
            cursors.size == 1 -> {
                cursors[0]
            }
            // This branch is reached after a failure, because the cursor list was just cleared.
            // The same arguments are tried once more without a limit, and that query's result,
            // possibly null, is returned.
            hasExcept -> {
                queryArgs.remove(ContentResolver.QUERY_ARG_SQL_LIMIT)
                applicationContext.contentResolver.query(
                    uri,
                    projection,
                    queryArgs,
                    cancellationSignal
                )
            }
            else -> {
                closeAll(cursors)
                null
            }
        }
    }

    /**
     * When getDateModifiedSelection returns null, the grouped query runs unfiltered. Otherwise
     * only rows whose modification time equals some folder's newest time are kept. Grouping by
     * RELATIVE_PATH and sorting newest first give one row per folder in order of recency.
     * Exceptions are logged, not thrown.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getAlbumSet(): ArrayList<AlbumInfo> {
        PictorialLog.logDebug(TAG, "getAlbumSetCompatR start")
        val albumList: ArrayList<AlbumInfo> = ArrayList()
        try {
            val queryBundle = Bundle().apply {
                putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION, getDateModifiedSelection()
                )
                putString(
                    ContentResolver.QUERY_ARG_SQL_GROUP_BY,
                    MediaStore.MediaColumns.RELATIVE_PATH
                )
                putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
                )
            }
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val cursor = batchQuery(
                uri,
                ALBUM_PROJECTION,
                queryBundle,
                null,
                60000
            )
            if (cursor == null) {
                return albumList
            }
            cursor.use {
                val folderNote = FolderNote.instance
                val myAlbumMap = linkedMapOf<Int, AlbumInfo>()
                val otherAlbumMap = linkedMapOf<Int, AlbumInfo>()
                while (it.moveToNext()) {
                    val bucketId = it.getString(0)
                    val imgPath = it.getString(1)
                    var relativePath = it.getString(2)
                    val orientation = it.getInt(4)
                    // Index 5 is the MAX(date_modified) of the whole group, not a per-image value.
                    val latestDateModified = it.getLong(5)
                    if (relativePath != null && relativePath.isNotEmpty()) {
                        var isMyAlbum = false
                        val myAlbumMatcher = myAlbumPathPattern.matcher(relativePath)
                        // Burst folders are normalized onto their parent so they share one album.
                        // "<root>Trip/Cshot/4/" becomes "<root>Trip/", and any camera variant
                        // becomes "DCIM/Camera/" with exactly that spelling.
                        if (myAlbumMatcher.matches()) {
                            isMyAlbum = true
                            relativePath = myAlbumMatcher.group(1) + myAlbumMatcher.group(2)
                        } else {
                            val cameraPathMatcher = cameraPathPattern.matcher(relativePath)
                            if (cameraPathMatcher.matches()) {
                                relativePath = "DCIM/Camera/"
                            }
                        }
                        // The name comes from FolderNote for the normalized path if it has one.
                        // Otherwise it is the fixed root label when the path is just the
                        // separator, or, for user albums, the folder name without its slash
                        // ("Trip/" gives "Trip"). For other folders it is the bucket display name,
                        // and failing that the name of the image file's parent directory.
                        var albumName = folderNote.findNoteName(relativePath)
                        if (albumName == null || albumName.isEmpty()) {
                            val separator = File.separator
                            if (separator == relativePath) {
                                albumName = "根目录"
                            } else if (isMyAlbum) {
                                val parentName = myAlbumMatcher.group(2)
                                if (parentName.endsWith(separator)) {
                                    albumName = parentName.substring(0, parentName.length - 1)
                                }
                            } else {
                                // Index 3 is BUCKET_DISPLAY_NAME.
                                albumName = it.getString(3)
                                if (albumName == null || albumName.isEmpty()) {
                                    albumName = File(imgPath).parentFile!!.name
                                }
                            }
                        }
                        // The key is the hash of the lowercased normalized path, so folders that
                        // differ only in letter case or burst suffix merge. Rows arrive newest
                        // group first, so the first row for a key supplies the cover and date, and
                        // later rows are ignored.
                        val key = relativePath.lowercase(Locale.getDefault()).hashCode()
                        if (isMyAlbum) {
                            if (!myAlbumMap.containsKey(key)) {
                                myAlbumMap[key] = AlbumInfo(
                                    coverPath = imgPath,
                                    bucketName = albumName,
                                    key = relativePath,
                                    bucketId = bucketId,
                                    orientation = orientation,
                                    mDateModified = latestDateModified
                                )
                            }
                        } else if (!otherAlbumMap.containsKey(key)) {
                            otherAlbumMap[key] = AlbumInfo(
                                coverPath = imgPath,
                                bucketName = albumName,
                                key = relativePath,
                                bucketId = bucketId,
                                orientation = orientation,
                                mDateModified = latestDateModified
                            )
                        }
                    } else {
                        PictorialLog.logDebug(TAG, "getAlbumSetCompatR  empty relative path")
                    }
                }
                // User albums come before all others, and each map keeps the order in which keys
                // were first seen.
                albumList.addAll(myAlbumMap.values)
                albumList.addAll(otherAlbumMap.values)
                PictorialLog.logDebug(TAG, "getAlbumSetCompatR end")
            }
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "getAlbumSetCompatR error: $e")
        }
        return albumList
    }

    /**
     * Returns "date_modified IN (v1,v2,...)" followed by the shared exclusion clause, where each
     * value is the newest modification time of one relative path. Returns null when there is no
     * cursor, no rows, or an exception. For example, folder maxima 300, 300 and 200 give
     * "date_modified IN (300,200)".
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun getDateModifiedSelection(): String? {
        try {
            val queryBundle = Bundle().apply {
                putString(
                    ContentResolver.QUERY_ARG_SQL_GROUP_BY,
                    MediaStore.MediaColumns.RELATIVE_PATH
                )
                putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
                )
            }
            val cursor = BaseApplication.getInstance().applicationContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(maxColumn(MediaStore.MediaColumns.DATE_MODIFIED)),
                queryBundle,
                null
            )
            if (cursor == null) {
                return null
            }
            cursor.use {
                val dateBuilder = StringBuilder(100)
                var tempDateModified: String? = null
                while (it.moveToNext()) {
                    val dateModified = it.getString(0)
                    // A value is skipped only when it equals the one just appended, so only
                    // adjacent repeats are removed. The first row is always appended because the
                    // builder is still empty.
                    if (dateBuilder.isEmpty() || tempDateModified != dateModified) {
                        tempDateModified = dateModified
                        dateBuilder.append(dateModified)
                        dateBuilder.append(",")
                    }
                }
                if (dateBuilder.isEmpty()) {
                    return null
                }
                // Removes the trailing comma left by the loop before the values are wrapped in IN
                // (...).
                dateBuilder.deleteCharAt(dateBuilder.length - 1)
                val sqlDateModified = dateBuilder.toString()
                dateBuilder.clear()
                dateBuilder.append(MediaStore.MediaColumns.DATE_MODIFIED)
                dateBuilder.append(" IN (")
                dateBuilder.append(sqlDateModified)
                dateBuilder.append(")")
                MediaStoreCompat.appendSelectionExclusion(dateBuilder)
                PictorialLog.logDebug(TAG, "getDateModifiedSelection : sql = $dateBuilder")
                return dateBuilder.toString()
            }
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "getDateModifiedSelection query: $e")
        }
        return null
    }

    /**
     * Normalizes the RELATIVE_PATH in value the same way getAlbumSet does and compares it with
     * COLLATE NOCASE equality, so images in other folders match only through the optional _ID
     * list. The list is in newest-modified order and the map is keyed by _ID. An exception is
     * logged, and the rows read before it are returned.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getLocalAlbum(value: ContentValues): AlbumLoadResult<Int> {
        val imageFiles = arrayListOf<ImageFileBean>()
        val imgInfos = hashMapOf<Int, ImageFileBean>()
        val relativePath = value.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
        var isOtherCamera = false
        val matcher = myAlbumPathPattern.matcher(relativePath)
        val sql = StringBuilder(100)
        // An empty path adds no path condition, so the selection holds only the exclusion clause.
        if (relativePath.isNotEmpty()) {
            if (matcher.matches()) {
                val albumName = matcher.group(1) + matcher.group(2)
                // Single quotes are doubled so the path stays one SQL string literal; "Bob's/"
                // becomes 'Bob''s/'.
                sql.append(MediaStore.Images.Media.RELATIVE_PATH)
                    .append(" COLLATE NOCASE ")
                    .append(" = '").append(albumName.replace("'", "''")).append("'")
                // The ids from MediaStoreCompat are matched against _ID and joined with OR. When
                // any exist, isOtherCamera makes each row carry a bucket id taken from its own
                // relative path instead of 0.
                val bucketIds = MediaStoreCompat.formatSqlQuerySelectionArgument(
                    MediaStoreCompat.getCameraBucketIdsByKey(albumName)
                )
                if (bucketIds.isNotEmpty()) {
                    isOtherCamera = true
                    sql.append(" OR ").append(MediaStore.Images.Media._ID)
                        .append(" IN (").append(bucketIds).append(")")
                }
            } else if (cameraPathPattern.matcher(relativePath).matches()) {
                // Any camera spelling or burst subfolder is queried as the exact camera folder,
                // widened by the ids from getCameraBucketIds.
                sql.append(MediaStore.Images.Media.RELATIVE_PATH)
                    .append(" COLLATE NOCASE ")
                    .append(" = '").append("DCIM/Camera/").append("'")
                val bucketIds = MediaStoreCompat.formatSqlQuerySelectionArgument(
                    MediaStoreCompat.getCameraBucketIds()
                )
                if (bucketIds.isNotEmpty()) {
                    isOtherCamera = true
                    sql.append(" OR ").append(MediaStore.Images.Media._ID)
                        .append(" IN (").append(bucketIds).append(")")
                }
            } else {
                sql.append(MediaStore.Images.Media.RELATIVE_PATH)
                    .append(" COLLATE NOCASE ")
                    .append(" = '").append(relativePath.replace("'", "''")).append("'")
            }
        }
        // The exclusion clause is appended in every branch, including the empty-path case.
        MediaStoreCompat.appendSelectionExclusion(sql)
        PictorialLog.logDebug(TAG, "getLocalAlbumCompatR : sql = $sql")
        try {
            val queryBundle = Bundle().apply {
                putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION,
                    sql.toString()
                )
                putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
                )
            }
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val cursor = batchQuery(
                uri,
                IMAGE_PROJECTION,
                queryBundle,
                null,
                50000
            )
            if (cursor == null) {
                return AlbumLoadResult(imageFiles, imgInfos)
            }
            cursor.use {
                while (it.moveToNext()) {
                    val imageId = it.getInt(0)
                    val imgPath = it.getString(1)
                    val dateTaken = it.getLong(2)
                    val imageRelativePath = it.getString(3)
                    val orientation = it.getInt(4)
                    val size = it.getLong(5)
                    val dateModified = it.getLong(6)
                    val imgName = it.getString(7)
                    // Values go in by position, following IMAGE_PROJECTION.
                    val imageBean = ImageFileBean(
                        dateTaken,
                        imgPath,
                        if (isOtherCamera) MediaStoreCompat.getBucketId(
                            imageRelativePath
                        ) else 0L,
                        orientation,
                        imageId,
                        size,
                        dateModified,
                        imgName
                    )
                    imageFiles.add(imageBean)
                    // A repeated _ID replaces the map entry, while the list keeps both rows.
                    imgInfos[imageId] = imageBean
                }
            }
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "getLocalAlbum error: $e")
        }
        return AlbumLoadResult(imageFiles, imgInfos)
    }

    /**
     * Wraps a column in SQL MAX(), which gives each group's newest date_modified.
     */
    private fun maxColumn(column: String): String = "MAX($column)"

}
