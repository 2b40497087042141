/*
 * Inflates the pull service space layout on an IO thread so it is ready before being shown.
 * initCyviRixView runs inflateCyviRixView on the IO scheduler, which locks viewLock before
 * inflating. doFinally on the same stream runs finishInitItemView, which logs the elapsed time and
 * unlocks. Because viewLock is public, a caller that locks it blocks until that inflation pass
 * releases it. release marks the manager released, frees any locks the calling thread holds and
 * empties the bitmap cache.
 */
package com.heytap.pictorial.cyvirix

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.viewmodel.PullServiceSpaceViewModel
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import support.isContextAlive
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class PullServiceSpacePreLoadManagerNew {

    private var released = false

    val viewLock = ReentrantLock()
    private val cacheLock = ReentrantLock()

    private val bitmapCache : MutableMap<String, Bitmap> = LinkedHashMap()
    var cyviRixView : ConstraintLayout? = null
        private set


    companion object {

    }

    private fun inflateCyviRixView(activity: Activity) {
        // Held until the inflation stream terminates, see finishInitItemView
        viewLock.lock()
        // A dead activity skips inflation, leaving cyviRixView null while the lock is still
        // released later.
        if (activity.isContextAlive()) {
            val inflater = LayoutInflater.from(activity).cloneInContext(activity)
            // With a null root, the view is not attached to anything, and its root layout params
            // are not applied until a parent adds it.
            cyviRixView = inflater.inflate(R.layout.layout_pull_service_space, null) as ConstraintLayout
        }
    }

    private fun finishInitItemView(startTime : Long) {
        PictorialLog.logDebug(
            "CyviRixPreLoadManager",
            "[initItemView] cost time: " + (System.currentTimeMillis() - startTime)
        )

        // doFinally runs on the IO thread that finished the stream, which is the thread that
        // locked, so this check passes there whether inflation succeeded, failed or was skipped.
        if (viewLock.isHeldByCurrentThread) {
            viewLock.unlock()
        }
    }

    fun warmUpViewModel(viewModel : PullServiceSpaceViewModel) {
        viewModel.clearAndPreload()
    }

    fun preLoadView(activity: Activity) {
        initCyviRixView(activity)
    }

    @SuppressLint("CheckResult")
    private fun initCyviRixView(activity: Activity) {
        val startTime = System.currentTimeMillis()
        Single.fromCallable<Unit>{
            inflateCyviRixView(activity)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                finishInitItemView(startTime)
            }.subscribe({

            }, {
                // Errors are only logged, so cyviRixView stays null or keeps its earlier value.
                PictorialLog.logError("CyviRixPreLoadManager", "[initCyviRixView] error: " + it.message)
            })
    }

    fun release() {
        released = true
        // ReentrantLock throws if a thread that does not own it unlocks it, so a lock held by the
        // inflation thread is left alone here.
        if (viewLock.isLocked && viewLock.isHeldByCurrentThread) {
            viewLock.unlock()
        }
        if (cacheLock.isLocked && cacheLock.isHeldByCurrentThread) {
            cacheLock.unlock()
        }
        bitmapCache.clear()
    }

}
