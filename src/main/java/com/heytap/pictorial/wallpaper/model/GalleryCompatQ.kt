/*
 * Reads the device's external image MediaStore to build an album list and the list of images in
 * one album. batchQuery pages through the images URI with a "limit … OFFSET …" query parameter and
 * joins the pages into one cursor. queryAlbumSet and queryLocalAlbum both pass it SQL selections
 * sorted by date_modified descending. Relative paths are sorted into three kinds by two
 * case-insensitive patterns: one folder under MediaStoreCompat.getMyAlbumPath(), DCIM/Camera/, or
 * any other path. A trailing Cshot/<n>/ burst folder folds into its parent album. Failures are
 * logged and yield empty or partial results, not exceptions.
 */
package com.heytap.pictorial.wallpaper.model

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MergeCursor
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import androidx.annotation.RequiresApi
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

internal object GalleryCompatQ {

    /**
     * Column order is fixed because queryAlbumSet reads these by index 0 to 5, with index 3
     * (BUCKET_DISPLAY_NAME) read only for general albums.
     */
    private val albumProjection = arrayOf(
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.RELATIVE_PATH,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.ORIENTATION,
        MediaStore.Images.Media.DATE_MODIFIED
    )

    /**
     * queryLocalAlbum reads these by index 0 to 7. The selections use "cshot_id" to tell burst
     * shots (greater than 0) from single shots (0).
     */
    private val localAlbumProjection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        "cshot_id",
        MediaStore.Images.Media.ORIENTATION,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.DISPLAY_NAME
    )

    /**
     * Group 1 is the my-album path, group 2 exactly one folder name with its trailing slash, and
     * optional group 3 a Cshot/<n>/ folder where n has no leading zero. matches() needs the whole
     * path, so deeper folders fall through to general albums.
     */
    private val myAlbumRelativePathPattern: Pattern by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Pattern.compile(StringBuilder(100).append("(?i)(").append(MediaStoreCompat.getMyAlbumPath())
            .append(")([^/]+/)(Cshot/[1-9][0-9]*/)?").toString())
    }
    /**
     * Matches "DCIM/Camera/" and, in any case, "dcim/camera/Cshot/3/". It does not match
     * "DCIM/Camera/Cshot/0/" or "DCIM/Camera/Cshot/3/x/".
     */
    private val cameraRelativePathPattern: Pattern by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Pattern.compile("(?i)(DCIM/Camera/)(Cshot/[1-9][0-9]*/)?")
    }

    /**
     * Clearing after closing keeps closed cursors from being counted or returned by batchQuery's
     * result branches.
     */
    private fun closeCursors(cursors: ArrayList<Cursor>) {
        if (cursors.isNotEmpty()) {
            cursors.forEach { it.close() }
            cursors.clear()
        }
    }

    /**
     * A page with exactly limitNum rows asks for the next offset, and a shorter page ends the
     * loop. A page with more rows than limitNum means the limit parameter was ignored, so it
     * counts as an error, as do a null cursor and any exception. Example: with limit 60000 and
     * 130000 rows, the pages hold 60000, 60000 and 10000 rows and are merged. With exactly 120000
     * rows, a third, empty page is still added.
     */
    @SuppressLint("Recycle")
    @RequiresApi(Build.VERSION_CODES.O)
    fun batchQuery(
        projection: Array<String>?, queryArgs: Bundle, cancellationSignal: CancellationSignal?,
        limitNum: Int
    ): Cursor? {
        val cursors = ArrayList<Cursor>()
        val appContext = BaseApplication.instance.applicationContext
        var keepGoing = true
        var offset = 0
        var hasError = false

        while (keepGoing && !hasError) {
            try {
                val uri =
                    Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendQueryParameter("limit", "$limitNum OFFSET $offset").build()
                val curr = appContext.contentResolver.query(
                    uri, projection, queryArgs,
                    cancellationSignal
                )
                if (curr != null) {
                    val count = curr.count
                    cursors.add(curr)
                    if (count == limitNum) {
                        offset += limitNum
                        keepGoing = true
                    } else if (count > limitNum) {
                        keepGoing = true
                        hasError = true
                    } else {
                        keepGoing = false
                    }
                } else {
                    hasError = true
                }
            } catch (e: Exception) {
                PictorialLog.logDebug(
                    "GalleryCompatQ", "batchQuery has error:"
                            + e.message
                )
                hasError = true
            }
        }

        // On any error every page fetched so far is closed, so the result never mixes pages with a
        // failed read.
        if (hasError) {
            // 关闭 cursor
            closeCursors(cursors)
        }

        // After an error the list is empty, so the first two branches apply only to a clean paged
        // read.
        return when {
            cursors.size > 1 -> {
                MergeCursor(cursors.toTypedArray())
            }
            cursors.size == 1 -> {
                cursors[0]
            }
            // Falls back to one query without paging, using the same arguments. It may return
            // null, and any exception it throws reaches the caller.
            hasError -> { // cursors.size == 0
                appContext.contentResolver.query(
                    Media.EXTERNAL_CONTENT_URI, projection, queryArgs,
                    cancellationSignal
                )
            }
            else -> { // cursors.size == 0
                closeCursors(cursors)
                null
            }
        }
    }

    /**
     * Exceptions are logged and swallowed. The albums are only added at the end, so a failure
     * part-way returns an empty list.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun queryAlbumSet(): ArrayList<AlbumInfo> {
        PictorialLog.logDebug("GalleryCompatQ", "getAlbumSetCompatQ start")

        val sets = ArrayList<AlbumInfo>()

        try {
            queryAlbumSet(sets)
        } catch (e: Exception) {
            PictorialLog.logDebug("GalleryCompatQ", "getAlbumSetCompatQ error: $e")
        }

        return sets
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun queryAlbumSet(sets: ArrayList<AlbumInfo>) {
        // The subquery keeps one image _id per relative_path, giving one candidate cover row per
        // folder. The sort below then orders albums newest first.
        val queryArgs = Bundle()
        queryArgs.putString(
            ContentResolver.QUERY_ARG_SQL_SELECTION,
            "_id IN (SELECT _id FROM images"
                    + " WHERE _id IN "
                    + " (SELECT _id FROM images ORDER BY date_modified DESC)"
                    + " GROUP BY relative_path)"
        )
        queryArgs.putString(
            ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
            Media.DATE_MODIFIED + " DESC"
        )
        // 分批次查询，单次查询最大条数为 6 万
        batchQuery(
            albumProjection, queryArgs, null, 60000
        )?.use { cursor ->
            val folderNote: FolderNote = FolderNote.instance
            // Insertion order is kept, and the cursor is newest first, so each album keeps its
            // most recently modified row. My albums are listed before general ones.
            val myAlbumSets = LinkedHashMap<Int, AlbumInfo>()
            val generalAlbumSets = LinkedHashMap<Int, AlbumInfo>()

            while (cursor.moveToNext()) {
                val albumId = cursor.getString(0)
                val albumCoverData = cursor.getString(1) // 相册缩略图

                val relativePath = cursor.getString(2)
                val bucketOrientation = cursor.getInt(4)
                val bucketDateModified = cursor.getLong(5)

                // 过滤掉没有设置 RELATIVE_PATH 的记录
                if (relativePath.isNullOrEmpty()) {
                    PictorialLog.logDebug(
                        "GalleryCompatQ",
                        "getAlbumSetCompatQ  empty relative path"
                    )
                    continue
                }

                // The matcher is kept because group 2 later supplies the album name.
                val matcher = myAlbumRelativePathPattern.matcher(relativePath)
                val isMyAlbum = matcher.matches()

                // 我的相册下层名称可用
                val albumGroupPath = when {
                    isMyAlbum -> {
                        matcher.group(1) + matcher.group(2)
                    }
                    // Camera burst folders fold into "DCIM/Camera/". For my albums, group 1 plus
                    // group 2 drops the Cshot part, so bursts merge into their parent album.
                    cameraRelativePathPattern.matcher(relativePath).matches() -> {
                        "DCIM/Camera/"
                    }
                    else -> {
                        relativePath
                    }
                }

                // 优先使用我的相册自定义的名称
                var albumBucket = folderNote.findNoteName(albumGroupPath)
                // Used when FolderNote has no name for this path.
                if (albumBucket.isNullOrEmpty()) {
                    val separator = File.separator
                    if (separator == albumGroupPath) { // 排除只有 "/" 中间加了空的情况
                        albumBucket = "根目录"
                    } else if (!isMyAlbum) {
                        // General albums take BUCKET_DISPLAY_NAME, falling back to the parent
                        // directory name of the cover file.
                        albumBucket = cursor.getString(3)
                        // 没有 BUCKET_DISPLAY_NAME 时取父目录名
                        if (albumBucket.isNullOrEmpty()) {
                            albumBucket = File(albumCoverData).parentFile.name
                        }
                    } else {
                        // 去掉路径最后的 “/”
                        val parentName: String = matcher.group(2)
                        // Group 2 always ends with "/" by the pattern, so "Trip/" becomes "Trip".
                        if (parentName.endsWith(separator)) {
                            albumBucket = parentName.substring(0, parentName.length - 1)
                        }
                    }
                }

                val albumSet = if (isMyAlbum) myAlbumSets else generalAlbumSets
                // The key is the lowercased path's hash, so "DCIM/Camera/" and "dcim/camera/"
                // merge into one album, and the first (newest) row wins.
                val albumKey = albumGroupPath.lowercase(Locale.ROOT).hashCode()
                if (!albumSet.containsKey(albumKey)) {
                    albumSet[albumKey] = AlbumInfo(
                        albumCoverData,
                        albumBucket,
                        albumGroupPath,
                        albumId,
                        bucketOrientation,
                        bucketDateModified
                    )
                }
            }
            sets.addAll(myAlbumSets.values)
            sets.addAll(generalAlbumSets.values)
            PictorialLog.logDebug("GalleryCompatQ", "getAlbumSetCompatQ end")
        }
    }

    /**
     * RELATIVE_PATH in value picks the album, and an empty path gives no selection, which lists
     * all images. The list holds images newest first, and idMapper maps each _id to the same bean.
     * An exception while reading keeps the rows read so far.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun queryLocalAlbum(value: ContentValues): AlbumLoadResult<Int> {
        val fileBeans = ArrayList<ImageFileBean>()
        val idMapper = HashMap<Int, ImageFileBean>()
        val loadResult = AlbumLoadResult(fileBeans, idMapper)

        val relativePath = value.getAsString(Media.RELATIVE_PATH)

        val albumMatcher = myAlbumRelativePathPattern.matcher(relativePath)
        val querySelection = StringBuilder(100)
        if (relativePath.isNotEmpty()) { // 指定相册
            // For the camera album, single shots come only from exactly DCIM/Camera/. Burst shots
            // anywhere under it are cut to one row per bucket_id, so each burst appears once.
            if (albumMatcher.matches()) { // 我的相册
                // Dropping group 3 means opening a burst folder lists the whole my-album folder.
                val albumPath = albumMatcher.group(1) + albumMatcher.group(2)
                querySelection.append(buildRelativePathSelection(albumPath))
            } else if (cameraRelativePathPattern.matcher(relativePath).matches()) { // 相机相册
                // 连拍图片按 bucket_id 分组
                querySelection.append(
                    "((cshot_id=0) AND relative_path COLLATE NOCASE ='DCIM/Camera/')"
                            + " OR _id IN (SELECT _id FROM images WHERE (cshot_id>0)"
                            + " AND (relative_path COLLATE NOCASE LIKE 'DCIM/Camera/%')"
                            + " GROUP BY bucket_id)"
                )
            } else { // 普通相册
                // This is an exact, case-insensitive path match. Single quotes are doubled for the
                // SQL literal, so "It's/" becomes 'It''s/'.
                querySelection.append(Media.RELATIVE_PATH)
                    .append(" COLLATE NOCASE ")
                    .append(" = '").append(relativePath.replace("'", "''")).append("'")
            }
        }

        try {
            // 分批次查询，单次查询最大条数为 5 万
            val queryArgs = Bundle()
            PictorialLog.logDebug(
                "GalleryCompatQ", "getLocalAlbumCompatQ query: "
                        + querySelection
            )
            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                querySelection.toString()
            )
            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                Media.DATE_MODIFIED + " DESC"
            )

            // Pages are 50000 rows, smaller than the album query's 60000.
            batchQuery(
                localAlbumProjection, queryArgs, null, 50000
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Indices follow localAlbumProjection. The _id (fp) is also the idMapper key.
                    val fp = cursor.getInt(0)
                    val originalPath = cursor.getString(1)
                    val dateTakenValue = cursor.getLong(2)
                    val userShotId = cursor.getLong(3)
                    val orientation = cursor.getInt(4)
                    val size = cursor.getLong(5)
                    val time = cursor.getLong(6)
                    val mDisplayName = cursor.getString(7)
                    val fileBean = ImageFileBean(
                        dateTakenValue,
                        originalPath,
                        userShotId,
                        orientation,
                        fp,
                        size,
                        time,
                        mDisplayName
                    )
                    fileBeans.add(fileBean)
                    idMapper[fp] = fileBean
                }
            }
        } catch (e: Exception) {
            PictorialLog.logDebug("GalleryCompatQ", "getLocalAlbumCompatQ error: $e")
        }

        return loadResult
    }

    /**
     * Keeps single shots whose path equals the album path, plus one row per bucket_id among burst
     * shots whose path starts with it. Example: "A/Trip/" selects non-burst rows in 'A/Trip/' and
     * one row per burst bucket under 'A/Trip/%'.
     */
    private fun buildRelativePathSelection(relativePath: String): String {
        val escapedPath = relativePath.replace("'", "''")
        return StringBuilder(100).append("(")
            .append(Media.RELATIVE_PATH).append(" COLLATE NOCASE ")
            .append(" = '").append(escapedPath).append("'")
            .append(" AND (cshot_id=0) ").append(")")
            .append(" OR _id IN (")
            .append("SELECT _id FROM images WHERE (cshot_id>0) AND (relative_path")
            .append(" COLLATE NOCASE ")
            .append(" LIKE '").append(escapedPath).append("%')")
            .append(" GROUP BY ").append(Media.BUCKET_ID)
            .append(")").toString()
    }
}
