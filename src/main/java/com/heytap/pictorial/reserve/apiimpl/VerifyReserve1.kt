/*
 * Callable wrapper that runs the given reserve action directly when invoked, with no verification
 * step.
 */
package com.heytap.pictorial.reserve.apiimpl

/**
 * 执行预约或取消预约
 *
 * @param reserveAction 预约事务的具体动作
 */
internal class VerifyReserve1(
    private val reserveAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        reserveAction()
    }
}
