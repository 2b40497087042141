package com.heytap.pictorial.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.io.File
import java.io.FileInputStream

/**
 * Saves pictures and videos to the shared media store, under Pictures/pictorial_pic (the folder
 * the share and slide screens name), and looks them up there by display name.
 */
object MediaStoreUtils {

    private const val TAG = "MediaStoreUtils"

    /** The media store folder of saved pictures and videos. */
    val relativePath: String = Environment.DIRECTORY_PICTURES + File.separator + "pictorial_pic" + File.separator

    @JvmField
    val instance: MediaStoreUtils = this

    @JvmStatic
    fun getInstance(): MediaStoreUtils = this

    /** A file name or a path: the media store keeps the display name only. */
    private fun displayName(nameOrPath: String): String = File(nameOrPath).name

    private fun findUri(collection: Uri, nameOrPath: String): Uri? {
        val resolver = BaseApplication.getInstance().contentResolver
        return try {
            resolver.query(
                collection,
                arrayOf(MediaStore.MediaColumns._ID),
                MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                arrayOf(displayName(nameOrPath)),
                null
            )?.use { c ->
                if (c.moveToFirst()) Uri.withAppendedPath(collection, c.getLong(0).toString()) else null
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[findUri] ${e.message}")
            null
        }
    }

    /** Whether a picture of this name is in the media store. */
    @JvmStatic
    fun isImageExists(fileName: String?): Boolean =
        !fileName.isNullOrEmpty() && findUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName) != null

    /** Whether a picture or a video of this name is in the media store. */
    @JvmStatic
    fun isFileExists(fileName: String?): Boolean =
        !fileName.isNullOrEmpty() && (isImageExists(fileName) ||
                findUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileName) != null)

    /** Whether a picture of this name is stored, and its uri when it is. */
    @JvmStatic
    fun findImageUri(fileName: String): Pair<Boolean, Uri?> {
        val uri = findUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName)
        return Pair(uri != null, uri)
    }

    private fun insert(context: Context, collection: Uri, name: String, mime: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName(name))
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
        return try {
            context.contentResolver.insert(collection, values)
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[insert] $name: ${e.message}")
            null
        }
    }

    private fun mimeOf(format: Bitmap.CompressFormat): String = when (format) {
        Bitmap.CompressFormat.PNG -> "image/png"
        Bitmap.CompressFormat.JPEG -> "image/jpeg"
        else -> "image/webp"
    }

    /** Writes the bitmap as a new picture of this name; false when nothing was written. */
    @JvmStatic
    fun saveBitmapToMediaStore(context: Context, fileName: String, bitmap: Bitmap?, format: Bitmap.CompressFormat): Boolean {
        if (bitmap == null || bitmap.isRecycled) {
            return false
        }
        val uri = insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName, mimeOf(format)) ?: return false
        return try {
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(format, 100, it) } ?: false
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[saveBitmapToMediaStore] $fileName: ${e.message}")
            context.contentResolver.delete(uri, null, null)
            false
        }
    }

    @JvmStatic
    fun saveBitmap(context: Context, fileName: String, bitmap: Bitmap?, format: Bitmap.CompressFormat): Boolean =
        saveBitmapToMediaStore(context, fileName, bitmap, format)

    private fun copyFile(context: Context, collection: Uri, filePath: String, name: String, mime: String): Uri? {
        val file = File(filePath)
        if (!file.isFile) {
            return null
        }
        val uri = insert(context, collection, name, mime) ?: return null
        return try {
            context.contentResolver.openOutputStream(uri)?.use { out ->
                FileInputStream(file).use { it.copyTo(out) }
            }
            uri
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[copyFile] $filePath: ${e.message}")
            context.contentResolver.delete(uri, null, null)
            null
        }
    }

    /** Copies a picture file into the media store under its own name. */
    @JvmStatic
    fun saveImageFromPath(context: Context, filePath: String): Uri? {
        val name = displayName(filePath)
        val mime = when (name.substringAfterLast('.', "").lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            else -> "image/webp"
        }
        return copyFile(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePath, name, mime)
    }

    /** Copies a video file into the media store, under fileName or, when null, its own name. */
    @JvmStatic
    fun saveVideoFromPath(context: Context, filePath: String, fileName: String?): Uri? =
        copyFile(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, filePath, fileName ?: displayName(filePath), "video/mp4")

    /** Removes the stored picture of this name or path; false when there was none. */
    @JvmStatic
    fun deleteImage(context: Context, nameOrPath: String?): Boolean {
        if (nameOrPath.isNullOrEmpty()) {
            return false
        }
        val uri = findUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, nameOrPath) ?: return false
        return try {
            context.contentResolver.delete(uri, null, null) > 0
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[deleteImage] $nameOrPath: ${e.message}")
            false
        }
    }
}
