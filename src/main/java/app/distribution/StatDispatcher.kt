/*
 * Forwards each stat event to one settable reporter under a fixed app id, first logging it
 * verbosely when the current distribution config has debug on; until setListener supplies a
 * reporter, events are dropped without error.
 */
package app.distribution

import android.content.Context
import app.log.AppLog
import com.heytap.unified_distribution.core.DistributionManager
import stats.StatsReporter

object StatDispatcher {
    private const val TAG = "UnifiedDistributionStat"
    private const val STAT_APP_ID = 113703

    private var listener: StatsReporter? = null
    fun setListener(l: StatsReporter?) {
        listener = l
    }

    fun sendStat(context: Context, statId: String, category: String, extraMap: Map<String, String>?) {
        if (DistributionManager.currentConfig()?.debug == true) {
            AppLog.logVerbose(TAG, "stat: statId = $statId, category = $category, extraMap = ${extraMap?.map { it ->
                "${it.key}:${it.value}"
            }}")
        }
        listener?.reportEvent(context, STAT_APP_ID, statId, category, extraMap)
    }
}
