/*
 * Extends the download show stat with the detail page entry source, url, duration and color change
 * time fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class DetailAllCardShowUnit : DownloadShowBaseUnit() {

    // 详情页入口
    var source by int()
    var url: String? by string()

    var duration by long()

    // 下载中的切图标识
    var color_change_time by int()

}
