/*
 * Lazily created singleton that returns encrypted identifiers for the first Context it is given.
 * It returns empty strings when disabled or when the helper returns null. isEnabled copies
 * DebugSwitch once at construction, so later switch changes do not reach the existing instance.
 */
package xlog.upload

import android.content.Context
import com.heytap.browser.tools.util.DeviceIdUtils
import com.heytap.browser.tools.util.HeytapIdUtil as OpenIdUtil

class IdentityProvider(private val context: Context) {

    var isEnabled: Boolean = DebugSwitch.isEnabled

    fun getPrimaryId(sync: Boolean): String {
        return if (isEnabled) {
            OpenIdUtil.getEncryptedOpenId(context, 1, sync) ?: ""
        } else ""
    }

    fun getSecondaryId(sync: Boolean): String {
        return if (isEnabled) {
            OpenIdUtil.getEncryptedOpenId(context, 2, sync) ?: ""
        } else ""
    }

    val userAgent: String
        get() = if (isEnabled) {
            DeviceIdUtils.getEncryptedDeviceId(context) ?: ""
        } else ""

    companion object Factory {
        @Volatile
        private var instance: IdentityProvider? = null

        @JvmStatic
        fun getInstance(context: Context): IdentityProvider {
            // The volatile read skips the lock once the instance is set; the second check stops
            // two racing threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: IdentityProvider(context).also { instance = it }
            }
        }
    }
}
