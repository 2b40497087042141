/*
 * Turns vertical touch drags on the media and title area into incremental scrolls of the drawee
 * layout. It remembers the last cumulative drag distance, so each MOVE event passes only the
 * change since the previous event, negated, to the layout's behavior.
 */
package com.heytap.pictorial.details.anim

import android.view.MotionEvent
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout

class DetailMediaTitleTouchAnim(detailAnimContext: DetailAnimContext) : AbDetailAnim(detailAnimContext) {

    private val logTag = "DetailMediaAndTitleTouchAnim"

    private var lastDiffY = 0

    fun handleTouchScroll(
        diff: Int, action: Int, fling: Boolean, upVelocity: Float,
        noHeaderType: Boolean, inPanel: Boolean, performClick: Boolean
    ) {
        logDebug(
            logTag, "detailScrollUpInMediaAndTitleTouch,diff=" + diff + ",action=" + action
                    + ",fling=" + fling + ",noHeaderType=" + noHeaderType
                    + ",inPanel=" + inPanel
        )
        if (!noHeaderType && action == MotionEvent.ACTION_DOWN) {
            lastDiffY = 0
        }
        if (noHeaderType || action != MotionEvent.ACTION_MOVE) {
            return
        }
        // diff is cumulative since DOWN; for example, diffs of 10 then 25 give realY values of 10
        // then 15.
        val realY = diff - lastDiffY
        lastDiffY = diff
        if (realY == 0) {
            logDebug(
                logTag, "detailScrollUpInMediaAndTitleTouch,realDiffY=" + realY + ",don't run......"
            )
            return
        }
        animContext.draweeLayout?.behavior?.scrollUpDraweeLayout(-realY)
    }
}
