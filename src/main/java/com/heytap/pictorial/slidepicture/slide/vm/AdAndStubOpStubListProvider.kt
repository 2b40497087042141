/*
 * Supplies, on each call, the list the manager's op-stub manager builds by inserting op stubs
 * around the data given at construction.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData

internal class AdAndStubOpStubListProvider(
    private val manager: SlideDataManager,
    private val curData: BasePictorialData
) : () -> List<BasePictorialData> {

    override fun invoke(): List<BasePictorialData> {
        return manager.opStubManager.insertOpStubs(curData)
    }
}
