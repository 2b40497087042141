/*
 * Inflates the home page, work page and home list item layouts on an IO coroutine so they can be
 * handed out ready-made later. preloadContent starts one coroutine on the activity's lifecycle
 * scope. That coroutine first points an existing mediaView at the new activity, then inflates
 * mediaView if it is still null, then fills workView, and last fills the two item pools.
 * layoutLock is held while mediaView is rebound or inflated and assigned, and workLayoutLock is
 * held while workView is. Item views are taken one at a time from synchronized pools, and release
 * empties the pools and clears every view field.
 */
package com.heytap.pictorial.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.MutableContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R

import java.util.Collections
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 壁纸首页布局预加载管理
 */
class MediaHomePreLoadManager {

    companion object

    /**
     * Held while mediaView has its context rebound or is inflated and assigned.
     */
    val layoutLock = ReentrantLock()
    /**
     * Held while workView is inflated and assigned.
     */
    val workLayoutLock = ReentrantLock()

    /**
     * Inflated once and then reused by later preloads, which only swap its context when that
     * context is a MutableContextWrapper.
     */
    var mediaView: View? = null
    /**
     * spareView and reserveView are never assigned in this class, only reset to null in release.
     */
    var spareView: View? = null
    var reserveView: View? = null
    var workView: View? = null

    // 不同布局预加载view集合
    private val mediaItemViews: MutableList<View> = Collections.synchronizedList(ArrayList())
    /**
     * Filled in order by initMediaLayout on the IO thread while other threads take from it, hence
     * the synchronized lists.
     */
    private val adItemViews: MutableList<View> = Collections.synchronizedList(ArrayList())

    /**
     * Returns the oldest pooled ad item view, or null when the pool is empty. A taken view leaves
     * the pool, so each preloaded view is handed out at most once, and one preload run yields at
     * most one ad view.
     */
    fun takeAdItemView(): View? {
        if (adItemViews.isEmpty()) {
            return null
        }
        val view = adItemViews.removeAt(0)
        // Detaches the view from any ViewGroup parent so the caller can add it elsewhere; Android
        // throws when adding a child that already has a parent.
        view.parent?.let {
            if (it is ViewGroup) {
                it.removeView(view)
            }
        }
        return view
    }

    /**
     * Same as takeAdItemView for list items. One preload run pools five media_home_item views, so
     * the first five calls return views and the sixth returns null.
     */
    fun takeMediaItemView(): View? {
        if (mediaItemViews.isEmpty()) {
            return null
        }
        val view = mediaItemViews.removeAt(0)
        view.parent?.let {
            if (it is ViewGroup) {
                it.removeView(view)
            }
        }
        return view
    }

    /**
     * 在 IO 线程预先加载首页、work 页面及首页 item 布局。
     */
    @SuppressLint("CheckResult")
    private fun initContentView(activity: Activity) {
        // Start time for the elapsed time logged once mediaView is inflated.
        val mediaFragmentStartTime = System.currentTimeMillis()

        // Only a FragmentActivity gets a lifecycleScope here, and for any other activity nothing
        // is preloaded. The coroutine is cancelled when that activity's lifecycle is destroyed.
        if (activity is FragmentActivity) {
            (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Waits at most 300 ms for layoutLock. If the lock is not obtained the rebind
                    // is skipped, and any exception here is swallowed.
                    if (layoutLock.tryLock(300, java.util.concurrent.TimeUnit.MILLISECONDS)) {
                        mediaView?.context?.let {
                            if (it is MutableContextWrapper) {
                                it.baseContext = activity
                            }
                        }
                        layoutLock.unlock()
                    }
                } catch (e : Exception) {}

                // The cloned inflater is bound to the activity, so every view inflated below gets
                // the activity as its context.
                val layoutInflater = LayoutInflater.from(activity).cloneInContext(activity)

                // A second preloadContent call reuses the mediaView rebound above instead of
                // inflating it again.
                if (mediaView == null) {
                    try {
                        layoutLock.lock()
                        // 开始加载首页 fragment 布局
                        val it =
                            layoutInflater.inflate(R.layout.media_home_fragment, null, false)
                        it?.let { mediaView = it }
                    } catch (e: Exception) {
                        PictorialLog.logVerbose(
                            "MediaHomePreLoadManager",
                            "[initLayout] error = ${e.message}"
                        )
                    } finally {
                        PictorialLog.logDebug(
                            "MediaHomePreLoadManager",
                            "initLayout unlock"
                        )
                        // Unlocking in finally releases the lock even when inflation throws.
                        layoutLock.unlock()
                        val elapsedTime =
                            System.currentTimeMillis() - mediaFragmentStartTime
                        PictorialLog.logDebug(
                            "MediaHomePreLoadManager",
                            "[initLayout] mediaView: $elapsedTime"
                        )
                    }
                } else {
                    // 如果 mediaView 不为空，使用预加载过的 mediaView 继续执行
                    PictorialLog.logInfo(
                        "MediaHomePreLoadManager",
                        "[initLayout] mediaView: use prelaod"
                    )
                }

                // Runs in the same coroutine after mediaView, so workView and the item pools are
                // filled only once mediaView is handled.
                initWorkLayout(layoutInflater)
                initMediaLayout(layoutInflater)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun preloadHook() {
    }

    /**
     * Returns at once because initContentView only launches a coroutine, so preloadHook runs
     * before any layout is inflated.
     */
    fun preloadContent(activity: Activity){
        initContentView(activity)
        preloadHook()
    }

    // 预取首页 item 布局
    private fun initMediaLayout(layoutInflater: LayoutInflater) {
        try {
            // media_home_item appears five times and the ad item once. Only those two ids are kept
            // in pools; the other layouts are inflated and then dropped.
            val layoutIdList = listOf(
                R.layout.loading_new_layout,
                R.layout.state_loading_layout,
                R.layout.state_empty_layout,
                R.layout.child_mode_text_layout,
                R.layout.media_home_item,
                R.layout.media_home_ad_item_new,
                R.layout.refresh_footer,
                R.layout.media_home_item,
                R.layout.media_home_item,
                R.layout.media_home_item,
                R.layout.media_home_item
            )
            for (layoutId in layoutIdList) {
                val layout = layoutInflater.inflate(layoutId, null, false) // 预加载时不挂载到父 viewGroup 上
                if (layoutId == R.layout.media_home_ad_item_new) {
                    adItemViews.add(layout)
                } else if (layoutId == R.layout.media_home_item) {
                    mediaItemViews.add(layout)
                }
            }

            PictorialLog.logInfo(
                "MediaHomePreLoadManager",
                "[initMediaLayout] finish"
            )
        } catch (e: Throwable) {
            PictorialLog.logInfo(
                "MediaHomePreLoadManager",
                "[initMediaLayout] error: ${e.message}"
            )
        }
    }

    // 预取 work 页面布局
    private fun initWorkLayout(layoutInflater: LayoutInflater) {
        val mediaFragmentStartTime = System.currentTimeMillis()
        try {
            // Unlike mediaView, workView is inflated again and replaced on every run.
            workLayoutLock.lock()
            // 开始加载 work 布局
            val it = layoutInflater.inflate(R.layout.media_work_fragment, null, false)
            it?.let { workView = it }
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                "MediaHomePreLoadManager",
                "[initWorkLayout] error = ${e.message}"
            )
        } finally {
            PictorialLog.logDebug(
                "MediaHomePreLoadManager",
                "initLayout unlock"
            )
            // Unlocking in finally releases the lock even when inflation throws.
            workLayoutLock.unlock()
            val elapsedTime =
                System.currentTimeMillis() - mediaFragmentStartTime
            PictorialLog.logDebug(
                "MediaHomePreLoadManager",
                "[initWorkLayout] mediaWorkView: $elapsedTime"
            )
        }
    }

    /**
     * Unlocks each lock only if the calling thread holds it, because ReentrantLock.unlock from any
     * other thread throws IllegalMonitorStateException. It then empties both pools and clears all
     * four view fields.
     */
    fun release() {
        if (layoutLock.isLocked && layoutLock.isHeldByCurrentThread) {
            layoutLock.unlock()
        }
        if (workLayoutLock.isLocked && workLayoutLock.isHeldByCurrentThread) {
            workLayoutLock.unlock()
        }
        mediaItemViews.clear()
        adItemViews.clear()
        mediaView = null
        spareView = null
        reserveView = null
        workView = null
    }
}
