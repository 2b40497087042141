package provider

import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication

/**
 * Writes the app's switches into the system settings, where the system and the app's other
 * processes read them.
 */
object SettingsProvider {
    @JvmStatic
    fun putInt(key: String, value: Int): Boolean =
        Settings.System.putInt(BaseApplication.getInstance().contentResolver, key, value)
}
