/*
 * Stat for the result of the unlock dialog, pairing an int case with an int result coded as
 * SUCCESS (0) or FAILED (1).
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 成人模式信息弹窗返回结果
 */
class UnlockResultUnit : BaseStatUnit() {
    override val statId: String = "unlock_result"

    override val category: String = "10001"

    /**
     * case:
     * 1: 退出儿童模式解锁
     */
    var case by int()

    /**
     * result:
     * SUCCESS: 返回成功
     * FAILED: 返回失败
     */
    var result by int()

    /**
     * Plain vals, not const, so Java callers reach them through Companion getters.
     */
    companion object {
        val SUCCESS = 0
        val FAILED = 1
    }
}
