package settings

import android.content.ContentResolver
import android.provider.Settings

/**
 * The system settings the app keeps its switches in: the proxy reads a value that must exist
 * (a missing one throws [Settings.SettingNotFoundException]); the writer reads with a default.
 * Both write through [Settings.System].
 */
object SystemSettings {
    object SystemSettingsProxy {
        @JvmStatic
        @Throws(Settings.SettingNotFoundException::class)
        fun getInt(resolver: ContentResolver, name: String): Int = Settings.System.getInt(resolver, name)

        @JvmStatic
        fun putInt(resolver: ContentResolver, name: String, value: Int): Boolean =
            Settings.System.putInt(resolver, name, value)
    }

    object SystemSettingsWriter {
        @JvmStatic
        fun getInt(resolver: ContentResolver, name: String, def: Int): Int = Settings.System.getInt(resolver, name, def)

        @JvmStatic
        fun putInt(resolver: ContentResolver, name: String, value: Int): Boolean =
            Settings.System.putInt(resolver, name, value)
    }
}
