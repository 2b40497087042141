/*
 * Binder stub for timed reminders that cancels calendar events and notifications, clears stored
 * reminder data, prepares notifications by type and starts a notification poll.
 * prepareNotification routes types 4 and 8 to TimedRemindManager, and type 6 to the ad operation
 * manager, which also needs ad data. Other types do nothing beyond the debug log.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.AdRemindData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.notification.poll.viewmodel.PollNotificationViewModel
import com.heytap.pictorial.notification.remind.RemindNotificationRepo
import com.heytap.pictorial.notification.remind.TimedRemindManager
import ad.notification.AdOperationNotificationManager

class TimedRemindServiceImpl : ITimedRemindService.Stub() {

  companion object {}

  override fun cancelCalendarEvent(id: Long) {
    TimedRemindManager.cancelCalendarEvent(id)
  }

  override fun cancelNotification(id: Long) {
    TimedRemindManager.cancelNotification(id)
  }

  /**
   * Both the ad operation data and the remind repository are cleared, ad data first.
   */
  override fun clearData() {
    AdOperationNotificationManager.clearAllData()
    RemindNotificationRepo.clearData()
  }

  override fun prepareNotification(notifyInfo: RemindNotifyInfo?, notifyType: Int, adRemindData: AdRemindData?) {
    // Without notifyInfo nothing is prepared, whatever the type.
    if (notifyInfo == null) {
      PictorialLog.logError(
          "TimedRemindServiceImpl",
          "[prepareNotification] info is null, groupId: ${adRemindData?.groupId}, notifyInfo=$notifyInfo"
      )
      return
    }

    val groupId = adRemindData?.groupId
    val imageUrl = notifyInfo.bgImageUrl
    PictorialLog.logDebug(
        "TimedRemindServiceImpl", "prepareNotification notifyType=$notifyType, groupId=$groupId"
        + ", notifyInfo=$notifyInfo, imageUrl=$imageUrl"
    )
    when (notifyType) {
      // Types 4 and 8 share one path that ignores adRemindData and passes true for both.
      4, 8 -> {
        TimedRemindManager.prepareNotification(notifyInfo, notifyType, true)
      }
      // Type 6 needs adRemindData. For example, notifyType 6 with null ad data only logs an error.
      6 -> {
        if (adRemindData != null) {
          AdOperationNotificationManager.prepareNotification(notifyInfo, notifyType, adRemindData)
        } else {
          PictorialLog.logError(
              "TimedRemindServiceImpl",
              "[prepareNotification] adRemindData is null, groupId=$groupId, adRemindData=$adRemindData"
          )
        }
      }
    }
  }

  override fun triggerPollNotification() {
    PictorialLog.logInfo("TimedRemindServiceImpl", "triggerPollNotification")
    // A new PollNotificationViewModel is created on each call, and no instance is kept.
    PollNotificationViewModel().pullNotifications()
  }
}
