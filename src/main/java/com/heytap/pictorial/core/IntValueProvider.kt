package com.heytap.pictorial.core

/**
 * Int类型值提供器
 */
interface IntValueProvider {
    /**
     * 获取key对应的Int值，defaultValue为默认值
     */
    fun getInt(key: String, defaultValue: Int): Int
}
