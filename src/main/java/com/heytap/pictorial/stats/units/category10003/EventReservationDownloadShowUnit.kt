/*
 * Adds nothing to DownloadShowBaseUnit, so this event carries only inherited fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class EventReservationDownloadShowUnit : DownloadShowBaseUnit() {
}
