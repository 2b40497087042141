/*
 * Card-load outcome stat record (category 10002, id loading_result); callers set id, result and
 * reason using the companion constants.
 */
package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *
 * 【功能模块】 全局
 * 【模块功能】卡片加载结果
 *
 */
class AppCardLoadUnit: BaseStatUnit() {
    override val category: String = "10002"
    override val statId: String = "loading_result"
    var id by string()
    //0加载失败；1加载成功
    var result by int()
    //1 网络异常，2 连接异常，3 数据异常
    var reason by int()
    /**
     * SUCCESS and NO_NET both equal 1, so ERROR and SUCCESS belong in result and the others in
     * reason.
     */
    companion object{
        const val ERROR = 0
        const val SUCCESS = 1
        //无网络
        const val NO_NET = 1
        //请求超时
        const val CONNECT_TIMEOUT = 2
        //数据异常
        const val DATA_INVALID = 3
    }
}
