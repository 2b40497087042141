/*
 * Integer field: "80" is persisted and stored as 80, while "abc" returns false and leaves both the
 * value and storage untouched.
 */
package com.oppo.test.cort.config

import android.content.Context

class CortConfigDumpMinSize (value: Int) : CortConfigField<Int>(value) {
    override val key: String = "CORT_CONFIG_DUMP_MIN_SIZE"
    override fun setValue(s: String, ctx: Context?): Boolean {
        s.toIntOrNull()?.let {
            writeToSp(s, ctx)
            value = it
            return true
        }
        return false
    }
}
