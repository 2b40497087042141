/*
 * Receives data messages from the push SDK's PushService and feeds them into the app's push
 * handling. For a non-null intent, onStartCommand either builds a test SptDataMessage from extras
 * or delegates to the base class, then stops the service. processMessage parses a data message's
 * JSON content into a PictorialPushMessage on the opush channel, copies the task id and hands it
 * to PictorialPushHandler. Messages that fail to parse are logged and dropped, and app messages
 * are ignored.
 */
package com.heytap.pictorial.mcs

import android.content.Context
import android.content.Intent
import app.push2.PictorialPushHandler
import com.heytap.mcssdk.PushService
import com.heytap.mcssdk.mode.AppMessage
import com.heytap.mcssdk.mode.SptDataMessage
import com.heytap.pictorial.common.PictorialLog
import org.json.JSONException

class PictorialOpushService: PushService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent ?: return START_NOT_STICKY

        val action = intent.action

        var result = START_NOT_STICKY

        // A null action is compared as an empty string, so it falls through to the base class.
        if (ACTION_TEST == action ?: "") {
            val spt = SptDataMessage()
            val globalId = intent.getStringExtra("TestGlobalId")
            val content = intent.getStringExtra("TestContent")
            spt.setGlobalID(globalId)
            spt.setContent(content)
            // The test path runs the same processMessage as a real push, so parsing and handling
            // can be exercised with the TestGlobalId and TestContent extras.
            processMessage(applicationContext, spt)

            PictorialLog.logDebug(TAG, "opush action test. globalId: $globalId, content:$content")
        } else {
            result = super.onStartCommand(intent, flags, startId)
        }

        // Stops the service after either branch; the base class's value, or START_NOT_STICKY on
        // the test path, is returned.
        stopSelf()
        return result
    }

    override fun processMessage(context: Context, appMessage: AppMessage) {
        // 应用消息

    }

    override fun processMessage(context: Context, message: SptDataMessage?) {
        if (message != null) {
            PictorialLog.logDebug(TAG, "processMessage spt message: $message")

            val description = message.content
            PictorialLog.logDebug(TAG, "processMessage  desciption: $description")

            val pushMessage: PictorialPushMessage
            try {
                pushMessage = PictorialPushMessage(
                    PictorialPushMessage.CHANNEL_OPUSH,
                    message.globalID,
                    description
                )

            } catch (e: JSONException) {
                PictorialLog.logError(
                    TAG,
                    "processMessage spt message. json exception. " + e.message
                )
                return
            }
            // The constructor takes no task id, so it is copied from the SDK message afterwards.
            pushMessage.taskId = message.taskID
            // The push handler is app.push2.PictorialPushHandler (handlePushMessage).
            PictorialPushHandler(context).handlePushMessage(pushMessage)
        } else {
            PictorialLog.logVerbose(TAG, "processMessage message is null.")
        }
    }

    companion object {
        private const val TAG = "PictorialMCS"

        private const val ACTION_TEST = "com.heytap.pictorial.mcs.action.TEST"
    }
}
