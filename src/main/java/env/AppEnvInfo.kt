package env

import android.content.Context
import com.heytap.browser.tools.util.DeviceUtil

/**
 * The ad SDK's view of the app's environment: the device's region, and the prefix that keeps the
 * SDK's stores apart per region.
 */
object AppEnvInfo {

    @JvmStatic
    fun getRegion(context: Context?): String =
        if (context == null) "" else DeviceUtil.getRegion(context) ?: ""

    @JvmStatic
    fun getPrefix(context: Context?): String = "${getRegion(context)}_"
}
