package com.heytap.pictorial.common_ui.utils

import android.os.SystemClock

/**
 * 点击/跳转防抖工具，防止重复操作。
 */
object ClickThrottle {
    /**
     * 默认防抖间隔（毫秒）。
     */
    private const val DEFAULT_INTERVAL_MS: Long = 500L

    // 上次检查时间（毫秒）
    private var lastCheckTime: Long = 0L
    // 上次判定时间（毫秒），每次检查都会更新
    private var lastPassTime: Long = 0L

    /**
     * 检查是否在防抖间隔内（上次判定距今是否 <= [intervalMs]）。
     *
     * 用于判断当前操作是否应被拦截：
     * - 返回 true：上次判定与本次间隔 <= 配置间隔，应拦截
     * - 返回 false：上次判定与本次间隔 > 配置间隔，允许通过
     *
     * @param intervalMs 防抖间隔，默认 500ms
     * @return true 表示在间隔内应拦截，false 表示允许通过
     */
    fun isWithinInterval(intervalMs: Long = DEFAULT_INTERVAL_MS): Boolean {
        // uptimeMillis does not move when the wall clock changes, but it stops during deep sleep.
        val now = SystemClock.uptimeMillis()
        lastCheckTime = now
        // lastPassTime is updated on both branches, so rapid taps keep extending the block window.
        // With 500ms, calls at 1000, 1400 and 1800 give pass, block, block: each gap is 400ms from
        // the previous call, not from the last pass.
        if (now - lastPassTime <= intervalMs) {
            lastPassTime = now
            return true
        } else {
            lastPassTime = now
            return false
        }
    }


}
