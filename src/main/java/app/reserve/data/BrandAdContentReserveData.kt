/*
 * Reservation payload for brand ad content, identified by a numeric reservation id.
 */
package app.reserve.data

import com.heytap.pictorial.reserve._pojo.ReserveType

/**
 * 品牌广告内容类预约
 */
data class BrandAdContentReserveData(
    val reserveId: Long,//预约id
) : ReserveData {

    override val reserveType: ReserveType = ReserveType.BRAND_AD_CONTENT
}
