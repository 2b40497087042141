/*
 * An error callback that swallows the throwable without logging it.
 */
package com.heytap.pictorial.history.ui.activity

/**
 * 忽略错误的空处理器
 */
internal object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
