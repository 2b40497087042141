/*
 * Reads the active network info, returning null instead of propagating a RuntimeException from the
 * manager.
 */
package app.util2

import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    fun getNetworkInfo(mgr: ConnectivityManager): NetworkInfo? {
        return try {
            mgr.activeNetworkInfo
        } catch (e: RuntimeException) {
            null
        }
    }
}
