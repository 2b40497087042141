/*
 * Inflates the pull-space layout ahead of use on an IO-thread RxJava Single and exposes it as
 * cyviRixView. inflateLock is taken on that worker thread before inflating and released by the
 * same thread in doFinally, so other code can block on the lock until inflation ends. release
 * marks the manager released, unlocks only locks the calling thread holds, and clears the bitmap
 * cache.
 */
package com.heytap.pictorial.slidepicture.cyvirix

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.viewmodel.CyviRixViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import util.ActivityUtil
import io.reactivex.Single
import java.util.concurrent.locks.ReentrantLock

class CyviRixPreLoadManagerNew(private val spaceController: CyviRixControllerNew) {

    companion object {

        /**
         * Takes inflateLock without releasing it here; the matching unlock is in logCostAndUnlock,
         * which runs in doFinally.
         */
        fun inflateItemView(manager: CyviRixPreLoadManagerNew, activity: Activity) {
            manager.inflateLock.lock()
            // If the activity is no longer valid, nothing is inflated and cyviRixView keeps its
            // previous value, possibly null.
            if (ActivityUtil.isActivityValid(activity)) {
                val layoutInflater: LayoutInflater =
                    LayoutInflater.from(activity).cloneInContext(activity)
                manager.cyviRixView =
                    layoutInflater.inflate(R.layout.layout_pull_space, null) as ConstraintLayout
            }
        }

        /**
         * The isHeldByCurrentThread check matters because ReentrantLock.unlock throws
         * IllegalMonitorStateException on a thread that does not own the lock.
         */
        fun logCostAndUnlock(startTime: Long, manager: CyviRixPreLoadManagerNew) {
            Logger2.debug(
                "CyviRixPreLoadManager",
                "[initItemView] cost time: ${System.currentTimeMillis() - startTime}"
            )
            if (manager.inflateLock.isHeldByCurrentThread) {
                manager.inflateLock.unlock()
            }
        }
    }

    /**
     * 预创建，装裱空间 view
     */
    var cyviRixView: ConstraintLayout? = null
        private set

    /**
     * 是否已经释放top view，用于环境清理
     */
    private var released: Boolean = false

    /**
     * view inflate 锁，view异步创建时加锁，view创建完成后解锁
     */
    val inflateLock = ReentrantLock()

    /**
     * 缓存读取锁
     */
    private val cacheLock = ReentrantLock()

    /**
     * content bitmap 缓存
     */
    private val bitmapCache: MutableMap<String, Bitmap> = mutableMapOf<String, Bitmap>()

    /**
     * 异步初始化 CyviRix 根布局 load 锁
     */
    @SuppressLint("CheckResult")
    private fun initCyviRixView(activity: Activity) {
        val startTime = System.currentTimeMillis()
        // fromCallable runs on the IO scheduler, and doFinally runs on that same thread after
        // success or error, so the locking thread also unlocks.
        Single.fromCallable { inflateItemView(this@CyviRixPreLoadManagerNew, activity) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally { logCostAndUnlock(startTime, this@CyviRixPreLoadManagerNew) }
            .subscribe({}, {
                // Passing an error consumer keeps a failed inflation from being raised as an
                // undelivered RxJava error.
                Logger2.error("CyviRixPreLoadManager", "[initCyviRixView] error: ${it.message}")
            })
    }

    /**
     * 释放全部资源
     */
    fun release() {
        released = true
        // A lock held by the inflation thread is left alone here; only a hold owned by the caller
        // is dropped, and only one hold level per call.
        if (inflateLock.isLocked && inflateLock.isHeldByCurrentThread) {
            inflateLock.unlock()
        }
        if (cacheLock.isLocked && cacheLock.isHeldByCurrentThread) {
            cacheLock.unlock()
        }
        bitmapCache.clear()
    }

    fun resetViewModel(viewModel: CyviRixViewModel) {

        // Reloads content with pushNext set to false.
        viewModel.loadCyviRixContent(pushNext = false)
    }

    fun initView(activity: Activity) {

        initCyviRixView(activity)
    }

}
