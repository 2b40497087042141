/*
 * Environment-type field that persists and stores any string as given, always returning true.
 */
package com.oppo.test.cort.config

import android.content.Context

class CortConfigEnvType(value: String) : CortConfigField<String>(value) {
    override val key: String = "CORT_CONFIG_ENV"

    override fun setValue(s: String, ctx: Context?): Boolean {
        writeToSp(s, ctx)
        value = s
        return true
    }
}
