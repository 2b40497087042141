package com.heytap.pictorial.ui.privacy

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV

/**
 * Whether an updated privacy policy still waits for the user: the policy time the about page
 * records (CommonMMKV) is newer than the one the user last answered. The first recorded time
 * counts as seen.
 */
object PrivacyStateHelper {
    private const val PREFS = "privacy_state"
    private const val KEY_SEEN_TIME = "seen_policy_time"
    private const val KEY_EXPOSURE_TIME = "exposure_time"

    private fun prefs(): SharedPreferences =
        BaseApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** True while a newer policy than the answered one is recorded. */
    @JvmStatic
    fun isPrivacyChecked(): Boolean {
        val policyTime = CommonMMKV.getPolicyUpdateTime()
        if (policyTime == 0L) return false
        val seen = prefs().getLong(KEY_SEEN_TIME, 0L)
        if (seen == 0L) {
            prefs().edit().putLong(KEY_SEEN_TIME, policyTime).apply()
            return false
        }
        return policyTime > seen
    }

    /** The user answered the update notice (either button): the recorded policy counts as seen. */
    @JvmStatic
    fun acknowledge() {
        prefs().edit().putLong(KEY_SEEN_TIME, CommonMMKV.getPolicyUpdateTime()).apply()
    }

    /** The update notice was shown again. */
    @JvmStatic
    fun markExposure() {
        prefs().edit().putLong(KEY_EXPOSURE_TIME, System.currentTimeMillis()).apply()
    }
}
