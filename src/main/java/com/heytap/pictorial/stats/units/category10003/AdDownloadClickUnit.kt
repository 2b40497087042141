/*
 * Adds two Int fields to DownloadClickBaseUnit and inherits the stat id and category unchanged.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

/**
 * Description:广告下载按钮点击
 *
 */
class AdDownloadClickUnit : DownloadClickBaseUnit() {
    var benefits_type: Int by int()
    var monitor_report: Int by int()
}
