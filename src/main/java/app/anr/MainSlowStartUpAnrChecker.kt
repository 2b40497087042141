package app.anr

import android.os.HandlerThread

/**
 * Supplies only the switch key, the threshold key and the log tag. The watch logic is in
 * AnrWatchdog.
 */
internal class MainSlowStartUpAnrChecker(handlerThread: HandlerThread) : AnrWatchdog(handlerThread) {
    override fun getFunctionConfigKey2(): String {
        return "main_slow_start_up"
    }

    override fun getThresholdConfigKey(): String {
        return "main_slow_start_up_threshold_time"
    }

    override fun getLogTag(): String {
        return "MainSlowStartUpAnrChecker"
    }

}
