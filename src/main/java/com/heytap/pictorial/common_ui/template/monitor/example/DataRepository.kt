/*
 * Declares key-based load and delete, plus save and a suspend load; loads may return null.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

/**
 * 数据仓库接口示例
 */
interface DataRepository {
    @Throws(InterruptedException::class)
    fun load(key: String): String?
    suspend fun loadAsync(key: String): String?
    fun save(data: String): String
    @Throws(InterruptedException::class)
    fun delete(key: String): Boolean
}
