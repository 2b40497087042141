package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *
 * 【功能模块】 全局
 * 【模块功能】 最终加载的是 debug 版本或者是 release 版本
 *
 */
class LightAppSpkLoadUnit : BaseStatUnit() {
    var groupId by string()
    /** 当前 spk 的使用模式
     * 1：在线加载
     * 2：下载到本地后从本地加载
     * 3：使用仓库默认版本（mock)
     */
    var type by int()
    /**
     * These getters return the same constants that other units store as fields, so the reported
     * values do not differ.
     */
    override val category: String
            get() = "10002"
    override val statId: String
            get() = "quickcard_load"
}
