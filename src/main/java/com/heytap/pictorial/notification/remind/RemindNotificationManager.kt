package com.heytap.pictorial.notification.remind

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RemindBean

/**
 * Posts remind notifications (timed reminds, ad operation reminds), takes them down when the
 * server switches them off, catches up on timed reminds that fell due while the user was away,
 * and answers the notification's click, button and clear broadcasts.
 */
object RemindNotificationManager {

    private const val TAG = "RemindNotificationManager"

    /** Posts the remind unless a remind with the same id was already shown. */
    fun sendNotification(bean: RemindBean) {
        val id = bean.timeInfo?.id ?: 0L
        if (id != 0L && RemindNotificationRepo.hasNotificationShowed(id)) {
            PictorialLog.logInfo(TAG, "[sendNotification] id: $id already showed")
            return
        }
        showRemindNotification(bean, null, bean.typeClient ?: 0)
    }

    fun showRemindNotification(bean: RemindBean, data: BasePictorialData?, notiType: Int) {
        PictorialLog.logDebug(TAG, "[showRemindNotification] notiType: $notiType, bean: $bean")
        RemindNotification().apply {
            this.bean = bean
            this.data = data
            this.notiType = notiType
        }.show()
    }

    /**
     * With checkTimed, posts each stored timed remind whose time has come, that has not ended and
     * that was not shown yet.
     */
    fun onUserPresent(checkTimed: Boolean) {
        if (!checkTimed) return
        val now = System.currentTimeMillis()
        RemindNotificationRepo.getTimedNoticeInfos()
            .filter { it.notifyTime in 1..now && (it.endTime <= 0L || it.endTime > now) }
            .filter { !RemindNotificationRepo.hasNotificationShowed(it.id) }
            .forEach { info ->
                RemindNotificationRepo.getRemindBeanByNoticeId(info.id)?.let { sendNotification(it) }
            }
    }

    /** Takes down the shown notifications of these remind ids (a remind's notification id is its id). */
    fun cancelNotifications(ids: List<Long>?) {
        if (ids.isNullOrEmpty()) return
        val manager = notificationManager(com.heytap.pictorial.application.BaseApplication.getInstance()) ?: return
        ids.forEach { manager.cancel(it.toInt()) }
        PictorialLog.logInfo(TAG, "[cancelNotifications] ids: $ids")
    }

    /**
     * A click on the notification or its button opens the remind's link and takes the
     * notification down; a clear only logs.
     */
    fun handleAction(context: Context, intent: Intent?) {
        val action = intent?.action ?: return
        val bean = intent.getParcelableExtra<RemindBean>("bean_info")
        PictorialLog.logInfo(TAG, "[handleAction] action: $action, bean: $bean")
        if (action == "ACTION_CLEAR_REMIND_NOTIFICATION" || bean == null) return
        val notificationId = bean.timeInfo?.id?.toInt() ?: (bean.pkgName ?: "").hashCode()
        notificationManager(context)?.cancel(notificationId)
        val url = listOf(bean.jumpUrl, bean.timeInfo?.instantUrl, bean.timeInfo?.deeplinkUrl, bean.timeInfo?.webUrl)
            .firstOrNull { !it.isNullOrBlank() } ?: return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { PictorialLog.logError(TAG, "[handleAction] open $url failed: ${it.message}") }
    }

    private fun notificationManager(context: Context): NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
}
