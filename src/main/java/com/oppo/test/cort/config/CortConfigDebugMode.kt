/*
 * Debug flag that persists the string, then becomes true only for "true" in any letter case; it
 * always reports success.
 */
package com.oppo.test.cort.config

import android.content.Context

class CortConfigDebugMode (value: Boolean ) : CortConfigField<Boolean>(value) {
    override val key: String = "CORT_CONFIG_DEBUG_MODE"
    override fun setValue(s: String, ctx: Context?): Boolean {
        writeToSp(s, ctx)
        value = s.toBoolean()
        return true
    }
}
