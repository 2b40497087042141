/*
 * Announces a keyguard unlock by calling notifyChange on ProviderUris.unlockNotificationUri with
 * no observer excluded. No data is written, so observers learn only that the event happened.
 */
package com.heytap.pictorial.utils

import app.mirror.ProviderUris
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

object UIKeyguardRuleManager {
    private val TAG = "UIKeyguardRuleManager"

    @JvmStatic
    fun notifyKeyguardUnlock() {
        PictorialLog.logInfo(TAG, "[notifyKeyguardUnlockNotification]")
        BaseApplication.getInstance().contentResolver.notifyChange(
            ProviderUris.unlockNotificationUri, null)
    }
}
