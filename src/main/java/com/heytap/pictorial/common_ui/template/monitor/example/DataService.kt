/*
 * Declares a blocking way and a suspend way to fetch a String.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

/**
 * 示例数据服务接口
 *
 * 用于演示如何将装饰器应用到不同代码结构
 */
interface DataService {
    fun fetchData(): String
    suspend fun fetchDataAsync(): String
}
