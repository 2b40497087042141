package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

/**
 * 广告-广告预约下载
 */
class AdReservationDownloadClickUnit : DownloadClickBaseUnit() {

    /**
     * 权益类型
     */
    var benefits_type by int()

    /**
     * 是否通过监测下发上报
     */
    var monitor_report by int()
}
