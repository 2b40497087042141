/*
 * Writes each received data item into a shared object reference, so whoever holds that reference
 * sees the latest one.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import kotlin.jvm.internal.Ref

internal class CurrentDataSetter(
    private val currentData: Ref.ObjectRef<BasePictorialData>,
) : (BasePictorialData) -> Unit {
    override fun invoke(it: BasePictorialData) {
        currentData.element = it
    }
}
