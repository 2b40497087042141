package com.cyberia.haokan.lehualock.common.permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

/**
 * Asks the user once to let the app post notifications. While notifications are off and the
 * user was not asked yet, the notice is due and the slide's tips and top tips hold back for it;
 * [checkAndRequest] asks (the system permission dialog, Android 13 and later) and records it.
 */
class NotificationPermissionManager {

    private val context: Context
        get() = BaseApplication.getInstance()

    private fun notificationsEnabled(): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.areNotificationsEnabled() ?: true

    private fun asked(): Boolean =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ASKED, false)

    /** Whether the notification notice is due: notifications are off and the user was not asked. */
    fun shouldShowNoticeSnackBar(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationsEnabled() && !asked()

    fun checkAndRequest(activity: Activity) {
        if (!shouldShowNoticeSnackBar()) {
            return
        }
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ASKED, true).apply()
        PermissionRequester.getInstance().requestPermissions(
            activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE, REQUEST_CODE,
            false, null, null
        ) { _, granted, _ -> PictorialLog.logInfo(TAG, "[checkAndRequest] granted: $granted") }
    }

    companion object {
        private const val TAG = "NotificationPermissionManager"
        private const val SP_NAME = "notification_permission"
        private const val KEY_ASKED = "asked"
        private const val REQUEST_CODE = 1101
    }

    /** Whether the notice snack bar should show, under the name the popup manager reads. */
    fun needShowNoticeSnackBar(): Boolean = shouldShowNoticeSnackBar()

    /** Whether the notice snack bar should show, under the name the policy manager reads. */
    fun isShowNoticeSnackBar(): Boolean = shouldShowNoticeSnackBar()
}
