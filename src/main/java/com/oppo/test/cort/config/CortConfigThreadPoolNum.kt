/*
 * Thread pool count setting: integer text is stored raw and assigned, so "0" or negative counts
 * pass; non-integer text returns false.
 */
package com.oppo.test.cort.config

import android.content.Context

class CortConfigThreadPoolNum(v: Int) : CortConfigField<Int>(v) {
    override val key = KEY_SDK_CONFIG_THREAD_POOL_NUM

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
