/*
 * Wraps nullable, reassignable page data; copy and both factories create a new wrapper holding the
 * same data reference.
 */
package com.heytap.pictorial.common_ui.template.data

/**
 * 页面数据容器
 */
class PageResult<T>(
    var data: T?
) {
    fun copy(): PageResult<T> = PageResult(data)

    companion object {
        fun <T> success(data: T): PageResult<T> = PageResult(data)
        fun <T> update(data: T): PageResult<T> = PageResult(data)
    }
}
