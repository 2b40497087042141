package trigger

import android.content.Context
import android.content.SharedPreferences
import com.nearme.common.util.AppUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.TriggerSource

/**
 * Counts the update triggers per source (TriggerSource): a requested trigger counts at once and is
 * logged with the time it falls due (now plus its delay) and its reason.
 */
class AppConfig2 private constructor() {

    private val prefs: SharedPreferences by lazy {
        AppUtil.getAppContext().getSharedPreferences("trigger_config", Context.MODE_PRIVATE)
    }

    fun getTriggerCount(source: TriggerSource): Int = prefs.getInt(countKey(source), 0)

    fun requestTrigger(source: TriggerSource, delayMs: Long, reason: () -> String) {
        val dueTime = System.currentTimeMillis() + delayMs
        prefs.edit()
            .putInt(countKey(source), getTriggerCount(source) + 1)
            .apply()
        LogUtil2.i(TAG, "requestTrigger ${source.name} at $dueTime: ${reason()}")
    }

    private fun countKey(source: TriggerSource) = "count_" + source.name

    companion object {
        private const val TAG = "TriggerConfig"
        private val instance = AppConfig2()

        @JvmStatic
        fun getInstance(): AppConfig2 = instance
    }
}
