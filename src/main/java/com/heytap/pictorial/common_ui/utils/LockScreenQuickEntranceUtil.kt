/*
 * Reports how the lock-screen quick entrance relates to this app and opens the system UI screen
 * where it is chosen. Below Build.VERSION_CODES.R the case comes from the OS version alone. On
 * newer versions, getEntranceCase asks the system UI, through a content provider call, which
 * affordance sits in the bottom_start slot. jumpToActivity opens the affordance settings directly,
 * or goes through handleSecureMode when the keyguard is locked, with a callback that opens the
 * same screen from onOpenSuccess.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.utils.OsVersionUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils.handleSecureMode
import com.heytap.pictorial.common_ui.utils.SecureUtils.isKeyguardLocked2

@StabilityInferred(parameters = 0)
object LockScreenQuickEntranceUtil {

    private const val TAG = "LockScreenQuickEntranceUtil"

    // content://com.oplus.systemui.keyguard.request/querySelectedAffordance
    private const val URI_START = "content://com.oplus.systemui.keyguard.request"
    private const val KEY_SLOT_ID = "slotId"
    private const val SLOT_ID_LEFT = "bottom_start"
    private const val CASE_UNKNOWN = -1 // 无法判断
    private const val CASE_LEGACY = 0  // 系统版本低于 20
    private const val CASE_OLD_ENTRANCE = 1 // 系统版本 20 ~ 29
    private const val CASE_NOT_SELECT = 2  // 快捷入口未选择画报
    private const val CASE_SELECTED = 3  // 快捷入口已选择画报

    /**
     * Read once, when the object is first used, and shared by every version check below.
     * Build.VERSION_CODES.R is 30, so values 20 to 29 fall in the old-entrance case.
     */
    private val sdkVersion: Int = OsVersionUtils.getOsVersion()
    /**
     * 获取锁屏快速入口状态
     */
    fun getEntranceCase(context: Context): Int {
        // An sdkVersion of 18 gives CASE_LEGACY and 25 gives CASE_OLD_ENTRANCE. An sdkVersion of
        // 30 or more asks the system UI.
        val case =  if (isLegacyVersion()) {
            if (sdkVersion >= 20) CASE_OLD_ENTRANCE else CASE_LEGACY
        } else {
            isPictorialSelected(context)
        }
        PictorialLog.logInfo(TAG, "[getCase] case: $case")
        return case
    }

    fun isLegacyVersion(): Boolean {
        return sdkVersion < Build.VERSION_CODES.R
    }


    /**
     * 查询锁屏快速入口 bottom_start 位置是否已选择画报
     */
    fun isPictorialSelected(context: Context) : Int {
        // Any failure of the provider call, such as a missing provider or denied access, is caught
        // and reported as CASE_UNKNOWN instead of being thrown.
        return try {
            val resolver = context.contentResolver
            if (resolver != null) {
                val extras = Bundle()
                extras.putString(KEY_SLOT_ID, SLOT_ID_LEFT)
                val result = resolver.call(
                    Uri.parse(URI_START),
                    "querySelectedAffordance",
                    null,
                    extras
                )
                // A null result bundle or a missing "key" entry gives CASE_NOT_SELECT, not
                // CASE_UNKNOWN. Any id containing "pictorial" counts as selected.
                val affordanceId = result?.getString("key", null)
                PictorialLog.logInfo(TAG, "[isSelectPictorial] $SLOT_ID_LEFT affordance_id: $affordanceId")
                return if (affordanceId?.contains("pictorial") == true) CASE_SELECTED else CASE_NOT_SELECT
            }
            CASE_UNKNOWN
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[isSelectPictorial] error: ${e.message}")
            CASE_UNKNOWN
        }
    }

    fun jumpToActivity(context: Context) {
        try {
            // Only the callback is set on the JumpIntent, so opening the settings screen waits on
            // handleSecureMode reporting success.
            if (isKeyguardLocked2()) {
                PictorialLog.logVerbose(TAG, "[jumpToActivity] unlock")
                val jumpIntent = JumpIntent().apply {
                    jumpCallback = LockScreenJumpCallback(context)
                }
                handleSecureMode(context, jumpIntent, null)
            } else {
                val intent = Intent().apply {
                    setClassName(
                        "com.android.systemui",
                        "com.oplus.keyguard.settings.AffordanceActivity"
                    )
                }
                context.startActivity(intent)
            }
        } catch (e: Throwable) {
            // Failures here, including a failed startActivity, are only logged at verbose level
            // and never reach the caller.
            PictorialLog.logVerbose(TAG, "[jumpToActivity] error: ${e.message}")
        }
    }

    /**
     * Uses the same threshold as isLegacyVersion, so it always returns the opposite value.
     */
    fun isSupported(): Boolean =
        sdkVersion >= Build.VERSION_CODES.R

    /**
     * Keeps the context given to jumpToActivity and starts the activity with it later, so that
     * context must still be usable when the unlock completes.
     */
    class LockScreenJumpCallback(private val context: Context) : IJumpLinkCallback {
        override fun onOpenSuccess() {
            super.onOpenSuccess()
            val intent = Intent().apply {
                setClassName(
                    "com.android.systemui",
                    "com.oplus.keyguard.settings.AffordanceActivity"
                )
            }
            context.startActivity(intent)
        }
    }
}
