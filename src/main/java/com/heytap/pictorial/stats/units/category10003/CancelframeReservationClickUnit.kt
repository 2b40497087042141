/*
 * Click stat "cancelframe_reservation_click" on CancelframeBaseUnit, adding only a string status
 * field.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.CancelframeBaseUnit

class CancelframeReservationClickUnit : CancelframeBaseUnit() {

    override val statId: String = "cancelframe_reservation_click"

    var status by string()

}
