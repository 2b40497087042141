/*
 * Final result handler for addOrDeleteWallpaper; the Boolean is dropped.
 */
package com.heytap.pictorial.core.vm

/**
 * addOrDeleteWallpaper 的最终结果：忽略。
 */
internal object WallpaperGateIgnoreResult : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // ignore
    }
}
