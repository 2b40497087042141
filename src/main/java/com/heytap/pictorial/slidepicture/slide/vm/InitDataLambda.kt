/*
 * Replaces the shared ImageDataManager data with the inherited entries when invoked.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.ImageDataManager

class InitDataLambda(
    private val inheritEntries: List<BasePictorialData>
) : () -> Unit {

    override fun invoke() {
        ImageDataManager.instance().data = inheritEntries
    }
}
