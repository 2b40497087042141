/*
 * Invisible bridge for notification taps: initializes the SDK, lets a new PushBridgeViewModel open
 * the page described by the intent, logs whether a page was started and finishes at once.
 */
package com.heytap.pictorial.mcs.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.noTransition
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.mcs.notification.vm.PushBridgeViewModel

class PushBridgeActivity : AppCompatActivity() {

    private val logTag: String = "PushBridgeActivity"

    /**
     * Resolved through ReadyGate on first use in onCreate; the cast throws if the route yields
     * another type.
     */
    private val sdkInitService: ISdkInitService by lazy {
        ReadyGate.getInstance().build("/service/sdkInit").navigation() as ISdkInitService
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        noTransition()

        super.onCreate(savedInstanceState)

        // sdk 初始化
        sdkInitService.initSdk(BaseApplication.getInstance())

        // The elvis branch is reached only when intent is null, since handleIntent itself always
        // returns a Boolean.
        val handleResult = PushBridgeViewModel().let { vm ->
            intent?.let { vm.handleIntent(this, it) }
        } ?: let {
            PictorialLog.logVerbose(logTag, "[onCreate] intent is null")
            false
        }

        PictorialLog.logInfo(logTag, "[onCreate] result = $handleResult")

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        PictorialLog.logInfo(logTag, "[onDestroy] finish")
    }
}
