/*
 * Reads MediaStore images on API O and later to build a list of albums and the image list of one
 * album. Both public queries put an SQL selection and sort order into a Bundle and hand it to
 * batchQuery. batchQuery pages through the external images URI with a "limit N OFFSET M" query
 * parameter and joins the pages into one cursor, or falls back to a single unpaged query when
 * paging fails. queryLocalAlbum picks its selection by matching the relative path against the
 * my-album and camera patterns, keeping one row per continuous-shot bucket. Errors are logged and
 * give empty or partly filled results rather than throwing.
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
import androidx.annotation.RequiresApi
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.util.Locale
import java.util.regex.Pattern

object GalleryCompatP {
    private const val LOG_IDENTIFY = "GalleryCompatP"

    /**
     * The column order must match the indexes 0 to 4 that queryAlbumSet reads, so reordering this
     * array changes which value lands in which field.
     */
    private val ALBUM_PROJECTION = arrayOf(
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.ORIENTATION,
        MediaStore.Images.Media.DATE_MODIFIED
    )

    /**
     * The column order must match the indexes 0 to 7 that queryLocalAlbum reads.
     */
    private val IMAGE_PROJECTION = arrayOf(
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
     * An album folder directly under the my-album path, optionally followed by a Cshot/N/ folder.
     */
    private val myAlbumPathPattern: Pattern by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This is only the builder's starting capacity, and the builder grows past it if the path
        // is longer.
        val max = 100
        // Group 1 is the my-album path, group 2 one folder name with its slash, and the optional
        // group 3 a Cshot/N/ folder; because callers use matches(), the whole path must fit and
        // case is ignored. For example, "<my-album path>Trip/Cshot/12/" gives group 2 "Trip/".
        Pattern.compile(
            StringBuilder(max).append("(?i)(")
                .append(MediaStoreCompat.getMyAlbumPath())
                .append(")")
                .append("([^/]+/)")
                .append("(").append("Cshot/[1-9][0-9]*/").append(")?")
                .toString()
        )
    }

    /**
     *  DCIM/Camera/
     *  DCIM/Camera/Cshot/4/
     */
    private val cameraPathPattern: Pattern by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This matches "DCIM/Camera/" and "dcim/camera/Cshot/4/" but not ".../Cshot/0/", because
        // the number must start with 1 to 9.
        Pattern.compile("(?i)(DCIM/Camera/)(Cshot/[1-9][0-9]*/)?")
    }

    /**
     * The list is cleared as well as closed, so batchQuery sees size 0 afterwards and takes its
     * unpaged branch.
     */
    private fun closeCursors(cursors: ArrayList<Cursor>) {
        if (cursors.isNotEmpty()) {
            cursors.forEach{
                it.close()
            }
            cursors.clear()
        }
    }

    @SuppressLint("Recycle")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun batchQuery(
        projection: Array<out String>?,
        queryArgs: Bundle,
        cancellationSignal: CancellationSignal?,
        limitNum: Int
    ): Cursor? {
        // Each pass queries one page. A full page moves the offset on, and a short page ends the
        // loop. A page larger than the limit shows the provider ignored the limit, and a null
        // cursor or an exception also sets fallback. With limit 60000 and 130000 rows, the pages
        // hold 60000, 60000 and 10000 rows. With exactly 120000 rows, the third page is empty and
        // is still added.
        var fallback = false
        val subCursors = ArrayList<Cursor>()
        val context = BaseApplication.getInstance().applicationContext
        var offset = 0
        var noMore = false
        do {
            try {
                val builder = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    .buildUpon()
                    .appendQueryParameter("limit", "${limitNum} OFFSET $offset")
                val images = context.contentResolver.query(
                    builder.build(),
                    projection, queryArgs,
                    cancellationSignal
                )
                images?.let {
                    val count = it.count
                    subCursors.add(it)
                    when {
                        // An oversized cursor has already been added above, so it is closed
                        // together with the others when fallback is handled.
                        count == limitNum -> offset += limitNum
                        count > limitNum -> {
                            fallback = true
                        }
                        else -> {
                            noMore = true
                        }
                    }
                }
                if (images == null) fallback = true
            } catch (e: Throwable) {
                fallback = true
                PictorialLog.logDebug(LOG_IDENTIFY, "batchQuery has error:${e.message}")
                // Any cursors gathered before the exception are closed below, because fallback is
                // set.
                break
            }
        } while (!noMore &&  !fallback)

        if (fallback) closeCursors(subCursors)
        // After a fallback the list is empty, so the unpaged branch runs. A MergeCursor reads its
        // pages in order, which keeps the DATE_MODIFIED DESC order across page boundaries.
        return if (subCursors.size > 1) {
            MergeCursor(subCursors.toTypedArray())
        } else if (subCursors.size == 1) {
            subCursors[0]
        } else if (fallback) {
            // fallback to null limit
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs,
                cancellationSignal)
        } else {
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun queryAlbumSet(): ArrayList<AlbumInfo> {
        PictorialLog.logDebug(LOG_IDENTIFY, "getAlbumSetCompatQ start")
        val result = ArrayList<AlbumInfo>()
        try {
            val queryArgs = Bundle()
            // GROUP BY keeps at most one _id for each bucket display name, so albums in different
            // folders that share a name become one row. The outer sort then puts albums with newer
            // rows first.
            val selection = "_id IN (SELECT _id FROM images WHERE _id IN " +
                    " (SELECT _id FROM images ORDER BY ${MediaStore.Images.Media.DATE_MODIFIED} DESC) " +
                    "GROUP BY ${MediaStore.Images.Media.BUCKET_DISPLAY_NAME})"
            val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder)
            val images = batchQuery(ALBUM_PROJECTION, queryArgs, null, 60000)
            images?.use { cursor ->
                val map = linkedMapOf<Int, AlbumInfo>() // 用来排重，还有排序。noteName忽略大小写
                while (cursor.moveToNext()) {
                    val id = cursor.getString(0)
                    val path = cursor.getString(1)
                    val bucketName = cursor.getString(2)
                    val orientation = cursor.getInt(3)
                    val time = cursor.getLong(4)
                    // Rows without a bucket name cannot form an album key, so they are dropped.
                    if (bucketName == null || bucketName.isEmpty()) {
                        PictorialLog.logDebug(LOG_IDENTIFY, "getAlbumSetCompatQ  empty noteName")
                        continue
                    }
                    // Lowercasing before hashing makes "Camera" and "camera" share one entry, and
                    // the first row seen in sort order keeps it.
                    val albumKey = bucketName.lowercase(Locale.ROOT).hashCode()
                    if (!map.containsKey(albumKey)) {
                        // The first row's path, id, orientation and time describe the album, and
                        // the bucket name fills two of the arguments.
                        val album = AlbumInfo(
                            path,
                            bucketName,
                            bucketName,
                            id,
                            orientation,
                            time
                        )
                        map[albumKey] = album
                    }
                }
                result.addAll(map.values)
            }
        } catch (e: Throwable) {
            PictorialLog.logDebug(LOG_IDENTIFY, "getAlbumSetCompatP error: $e")
        }
        return result
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun queryLocalAlbum(
        values: ContentValues
    ): AlbumLoadResult<Int> {

        val images = ArrayList<ImageFileBean>()
        val imagesMap = HashMap<Int, ImageFileBean>()
        val result = AlbumLoadResult(images, imagesMap)
        val relativePath: String = values.getAsString("relative_path")
        val matcher = myAlbumPathPattern.matcher(relativePath)
        val selection = StringBuilder(100)
        // An empty relative path leaves the selection string empty.
        if (relativePath.isNotEmpty()) {
            if (matcher.matches()) {
                // Joining groups 1 and 2 drops any Cshot/N/ suffix, so "<my-album
                // path>Trip/Cshot/3/" selects the whole "<my-album path>Trip/" album.
                selection.append(
                    buildRelativePathSelection(
                        matcher.group(1) + matcher.group(2)
                    )
                )
            } else {
                // Camera paths select non-burst images whose bucket name is Camera, plus one _id
                // per bucket among burst images whose bucket name starts with "Camera/".
                if (cameraPathPattern.matcher(relativePath).matches()) {
                    selection.append(
                        "((cshot_id=0) " + "AND ${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} " +
                                "COLLATE NOCASE ='Camera') OR " +
                                "_id IN (SELECT _id FROM images WHERE (cshot_id>0) AND (${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} " +
                                "COLLATE NOCASE LIKE 'Camera/%') " + "GROUP BY ${MediaStore.Images.Media.BUCKET_ID})"
                    )
                } else {
                    // Other paths are compared with the bucket display name, not relative_path,
                    // and single quotes are doubled, so "Bob's" becomes 'Bob''s'.
                    selection.append(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                        .append(" ")
                        .append("COLLATE NOCASE")
                        .append(" ")
                        .append(" = '")
                        .append(relativePath.replace("'", "''"))
                        .append("'")
                }
            }
        }
        try {
            val queryArgs = Bundle()
            PictorialLog.logDebug(LOG_IDENTIFY, "getLocalAlbumCompatQ query: $selection")
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection.toString())
            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )
            val cursor = batchQuery(
                IMAGE_PROJECTION, queryArgs, null, 50000
            )
            cursor?.use {
                while (it.moveToNext()) {
                    // Each row goes into the list in query order and into the map by id; a
                    // repeated id would replace the map entry while both rows stay in the list.
                    val id = it.getInt(0)
                    val path = it.getString(1)
                    val time = it.getLong(2)
                    val cshotId = it.getLong(3)
                    val orientation = it.getInt(4)
                    val size = it.getLong(5)
                    val modified = it.getLong(6)
                    val displayName = it.getString(7)
                    val image = ImageFileBean(
                        time, path, cshotId, orientation, id, size, modified, displayName
                    )
                    images.add(image)
                    imagesMap[id] = image
                }
            }
            return result
        } catch (e: Throwable) {
            PictorialLog.logDebug(LOG_IDENTIFY, "getLocalAlbumCompatQ error: $e")
            // Rows read before the failure remain in the returned result.
            return result
        }
    }

    /**
     * Selects the non-cshot images in the given relative path, plus one image per cshot bucket below it.
     */
    private fun buildRelativePathSelection(bucketName: String): String {
        // Doubling single quotes keeps the name a single SQL string literal in both comparisons
        // below.
        val escapedName = bucketName.replace("'", "''")
        // For "Pictures/Trip/" this builds: (relative_path COLLATE NOCASE = 'Pictures/Trip/' AND
        // (cshot_id=0)) OR _id IN (SELECT _id FROM images WHERE (cshot_id>0) AND (relative_path
        // COLLATE NOCASE LIKE 'Pictures/Trip/%') GROUP BY bucket_id). The LIKE also reaches deeper
        // subfolders.
        val builder = StringBuilder(100)
            .append("(")
            .append("relative_path")
            .append(" ").append("COLLATE NOCASE").append(" ")
            .append(" = '")
            .append(escapedName).append("'")
            .append(" AND (cshot_id=0) ") // 不包括 cshot 的图
            .append(")")
            .append(" OR ")
            .append("_id IN (")
            .append("SELECT _id FROM images WHERE (cshot_id>0)")
            .append(" AND (")
            .append("relative_path")
            .append(" ").append("COLLATE NOCASE").append(" ").append(" LIKE '")
            .append(escapedName).append("%')")
            .append(" GROUP BY ").append(MediaStore.Images.Media.BUCKET_ID)
            .append(")")

        return builder.toString()
    }

}
