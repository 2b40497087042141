package qf

import android.content.Context

/**
 * Device ids for the ad SDK: the vendor DUID service and Google's advertising id are not on this
 * host, so there is no id to give (null), and resetting has nothing to clear.
 */
object DeviceIdProvider {
    @JvmStatic
    fun getDuid(context: Context?): String? = null

    @JvmStatic
    fun getGaid(context: Context?): String? = null

    @JvmStatic
    fun getGaidBlocking(context: Context?): String? = null

    @JvmStatic
    fun resetDuid(context: Context?) {}

    @JvmStatic
    fun resetGaid(context: Context?) {}
}
