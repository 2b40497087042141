package store

import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

/**
 * Keeps the last non-indexable search key where the system settings' search can read it: the
 * system settings table under the given name. A device that refuses the write (no permission to
 * write settings) leaves the value unsaved and logs it.
 */
object SearchKeyStore {

    private const val TAG = "SearchKeyStore"

    @JvmStatic
    fun put(name: String, value: String?) {
        val context = BaseApplication.getApplication() ?: return
        try {
            Settings.System.putString(context.contentResolver, name, value)
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[put] $name not saved: ${e.message}")
        }
    }
}
