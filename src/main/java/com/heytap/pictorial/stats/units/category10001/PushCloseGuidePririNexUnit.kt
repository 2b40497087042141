package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 关闭引导提示统计单元点，除登录状态外，其他都取自引导状态单元
 */
class PushCloseGuidePririNexUnit : BaseStatUnit() {

    /**
     * This statId is also used by SettingCloseGuidePririNexUnit, so reports from both share one
     * event id and differ only in fields.
     */
    override val statId: String = "close_guide_click"

    override val category: String = "10001"

    // 1关闭 2开启
    var case by int()

    //5昨日下载 6昨日弹窗 7昨日点亮屏
    var type by int()

    //开启入口,取自引导状态
    //  3 引导页
    var scene by string()

    // 开启入口,取自引导状态统计
    // 3引导页（弹窗点击时）
    var openFrom by string()
}
