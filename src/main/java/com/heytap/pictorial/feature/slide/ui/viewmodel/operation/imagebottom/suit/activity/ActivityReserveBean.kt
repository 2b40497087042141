/*
 * Carries the outcome of one reservation or calendar step, tagged with one of the event type
 * constants below.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit.activity

data class ActivityReserveBean(
    val eventType: Int,
    var code: Int = Int.MIN_VALUE,
    var message: String? = "",
    var isSuccess: Boolean = true,
) {
    var reserveTaskId: String? = null

    companion object {
        const val DO_RESERVE = 1
        const val CANCEL_RESERVE = 2
        const val WRITE_CALENDAR = 3
        const val DELETE_CALENDAR_EVENT = 4
        const val WRITE_CALENDAR_CALLBACK = 5
    }
}
