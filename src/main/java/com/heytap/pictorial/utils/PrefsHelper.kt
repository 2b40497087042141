package com.heytap.pictorial.utils

import com.heytap.pictorial.common.AcrossSpMMKVProxy

/**
 * Values kept per preference name and key (LoginRelatedUtils keeps the signed-in buuid under
 * "InterestedArea"); the first commit names it but lacks it. They live in the app's shared
 * key/value store, AcrossSpMMKVProxy.
 */
object PrefsHelper {
    fun getValue(name: String, key: String, defValue: Any?): Any? = AcrossSpMMKVProxy.get(name, key, defValue)

    fun putValue(name: String, key: String, value: Any?) {
        AcrossSpMMKVProxy.put(name, key, value)
    }
}
