package l6

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication

/**
 * The settings update row's badge state: the time of the last magazine refresh and whether a
 * refresh is pending (kept in the app's preferences).
 */
class RedBadge private constructor() {

    private fun prefs(): SharedPreferences =
        BaseApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The last refresh time in ms, 0 before the first refresh. */
    fun getLastRefreshTime(): Long = prefs().getLong(KEY_LAST_REFRESH, 0L)

    fun setRefreshPending(pending: Boolean) {
        prefs().edit().putBoolean(KEY_PENDING, pending).apply()
    }

    companion object {
        private const val PREFS = "red_badge"
        private const val KEY_LAST_REFRESH = "last_refresh_time"
        private const val KEY_PENDING = "refresh_pending"
        private val INSTANCE by lazy { RedBadge() }

        @JvmStatic
        fun getInstance(): RedBadge = INSTANCE
    }
}
