/*
 * Captures the stat fields of one dialog action at construction. When invoked with a DraneMexBean,
 * it passes them together with that bean to ModelStatReporter.fireFrameLaterClickDialogStat. As a
 * (DraneMexBean?) -> Unit, an instance can be handed to code that supplies the bean later. It
 * keeps no state beyond its constructor values, so it can be invoked more than once and forwards
 * the fields again on each call.
 */
package com.heytap.pictorial.utils.jumplink

import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * Holds all stat fields and sends them once a DraneMexBean arrives, which may be null.
 */
class DelayOpenPririNexAction(
    private val data: BasePictorialData?,
    private val linkItem: LinkItem?,
    private val case: Int?,
    private val sceneId: String?,
    private val triggerFrom: String?,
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
) : (DraneMexBean?) -> Unit {


    /**
     * Arguments are positional after draneMexBean, so their order must match
     * fireFrameLaterClickDialogStat's parameter list.
     */
    override fun invoke(bean: DraneMexBean?) {
        // A null bean is forwarded as is; this class adds no check for it.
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
            draneMexBean = bean,
            laterFloatSource,
            detailCase,
            jumpIntent
        )
    }
}
