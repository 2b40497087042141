/*
 * Failure callback for the delayed-open show report. It holds the display context given at
 * construction. When invoked with any Throwable, it sends fireFrameLaterShowStat with a default
 * bean from DraneMexUtils instead of a fetched one, so the show event is still reported after a
 * failed lookup.
 */
package com.heytap.pictorial.utils.jumplink

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DraneMexUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * 延迟打开上报：失败回调，改用默认快应用信息上报
 */
internal class DelayOpenStatOnError(
    private val data: BasePictorialData,
    private val linkItem: LinkItem,
    private val case: Int?,
    private val sceneId: String,
    private val triggerFrom: String,
    private val frameStyle: Int?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val detailCase: Int?,
    private val jumpIntent: JumpIntent?
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The fields and argument order match DelayOpenStatOnSuccess; only the bean argument
        // differs.
        ModelStatReporter.fireFrameLaterShowStat(
            data,
            linkItem,
            case,
            sceneId,
            triggerFrom,
            frameStyle,
            unlockState,
            unlockStateCase,
            DraneMexUtils.createDefaultBean(""),
            detailCase,
            jumpIntent
        )
    }
}
