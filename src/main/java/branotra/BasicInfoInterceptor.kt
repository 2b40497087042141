package branotra

import android.content.Context
import com.oplus.pay.opensdk.web.interceptor.Interceptor

/**
 * The common, non-sensitive parameters a pay page gets: the app's package name and version.
 */
open class BasicInfoInterceptor : Interceptor {
    open fun handleNoneSensitiveInfo(context: Context?): MutableMap<String, String> {
        val map = HashMap<String, String>()
        if (context != null) {
            map["packageName"] = context.packageName
            map["versionName"] = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        return map
    }
}
