package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.AcrossSpMMKVProxy

/** The magazine's cross-process settings, by store name and key (the default when unset). */
class MagazineConfig private constructor() {

    fun getValue(name: String, key: String, defValue: Any?): Any? = AcrossSpMMKVProxy.get(name, key, defValue)

    companion object {
        private val INSTANCE by lazy { MagazineConfig() }

        @JvmStatic
        fun getInstance(): MagazineConfig = INSTANCE

        @JvmStatic
        fun get(): MagazineConfig = INSTANCE
    }
}
