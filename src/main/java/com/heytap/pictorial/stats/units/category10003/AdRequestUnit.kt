/*
 * Describes one real-time ad request report. Constant getters supply the event id and category.
 * Each mutable field is backed by a typed delegate from BaseStatUnit (int, string, long or double)
 * and holds one value, such as the ad slot, request type, cost time, result status, cache size,
 * score or queue info.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 广告-广告请求上报
 */
class AdRequestUnit : BaseStatUnit() {

    /**
     * Fixed event id, returned by the getter on every read. AdRequestUnitV10 returns the same
     * value, so both classes describe one event.
     */
    override val statId: String
        get() = "ad_realtime_request"

    /**
     * Category code matching the package name category10003, and identical to AdRequestUnitV10's.
     */
    override val category: String
        get() = "10003"

    /**
     * 广告位置
     */
    var adPosition by int()

    /**
     * 广告位 name
     */
    var adPosition_name by string()

    /**
     * 请求类型
     */
    var requestTypes by string()

    /**
     * 非 wifi
     */
    var nonwifi_update by int()

    /**
     * 耗时
     */
    var costTime by long()

    /**
     * 广告请求结果
     */
    var status by int()

    /**
     * 缓存数量
     */
    var cachedAdSize by int()

    /**
     * 广告请求标识
     */
    var request_id by string()

    /**
     * 广告请求场景 在详情的上还是下
     */
    var request_scene by int()

    /**
     * 广告请求的平台id
     */
    var requestid by string()

    /**
     * 广告信息流配置项id
     */
    var parevtid by string()

    /**
     * 广告的分数
     */
    var score by double()

    /**
     * 广告的排队信息 格式 ：排队个数，排队优先信息，有排队却没进入缓存信息
     */
    var queue by string()

    /**
     * 是否是推荐广告混出
     */
    var is_recommend_ad_mix by int()

    /**
     * 首次请求时是否是推荐广告混出
     */
    var firstad_is_recommend_ad_mix by int()

    /**
     * 广告请求场景 1：整屏（全屏），【加载之前的那部分】或者【尾页】，2：未焦点可见item。3：尾屏Item，4：半屏，默认-1
     */
    var request_scene_screen by int()
}
