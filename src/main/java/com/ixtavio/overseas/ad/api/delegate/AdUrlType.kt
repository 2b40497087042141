/*
 * Kinds of ad link URL, each mapped to a fixed integer value.
 */
package com.ixtavio.overseas.ad.api.delegate

enum class AdUrlType(val value: Int) {
    URL_NORMAL(0),
    URL_DEEPLINK(1),
    URL_ONELINK(2)
}
