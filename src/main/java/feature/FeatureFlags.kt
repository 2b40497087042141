package feature

import android.app.ActivityManager
import android.content.Context
import com.heytap.pictorial.application.BaseApplication

/**
 * Build-wide feature flags. A reduced quota (fewer groups replaced or shown per pull) applies on
 * low-RAM devices.
 */
object FeatureFlags {

    @JvmStatic
    fun isReducedQuota(): Boolean {
        val am = BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.isLowRamDevice ?: false
    }
}
