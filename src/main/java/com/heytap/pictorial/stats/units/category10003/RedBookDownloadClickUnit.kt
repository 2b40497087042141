/*
 * Extends DownloadClickBaseUnit with one extra delegated Int property, account_group.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class RedBookDownloadClickUnit : DownloadClickBaseUnit() {
    var account_group by int_()
}
