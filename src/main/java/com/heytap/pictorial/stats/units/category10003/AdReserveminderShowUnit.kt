/*
 * Reports a show of the reservation-reminder ad and only overrides the stat id.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdReserveMinderBaseUnit

class AdReserveminderShowUnit : AdReserveMinderBaseUnit() {

    override val statId: String = "ad_reserveminder_show"
}
