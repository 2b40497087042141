/*
 * Turns a push Intent's extras into a PushNotificationMessage by copying its content and logExtend
 * strings.
 */
package app.push

import android.content.Intent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.push.PushNotificationMessage

object PushMessageParser {
    fun parseMessage(getIntent: Intent?): PushNotificationMessage? {
        try {
            var notification_message: PushNotificationMessage? = null
            val extras = getIntent?.getExtras()
            // A null Intent, missing extras or an empty bundle returns null; otherwise a message
            // is built, with either field null if its key is absent.
            if (extras != null && !extras.isEmpty()) {
                notification_message = PushNotificationMessage()

                val content = extras.getString("content")
                PictorialLog.logDebug("OPushNotificationMessageParser", "[parseLogExtend] content:$content")
                notification_message.content = content

                val logExtend = extras.getString("logExtend")
                PictorialLog.logDebug("OPushNotificationMessageParser", "[parseLogExtend] logExtend:$logExtend")
                notification_message.logExtend = logExtend
            }
            return notification_message
        } catch (e: Throwable) {
            // Any exception while reading extras is logged and the method returns null instead of
            // throwing.
            PictorialLog.logError("OPushNotificationMessageParser", "[parseLogExtend] get opush logextend failed:" + e.message)
        }
        return null
    }
}
