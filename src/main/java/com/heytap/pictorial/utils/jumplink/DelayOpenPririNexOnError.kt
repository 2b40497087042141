/*
 * Acts as a failure callback of type (Throwable) -> Unit for the delayed-open dialog click report.
 * It captures the click's context when it is built. When invoked, it still files the report
 * through ModelStatReporter.fireFrameLaterClickDialogStat. The thrown error is ignored, and a
 * default bean from DraneMexUtils takes the place of the bean a successful lookup would have
 * supplied.
 */
package com.heytap.pictorial.utils.jumplink

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DraneMexUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * 延迟打开弹窗点击上报：失败回调，改用默认快应用信息上报
 */
internal class DelayOpenPririNexOnError(
    private val data: BasePictorialData,
    private val linkItem: LinkItem,
    private val case: Int?,
    private val sceneId: String,
    private val triggerFrom: String,
    private val frameStyle: Int?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val status: String?,
    private val statusLaterFrom: Int?,
    private val statusNextFrom: Int?,
    private val clickTaskId: String?,
    private val laterFloatSource: Int,
    private val detailCase: Int?,
    private val jumpIntent: JumpIntent?
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Arguments follow the constructor order, except that the default bean goes between
        // clickTaskId and laterFloatSource.
        ModelStatReporter.fireFrameLaterClickDialogStat(
            data,
            linkItem,
            case,
            sceneId,
            triggerFrom,
            frameStyle,
            unlockState,
            unlockStateCase,
            status,
            statusLaterFrom,
            statusNextFrom,
            clickTaskId,
            DraneMexUtils.createDefaultBean(""),
            laterFloatSource,
            detailCase,
            jumpIntent
        )
    }
}
