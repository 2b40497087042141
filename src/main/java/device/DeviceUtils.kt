package device

import android.content.Context
import com.heytap.browser.tools.util.DeviceIdUtils
import com.nearme.common.util.AppUtil
import stdid.FeatureToggle

/**
 * Device identifiers for pages and stats: the open id (OUID) and the device id.
 */
object DeviceUtils {

    /**
     * The open id, read on the calling thread ("" when the id service gives none).
     */
    fun getOpenIDSyn(context: Context?): String {
        if (context == null) return ""
        return try {
            FeatureToggle.getOUID(context) ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    fun getDeviceId(): String = DeviceIdUtils.getDeviceId(AppUtil.getAppContext()) ?: ""
}
