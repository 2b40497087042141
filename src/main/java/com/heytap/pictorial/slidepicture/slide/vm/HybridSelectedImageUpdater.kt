/*
 * Asks the bound data interface to refresh the current image, with a delay chosen from the
 * manager's interest-change flag.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import solranor.SelectContext

internal class HybridSelectedImageUpdater(
    private val manager: SlideDataManager,
    private val ctx: SelectContext,
    private val curData: BasePictorialData
) : () -> Unit {

    override fun invoke() {
        // A pending interest change is cleared here and picks 600 for default data or 100
        // otherwise. The default check reads the context's data, not the constructor's. With no
        // change, the delay is 300.
        val delayMiilis: Int = if (manager.interestChanged) {
            manager.interestChanged = false
            if (ctx.curData.isDefault) 600 else 100
        } else {
            300
        }
        manager.getDataInterface()?.updateCurrentImage(curData, delayMiilis)
    }
}
