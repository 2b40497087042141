/*
 * Copies a picture, fetched or read from cache by Glide, into a new MediaStore image entry under
 * Pictures on a background thread. The call returns at once, and success or failure is only
 * logged.
 */
package com.heytap.pictorial.utils

import android.app.Activity
import android.content.ContentValues
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.nearme.utils.LogUtil2
import java.io.File

/**
 * Saves a picture a page names to the gallery (Pictures), loading it through Glide's cache on a
 * worker thread.
 */
object ImageSaveUtils {

    private const val TAG = "ImageSaveUtils"

    fun saveImage(activity: Activity?, url: String?) {
        if (activity == null || url.isNullOrEmpty()) return
        // The application context outlives the activity, so the thread holds no reference to the
        // page.
        val context = activity.applicationContext
        // Glide's submit().get() blocks, and Glide refuses such waits on the main thread, so the
        // work runs on a new thread.
        Thread {
            try {
                val file: File = Glide.with(context).asFile().load(url).submit().get()
                val values = ContentValues().apply {
                    // A millisecond timestamp in the name keeps successive saves apart.
                    put(MediaStore.Images.Media.DISPLAY_NAME, "pictorial_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures")
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    LogUtil2.e(TAG, "saveImage: no gallery entry")
                    return@Thread
                }
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                LogUtil2.d(TAG, "saveImage: saved $url")
            } catch (e: Throwable) {
                LogUtil2.e(TAG, "saveImage failed: ${e.message}")
            }
        }.start()
    }
}
