package badge

import android.content.Context
import com.heytap.pictorial.application.BaseApplication

/**
 * Red-dot (badge) state of the settings rows, kept per group in that group's preference file,
 * e.g. group "red_badge", key "user_agreement": 1 once the user has opened the page.
 */
class RedBadgeManager private constructor() {

    private fun prefs(group: String) =
        BaseApplication.getApplication().getSharedPreferences(group, Context.MODE_PRIVATE)

    /** The stored value, or [defaultValue] when none is stored. */
    fun get(group: String, key: String, defaultValue: Any): Any = prefs(group).all[key] ?: defaultValue

    fun putInt(group: String, key: String, value: Int) = put(group, key, value)

    fun put(group: String, key: String, value: Any) {
        val editor = prefs(group).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    companion object {
        private val INSTANCE = RedBadgeManager()

        @JvmStatic
        fun getInstance(): RedBadgeManager = INSTANCE
    }
}
