/*
 * Adds an integer page_product field to the shared download-click stat unit fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class WeakServiceCardDownloadClickUnit : DownloadClickBaseUnit() {
    var page_product: Int by int()
}
