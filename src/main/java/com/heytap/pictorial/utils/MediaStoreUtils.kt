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
 * Saves pictures and videos to the shared media store (Pictures/Pictorial, Movies/Pictorial) and
 * tells whether a file of a given display name is already there.
 */
object MediaStoreUtils {
    private const val TAG = "MediaStoreUtils"
    private const val FOLDER = "Pictorial"

    @JvmField
    val instance: MediaStoreUtils = this

    @JvmStatic
    fun getInstance(): MediaStoreUtils = this

    /** True when an image with this display name is in the media store. */
    fun isImageExists(fileName: String): Boolean =
        exists(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName)

    /** True when any media file (image or video) with this display name is in the media store. */
    fun isFileExists(fileName: String): Boolean =
        exists(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileName) ||
            exists(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileName)

    private fun exists(collection: Uri, fileName: String): Boolean {
        return try {
            BaseApplication.getInstance().contentResolver.query(
                collection,
                arrayOf(MediaStore.MediaColumns._ID),
                MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                arrayOf(fileName),
                null
            )?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[exists] $fileName: ${e.message}")
            false
        }
    }

    /** Writes the bitmap under Pictures/Pictorial with the given display name; true on success. */
    fun saveBitmapToMediaStore(context: Context, imageName: String, bitmap: Bitmap?, format: Bitmap.CompressFormat): Boolean {
        if (bitmap == null || bitmap.isRecycled) {
            return false
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeOf(format))
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + FOLDER)
        }
        val resolver = context.contentResolver
        return try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            val written = resolver.openOutputStream(uri)?.use { bitmap.compress(format, 100, it) } ?: false
            if (!written) {
                resolver.delete(uri, null, null)
            }
            written
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[saveBitmapToMediaStore] $imageName: ${e.message}")
            false
        }
    }

    /** Same as saveBitmapToMediaStore, the extension of the format added to the name when it lacks one. */
    fun saveBitmap(context: Context, name: String, bitmap: Bitmap?, format: Bitmap.CompressFormat): Boolean {
        val ext = when (format) {
            Bitmap.CompressFormat.PNG -> ".png"
            Bitmap.CompressFormat.JPEG -> ".jpg"
            else -> ".webp"
        }
        val fileName = if (name.contains('.')) name else name + ext
        return saveBitmapToMediaStore(context, fileName, bitmap, format)
    }

    /** Copies the image file at filePath into Pictures/Pictorial under its own name. */
    fun saveImageFromPath(context: Context, filePath: String): Boolean =
        copyFile(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, filePath, null, "image/*")

    /** Copies the video file at filePath into Movies/Pictorial, under displayName or its own name. */
    fun saveVideoFromPath(context: Context, filePath: String, displayName: String?): Boolean =
        copyFile(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, filePath, displayName, "video/mp4")

    private fun copyFile(context: Context, collection: Uri, dir: String, filePath: String, displayName: String?, mime: String): Boolean {
        val file = File(filePath)
        if (!file.exists() || !file.canRead()) {
            return false
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName ?: file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir + File.separator + FOLDER)
        }
        val resolver = context.contentResolver
        return try {
            val uri = resolver.insert(collection, values) ?: return false
            resolver.openOutputStream(uri)?.use { out ->
                FileInputStream(file).use { it.copyTo(out) }
                true
            } ?: false
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[copyFile] $filePath: ${e.message}")
            false
        }
    }

    private fun mimeOf(format: Bitmap.CompressFormat): String = when (format) {
        Bitmap.CompressFormat.PNG -> "image/png"
        Bitmap.CompressFormat.JPEG -> "image/jpeg"
        else -> "image/webp"
    }
}
