/*
 * Adds an integer page_product field to the shared download-show stat unit fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class WeakServiceDownloadShowUnit : DownloadShowBaseUnit() {
    var page_product: Int by int()
}
