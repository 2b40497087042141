/*
 * Turns an activity notification message into a reminder, then schedules or cancels it through the
 * timed-remind service depending on whether the user has reserved. Timing, links and the reminder
 * id come from the message. App package, group id and operation id come from the operation, and
 * the image id comes from the pictorial data.
 */
package operation.image

import com.heytap.pictorial.common.AdRemindData
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.RemindTimeInfo
import com.heytap.pictorial.operation._pojo.ActivityNotificationMsgInfo
import com.heytap.pictorial.operation._pojo.ImageGroupOperation
import com.heytap.pictorial.service.ITimedRemindService
import com.heytap.pictorial.service.ui.ServiceLocator

object OperationReminderUtil {

    /**
     * Looked up once; if the locator returns null, every service call below is skipped without
     * error.
     */
    private val timedRemindService = ServiceLocator.getService(ITimedRemindService::class.java)

    fun scheduleOperationNotice(operation: ImageGroupOperation?, noticeMsg: ActivityNotificationMsgInfo, data: BasePictorialData?,hasReserved: Boolean) {
        val remindId = noticeMsg.id
        val remindTime = noticeMsg.beginTime
        val endTime = noticeMsg.endTime
        val appUrl = noticeMsg.appUrl
        val appPackage = operation?.appPackage
        val webUrl = noticeMsg.webUrl
        val instantAppUrl = noticeMsg.instantAppUrl
        val groupId = operation?.groupId
        val imageId = data?.imageId
        val remindTimeInfo = RemindTimeInfo(
            remindId,
            remindTime,
            endTime,
            0L,
            appUrl,
            appPackage,
            webUrl,
            instantAppUrl,
            null,
            null,
            groupId,
            imageId
        )
        // No notify info is built when the operation or its operationId is missing. In that case
        // the reserved branch passes null, and the unreserved branch cancels id 0.
        val notifyInfo = operation?.operationId?.let { operationId ->
            RemindNotifyInfo(
                noticeMsg.title,
                noticeMsg.copy,
                noticeMsg.button,
                noticeMsg.icon,
                "",
                "",
                0,
                remindTimeInfo,
                noticeMsg.calendarNotifyInfo,
                operationId.toLong(),
                noticeMsg.bgImageUrl)
        }
        if (hasReserved){
            val adRemindData = AdRemindData(groupId = data?.groupId ?: "", imageId = imageId)
            // Before scheduling, the server notify type is set to 0, and the time info's groupId
            // and imageId are replaced with the pictorial data's values.
            notifyInfo?.notifyTypeServer = 0
            notifyInfo?.timeInfo?.imageId = data?.imageId
            notifyInfo?.timeInfo?.groupId = data?.groupId
            // 已预约，则设定通知
            timedRemindService?.prepareNotification(notifyInfo, 8, adRemindData)
        }else{
            // 未预约，则取消通知
            timedRemindService?.cancelNotification(notifyInfo?.timeInfo?.id ?: 0L)
            // A calendar event is cancelled only when the message carried calendar notify info.
            val calendarNotifyInfo = notifyInfo?.calendarNotifyInfo
            if(calendarNotifyInfo != null){
                // 取消自定义日历提醒
                timedRemindService?.cancelCalendarEvent(calendarNotifyInfo.id)
            }
        }

    }
}
