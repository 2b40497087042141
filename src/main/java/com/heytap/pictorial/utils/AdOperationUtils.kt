/*
 * Keeps per-group ad state in multi-process MMKV stores. When a group's form has not been reported
 * as submitted, it sets a one-shot alarm that broadcasts to PictorialAlarmReceiver later.
 * sendNotificationIfNeeded reads the form result through getGroupStorage. If the form is not
 * submitted, scheduleNotification passes a future time to setNotificationAlarm, which builds the
 * broadcast with createNotificationIntent. The saved ad id keys a second store, so the ad-id
 * submit methods only act after saveAdId stored a non-empty id for the group.
 */
package com.heytap.pictorial.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.tencent.mmkv.MMKV
import java.util.Date

/**
 * 推广应用上报逻辑
 * <pre>
 * 上报结果-form_submit_result
 * -1：未上报
 *  1：上报成功
 * 表单未提交成功则发一条通知提醒用户
 * </pre>
 */
object AdOperationUtils {

    private const val TAG = "AdOperationUtils"
    private const val MMKV_GROUP_PREFIX = "ad_operation_notification"
    private const val MMKV_KEY_AD_ID = "ad_id"
    private const val MMKV_KEY_FORM_SUBMIT_RESULT = "form_submit_result"
    private const val MMKV_KEY_AD_ID_SUBMIT_RESULT = "adid_submit_result"
    private const val NOTIFICATION_ACTION = "pictorial.intent.action.AD_OPERATION_NOTIFICATION"
    private const val EXTRA_GROUP_ID = "group_id"
    /**
     * Milliseconds, since it is added to System.currentTimeMillis, so 180000 puts the alarm 180
     * seconds ahead.
     */
    private const val STAY_TIME = 180000
    @JvmStatic
    fun sendNotificationIfNeeded(appContext: Context, groupId: String) {
        val isFormSubmit = isFormSubmitSuccess(groupId)
        PictorialLog.i(
            TAG,
            "[sendNotificationIfNeed] groupId=$groupId, isFormSubmit=$isFormSubmit"
        )
        // Any result other than exactly 1 schedules the reminder, including the default -1 when
        // nothing was saved or the store is null.
        if (!isFormSubmit) {
            scheduleNotification(appContext, groupId)
        } else {
            PictorialLog.i(TAG, "Form submit success!")
        }
    }
    fun createNotificationIntent(appContext: Context, groupId: String): PendingIntent {
        // Request code 0 and a fixed action and component give every group the same PendingIntent,
        // because extras are ignored when matching. FLAG_UPDATE_CURRENT swaps in the latest
        // group_id, so only the most recent group's alarm can be pending.
        val intent = Intent(NOTIFICATION_ACTION).apply {
            putExtra(EXTRA_GROUP_ID, groupId)
            component = ComponentName(
                appContext, "com.heytap.pictorial.PictorialAlarmReceiver")
        }

        val flags = if (VersionUtil.isAboveAndroid11()) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        return PendingIntent.getBroadcast(
            appContext,
            0,
            intent,
            flags
        )
    }
    fun getAdId(groupId: String): String {
        // Empty means no saved id or no store, and callers treat empty as no ad id.
        return getGroupStorage(groupId)?.getString(MMKV_KEY_AD_ID, "") ?: ""
    }
    /**
     * The store name is the same prefix followed by the ad id, so submit state follows the ad id
     * rather than the group.
     */
    fun getAdIdStorage(adId: String): MMKV? {
        return MMKVHelper.mmkvWithIdAndMode(
            MMKV_GROUP_PREFIX + adId, MMKV.MULTI_PROCESS_MODE)
    }
    fun getFormSubmitResult(groupId: String): Int {
        return getGroupStorage(groupId)?.getInt(MMKV_KEY_FORM_SUBMIT_RESULT, -1) ?: -1
    }
    fun getGroupStorage(groupId: String): MMKV? {
        return MMKVHelper.mmkvWithIdAndMode(
            MMKV_GROUP_PREFIX + groupId, MMKV.MULTI_PROCESS_MODE)
    }
    fun isAdIdSubmitSuccess(groupId: String): Boolean {
        val adId = getAdId(groupId)
        if (adId.isEmpty()) {
            PictorialLog.d(
                TAG,
                "[isAdIdSubmitSuccess] adId is empty"
            )
            return false
        }
        val adIdSubmitResult = getAdIdStorage(adId)?.getInt(
            MMKV_KEY_AD_ID_SUBMIT_RESULT, -1) ?: -1
        PictorialLog.d(
            TAG,
            "[isAdIdSubmitSuccess] adIdSubmitResult=$adIdSubmitResult"
        )
        return adIdSubmitResult == 1
    }
    fun isFormSubmitSuccess(groupId: String): Boolean {
        return getFormSubmitResult(groupId) == 1
    }
    fun scheduleNotification(
        appContext: Context, groupId: String
    ) {
        PictorialLog.d(
            TAG,
            "[sendNotification], groupId=$groupId"
        )

        // Example: with the clock at 1,000,000 ms, the alarm is set for 1,180,000 ms.
        val notifyTime = System.currentTimeMillis() + STAY_TIME
        // Exceptions from setting the alarm are caught and dropped, so callers never see them.
        try {
            setNotificationAlarm(appContext, groupId, notifyTime)
        } catch (e: Exception) {
        }
    }
    fun setNotificationAlarm(
        appContext: Context,
        groupId: String,
        notifyTime: Long,
    ) {
        if (notifyTime < System.currentTimeMillis()) {
            PictorialLog.e(
                TAG,
                "[sendNotification] timed out, notifyTime: $notifyTime, groupId: $groupId"
            )
            return
        }
        val pendingIntent = createNotificationIntent(
            appContext, groupId
        )

        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Clears any earlier alarm for this same PendingIntent before setting the new one.
        alarmManager.cancel(pendingIntent)
        // RTC uses wall-clock time and does not wake the device, so delivery can wait until the
        // device is awake.
        alarmManager.set(AlarmManager.RTC, notifyTime, pendingIntent)

        PictorialLog.i(
            TAG,
            "[sendNotification] notifyTime: ${Date(notifyTime)}, groupId: $groupId"
        )
        AlarmStat.logAlarmSet("${TAG}_sendNotification_$NOTIFICATION_ACTION", notifyTime)
    }
    fun saveAdId(groupId: String, adId: String) {
        getGroupStorage(groupId)?.putString(MMKV_KEY_AD_ID, adId)
    }
    fun setAdIdSubmitSuccess(groupId: String) {
        val adId = getAdId(groupId)
        if (adId.isEmpty()) {
            PictorialLog.d(
                TAG,
                "[setAdIdSubmitSuccess] adId is empty"
            )
            return
        }
        // Writes 1 into the store keyed by the saved ad id; isAdIdSubmitSuccess accepts only that
        // value.
        getAdIdStorage(getAdId(groupId))
            ?.putInt(MMKV_KEY_AD_ID_SUBMIT_RESULT, 1 )
    }
    fun saveFormSubmitResult(groupId: String, result: Int) {
        getGroupStorage(groupId)?.putInt(MMKV_KEY_FORM_SUBMIT_RESULT, result)
    }
}
