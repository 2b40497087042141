/*
 * A Boolean callback that discards its argument and does nothing.
 */
package com.heytap.pictorial.history.ui.activity

/**
 * 忽略布尔结果的空处理器
 */
private object IgnoreBooleanResult : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
