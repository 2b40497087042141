/*
 * Describes the secondary_service_show event in category 10000. It carries the service's name,
 * icon, position, ad id and merged exposure count, while mag_area and page_scene take the int
 * codes defined in the companion.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class CyviRixSecondaryServiceShowUnit : BaseStatUnit() {
    var name by string() // 服务名
    var url by string() // 服务icon路径
    var position by int_() // 服务位置
    var adid by string() // 内容or资源id
    var effective by int_() // 有效曝光期间合并展示次数
    /**
     * E.G.
     * [MAG_AREA_PULL_SPACE_SECOND_SERVICE]
     * [MAG_AREA_USER_CENTER]
     */
    var mag_area by int_() // 服务所在的页面
    /**
     * E.G.
     * [PAGE_SCENE_SHORT_CUT]
     * [PAGE_SCENE_USER_CENTER]
     */
    var page_scene by int_() // 服务展示场景，默认0 快捷方式 1 用户中心
    override val statId: String
        get() = "secondary_service_show"
    override val category: String
        get() = "10000"

    /**
     * Codes for mag_area and page_scene, which the KDoc on those fields points to. Both pairs
     * reuse 0 and 1, so a value only has meaning within its own field.
     */
    companion object {
        val MAG_AREA_PULL_SPACE_SECOND_SERVICE = 0
        val MAG_AREA_USER_CENTER = 1
        val PAGE_SCENE_SHORT_CUT = 0
        val PAGE_SCENE_USER_CENTER = 1
    }
}
