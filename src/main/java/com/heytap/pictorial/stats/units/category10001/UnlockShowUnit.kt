/*
 * Exposure stat for the unlock dialog that records which case showed it; CLOSE_CHILDREN_MODE (1)
 * is the only case defined here.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 信息弹窗曝光
 */
class UnlockShowUnit : BaseStatUnit() {
    override val statId: String = "unlock_show"

    override val category: String = "10001"

    /**
     * case:
     * 1: 关闭儿童模式
     */
    var case by int()

    companion object {
        val CLOSE_CHILDREN_MODE = 1
    }
}
