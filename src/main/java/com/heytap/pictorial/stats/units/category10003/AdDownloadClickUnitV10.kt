/*
 * Has the same two Int fields as AdDownloadClickUnit, on the same base, and inherits the stat id
 * and category.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

/**
 * Description:10版本广告下载按钮点击
 *
 */
class AdDownloadClickUnitV10 : DownloadClickBaseUnit() {

    var benefits_type: Int by int()
    var monitor_report: Int by int()

}
