/*
 * Subclasses DownloadShowBaseUnit without adding or overriding any member.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class ImageBottomDownloadShowUnit : DownloadShowBaseUnit() {
}
