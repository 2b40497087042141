/*
 * Success-path counterpart of DelayOpenPririNexError: both call fireDelayOpenPririNex with the
 * same captured arguments in the same order, and differ only in the last one.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * Success callback that reports a delay-open click stat with the DraneMexBean the lookup returned.
 */
internal class DelayOpenPririNexSuccess(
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
) : (DraneMexBean) -> Unit {

    /**
     * Receives the bean produced upstream and forwards it unchanged as the final argument.
     */
    override fun invoke(bean: DraneMexBean) {
        // getCaseType is resolved from the fragment when the callback fires, not at construction,
        // so it reflects the fragment's state at that moment.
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
            bean
        )
    }

}
