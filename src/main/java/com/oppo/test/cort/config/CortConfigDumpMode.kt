/*
 * Dump-mode field read from an integer string: a non-number returns false with nothing written,
 * otherwise the string is persisted before CortMonitorDumpModeTypes.valueOf converts the number.
 */
package com.oppo.test.cort.config

import android.content.Context
import com.oppo.test.cort.types.CortMonitorDumpModeTypes

class CortConfigDumpMode (value: CortMonitorDumpModeTypes) : CortConfigField<CortMonitorDumpModeTypes>(value) {
    override val key: String = "CORT_CONFIG_DUMP_MODE"
    override fun setValue(s: String, ctx: Context?): Boolean {
        s.toIntOrNull()?.let {
            writeToSp(s, ctx)
            value = CortMonitorDumpModeTypes.valueOf(it)
            return true
        }
        return false
    }
}
