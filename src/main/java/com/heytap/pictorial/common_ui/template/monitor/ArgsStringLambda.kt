/*
 * Turns any value into text, writing null as the string "null".
 */
package com.heytap.pictorial.common_ui.template.monitor

internal object ArgsStringLambda: (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence {
        return p1?.toString() ?: "null"
    }
}
