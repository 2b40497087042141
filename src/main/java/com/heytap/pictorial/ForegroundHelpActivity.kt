/*
 * A headless activity that clears the stored unlock-add-widget flag, asks SearchWidgetHelper to
 * request adding a widget, and then finishes in onCreate without setting any layout.
 */
package com.heytap.pictorial

import android.os.Bundle
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.SearchWidgetHelper

class ForegroundHelpActivity : BaseActivity() {
    companion object {
        private const val TAG = "ForegroundHelpActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PictorialLog.logDebug(TAG, "onCreate")
        // The flag is cleared before the request is made, so the request runs with the flag
        // already false.
        CommonMMKV.isUnlockAddWidget = false
        SearchWidgetHelper().requestAddWidget()
        finish()
    }

    /**
     * Left empty so the base class's pull-to-dismiss setup does not run for this activity.
     */
    override fun setSuppportPullRightOrBottom() {
        //ignore
    }

    override fun getTag(): String {
        return TAG
    }
}
