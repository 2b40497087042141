package reserve

import app.reserve.data.BrandAdContentReserveData
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType

/**
 * The service side of brand-ad content reservations: it names its reserve type and resolves the
 * stored status of content data; the sender's status lookup goes through resolveStatus.
 */
interface BrandAdContentReserveSender : ReserveSender {

    val reserveType: ReserveType

    fun resolveStatus(reserveData: BrandAdContentReserveData, defaultStatus: ReserveStatus): ReserveStatus

    override fun getReserveStatus(reserveData: BrandAdContentReserveData, defaultStatus: ReserveStatus): ReserveStatus =
        resolveStatus(reserveData, defaultStatus)
}
