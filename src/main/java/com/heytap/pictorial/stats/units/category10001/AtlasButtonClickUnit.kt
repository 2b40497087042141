package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 历史回顾点击按钮采集统计
 */
class AtlasButtonClickUnit: BaseStatUnit() {
    /**
     * Event id for history review button clicks; statId and category are fixed values set at
     * construction.
     */
    override val statId: String = "atlas_button_click"

    override val category: String = "10001"

    var atlas_id by string()
    var atlas_name by string()
    var id by string()
    var type by string()
    var way by string()
    var imageCategory by string()
    var pic_source by string()
    /**
     * Here case is a string, unlike the int case in AssistantScreenPagePririNex, so values are
     * not interchangeable.
     */
    var case by string()
    var follow_status by int()
    var pit_num by int()
    var position by int()
    var transparent by string()

    var data_source by int()
}
