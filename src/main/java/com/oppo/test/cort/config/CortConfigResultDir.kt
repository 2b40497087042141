/*
 * Result directory setting: accepts any text as is, storing it and always returning true.
 */
package com.oppo.test.cort.config

import android.content.Context

class CortConfigResultDir(v: String?) : CortConfigField<String?>(v) {
    override val key = KEY_SDK_CONFIG_RESULT_DIR


    override fun setValue(s: String, ctx: Context?): Boolean {
        this.writeToSp(s, ctx)
        value = s
        return true
    }

}
