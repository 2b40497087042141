package push

import android.content.Context

/**
 * The app's push switch: whether it takes push messages, kept in its own preferences (on until
 * the user turns it off).
 */
class PushManager private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isPushEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, true)

    fun setPushEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    companion object {
        private const val PREFS = "push_settings"
        private const val KEY_ENABLED = "push_enabled"

        @Volatile
        private var instance: PushManager? = null

        @JvmStatic
        fun getInstance(context: Context): PushManager =
            instance ?: synchronized(this) { instance ?: PushManager(context).also { instance = it } }
    }
}
