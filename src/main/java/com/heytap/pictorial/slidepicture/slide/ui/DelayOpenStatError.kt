/*
 * Error-path consumer that reports the delay-open stat via fireDelayOpenStat even when the bean
 * lookup fails, with a default bean in place of the real one.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DraneMexUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * Takes the eight values fireDelayOpenStat needs besides the bean; unlike DelayOpenPririNexError
 * it carries no status, source or click-task fields.
 */
internal class DelayOpenStatError(
    private val data: BasePictorialData?,
    private val linkItem: LinkItem?,
    private val fragment: OtherPageDetailFragment,
    private val sceneId: String?,
    private val triggerFrom: String?,
    private val frameStyle: Int?,
    private val unlockState: Int?,
    private val unlockStateCase: Int?,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        ModelStatReporter.fireDelayOpenStat(
            this.data,
            this.linkItem,
            getCaseType(this.fragment),
            this.sceneId,
            this.triggerFrom,
            this.frameStyle,
            this.unlockState,
            this.unlockStateCase,
            DraneMexUtils.createDefaultBean("")
        )
    }

}
