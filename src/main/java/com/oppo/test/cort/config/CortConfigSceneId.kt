/*
 * Scene id setting: integer text such as "7" is stored and becomes 7; anything else returns false
 * and leaves both value and storage untouched.
 */
package com.oppo.test.cort.config

import android.content.Context

class CortConfigSceneId(v: Int) : CortConfigField<Int>(v) {
    override val key = KEY_SDK_CONFIG_SCENE_ID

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
