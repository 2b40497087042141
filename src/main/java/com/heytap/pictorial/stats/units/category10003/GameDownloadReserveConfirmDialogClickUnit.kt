/*
 * Adds one confirmation_frame string to the shared download click event.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit

class GameDownloadReserveConfirmDialogClickUnit : DownloadClickBaseUnit() {
    var confirmation_frame by string()
}
