package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import com.heytap.pictorial.common.PictorialLog

internal class SwipeBackErrorAction(private val holder: SlideViewHolder2<Any>) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
    // Only logs the error message; the swipe-back error is swallowed and nothing is rethrown.
    // The holder's log tag is logTag (this read holder.tag).
    PictorialLog.logVerbose(holder.logTag, "[onAnimationStart] error = ${error.message}")
}
}
