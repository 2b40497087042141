/*
 * Success-path consumer paired with DelayOpenStatError: both send the same fields to
 * fireDelayOpenStat, and this one passes the received bean as the last argument.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

internal class DelayOpenStatSuccess(
    private val data: BasePictorialData?,
    private val linkItem: LinkItem?,
    private val fragment: OtherPageDetailFragment,
    private val sceneId: String?,
    private val triggerFrom: String?,
    private val frameStyle: Int?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
) : (DraneMexBean) -> Unit {

    override fun invoke(bean: DraneMexBean) {
        // The case type is read from the fragment only when the bean arrives, so it reflects the
        // fragment's state at that moment.
        ModelStatReporter.fireDelayOpenStat(
            this.data,
            this.linkItem,
            getCaseType(this.fragment),
            this.sceneId,
            this.triggerFrom,
            this.frameStyle,
            this.unlockState,
            this.unlockStateCase,
            bean
        )
    }

}
