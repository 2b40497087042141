/*
 * Hands out its content once, and take returns null on every later call.
 */
package com.heytap.pictorial.utils

/**
 * Description ：一个用完即仍的容器
 */

open class SingleUseHolder<T>(private val content: T) {

    private var consumed = false

    fun take(): T? {

        if (consumed) return null

        consumed = true
        return content
    }

}
