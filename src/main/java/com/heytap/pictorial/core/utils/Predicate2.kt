package com.heytap.pictorial.core.utils

/**
 * 简单的协议接口, 用于接受单个参数并返回布尔值, 类似 Java
 */
interface Predicate2<T: Any> {

    /**
     * Returns true if t satisfies the condition.
     */
    fun accept(t: T): Boolean
}
