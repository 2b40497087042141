/*
 * Step setting: only text that toIntOrNull accepts is stored and assigned; "-3" is taken as -3,
 * since no range is checked.
 */
package com.oppo.test.cort.config

import android.content.Context

class CortConfigStep(v: Int) : CortConfigField<Int>(v) {
    override val key = KEY_SDK_CONFIG_STEP

    override fun setValue(s: String, ctx: Context?): Boolean {
        val maybeInt = s.toIntOrNull()
        if (maybeInt != null) {
            this.writeToSp(s, ctx)
            value = maybeInt
            return true
        } else {
            return false
        }
    }

}
