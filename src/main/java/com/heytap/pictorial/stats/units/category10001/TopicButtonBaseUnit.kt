/*
 * Holds the shared topic-button fields for category 10001. It does not set statId, so each
 * subclass supplies its own event name.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 话题按钮的相关信息统计
 */
abstract class TopicButtonBaseUnit : BaseStatUnit() {
    override val category: String = "10001"

    /**
     * 主题类型
     */
    var topic_type by int_()

    var case by int_()

    /**
     * 按钮类型
     */
    var button_type by int_()

    /**
     * 广告交互类型
     */
    var ad_interact_type by int_()

    var id by string()

    /**
     * 按钮标签
     */
    var label by string()

    /**
     * 图片所属类别
     */
    var imageCategory by string()

    /**
     * 资源位id
     */
    var resource_place_id by string()

    /**
     * 数据来源
     */
    var data_source by int_()
    /**
     * Identifiers here use string delegates, while type and source codes use int_ delegates.
     */
    var race_item_id by string()
}
