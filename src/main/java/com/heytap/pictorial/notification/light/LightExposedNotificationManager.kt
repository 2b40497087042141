package com.heytap.pictorial.notification.light

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RemindBean

/**
 * The notification of a directed light image: posted with its reminder, told when the light image
 * is exposed on the lock screen, and answering a tap on it (action_click_remote_views_notification).
 */
object LightExposedNotificationManager {

    private const val TAG = "LightExposedNotificationManager"

    @Volatile
    private var lastExposedTime = 0L

    fun getLastExposedTime(): Long = lastExposedTime

    fun notifyExpose(imageId: String?, listPosition: Int, groupType: Int) {
        lastExposedTime = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[notifyExpose] imageId=$imageId, listPosition=$listPosition, groupType=$groupType")
    }

    fun showNotification(data: BasePictorialData, remindBean: RemindBean) {
        LightExposeNotification().apply {
            this.remindBean = remindBean
            this.pictorialData = data
        }.show()
    }

    /**
     * Opens the reminder's link and takes its notification down (its id is the package name's hash,
     * as LightExposeNotification posts it).
     */
    fun handleAction(context: Context, intent: Intent?) {
        val bean = intent?.getParcelableExtra<RemindBean>("bean_info") ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(bean.pkgName?.hashCode() ?: 0)
        val url = bean.jumpUrl ?: bean.webUrl
        if (url.isNullOrEmpty()) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { PictorialLog.logError(TAG, "[handleAction] open $url failed: ${it.message}") }
    }
}
