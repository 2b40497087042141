/*
 * Inflates the pull-space layout on an IO worker and keeps the result in cyviRixView for later
 * attachment. initLock is taken by that worker when inflation begins and released in doFinally on
 * the same thread. It is therefore held from the start of inflation until the work ends or fails.
 * release marks the manager released, unlocks only the locks the calling thread owns, and empties
 * the bitmap cache.
 */
package com.heytap.pictorial.cyvirix

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.viewmodel.CyviRixViewModel
import io.reactivex.Single
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import support.isContextAlive

class CyviRixPreLoadManagerNew {
    var cyviRixView: ConstraintLayout? = null
        private set
    val initLock = ReentrantLock()
    var released = false
    private val cacheLock = ReentrantLock()

    private val bitmapCache: MutableMap<String, Bitmap> = LinkedHashMap()

    @SuppressLint("InflateParams")
    private fun inflateCyviRixView(act: Activity) {
        initLock.lock()
        // Returning here leaves the lock held. logInitCost still unlocks it, because doFinally
        // runs on this same worker thread.
        if (!act.isContextAlive()) return

        val inflater = LayoutInflater.from(act).cloneInContext(act)
        // Inflated with a null parent and a cloned inflater on the IO thread; the view is attached
        // later by whoever reads cyviRixView.
        cyviRixView = inflater.inflate(R.layout.layout_pull_space, null) as ConstraintLayout
    }

    private fun logInitCost(startTime: Long) {
        PictorialLog.logDebug(TAG, "[initItemView] cost time: ${System.currentTimeMillis() - startTime}")
        // Unlocking a ReentrantLock from a thread that does not own it throws
        // IllegalMonitorStateException, hence the ownership check.
        if (initLock.isHeldByCurrentThread) initLock.unlock()
    }

    fun hideViewModel(viewModel: CyviRixViewModel) {
        viewModel.getCyviRixContent(false)
    }

    fun preloadCyviRixView(activity: Activity) = initCyviRixView(activity)

    @SuppressLint("CheckResult")
    private fun initCyviRixView(act: Activity) {
        val startTime = System.currentTimeMillis()
        Single.fromCallable { inflateCyviRixView(act) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally { logInitCost(startTime) }
            .subscribe({ Unit }) {
                // Inflation failures are logged and swallowed, and cyviRixView keeps its previous
                // value.
                PictorialLog.logVerbose(TAG, "[initCyviRixView] error: ${it.message}")
            }
    }

    fun release() {
        released = true
        if (initLock.isLocked && initLock.isHeldByCurrentThread) initLock.unlock()
        if (cacheLock.isLocked && cacheLock.isHeldByCurrentThread) cacheLock.unlock()
        bitmapCache.clear()
    }

    companion object {
        private const val TAG = "CyviRixPreLoadManager"
    }
}
