/*
 * Abstract stat unit that adds shared delegated string, int and double properties for subclasses
 * to set.
 */
package com.heytap.pictorial.stats.base

abstract class BaseMediaHomeStatUnit : com.heytap.pictorial.stats.base.BaseStatUnit() {

    var rid by string()
    var pic_id by string()
    var pic_groupid by string()

    var num by string()

    var pictype by string()
    /**
     * Unlike the other string fields, adid and parevtid declare String? explicitly.
     */
    var adid: String? by string()

    //分页请求id，用于统计
    var requestid by string()

    var parevtid: String? by string()

    /**
     * 当前pages
     */
    var pages by int()

    var contentType by int()
    var score by double()

    var pos by int()

    var is_recommend_ad_mix by int()
}
