/*
 * Reports a click on the reservation-reminder ad. It builds on AdReserveMinderBaseUnit and adds
 * the click area, the URL type, the raw URL, the reservation result and the install-check mode,
 * each as a delegated property.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdReserveMinderBaseUnit

class AdReserveminderClickUnit : AdReserveMinderBaseUnit() {

    override val statId: String = "ad_reserveminder_click"

    /**
     * url的点击区域
     */
    var click_area by int()

    /**
     * url类型
     */
    var url_type by int()

    /**
     * 原始url
     */
    var url: String? by string()

    /**
     * 接口返回预约结果，0，表示失败，1表示成功
     */
    var openresult by int()

    /**
     *是否有判断是否安装配置，0 随时可唤起   1：包名配置未安装不唤起  2：包名配置未安装就唤起，并且打log
     */
    var judgeinstall by int()
}
