/*
 * An empty no-argument callback for places that require one.
 */
package com.heytap.pictorial.history.ui.activity

/** 空实现的无返回值回调 */
private object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
