/*
 * Extends DownloadClickBaseUnit with a single extra delegated String property, custom_button_type.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class ImageBottomInterDeskDownloadClickUnit : DownloadClickBaseUnit() {
    var custom_button_type by string()
}
