/*
 * Declares the service_popup_click stat unit in category 10001, holding image and group ids,
 * service_id as a string and status as an int.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 首页线上提示服务回调
 */
class ServicePopupClickUnit : BaseStatUnit() {

    override val statId: String = "service_popup_click"

    override val category: String = "10001"

    //图片id
    var id by string()

    //壁纸组id
    var groupid by string()
    //不同服务点击id,1锁屏2换肤
    var service_id by string()
    //1动态图片，2换肤
    var status by int()
}
