package com.heytap.pictorial.core

/**
 * Int类型值提供器
 */
interface IntValueProvider {
    /**
     * 获取key对应的Int值，defaultValue为默认值
     */
    fun getInt(key: String, defaultValue: Int): Int

    /** The most recent groups kept ("maxRecentCount", 100 by default). */
    fun getMaxRecentCount(): Int = getInt("maxRecentCount", 100)
}
