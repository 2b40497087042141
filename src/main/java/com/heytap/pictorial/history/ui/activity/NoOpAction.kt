/*
 * A no-argument callback that does nothing when invoked.
 */
package com.heytap.pictorial.history.ui.activity

/**
 * 空操作函数
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
