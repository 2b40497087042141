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
    /** Brand and region the host app gave the ad SDK at init. */
    class EnvParams(val brand: String, val region: String)

    /** The environment a region check reads: the region given at init, else the device's. */
    class EnvInfo(val brand: String, val region: String)

    @Volatile
    private var envParams: EnvParams? = null

    @JvmStatic
    fun init(context: Context?, params: EnvParams?) {
        envParams = params
    }

    @JvmStatic
    fun getEnvInfo(context: Context?): EnvInfo {
        val p = envParams
        val region = p?.region?.takeIf { it.isNotEmpty() } ?: getRegion(context)
        return EnvInfo(p?.brand ?: "", region)
    }

    /** The host app's identifier (its package name), which keeps the SDK's stores apart per app. */
    @JvmStatic
    fun getAppIdentifier(context: Context?): String = context?.packageName ?: ""

    @JvmStatic
    fun getAppVersionName(context: Context?): String? {
        if (context == null) return null
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }
}
