/*
 * Defines the guide_click event in category 10001, recording the scene, the guide type and the
 * opening source through the base unit's delegated properties.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class GuideClickUnit : BaseStatUnit() {
    override val statId: String = "guide_click"

    override val category: String = "10001"

    /**
     * Codes meant for scene (SCENE_*) and type (TYPE_*); the field comments below give each
     * meaning.
     */
    companion object {
        const val SCENE_CLOSE = 0
        const val SCENE_OPEN = 1

        const val TYPE_CLICK_BUTTON = 0
        const val TYPE_CHANGE_ENTRY_VIEW_BY_X = 1
        const val TYPE_CHANGE_ENTRY_VIEW_BY_TIME = 2
        const val TYPE_CHANGE_CLICK_OUTSIDE_BUTTON=3
    }

    // 场景 0：关闭 1：打开
    var scene: Int by int_()

    // 引导的类型 0：点击按钮 1：x的变化 2：时间变化 3：点击条目以外的位置
    var type: Int by int_()

    // 打开来源
    var openFrom: String? by string()
}
