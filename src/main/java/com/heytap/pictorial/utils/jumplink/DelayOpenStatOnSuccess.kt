/*
 * Success callback paired with DelayOpenStatOnError. It receives the DraneMexBean produced by the
 * lookup and passes it unchanged into fireFrameLaterShowStat, together with the captured display
 * context. Because its fields and argument order match the error callback, both paths file the
 * same report and differ only in which bean is sent.
 */
package com.heytap.pictorial.utils.jumplink

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * 延迟打开上报：成功回调，带上返回的快应用信息上报
 */
internal class DelayOpenStatOnSuccess(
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
) : (DraneMexBean) -> Unit {
    override fun invoke(it: DraneMexBean) {
        ModelStatReporter.fireFrameLaterShowStat(
            data,
            linkItem,
            case,
            sceneId,
            triggerFrom,
            frameStyle,
            unlockState,
            unlockStateCase,
            it,
            detailCase,
            jumpIntent
        )
    }
}
