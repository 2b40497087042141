/*
 * Extends the download-show stat unit with one extra account group field.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class RedBookDownloadShowUnit : DownloadShowBaseUnit() {

    // 账号分组
    var account_group: Int by int()
}
