package com.heytap.pictorial.common_ui.utils

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common_ui.view.PageRootViewProvider
import com.nearme.common.util.AppUtil

/**
 * Gives back the graphics memory of pages the user has left: the images of a destroyed page,
 * bitmaps a page no longer shows, and the image caches once scrolling settles. Whoever recycles
 * can then ask whether a collection is worth running.
 */
object GraphicMemoryRecycler {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<String, Runnable>()

    @Volatile
    private var recycledSinceGc = false

    /** Automated test runs (test harness or monkey) keep memory use low. */
    @JvmStatic
    fun isAutoTestBuild(): Boolean =
        ActivityManager.isRunningInUserTestHarness() || ActivityManager.isUserAMonkey()

    /** Releases the images of a page once it is destroyed. */
    @JvmStatic
    fun watchView(provider: PageRootViewProvider) {
        val root = provider.getPageRootView() ?: return
        handler.post {
            releaseImages(root)
            recycledSinceGc = true
        }
    }

    private fun releaseImages(view: View) {
        if (view is ImageView) {
            view.setImageDrawable(null)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                releaseImages(view.getChildAt(i))
            }
        }
    }

    /**
     * Trims the image caches [delaySeconds] after the last request under [tag]; a newer request
     * under the same tag replaces the waiting one.
     */
    @JvmStatic
    @JvmOverloads
    fun scheduleRecycle(tag: String, delaySeconds: Int = 2) {
        val task = Runnable {
            synchronized(pending) { pending.remove(tag) }
            trimImageCaches()
        }
        synchronized(pending) {
            pending.put(tag, task)?.let { handler.removeCallbacks(it) }
        }
        handler.postDelayed(task, delaySeconds * 1000L)
    }

    private fun trimImageCaches() {
        val context = AppUtil.getAppContext() ?: return
        Glide.get(context).trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE)
        recycledSinceGc = true
    }

    /**
     * Gives back a bitmap that no view shows any more. The image loader that made it keeps it in
     * its caches and may hand it to a page again, so it is left to the loader, not recycled here.
     */
    @JvmStatic
    fun recycle(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            recycledSinceGc = true
        }
    }

    /** Whether memory was given back since the last call. */
    @JvmStatic
    fun needGcAfterRecycle(): Boolean {
        val need = recycledSinceGc
        recycledSinceGc = false
        return need
    }

    /** Drops the waiting trims and the recycled state, after the recycle switch changed. */
    @JvmStatic
    fun resetSwitch() {
        synchronized(pending) {
            pending.values.forEach { handler.removeCallbacks(it) }
            pending.clear()
        }
        recycledSinceGc = false
    }
}
