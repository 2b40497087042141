/*
 * Runs the block only when LoginManager.LOG_CORE_MSG is true.
 */
package com.heytap.login

@Suppress("NOTHING_TO_INLINE")
internal inline fun runIfLogEnabled(block: () -> Unit) {
    if (LoginManager.LOG_CORE_MSG) {
        block.invoke()
    }
}
