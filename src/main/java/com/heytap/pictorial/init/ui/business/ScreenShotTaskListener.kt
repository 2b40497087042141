package com.heytap.pictorial.init.ui.business

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.ui.ScreenShotHelper

/**
 * Screenshot listener implementation. This listener is triggered when a screenshot
 * is detected and schedules a screenshot check.
 */
class ScreenShotTaskListener(private val helper: ScreenShotHelper) :
    ScreenShotHelper.ScreenShotListener {

    /**
     * data may be null. It is only logged, and the check is scheduled whatever it holds.
     */
    override fun onScreenShot(data: String?) {
        PictorialLog.logDebug(TAG, "[onShot] Screenshot detected: $data")
        helper.scheduleScreenShotCheck()
    }

    private companion object {
        /**
         * This shares its tag with ScreenShotHelperTask, so the task's and the listener's log
         * lines group together.
         */
        private const val TAG = "ScreenShotHelperTask"
    }
}
