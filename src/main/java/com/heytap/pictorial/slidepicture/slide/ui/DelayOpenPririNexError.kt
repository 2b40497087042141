/*
 * Error-path consumer that still fires the delay-open stat through
 * ModelStatReporter.fireDelayOpenPririNex when a bean lookup fails, so the event is reported
 * either way.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DraneMexUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * Holds all the stat arguments captured at construction, field for field the same as
 * DelayOpenPririNexSuccess.
 */
internal class DelayOpenPririNexError(
    private val data: BasePictorialData?,
    private val linkItem: LinkItem?,
    private val fragment: OtherPageDetailFragment,
    private val sceneId: String?,
    private val triggerFrom: String?,
    private val frameStyle: Int?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
    private val status: String?,
    private val statusLaterFrom: Int?,
    private val statusNextFrom: Int?,
    private val clickTaskId: String?,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The throwable itself is not reported; a default bean from createDefaultBean takes the
        // place of the one the success path passes.
        ModelStatReporter.fireDelayOpenPririNex(
            this.data,
            this.linkItem,
            getCaseType(this.fragment),
            this.sceneId,
            this.triggerFrom,
            this.frameStyle,
            this.unlockState,
            this.unlockStateCase,
            this.status,
            this.statusLaterFrom,
            this.statusNextFrom,
            this.clickTaskId,
            DraneMexUtils.createDefaultBean("")
        )
    }

}
