/*
 * Sits beside a NestedScrollableHost2 sibling, the parent's first child, and relays the touches it
 * receives to that sibling so gestures over this area still move it. dispatchTouchEvent decides
 * per gesture whether to forward, using the clickFinish value captured at ACTION_DOWN and whether
 * the sibling is already dragging. The indicator's action-up callback clears clickFinish and also
 * disables user input on the bound SlideViewPager. Both are restored when the sibling's pager
 * reports an idle scroll state or when this view detaches. onTouchEvent separately detects small
 * taps and turns them into button clicks on the sibling's bottom container.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.TouchLogUtil
import kotlin.math.abs

/**
 * 这个类用来消费掉在4k的含byline状态，在文末做上下滑动手势时的touch 事件，
 */
class BottomContainerLayout : LinearLayout {
    private val tag = BottomContainerLayout::class.java.simpleName

    private var downX = 0f
    private var isTap = true
    /**
     * Snapshot of clickFinish taken at ACTION_DOWN, so one gesture is handled the same way
     * throughout even if clickFinish changes partway. It is reset to false after UP or CANCEL.
     */
    private var clickFinishAtDown = false

    private var brotherView: NestedScrollableHost2? = null
    private var indicator: PictorialIndicator? = null
    private var viewPager : SlideViewPager? = null

    private var downRawX = 0f
    private var downRawY = 0f
    private var touchIntercepted : Boolean = false

    private var clickFinish = true
    /**
     * Scaled for the device and used only by handleClickTouch. The UP check in dispatchTouchEvent
     * uses the static ViewConfiguration.getTouchSlop() instead.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    //设置滚动状态
    private fun setClickState(isClickFinish: Boolean) {
        TouchLogUtil.printTouchLog(tag, "setClickState , enable========== $isClickFinish")
        // Passing false blocks swipes on the bound pager and, from the next DOWN, stops forwarding
        // to the sibling. Passing true lifts both.
        viewPager?.setUserInputEnabled(isClickFinish)
        clickFinish = isClickFinish
    }

    //绑定用户滑动控制viewPager
    fun bindGroupViewPager(viewPager: SlideViewPager?){
        TouchLogUtil.printTouchLog(tag, "bindGroupViewPager , viewpager========== $viewPager")
        this.viewPager = viewPager
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        val brother = brotherView
        TouchLogUtil.printTouchLog(tag, "[dispatchTouchEvent],MyLinearLayout action=$action,brother=$brother")
        val isRunning = brotherView?.isDragging() ?: false
        val isBottomTouch = brotherView?.mIsFromBottomTouch ?: false
        if(ev?.action == MotionEvent.ACTION_DOWN) {
            clickFinishAtDown = clickFinish
        }
        TouchLogUtil.printTouchLog(tag, "[dispatchTouchEvent],MyLinearLayout action=${ev?.action},isClickFinish=$clickFinish")
        // 兄弟视图未在拖动（或由底部发起）且按下时点击已完成，才把事件转发给兄弟视图
        if ((isRunning && !isBottomTouch) || !clickFinishAtDown) {
            TouchLogUtil.printTouchLog(tag, "[dispatchTouchEvent],MyLinearLayout action=${ev?.action},brother is running=$isRunning,fromBottom=$isBottomTouch")
        } else {
            // Marks the sibling's gesture as started from here, so later events in the same
            // gesture still pass the isBottomTouch check after the sibling starts dragging.
            brotherView?.mIsFromBottomTouch = true
            // UP is held back here and handled below, where it is either replaced by a cancel or
            // forwarded.
            if (ev?.action != MotionEvent.ACTION_UP) {
                brotherView?.dispatchTouchEvent(ev)
            }
            if(ev?.action == MotionEvent.ACTION_DOWN) {
                isTap = true
                downX = ev.x
            }
            if(ev?.action == MotionEvent.ACTION_UP) {
                // Only horizontal travel counts. For example, down at x=100 and up at x=105 with a
                // slop of 8 is a tap.
                isTap = Math.abs(ev.x - downX) < ViewConfiguration.getTouchSlop()
                TouchLogUtil.printTouchLog(tag, "[dispatchTouchEvent],dispatchUpEvent=$isTap")
                if(isTap) {
                    // For a tap, the sibling gets a cancelled copy, which ends its gesture without
                    // a release. The original UP still reaches this layout's children through
                    // super.
                    val clickEvent = MotionEvent.obtain(ev).apply { setAction(MotionEvent.ACTION_CANCEL) }
                    brotherView?.dispatchTouchEvent(clickEvent)
                } else {
                    brotherView?.dispatchTouchEvent(ev)
                    // After a swipe, the sibling gets the real UP, and this layout's own children
                    // then see CANCEL instead, so they do not treat the swipe as a click.
                    ev.action = MotionEvent.ACTION_CANCEL
                }
            }
        }
        if(ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            clickFinishAtDown = false
        }
        // Runs whether or not the event was forwarded, so this layout's children and onTouchEvent
        // still receive every gesture.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Records raw screen coordinates on DOWN. On UP, if both the horizontal and vertical raw
     * distances are under touchSlop, it passes the down and up points to performButtonClick. This
     * happens only when the sibling's button_container is a GeneralSubscribeBottomContainerLayout.
     */
    fun handleClickTouch(event : MotionEvent?) {
        if (event?.action == MotionEvent.ACTION_UP) {
            val upRawX = event.rawX
            val upRawY = event.rawY
            val deltaYDown = abs(upRawX - downRawX)
            val deltaYUp = abs(upRawY - downRawY)
            if (deltaYDown < touchSlop && deltaYUp < touchSlop) {
                val bottomView = brotherView?.findViewById<ConstraintLayout>(R.id.button_container)
                if (bottomView is GeneralSubscribeBottomContainerLayout) {
                    bottomView.performButtonClick(downRawX, downRawY, upRawX, upRawY)
                }
            }
        } else if (event?.action == MotionEvent.ACTION_DOWN) {
            downRawX = event.rawX
            downRawY = event.rawY
        }

    }

    fun setTouchIntercepted(intercept : Boolean)  {
        touchIntercepted = intercept
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TouchLogUtil.printTouchLog(tag, "onAttachedToWindow isClickFinish=$clickFinish")
        indicator?.setActionUpCallback(actionUpCallback)
        // brotherView is assigned only in onSizeChanged, so this registration takes effect when
        // the view is attached again after a detach.
        brotherView?.viewPager?.registerOnPageChangeCallback(pageChangeListener)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TouchLogUtil.printTouchLog(tag, "onDetachedFromWindow isClickFinish=$clickFinish")
        // Detaching always re-enables pager input, so the pager is not left locked.
        setClickState(true)
        brotherView?.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val parent = parent
        if (parent is ViewGroup) {
            val brother1 = parent.getChildAt(0)
            if (brother1 is NestedScrollableHost2) {
                // Unregisters from the previous sibling's pager before switching, so a size change
                // does not leave the listener registered on two pagers.
                brotherView?.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
                brotherView = brother1
                brotherView?.viewPager?.registerOnPageChangeCallback(pageChangeListener)
                TouchLogUtil.printTouchLog(tag, "[onFinishInflate],mBrotherView is NestedScrollableHost2")
            }
            indicator = findViewById(R.id.item_indicator)
            indicator?.setActionUpCallback(actionUpCallback)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        TouchLogUtil.printTouchLog(tag, "onTouchEvent , event = ${event?.action}")
        handleClickTouch(event)
        // Returning false while touchIntercepted is set leaves the event unconsumed. For a DOWN,
        // this means the rest of that gesture does not come to this onTouchEvent.
        return !touchIntercepted
    }

    /**
     * Invoked by the indicator on action up. It locks forwarding and pager input until the pager's
     * scroll state returns to idle.
     */
    private val actionUpCallback = object : ActionUpCallback {
        override fun onActionUp() {
            TouchLogUtil.printTouchLog(tag, "onActionUp")
            setClickState(false)
        }
    }

    private val pageChangeListener = object : LoopViewPager.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // 0 为空闲状态
            if (state == 0) {
                setClickState(true)
            }
            TouchLogUtil.printTouchLog(tag, "[onPageScrollStateChanged],isClickFinish=$clickFinish")
        }
    }

    interface ActionUpCallback {
        fun onActionUp()
    }
}
