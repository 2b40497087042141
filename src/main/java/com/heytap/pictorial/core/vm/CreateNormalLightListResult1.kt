/*
 * Binds one LightExposeController to its normal-data lookup, so the pair can be passed around as a
 * function from index and direction flag to a list of items.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateNormalLightListResult1(obj: Any?) : FunctionReferenceImpl(2, obj, LightExposeController::class.java,
        "getNormalData", "getNormalData(IZ)Ljava/util/List;", 0), Function2<Int, Boolean, List<BasePictorialData>> {

    init {
        TraceWeaver.i(259389)
        TraceWeaver.o(259389)
    }

    override fun invoke(index: Int, isIncrease: Boolean): List<BasePictorialData> {
        TraceWeaver.i(259393)
        // The index and flag go through unchanged with the cast receiver; if obj was null or of
        // another type, the cast throws here rather than at construction.
        return LightExposeController.fetchNormalData(receiver as LightExposeController, index, isIncrease)
                .also {
                    TraceWeaver.o(259393)
                }
    }

}
