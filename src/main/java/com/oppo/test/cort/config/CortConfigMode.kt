/*
 * Monitor mode setting: text must parse as an integer, e.g. "2", is stored raw, then mapped to a
 * CortMonitorModeType; text like "2.0" or " 2" returns false unchanged.
 */
package com.oppo.test.cort.config

import android.content.Context
import com.oppo.test.cort.types.CortMonitorModeType

class CortConfigMode(value: CortMonitorModeType) : CortConfigField<CortMonitorModeType>(value) {
    override val key = KEY_SDK_CONFIG_MODE
    override fun setValue(s: String, ctx: Context?): Boolean {
        val maybeInt = s.toIntOrNull()
        if (maybeInt != null) {
            this.writeToSp(s, ctx)
            value = CortMonitorModeType.valueOf(maybeInt)
            return true
        } else {
            return false
        }
    }

}
