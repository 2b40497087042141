package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 关闭引导提示统计单元点，除登录状态外，其他都取自引导状态单元
 */
class SettingCloseGuidePririNexUnit : BaseStatUnit() {

    /**
     * Same statId as PushCloseGuidePririNexUnit; this unit sends only case and scene, with no
     * type or openFrom.
     */
    override val statId: String = "close_guide_click"

    override val category: String = "10001"

    // 1关闭 2开启
    var case by int()

    // 开启入口,取自引导状态
    //3 引导页面，8 引导组件
    var scene by string()


}
