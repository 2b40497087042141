package reserve

import app.reserve.data.ActivityOperationReserveData
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType

/**
 * The service side of operation-activity reservations: it names its reserve type and resolves the
 * stored status of activity data; the provider's status lookup goes through resolveStatus.
 */
interface ActivityReserveSender : ReserveStatusProvider {

    val reserveType: ReserveType

    fun resolveStatus(reserveData: ActivityOperationReserveData, defaultStatus: ReserveStatus): ReserveStatus

    override fun getReserveStatus(reserveData: ActivityOperationReserveData, defaultStatus: ReserveStatus): ReserveStatus =
        resolveStatus(reserveData, defaultStatus)
}
