package com.heytap.pictorial.notification.column

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.RemindBean

/**
 * The notification of a column's first light image: posted with its reminder, told when the column's image
 * is exposed on the lock screen, and answering a tap on it (com.heytap.pictorialaction.COLUMN_FIRST_SHOW).
 */
object ColumnLightExposedNotificationManager {

    private const val TAG = "ColumnLightExposedNotificationManager"

    fun notifyExpose(isColumnImage: Boolean, imageId: String?, listPosition: Int, groupType: Int) {
        if (!isColumnImage) return
        PictorialLog.logInfo(TAG, "[notifyExpose] imageId=$imageId, listPosition=$listPosition, groupType=$groupType")
    }

    /**
     * Opens the reminder's link and takes its notification down (its fixed id,
     * as ColumnLightExposeNotification posts it).
     */
    fun handleAction(context: Context, intent: Intent?) {
        val bean = intent?.getParcelableExtra<RemindBean>("bean_info") ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(ColumnLightExposeNotification.getNotificationId())
        val url = bean.jumpUrl ?: bean.webUrl
        if (url.isNullOrEmpty()) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { PictorialLog.logError(TAG, "[handleAction] open $url failed: ${it.message}") }
    }
}
