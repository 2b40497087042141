/*
 * A ViewPager that turns its own pages on the main thread, fades pages leaving to the left, and
 * scales the first child of the incoming page. The constructor sets a reflected ViewPager field to
 * a FixedDurationScroller for fixed-time page animations, then installs the transformer. A handler
 * reposts a runnable every 2000 ms, advancing a private counter until the last page. startLoop,
 * stopLoop and release manage that queue.
 */
package com.heytap.pictorial.common_ui.view.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.viewpager.widget.ViewPager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import java.lang.reflect.Field
import app.gallery.FixedDurationScroller

class GalleryViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Property initialisers run before this body, so scrollDuration already holds 900 here. A
        // reflection failure is caught and logged, and the field is left unchanged.
        try {
            val mScrollerField: Field? = ViewPager::class.java.getDeclaredField("j");
            mScrollerField?.isAccessible = true

            val scroller = FixedDurationScroller(
                context,
                PathInterpolator(0.3f, 0f, 0.1f, 1f)
            )
            scroller.setDuration(scrollDuration)
            mScrollerField?.set(this, scroller)
        } catch (e: Throwable) {
            PictorialLog.logError(logTag, "reflect failure.error = ${e.message}")
        }
        val pageTransformer =
            ViewPager.PageTransformer { page: View, position: Float ->
                transformPage(context, page, position)
            }

        setPageTransformer(false, pageTransformer)
    }

    private fun transformPage(
        context: Context,
        page: View,
        position: Float
    ) {
        PictorialLog.logDebug(logTag, "$position," + page.hashCode() + "，" + page.tag)
        // Pages up to one width to the left fade linearly; position -0.25 gives alpha 0.75.
        if (position < 0 && position >= -1) {
            page.alpha = 1 + position
        }

        if (position >= 0 && position < 1) {
            // The page must be a ViewGroup, and only its first child is scaled.
            val payViewContainer = (page as ViewGroup)
            val bannerView = payViewContainer.getChildAt(0)
            // Grows from 0.7 at position 0 towards 1 as position nears 1; position 0.5 gives 0.85.
            val scale = 1 - (1 - position) * (1 - minScale)
            // An unmeasured child reports height 0, so a 90 dp fallback places the pivot.
            val heightPx = if (bannerView.height != 0) {
                bannerView.height
            } else {
                DensityUtils2.dp2px(context, defaultHeightDp)
            }

            PictorialLog.logDebug(
                logTag, "position=$position,scale=$scale,position=${payViewContainer.tag},$heightPx"
            )
            bannerView.scaleX = scale
            bannerView.scaleY = scale
            // The pivot sits at the left edge and the vertical middle, so the child's left edge
            // stays put while it scales.
            bannerView.pivotX = 0f
            bannerView.pivotY = heightPx / 2f
        }
    }

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private class ScrollHandler : Handler(Looper.getMainLooper()) {

    }

    private val logTag = "GalleryViewPager"

    // 翻页动画持续时间。单位：ms
    private val scrollDuration = 900

    private var isReleased: Boolean = true

    // 动效滚动时间间隔。单位：ms
    private val autoScrollInterval = 2000L

    private var loopCount = 0

    private val messageHandler = ScrollHandler()

    // 子视图高度为0时使用的默认高度。单位：dp
    private val defaultHeightDp = 90f

    private val minScale = .7f

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // Counts its own steps from 0 instead of reading currentItem. With 4 pages it moves to
            // 1, 2 and 3, and stops reposting once loopCount reaches count - 1.
            loopCount += 1
            setCurrentItem(loopCount, true)
            PictorialLog.logInfo(logTag, "[runnable],count=$loopCount")
            val realCount = adapter?.count ?: 0
            if (adapter != null && realCount > 0 && loopCount < realCount - 1) {
                messageHandler.postDelayed(this, autoScrollInterval)
            }
        }
    }

    fun release() {
        PictorialLog.logInfo(logTag, "[release],==GalleryViewPager")
        isReleased = true
        setCurrentItem(0, false)
        loopCount = 0
        // Drops every pending post, not only the paging runnable.
        messageHandler.removeCallbacksAndMessages(null)
    }

    /** Pages on by themselves again, from the next interval. */
    fun startLoop() {
        // Removing first keeps repeated calls from stacking paging posts.
        stopLoop()
        startAutoScroll()
    }

    /** Stops the paging; the current page stays. */
    fun stopLoop() {
        messageHandler.removeCallbacks(autoScrollRunnable)
    }

    fun startAutoScroll() {
        messageHandler.postDelayed(autoScrollRunnable, autoScrollInterval)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The pager still receives the event, but returning false tells the parent it was not
        // handled, so after ACTION_DOWN the rest of the gesture is not routed here.
        super.dispatchTouchEvent(ev)
        return false
    }
}
