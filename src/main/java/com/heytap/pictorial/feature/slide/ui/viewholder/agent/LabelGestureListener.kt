/*
 * Forwards gestures from a search label: a single tap runs the optional click lambda, and does
 * nothing when it is null, while double tap and long press go to the agent's host with their
 * event.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.MotionEvent
import com.heytap.pictorial.feature.slide.ui.widget.TaoBaoSearchView

class LabelGestureListener(
    private val singleClick: (() -> Unit)?,
    private val agent: LargeImageVHAgent,
) :
    TaoBaoSearchView.GestureCallbacks {
    override fun onSingleTap() {
        singleClick?.invoke()
    }

    override fun onDoubleTap2(e: MotionEvent?) {
        agent.host.onDoubleTap(e)
    }

    override fun onLongPress3(e: MotionEvent?) {
        agent.host.onLongPress(e)
    }
}
