/*
 * Defines the shared contract for reservation controllers: status lookup, a reserve request with
 * success and failure callbacks, and listener registration routed to a ReserveRepo that each
 * implementer supplies. Default methods forward listener add and remove to that repo, and
 * onDestroy clears it.
 */
package reserve

import androidx.annotation.CallSuper
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.repo.ReserveRepo
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams

/**
 * getReserveStatus here takes the base ReserveData; the sub-interfaces add overloads for their own
 * data types rather than overriding it.
 */
interface ReserveController {

    /**
     * 根据reserveData获取预约状态
     */
    fun getReserveStatus(reserveData: ReserveData, defaultStatus: ReserveStatus): ReserveStatus

    /**
     * Backs the listener defaults and onDestroy, so it must be available before any of them is
     * called.
     */
    val reserveRepo: ReserveRepo

    /**
     * 写入本地缓存
     *
     * @param targetStatus 要写入的预约状态
     * @param shouldNotifyListener 是否通知状态变化
     */
    fun writeLocalStatus(
        reserveData: ReserveData,
        targetStatus: ReserveStatus,
        shouldNotifyListener: Boolean = true,
    ) {

    }

    /**
     * 注册监听某个reserveData状态变化
     */
    fun registerStatusListener(listener: ReserveStatusListener, reserveData: ReserveData? = null) {
        reserveRepo.addListener(listener, reserveData)
    }

    /**
     * 解绑监听
     */
    fun unregisterListener(listener: ReserveStatusListener) {
        reserveRepo.removeListener(listener)
    }

    /**
     * 刷新预约状态
     *
     * @param targetStatus 目标状态
     * @param successBlock 成功回调
     * @param failureBlock 失败回调
     */
    fun requestReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: ReserveData,
        reserveContext: ReserveDialogParams?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?,
        oppoVideo: Boolean,
    )

    @CallSuper
    fun onDestroy() {
        reserveRepo.clear()
    }

    /** Listens to reserve status changes (see [registerStatusListener]). */
    fun addReserveListener(listener: ReserveStatusListener, reserveData: ReserveData? = null) =
        registerStatusListener(listener, reserveData)

    /** Stops listening to reserve status changes (see [unregisterListener]). */
    fun removeReserveListener(listener: ReserveStatusListener) = unregisterListener(listener)
}
