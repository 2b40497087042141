/*
 * Adds one confirmation_frame string to the shared download show event.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class GameDownloadReserveConfirmDialogShowUnit : DownloadShowBaseUnit() {
    var confirmation_frame by string()
}
