/*
 * Adds a getReserveStatus overload for activity-operation reserve data, with defaultStatus falling
 * back to INVALID when omitted.
 */
package reserve

import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.data.ActivityOperationReserveData

interface ReserveStatusProvider : ReserveController {

    /**
     * 根据reserveData获取预约状态
     *
     * @param defaultStatus 默认状态
     */
    fun getReserveStatus(
        reserveData: ActivityOperationReserveData,
        defaultStatus: ReserveStatus = ReserveStatus.INVALID
    ): ReserveStatus
}
