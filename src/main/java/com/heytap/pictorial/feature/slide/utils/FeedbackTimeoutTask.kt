/*
 * Closes the real-time feedback pull dialog when ShareManagerV10's five-second wait runs out. The
 * task gets suppliers for the manager and its timer, so it reads their current values when the
 * Timer fires it. If the dialog is still showing, it posts a failure result on the event channel
 * the manager observes. It then clears the pulling flag, cancels the timer and dismisses the
 * dialog; otherwise it does nothing.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.slide.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Timer
import java.util.TimerTask

class FeedbackTimeoutTask(
        private val shareManager: () -> ShareManagerV10?,
        private val data: BasePictorialData,
                private var timer: () -> Timer?
) : TimerTask() {
    override fun run() {
        shareManager()?.let { sm ->
            if (sm.feedbackDialog?.isShowing == true) {
                PictorialLog.logInfo(ShareManagerV10.TAG, "[showMoreFuncDialog] feedback whole realtime pull task time out, pop closed!")
                // Posts result 0 with the item's unique group key. The text becomes an empty
                // string once the activity has been collected.
                LiveEventBus.get(
                                "EVENT_FEED_BACK_REAL_TIME_PULL",
                                FeedBackRealTimePullResultMessage::class.java
                        )
                        .post(
                                FeedBackRealTimePullResultMessage(
                                        0,
                                        data.uniqueGroupKey, sm.activityRef.get()?.getString(R.string.dislike_pull_data_error) ?: ""
                                )
                        )
                sm.pullingFeedbackNormalData = false
                timer()?.apply {
                    cancel()
                }
                // Replacing the supplier means any later read by this task sees no timer.
                timer = {null}
                sm.feedbackDialog?.dismiss()
                sm.feedbackDialog = null
            }

        }
    }
}
