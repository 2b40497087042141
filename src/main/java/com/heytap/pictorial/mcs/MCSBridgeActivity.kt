/*
 * Handles a tap on a push notification: reads the PictorialPushMessage parcel from the launching
 * intent, records the click, logs the message, passes it to handleClickNotification and then
 * finishes.
 */
package com.heytap.pictorial.mcs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import java.util.Locale

private const val TAG = "PictorialMCS"

/**
 * Extra key under which the sender puts the parcelled PictorialPushMessage.
 */
private const val INTENT_KEY_MESSAGE_CONTENT = "messageContent"

class MCSBridgeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let { intent ->
            val messageContent =
                intent.getParcelableExtra<PictorialPushMessage>(INTENT_KEY_MESSAGE_CONTENT)
                    ?: return
            statisticsMCSMessageClick(this, messageContent)
            PictorialLog.logInfo(TAG, "handleClickNotification: $messageContent")
            handleClickNotification(this, messageContent)
        }

        finish()
    }

    fun handleClickNotification(context: Context, content: PictorialPushMessage) {
        // Only the rule type is read here; no page is opened for it.
        content.ruleType
    }

    private fun statisticsMCSMessageClick(context: Activity, content: PictorialPushMessage) {

        // Builds "push|<globalId>", using the literal text null when globalId is null or empty;
        // globalId "g1" gives "push|g1".
        val extraValue = String.format(
            Locale.US, "push|%s", if (TextUtils.isEmpty(content.globalId)) "null" else content.globalId
        )
    }

}
