/*
 * Adds brand-ad content overloads of status lookup and sending to ReserveController.
 */
package reserve

import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.data.BrandAdContentReserveData
import app.reserve.data.ReserveDialogParams

/**
 * getReserveStatus defaults defaultStatus to INVALID, and sendReserve makes everything after
 * reserveData optional, so callers can pass just scene, target and data.
 */
interface ReserveSender : ReserveController {

    /**
     * 根据reserveData获取预约状态
     *
     * @param defaultStatus 默认状态
     */
    fun getReserveStatus(
        reserveData: BrandAdContentReserveData,
        defaultStatus: ReserveStatus = ReserveStatus.INVALID
    ): ReserveStatus

    /**
     * 发请求刷新某个ad
     *
     * @param targetStatus 刷新的目标状态
     */
    fun sendReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: BrandAdContentReserveData,
        reserveContext: ReserveDialogParams? = null,
        successBlock: (() -> Unit)? = null,
        failureBlock: ((String) -> Unit)? = null,
        reserveTaskId: String? = null
    )
}
