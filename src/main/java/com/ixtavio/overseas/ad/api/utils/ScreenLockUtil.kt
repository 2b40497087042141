/*
 * Checks whether the keyguard is locked and asks the system to dismiss it. isScreenLock reports
 * false for a null context, a missing KeyguardManager or any exception. unlockScreen needs API 26
 * and an Activity, so it falls back to the top activity when the given context is not one. Its
 * result arrives through the supplied KeyguardDismissCallback.
 */
package com.ixtavio.overseas.ad.api.utils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.ixtavio.ad.overseas.base.utils.AdSdkInitializer
import com.ixtavio.ad.overseas.base.utils.ExceptionUtils
import com.ixtavio.overseas.ad.api.helper.ActivityStackHelper
import kotlin.jvm.JvmStatic

object ScreenLockUtil {
    private const val tag = "ScreenLockUtil"

    @JvmStatic
    fun isScreenLock(context: Context?): Boolean {
        var screenLock = false
        // A null context skips the lookup and leaves the result false.
        context?.let {
            try {
                val mKeyguardManager =
                    context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                screenLock = mKeyguardManager?.isKeyguardLocked ?: false
            } catch (e: Exception) {
                AdSdkInitializer.logError(tag, ExceptionUtils.getErrorMessage(e))
            }
        }
        return screenLock
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun unlockScreen(
        context: Context?,
        callback: KeyguardManager.KeyguardDismissCallback
    ) {
        try {
            // requestDismissKeyguard takes an Activity, so a non-Activity context is replaced by
            // the top activity; if both are missing, nothing happens.
            val ctx = if (context is Activity) context as Activity else { ActivityStackHelper.getTopActivity() }
            AdLogUtils.d(tag, "unlockScreen ====> context:" + context + " ctx:" + ctx)
            ctx?.let {
                // The outcome of dismissing the keyguard is reported later through callback, not
                // returned.
                val keyguardManager = ctx.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                keyguardManager?.requestDismissKeyguard(ctx, callback)
            }
        } catch (e: Exception) {
            AdSdkInitializer.logError(tag, ExceptionUtils.getErrorMessage(e))
        }
    }

}
