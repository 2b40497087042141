/*
 * Supplier that builds the page-selection list by having the static op stub manager attach op
 * stubs to the context's current list for the selected item.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import listeners.ListEventContext

private class OnSelectedOpStubs(
    private val dataManager: SlideDataManagerOld,
    private val ctx: ListEventContext,
    private val curData: BasePictorialData
) : () -> List<BasePictorialData> {
    override fun invoke(): List<BasePictorialData> {
        return dataManager.opStubManagerStatic.attachOpStubs(ctx.currentList, curData)
    }
}
