/*
 * Hands the inherited entries to the proxy's loader when invoked.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.PictorialDataProxy

internal class InitDataAction(
    private val inheritEntries: List<BasePictorialData>,
) : () -> Unit {
    override fun invoke() {
        PictorialDataProxy.impl.loadEntries(inheritEntries)
    }
}
