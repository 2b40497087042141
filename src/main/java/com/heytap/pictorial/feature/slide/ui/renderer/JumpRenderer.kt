package com.heytap.pictorial.feature.slide.ui.renderer

import android.app.Activity
import android.content.Intent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.ui.slide.KeyguardHelper
import feedback.OpenActionCallback

/**
 * Opens an intent that a slide page's content hands over (the ZK SDK's launches): on a secure
 * keyguard the unlock comes first, then the slide's activity starts the intent.
 */
object JumpRenderer {

    private const val TAG = "JumpRenderer"

    @JvmStatic
    fun jump(activity: Activity?, jumpIntent: JumpIntent, intent: Intent?) {
        if (activity == null || intent == null) {
            PictorialLog.logInfo(TAG, "[jump] no activity or intent")
            return
        }
        KeyguardHelper.runAfterUnlock(activity, jumpIntent, object : OpenActionCallback {
            override fun doOpenAction() {
                activity.startActivity(intent)
            }
        })
    }
}
