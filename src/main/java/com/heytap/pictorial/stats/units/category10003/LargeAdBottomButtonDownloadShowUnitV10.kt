/*
 * Extends DownloadShowBaseUnit with three delegated String properties: request_id, ad_request_id
 * and traceid.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class LargeAdBottomButtonDownloadShowUnitV10 : DownloadShowBaseUnit() {
    var request_id by string()
    var ad_request_id by string()
    var traceid by string()
}
