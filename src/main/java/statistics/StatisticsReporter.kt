package statistics

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.StatisticsGate

/**
 * Reports a statistics event (category, event id, values) of the settings, carousel and magazine
 * pages. Nothing is reported before the user has accepted the privacy dialog.
 */
object StatisticsReporter {
    private const val TAG = "StatisticsReporter"

    @JvmField
    val instance: StatisticsReporter = this

    @JvmStatic
    @JvmOverloads
    fun onEvent(category: String, eventId: String, values: Map<out String?, *>?, type: Int = 0) {
        if (StatisticsGate.shouldShowPrivacyDialog()) {
            return
        }
        PictorialLog.logInfo(TAG, "[onEvent] category=$category, eventId=$eventId, type=$type, values=$values")
    }

    @JvmStatic
    fun report(category: String, eventId: String, values: Map<out String?, *>?) = onEvent(category, eventId, values)

    @JvmStatic
    fun reportEvent(category: String, eventId: String, values: Map<out String?, *>?) = onEvent(category, eventId, values)

    /** A lock-screen (keyguard) event. */
    @JvmStatic
    fun recordKeyguardEvent(category: String, eventId: String, values: Map<out String?, *>?) = onEvent(category, eventId, values)

    @JvmStatic
    fun reportWithScene(category: String, eventId: String, values: Map<out String?, *>?) = onEvent(category, eventId, values)
}
