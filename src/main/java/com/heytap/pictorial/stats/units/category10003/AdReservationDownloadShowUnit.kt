package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

/**
 * 广告-广告预约下载
 */
class AdReservationDownloadShowUnit : DownloadShowBaseUnit() {

    /**
     * 权益类型
     */
    var benefits_type by int()
}
