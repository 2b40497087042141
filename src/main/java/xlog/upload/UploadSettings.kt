/*
 * Holds size-limit constants and per-process caches of the buuid from SharedPreferences and of a
 * user-agent string built from it, each loaded on first call.
 */
package xlog.upload

import android.content.Context
import com.heytap.browser.tools.CustomUserAgent
import com.heytap.browser.tools.util.DownloadAddress

object UploadSettings {
    const val LIMIT_SMALL: Int = 1

    /**
     * Each step shifts left by 4, so LIMIT_MEDIUM is 16 and LIMIT_LARGE is 256.
     */
    const val LIMIT_MEDIUM: Int = LIMIT_SMALL shl 4

    const val LIMIT_LARGE: Int = LIMIT_MEDIUM shl 4

    private var prefsName = "xlog_upload_setting_config"

    private var buuidKey = "buuid"

    private var cachedBuuid = -1L

    private var userAgent: String? = null

    @Synchronized
    fun getBuuid(context: Context): Long {
        val cachedValue = cachedBuuid
        if (cachedValue == -1L) {
            synchronized(lock) {
                if (cachedBuuid == -1L) {
                    val preference = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS)
                    // A missing key reads as 0, so once loaded the cache does not hold -1 again
                    // unless -1 itself was stored.
                    cachedBuuid = preference.getLong(buuidKey, 0)
                }
                return cachedBuuid
            }
        }
        return cachedValue
    }

    @Synchronized
    fun getUA(context: Context): String? {
        val cachedValue = userAgent
        if (cachedValue == null) {
            synchronized(lock) {
                if (userAgent == null) {
                    // The buuid is handed to DownloadAddress before the user-agent string is
                    // built.
                    val buuid = getBuuid(context)
                    DownloadAddress.setBuuid(buuid)
                    userAgent = CustomUserAgent.getInstance().getKKBrowserUAV3(context)
                }
                return userAgent
            }
        }
        return cachedValue
    }

    private val lock = Any()
}
