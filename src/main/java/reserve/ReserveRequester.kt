package reserve

import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveDialogParams

/**
 * Variant for DesktopWidgetReserveData; its sendReserve takes no sceneId.
 */
interface ReserveRequester : ReserveController {

    /**
     * 发请求更新下载预约状态
     *
     * @param targetStatus 要请求的目标状态
     * @param reserveContext 弹窗时的上下文数据
     * @param successBlock 成功回调
     * @param failureBlock 失败回调
     */
    fun sendReserve(
        targetStatus: ReserveStatus,
        reserveData: DesktopWidgetReserveData,
        reserveContext: ReserveDialogParams? = null,
        successBlock: (() -> Unit)? = null,
        failureBlock: ((String) -> Unit)? = null,
        reserveTaskId: String? = null
    )
}
