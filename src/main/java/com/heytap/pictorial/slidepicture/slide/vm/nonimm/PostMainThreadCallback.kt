/*
 * Adapts a list callback into a Boolean callback. The flag is ignored, and the captured list is
 * passed every time.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.core.bean.NonImmGroupList

internal class PostMainThreadCallback(
    private val callback: (List<NonImmGroupList>) -> Unit,
    private val dataList: List<NonImmGroupList>
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        callback.invoke(dataList)
    }
}
