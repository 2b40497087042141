/*
 * Records a non-null data item into a shared box, letting a callback pass the current item out to
 * the code holding that box.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class CreateLightListRes3(
    private val currentData: Ref.ObjectRef<BasePictorialData>
) : Function1<BasePictorialData, Unit> {
    init {
        TraceWeaver.i(259356)
        TraceWeaver.o(259356)
    }

    override fun invoke(data: BasePictorialData) {
        TraceWeaver.i(259361)
        // Each call replaces the previous element, so the holder sees only the last item passed.
        this.currentData.element = data
        TraceWeaver.o(259361)
    }

}
