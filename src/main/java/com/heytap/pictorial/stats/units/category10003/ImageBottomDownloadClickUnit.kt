/*
 * Subclasses DownloadClickBaseUnit without extra fields, so only the base fields are recorded.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class ImageBottomDownloadClickUnit : DownloadClickBaseUnit() {
}
