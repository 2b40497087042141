package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.stats.units.category10000.SystemCallCrashUnit

/**
 * Reports that the core process crashed over and over at start (a boot loop) and its data was
 * reset, through the system-call crash record.
 */
object CrashStat {
    fun reportCrash() {
        SystemCallCrashUnit.uploadCrashStat("CrashMonitor#crashOverload", "core process start loop, data reset")
    }
}
