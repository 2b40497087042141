/*
 * Joins key-value pairs into key=value text, adding an ampersand after each pair until the shared
 * counter reaches the map's size.
 */
package com.heytap.pictorial.utils

import kotlin.jvm.internal.Ref

internal class AddParamLambda(
    private val stringBuilder: StringBuilder,
    private val index: Ref.IntRef,
    private val paramMap: HashMap<String, String>
) : Function2<String, String, Unit> {

    override fun invoke(key: String, value: String) {
        stringBuilder.append(key).append("=").append(value)
        index.element++
        if (index.element < paramMap.size) {
            stringBuilder.append("&")
        }
    }
}
