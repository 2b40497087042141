/*
 * Extensions for views and containers: a RecyclerView listener that turns multi-finger gestures
 * into a click, throttled click listeners, ancestor walks, hit tests, reflective access to a
 * pager's inner RecyclerView, and a dialog blur switch read from a config provider. Every
 * throttled click function ends in setClickWithTrigger. That function keeps its delay and
 * last-click time in two tags on the view, so all throttling on one view reads and overwrites the
 * same values. safeRequestLayout relies on isLayoutIdle to avoid requesting layout while a pass is
 * running or pending.
 */
@file:JvmName("ViewExtKt")

package com.heytap.pictorial.common_ui.ext

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.config.utils.IUIServerConfigProvider
import ui.dialog2.DialogBuilder

/**
 * onInterceptTouchEvent returns true only when a second finger goes down, and this listener then
 * takes the rest of the gesture. onTouchEvent then clicks the child under the first finger's down
 * point when the last finger lifts.
 */
fun RecyclerView.setupTouchClickListener() {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var activePointerId = -1

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.getActionMasked()) {
                MotionEvent.ACTION_DOWN -> {
                    activePointerId = e.getPointerId(e.getActionIndex())
                    downX = e.getX()
                    downY = e.getY()
                    return false
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    val actionIndex: Int = e.getActionIndex()
                    val pointerId: Int = e.getPointerId(actionIndex)
                    if (pointerId == activePointerId) {
                        activePointerId = -1
                    }
                    return false
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    activePointerId = -1
                    return false
                }

                MotionEvent.ACTION_POINTER_DOWN -> return true
                else -> {
                    return false
                }
            }
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.getActionMasked()) {
                MotionEvent.ACTION_UP -> {
                    // Uses the ACTION_DOWN coordinates rather than the lift point, so a two-finger
                    // tap clicks the item where the first finger landed; nothing happens when no
                    // child lies there.
                    val childView: View? = rv.findChildViewUnder(downX, downY)
                    childView?.performClick()
                }

                else -> {}
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    })
}


/**
 * Throttle gap in ms, kept as a view tag so it outlives the listener; 600 when unset.
 */
private var View.triggerDelay: Long
    get() = if (getTag(R.id.click_time) != null) getTag(R.id.click_time) as Long else 600L
    set(value) {
        setTag(R.id.click_time, value)
    }

/**
 * Time of the last click attempt; 0 when unset, so the first click always passes the elapsed
 * check.
 */
private var View.triggerLastTime: Long
    get() = if (getTag(R.id.click_isTrigger) != null) getTag(R.id.click_isTrigger) as Long else 0L
    set(value) {
        setTag(R.id.click_isTrigger, value)
    }

fun View.setClickAction(block: (v: View) -> Unit) {
    setOnClickListener {
        block(it)
    }
}

/**
 * 是否触发事件
 */
fun View.shouldTriggerClick(): Boolean {
    val currentClickTime = System.currentTimeMillis()
    val elapsedTime = currentClickTime - triggerLastTime
    val isTrigger = elapsedTime >= triggerDelay
    // The timestamp moves even on a rejected click. With a 600 ms gap, taps at 1000, 1400 and 1800
    // ms let only the first through, since each 400 ms gap is measured from the previous tap.
    triggerLastTime = currentClickTime
    return isTrigger
}

fun View.setClickWithTrigger(time: Long = 600, block: (v: View) -> Unit) {
    // Writes the gap onto the view, so a later call with another time changes what
    // shouldTriggerClick uses for this view.
    triggerDelay = time
    setOnClickListener {
        if (shouldTriggerClick()) {
            block(it)
        }
    }
}

/**
 * Only forwards to setClickWithTrigger, like the aliases below, and replaces any click listener
 * already on the view.
 */
fun View.clickWithTrigger(time: Long = 600, block: (v: View) -> Unit) = setClickWithTrigger(time, block)

/** A click that fires at most once per [time], under the name the third-party multi-add page calls. */
fun View.setDelayedClickAction(time: Long = 600, block: (v: View) -> Unit) = setClickWithTrigger(time, block)

/**
 * 向上查找 CoordinatorLayout 或 content 容器，找不到时返回最外层的 FrameLayout
 */
fun View?.findTopContainer(): ViewGroup? {
    // Checks the receiver and then each parent. The first CoordinatorLayout wins, and a
    // FrameLayout with the content id ends the search. Otherwise the outermost FrameLayout seen is
    // returned, or null when there is none.
    var v: View? = this
    var topContainer: ViewGroup? = null

    while (v != null) {
        when (v) {
            is CoordinatorLayout -> {
                return v
            }
            is FrameLayout -> {
                topContainer = v
                if(v.id == android.R.id.content) {
                    return topContainer
                }
            }
        }
        val parent = v.parent
        // The root's parent is not a View, which ends the loop.
        v = if (parent is View) parent else null
    }
    return topContainer
}

fun TextView.applyFontFamily(fontFamily: String, style: Int) {
    // 使用指定的字体族与样式
    typeface = Typeface.create(fontFamily, style)
}

fun TextView.setOPlusSansFont(style: Int = Typeface.NORMAL) {
    applyFontFamily("OPlusSans 3.0", style)
}

fun ViewPager2.getViewPagerRecyclerView(): RecyclerView {
    // getDeclaredField searches only the receiver's own runtime class, so the field must be
    // declared there; any lookup or access failure reaches the caller.
    val recyclerViewField = javaClass.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    return recyclerViewField.get(this) as RecyclerView
}

fun COUIViewPager2.getCoUIViewPagerRecyclerView(): RecyclerView {
    val recyclerViewField = this.javaClass.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true

    return recyclerViewField.get(this) as RecyclerView
}

val View.isLayoutIdle: Boolean
    get() {
        // During a layout pass the view counts as idle only if it has no request of its own
        // pending; outside one, any ancestor waiting for layout makes it busy.
        if (isInLayout) {
            return !isLayoutRequested
        }
        var p = parent
        while (p != null) {
            // isLayoutRequested 为 true 表示正在等待重新布局
            if (p.isLayoutRequested) {
                return false
            }
            p = p.parent
        }
        return true
    }

fun View?.isPointInView(
    touchX: Int,
    touchY: Int,
    thisX: Int? = null,
    thisY: Int? = null
): Boolean {
    if (this == null) return false
    // The defaults use getX/getY, which include translation, and the size is the measured one
    // rather than the laid-out one. Edges count as inside, so a view at x 10 with width 50 accepts
    // touchX from 10 to 60.
    val viewX = thisX ?: getX().toInt()
    val viewY = thisY ?: getY().toInt()
    val viewMaxX = viewX + getMeasuredWidth()
    val viewMaxY = viewY + getMeasuredHeight()
    return (viewY <= touchY
            && touchY <= viewMaxY
            && viewX <= touchX
            && touchX <= viewMaxX)
}

fun View.setOnLongClickAction(block: (v: View) -> Boolean) {
    setOnLongClickListener {
        block(it)
    }
}

/**
 * When the view or an ancestor is mid-layout or awaiting one, the request is posted to the view's
 * queue so it runs after the current pass instead of inside it.
 */
fun View.safeRequestLayout() {
    // Check if safe to request layout immediately
    if (isLayoutIdle) {
        requestLayout()
    } else {
        // Defer request layout to the next frame/loop
        post {
            requestLayoutDeferred()
        }
    }
}

// Helper to defer logic
private fun View.requestLayoutDeferred() {
    PictorialLog.logDebug("BaseViewHolder", "=======safeRequestLayout")
    requestLayout()
}

fun DialogBuilder.applyDialogBlur(enable: Boolean = true): DialogBuilder {
    // The provider comes from the router path below and is cast with as, so a different type there
    // throws ClassCastException.
    val configProvider = ReadyGate.awaitInstance()
        .build("/ui/ui_server")
        .navigation() as IUIServerConfigProvider
    // The config is read even when enable is false; then the builder is left untouched, and it is
    // returned either way for chaining.
    val blurEnabled = configProvider.isConfigEnabled("dialog_blur_switch", "0")
    if (enable) {
        setBlurEnabled(blurEnabled)
    }
    return this
}

/**
 * Whether the point (x, y) falls on [view]: left/top are the view's position in the coordinates of
 * x and y (by default its position in its parent). Edges count as inside; a null or hidden view is
 * never hit.
 */
fun isTouchInView(view: View?, x: Int, y: Int, left: Int = view?.left ?: 0, top: Int = view?.top ?: 0): Boolean {
    if (view == null || view.visibility != View.VISIBLE) return false
    // Both ranges are closed, so a 100 px wide view at left 0 accepts x from 0 to 100.
    return x in left..(left + view.width) && y in top..(top + view.height)
}

/** Sets a click listener that drops clicks within [time] ms of the last one (see [setClickWithTrigger]). */
fun View.setOnClickWithDelay(time: Long = 600, block: (v: View) -> Unit) = setClickWithTrigger(time, block)

/** The click with a trigger gap, under the name the video stream page sets. */
fun View.setClickWithTrigger2(time: Long = 600, block: (v: View) -> Unit) = setClickWithTrigger(time, block)

/** The click with a trigger gap, under the name the media agent sets. */
fun View.setOnSingleClickListener(time: Long = 600, block: (v: View) -> Unit) = setClickWithTrigger(time, block)
