/*
 * Adds the position and page_product integers to the shared download show event.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class GameDownloadPanelShowUnit : DownloadShowBaseUnit() {
    var position by int()
    var page_product by int()
}
