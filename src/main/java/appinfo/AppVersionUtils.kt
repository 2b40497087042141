package appinfo

import android.content.Context
import android.content.pm.PackageManager

/** The app's version name as installed ("" when the package manager doesn't know it). */
object AppVersionUtils {

    @JvmStatic
    fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
