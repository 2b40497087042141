/*
 * Reservation payload for an operation activity, keyed by its string id.
 */
package app.reserve.data

import com.heytap.pictorial.reserve._pojo.ReserveType

data class ActivityOperationReserveData(
    val reserveId: String //预约应该ID
) : ReserveData {

    override val reserveType: ReserveType = ReserveType.OPERATION_ACTIVITY
}
