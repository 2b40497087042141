/*
 * Wraps the Usercentrics consent SDK. init sets it up with the application context, then reads the
 * IAB TCF consent string from default shared preferences into tcString, which getTcString returns.
 * showDetailCmp opens the banner's second layer, and its callback fetches TCF data and rereads the
 * string. Every SDK call sits inside a catch of Throwable, so failures are logged rather than
 * thrown.
 */
package com.heytap.pictorial

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.utils.SettingsManager
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsOptions

object UsercentricsProxy {

    /**
     * The stored consent string is reread only after the TCF data request returns, inside the
     * banner's callback.
     */
    private fun doShowSecondLayer(context: Context) {
        val banner = UsercentricsBanner(context)
        banner.showSecondLayer {
            Usercentrics.instance.getTCFData {
                refreshTcString(context)
            }
        }
    }

    /**
     * Stays empty until init or refreshTcString reads the preference.
     */
    private var tcString: String = ""

    fun getTcString(): String {
        return tcString
    }

    /**
     * Returns null instead of throwing when the SDK call fails with any Throwable.
     */
    fun getUserSessionData(): String? {
        return try {
            Usercentrics.instance.getUserSessionData()
        } catch (t: Throwable) {
            PictorialLog.log(
                "UsercentricsProxy",
                "getUserSessionData error-->${t.stackTraceToString()}"
            )
            null
        }
    }

    fun init(context: Context) {
        try {
            Usercentrics.initialize(
                context.applicationContext,
                UsercentricsOptions("YOUR_USERCENTRICS_SETTINGS_ID")
            )
            refreshTcString(context)
        } catch (t: Throwable) {
            PictorialLog.log("UsercentricsProxy", "init error-->${t.stackTraceToString()}")
        }
    }

    /**
     * Both must hold; the region check runs first, so the settings flag is read only when the
     * region passes.
     */
    fun shouldShowCmp(): Boolean =
        RegionManager.checkRegionWithContext()
                && SettingsManager.getInstance().isCMPShow

    fun refreshTcString(context: Context) {
        try {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            // "IABTCF_TCString" is the IAB TCF standard key; a missing or null value becomes "".
            tcString = sp.getString("IABTCF_TCString", "") ?: ""
            PictorialLog.log("UsercentricsProxy", "tcString-->$tcString")
        } catch (t: Throwable) {
            PictorialLog.log("UsercentricsProxy", "refreshTcString error-->${t.stackTraceToString()}")
        }
    }

    fun showDetailCmp(context: Context) {
        try {
            // For an Activity, nothing is shown while it is finishing or destroyed; any other
            // context goes straight through.
            if (context is Activity) {
                if (!context.isFinishing && !context.isDestroyed) {
                    doShowSecondLayer(context)
                }
            } else {
                doShowSecondLayer(context)
            }

        } catch (t: Throwable) {
            PictorialLog.log("UsercentricsProxy", "showDetailCMP error-->${t.stackTraceToString()}")
        }
    }

}
