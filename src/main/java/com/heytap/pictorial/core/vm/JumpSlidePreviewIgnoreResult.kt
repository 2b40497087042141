/*
 * Slide preview jump result callback that does nothing with the Boolean.
 */
package com.heytap.pictorial.core.vm

/**
 * 跳转幻灯片预览的结果回调：忽略结果。
 */
internal object JumpSlidePreviewIgnoreResult : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // ignore
    }
}
