/*
 * Show stat "cancelframe_reservation_show" with no fields beyond those CancelframeBaseUnit
 * provides.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.CancelframeBaseUnit

class CancelframeReservationShowUnit : CancelframeBaseUnit() {

    override val statId: String = "cancelframe_reservation_show"

}
