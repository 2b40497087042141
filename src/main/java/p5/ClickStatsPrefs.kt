/*
 * A lazily created singleton over the private click_stats preferences that holds the last click
 * time and the click count, both 0 until set. Writes use apply, so they return before the values
 * reach disk.
 */
package p5

import android.content.Context
import android.content.SharedPreferences

/**
 * The ribbon switch's daily click count and the time of the last click, kept in preferences.
 */
class ClickStatsPrefs private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getLastClickTime(): Long = prefs.getLong(KEY_LAST_CLICK, 0L)

    fun setLastClickTime(time: Long) {
        prefs.edit().putLong(KEY_LAST_CLICK, time).apply()
    }

    fun getClickCount(): Int = prefs.getInt(KEY_COUNT, 0)

    fun setClickCount(count: Int) {
        prefs.edit().putInt(KEY_COUNT, count).apply()
    }

    companion object {
        private const val PREFS = "click_stats"
        private const val KEY_LAST_CLICK = "last_click_time"
        private const val KEY_COUNT = "click_count"

        @Volatile
        private var instance: ClickStatsPrefs? = null

        @JvmStatic
        fun getInstance(context: Context?): ClickStatsPrefs =
            instance ?: synchronized(this) {
                // Double-checked creation keeps one instance, which holds the application context.
                // Once an instance exists a null context is fine; before that, the !! throws.
                instance ?: ClickStatsPrefs(context!!.applicationContext).also { instance = it }
            }
    }
}
