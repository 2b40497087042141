/*
 * Declares the game variant of ReserveController: status resolution from GameReserveData, reserve
 * requests with callbacks, and game-detail fetching delivered to a GameDetailCallback.
 */
package reserve

import com.heytap.pictorial.core.bean.GameDetailRequestParam
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams

/**
 * Its requestReserve is an overload, not an override: it takes GameReserveData, a non-null
 * reserveContext and no oppoVideo, so implementers also provide the inherited one.
 */
interface GameReserveSender : ReserveController {

    /**
     * 根据reserveData解析预约状态
     *
     * @param defaultStatus 默认状态
     */
    fun resolveStatus(
        reserveData: GameReserveData, defaultStatus: ReserveStatus
    ): ReserveStatus

    /**
     * 发请求刷新某个游戏
     *
     * @param targetStatus 刷新的目标状态
     * @param successBlock 成功回调
     * @param failureBlock 失败回调
     */
    fun requestReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: GameReserveData,
        reserveContext: ReserveDialogParams,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?
    )

    /**
     * 游戏详情接口
     */
    fun fetchGameDetail(
        gameDetailRequestParam: GameDetailRequestParam,
        gameDetailListener: GameDetailCallback
    )
}
