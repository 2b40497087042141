package system

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads a value the app declares in its manifest meta-data, or null.
 */
object SystemHelper {
    fun getProp(context: Context, key: String): Any? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
