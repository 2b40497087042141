/*
 * Runs image downloads on a two-thread pool. An entry in jobs keyed by mediaId marks a queued or
 * running image: start skips an id that already has one, pause cancels and removes it, and the
 * task removes its own entry in finally. Each file is written as a temporary copy and renamed into
 * place.
 */
package com.heytap.pictorial.download

import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Downloads an image's url (imageUrl, else pictureUrl) to its local path (extra), one background
 * job per mediaId. A finished image has position 1 and isDownloaded set; pause cancels the job.
 */
object ImageDownloadManager {

    private const val TAG = "ImageDownloadManager"
    /**
     * With two threads, at most two images download at once; the rest wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(2)
    private val jobs = ConcurrentHashMap<String, Future<*>>()

    @JvmStatic
    fun start(image: LocalImageInfo3) {
        val url = image.imageUrl ?: image.pictureUrl
        val path = image.extra
        if (url.isNullOrEmpty() || path.isNullOrEmpty() || jobs.containsKey(image.mediaId)) return
        val task = FutureTask<Unit> {
            try {
                download(url, File(path))
                // Both flags are set only when download returned without throwing. A failure is
                // logged and leaves them unchanged.
                image.position = 1
                image.isDownloaded = true
            } catch (e: Exception) {
                LogUtil2.e(TAG, "download ${image.mediaId} failed: $e")
            } finally {
                jobs.remove(image.mediaId)
            }
        }
        // The entry is stored before execute, so a task that finishes at once still removes it in
        // finally, and no stale entry is left behind.
        jobs[image.mediaId] = task
        executor.execute(task)
    }

    @JvmStatic
    fun pause(image: LocalImageInfo3) {
        // cancel(true) interrupts a running download. Removing the entry lets a later start queue
        // the image again.
        jobs.remove(image.mediaId)?.cancel(true)
    }

    @JvmStatic
    fun isDownloading(mediaId: String): Boolean = jobs.containsKey(mediaId)

    private fun download(url: String, target: File) {
        target.parentFile?.mkdirs()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.inputStream.use { input ->
                val temp = File(target.path + ".tmp")
                temp.outputStream().use { input.copyTo(it) }
                // The target only appears once the temporary file is complete. A failed rename
                // throws, and start logs it.
                if (!temp.renameTo(target)) throw java.io.IOException("rename failed: $target")
            }
        } finally {
            connection.disconnect()
        }
    }
}
