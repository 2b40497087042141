/*
 * Prepares the recent-pictures screen ahead of time. inflateContentView starts two IO coroutines:
 * one inflates the main layout and measures and lays it out at screen size in a throwaway
 * container, and the other inflates an item layout. getContentView then hands the main view over
 * ready to attach. The shared contentView is created or reused under lock, and a repeat call
 * points the existing view at the new activity through its MutableContextWrapper instead of
 * inflating again. Separately, onCreate acts only on its first call: it stores the view model and
 * forwards each emitted PictureQueue to preloadListener.
 */
package com.heytap.pictorial.history.ui

import android.app.Activity
import android.content.MutableContextWrapper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.heytap.pictorial.common.AppLogger
import com.heytap.pictorial.common_ui.utils.ScreenUtils
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.history.R
import com.heytap.pictorial.history.ui.viewmodel.RecentViewModel
import com.dalreren.perftest.trace.TraceWeaver

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentPreloadManager() {

    companion object {
        private const val TAG = "RecentPreloadManager"
    }

    var preloadListener: PreloadListener? = null
    private var viewModel: RecentViewModel? = null
    /**
     * Held by initContentView while it creates or reuses contentView and lays it out; it is
     * public, so other code can take the same lock.
     */
    val lock = ReentrantLock()
    private var contentView: View? = null

    /**
     * Makes onCreate take effect once; no shown code resets it.
     */
    private var created = false

    fun inflateContentView(activity: Activity, life: LifecycleOwner) {
        TraceWeaver.i(204313)
        AppLogger.i(TAG, "[inflateContentView] start")
        // The outer launch only starts two child jobs on Dispatchers.IO, so this method returns at
        // once; both jobs belong to the owner's lifecycleScope and are cancelled with it.
        life.lifecycleScope.launch {
            life.lifecycleScope.launch(Dispatchers.IO) {
                initContentView(activity)
            }
            life.lifecycleScope.launch(Dispatchers.IO) {
                initItemView(activity)
            }
        }
        TraceWeaver.o(204313)
    }

    private fun initContentView(activity: Activity){
        TraceWeaver.i(204327)
        AppLogger.i(TAG, "[initContentView] start init contentview")
        val begin = System.currentTimeMillis()
        try {
            lock.withLock {
                // The first inflation uses a clone bound to a MutableContextWrapper, so a later
                // call can reuse the view for another activity by swapping baseContext rather than
                // inflating again.
                val token = if (contentView == null) {
                    val inflater = LayoutInflater.from(activity).cloneInContext(MutableContextWrapper(activity))
                    AppLogger.i(TAG, "[initContentView] newInflater: $inflater")
                    val token =
                        inflater.inflate(R.layout.recent_activity, null, false)
                    token?.also {
                        contentView = it
                    }
                } else {
                    (contentView?.context as MutableContextWrapper).baseContext = activity
                    contentView
                }
                // Measure and lay out the view once inside a temporary container so it is ready when shown
                val temp = SwipeBackLayout(activity,false)
                val tempList = LinearLayout(activity)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    weight = 1f
                }
                temp.addView(tempList, params)
                tempList.addView(token)
                measureAndLayout(activity, temp)
                // Detaching the view leaves it with no parent, so the activity can add it later;
                // addView throws IllegalStateException for a view that already has a parent.
                tempList.removeView(token)
            }
        } catch (e: Exception) {
            // Failures are only logged. contentView may still hold a view that was inflated but
            // never laid out.
            AppLogger.i(TAG, "[initContentView] ${Log.getStackTraceString(e)}")
        } finally {
            AppLogger.d(TAG, "[initContentView] cost time: ${System.currentTimeMillis() - begin}")
        }
        TraceWeaver.o(204327)
    }

    private fun initItemView(activity: Activity){
        TraceWeaver.i(204335)
        AppLogger.i(TAG, "[initItemView] start init fragmentview")
        val begin = System.currentTimeMillis()
        val layoutIdList = ArrayList<Int>().apply {
            add(R.layout.recent_item)
        }
        try {
            // The inflated item views are discarded; only the inflation work itself is run.
            val inflater = LayoutInflater.from(activity).cloneInContext(activity)
            layoutIdList.forEach {
                inflater.inflate(it, null, false)
            }
        } catch (e: Exception) {
            AppLogger.i(TAG, "[initItemView] ${Log.getStackTraceString(e)}")
        } finally {
            AppLogger.d(TAG, "[initItemView] cost time: ${System.currentTimeMillis() - begin}")
        }
        TraceWeaver.o(204335)
    }

    private fun measureAndLayout(activity: Activity, view: View) {
        TraceWeaver.i(204345)
        // Both specs are EXACTLY, so on a 1080x2400 screen the container is measured at exactly
        // 1080x2400, whatever its own layout params say.
        val targetWidth = view.resources.displayMetrics.widthPixels
        val targetHeight = ScreenUtils.getScreenHeight(activity)
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY)
        try {
            view.measure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: java.lang.Exception) {
            AppLogger.w(TAG, "layout error, e = ${e.message}")
        }
        // Layout runs even when measure threw.
        view.layout(0, 0, targetWidth, targetHeight)
        TraceWeaver.o(204345)
    }

    private fun observeRecent(life: LifecycleOwner, startDbIndex: Int, observableKey: String){
        TraceWeaver.i(204349)
        AppLogger.i(TAG, "[observeRecent] start to load")
        // The observer is registered before the key is set. With a null viewModel both calls are
        // skipped, and no queue is ever delivered.
        viewModel?.getRecentQueue()?.observe(life) {
            preloadListener?.onQueueChanged(it)
        }
        viewModel?.setObservableKey(observableKey)
        TraceWeaver.o(204349)
    }

    fun onCreate(life: LifecycleOwner, viewModel: RecentViewModel?, startDbIndex: Int, observableKey: String){
        TraceWeaver.i(204299)
        // A second call is ignored, even with a different view model or key.
        if (created) {
            TraceWeaver.o(204299)
            return
        }
        created = true
        AppLogger.i(TAG, "[onCreate] start")
        this.viewModel = viewModel
        observeRecent(life, startDbIndex, observableKey)
        TraceWeaver.o(204299)
    }

    /**
     * Returns null until initContentView has stored a view. It is read without taking lock.
     */
    fun getContentView(): View? {
        TraceWeaver.i(204270)
        TraceWeaver.o(204270)
        return contentView
    }

    interface PreloadListener {

        /**
         * Called with each value emitted by getRecentQueue, which may be null.
         */
        fun onQueueChanged(resource: PictureQueue?)
    }

}
