package com.heytap.nearx.uikit.widget.slideselect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView
import com.heytap.nearx.uikit.internal.widget.slideselect.OnFingerUpListener

/**
 * The list of a NearSlideSelectView. It reports the item under the finger when the finger is
 * lifted. Trigger source 1: opened by a tap, the list takes its own touches. Trigger source 0:
 * opened by a long press, it gets the click view's events, the first MOVE standing for the down.
 * While the fade runs, touches are ignored.
 */
class NearSelectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle,
) : ListView(context, attrs, defStyleAttr) {

    private var onFingerUpListener: OnFingerUpListener? = null
    private var animationInProgress = false
    private var triggerSource = 1
    private var firstDown = false
    private var tracking = false

    fun setOnFingerUpListener(listener: OnFingerUpListener?) {
        onFingerUpListener = listener
    }

    fun setAnimationPregress(inProgress: Boolean) {
        animationInProgress = inProgress
    }

    fun setTriggerSource(source: Int) {
        triggerSource = source
    }

    fun getTriggerSource(): Int = triggerSource

    fun setFirstDown(firstDown: Boolean) {
        this.firstDown = firstDown
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (animationInProgress || !isEnabled) return true
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> tracking = true
            MotionEvent.ACTION_MOVE -> if (firstDown) {
                firstDown = false
                tracking = true
            }
            MotionEvent.ACTION_UP -> if (tracking) {
                tracking = false
                val position = pointToPosition(ev.x.toInt(), ev.y.toInt())
                onFingerUpListener?.onFingerUp(if (position == INVALID_POSITION) -10 else position)
            }
            MotionEvent.ACTION_CANCEL -> tracking = false
        }
        return true
    }
}
