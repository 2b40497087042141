/*
 * Receives the outcome of an unlock verification and finishes the reserve flow: success runs the
 * reserve action, while failure reports progress and passes a fixed message to the optional
 * failure callback.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.utils.ReserveTracker
import app.bridge2.ExtendedUnlockCallback

/**
 * 处理认证回调，完成认证成功后的后续动作
 *
 * @param reserveAction 预约事务的具体动作
 * @param reserveTaskId 预约任务id
 * @param sceneId 场景id
 * @param targetStatus 预约状态
 * @param verifyFailAction 认证失败时的回调
 */
class UnlockVerifyCallback(
    private val reserveAction: () -> Unit,
    private val reserveTaskId: String,
    private val sceneId: String,
    private val targetStatus: ReserveStatus,
    private val verifyFailAction: ((String) -> Unit)?,
) : ExtendedUnlockCallback {
    override fun onStartedUnlock() {
        super.onStartedUnlock()
    }

    /**
     * The state code is not used; every failure is handled the same way.
     */
    override fun onFailed(state: Int) {
        PictorialLog.logInfo(GameReserveServiceImpl.TAG, "verifyReserve, km.onDismissError")
        // The last argument is true only when targetStatus is RESERVED.
        ReserveTracker.getInstance().reportReserveProgress(
            reserveTaskId,
            "app_verify_fail",
            sceneId,
            targetStatus == ReserveStatus.RESERVED
        )
        verifyFailAction?.invoke("unlock fail.")
    }

    /**
     * Extra events are ignored.
     */
    override fun onExtraEvent() {

    }

    override fun onSucceeded() {
        PictorialLog.logInfo(GameReserveServiceImpl.TAG, "verifyReserve, km.onDismissSucceeded")
        reserveAction.invoke()
    }
}
