package com.cyberia.haokan.lehualock.common.permission

import android.Manifest
import android.app.Activity
import android.os.Build
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NotificationPermissionUtils
import com.heytap.pictorial.utils.TodayShowTimeUtil

/**
 * The notice asking the user to turn the app's notifications on, made over the slide screen at
 * most once a day while they are off. While it is due, the slide's other top tips stand down.
 */
class NotificationPermissionManager {

    /** Whether the notice is due: notifications are off and it was not made today. */
    fun isShowNoticeSnackBar(): Boolean =
        !NotificationPermissionUtils.isNotificationEnabled() && TodayShowTimeUtil.canShowToday(KEY, 1)

    /** Makes the notice when it is due: on Android 13 and later the system asks for the permission. */
    fun checkAndRequest(activity: Activity) {
        if (!isShowNoticeSnackBar()) {
            return
        }
        TodayShowTimeUtil.recordShowToday(KEY)
        PictorialLog.logInfo(KEY, "[checkAndRequest] notifications off, asking")
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionRequester.getInstance().requestPermissions(
                activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE, 0, false, null, null
            ) { _, granted, _ ->
                PictorialLog.logInfo(KEY, "[checkAndRequest] granted: $granted")
            }
        }
    }

    private companion object {
        const val KEY = "NotificationPermissionManager"
        const val REQUEST_CODE = 0x4e50
    }
}
