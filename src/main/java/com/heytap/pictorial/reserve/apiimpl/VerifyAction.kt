/*
 * Callable that starts a verification when invoked: it looks up the comment verify service through
 * the router and passes it an UnlockVerifyCallback. The callback carries the reserve action and
 * failure details, so the action runs only after verification succeeds.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.ICommentVerifyUtilService
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.reserve._pojo.ReserveStatus

/**
 * 启动认证
 *
 * @param reserveAction 预约事务的具体动作
 * @param reserveTaskId 预约任务id
 * @param sceneId 场景id
 * @param targetStatus 预约状态
 * @param verifyFailAction 认证失败时的回调
 */
internal class VerifyAction(
    private val reserveAction: () -> Unit,
    private val reserveTaskId: String,
    private val sceneId: String,
    private val targetStatus: ReserveStatus,
    private val verifyFailAction: ((String) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // The lookup repeats on every invoke, and the cast throws if the route resolves to another
        // type.
        val unlockService = ReadyGate.awaitInstance().build("/mainapp/comment_verify")
            .navigation() as ICommentVerifyUtilService
        val verifyType = VerifyType().apply {
            // The case type is fixed at 6 for each call.
            caseType = 6
        }
        unlockService.verify(
            verifyType,
            UnlockVerifyCallback(
                reserveAction = reserveAction,
                reserveTaskId = reserveTaskId,
                sceneId = sceneId,
                targetStatus = targetStatus,
                verifyFailAction = verifyFailAction,
            )
        )
    }
}
