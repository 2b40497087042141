/*
 * Configures AnrWatchdog for UI slow start-up with its feature key, threshold-time key and log
 * tag; all behavior is inherited.
 */
package app.anr

import android.os.HandlerThread

internal class UISlowStartUpAnrChecker(handlerThread: HandlerThread) : AnrWatchdog(handlerThread) {
    override val functionConfigKey: String get() {
        return "ui_slow_start_up"
    }

    override val thresholdConfigKey: String get() {
        return "ui_slow_start_up_threshold_time"
    }

    override val logTag: String get() {
        return "UISlowStartUpAnrChecker"
    }

}
