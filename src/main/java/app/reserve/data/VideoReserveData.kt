/*
 * Reservation payload for a video; the operation id defaults to empty.
 */
package app.reserve.data

import com.heytap.pictorial.reserve._pojo.ReserveType

data class VideoReserveData(
    val videoReserveId: String,//视屏预约id
    val operationId: String = ""//运营活动id
) : ReserveData {

    override val reserveType: ReserveType = ReserveType.VIDEO
}
