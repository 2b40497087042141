/*
 * Finishes the activity on swipe-back, only once, because isPaused is checked and then set.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import android.app.Activity

internal class SwipeBackFinishAction(private val holder: SlideViewHolder2<Any>, private val activity: Activity) : Function1<Long, Unit> {
    override fun invoke(delay: Long) {
    if (!holder.isPaused) {
        holder.isPaused = true
        activity.finish()
    }
   }
}
