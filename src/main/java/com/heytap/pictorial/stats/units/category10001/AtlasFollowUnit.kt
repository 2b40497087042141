package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *  历史回顾 - 点击关注按钮
 *
 */
class AtlasFollowUnit : BaseStatUnit() {

    /**
     * Event id for follows made from history review; category "10001" matches the other units in
     * this package.
     */
    override val statId: String = "atlas_follow"

    override val category: String = "10001"

    /**
     * 专题id
     */
    var atlas_id by string()

    /**
     * 专题名称
     */
    var atlas_name by string()

    /**
     * 关注的动静态壁纸
     * 1-动态；0-静态
     */
    var type by int()

    /**
     * 关注方式
     * double_click-双击屏幕
     * click-点击关注按钮
     */
    var case by string()

    /**
     * 来源
     * square_new：广场 新月历史回顾
     */
    var from by string()

    /**
     * 时间轴定位点
     */
    var position by int()

    /**
     * 当前打点数
     */
    var place by int()

    /**
     * 打点累计数
     */
    var pit_num by int()

    /**
     * 透传信息
     */
    var transparent by string()

    /**
     * 用于区分是月历、今日下拉列表、还是专题详情页
     * month、today、topic_detail
     */
    var open_source by string()
}
