/*
 * Wraps the normal-data lookup of one LightExposeController as a bound (Int, Boolean) -> List
 * function, so callers can hold the lookup as a value.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateLightListRes1(obj: Any?) : FunctionReferenceImpl(2, obj, LightExposeController::class.java,
        "getNormalData", "getNormalData(IZ)Ljava/util/List;", 0), Function2<Int, Boolean, List<BasePictorialData>> {

    init {
        TraceWeaver.i(259340)
        TraceWeaver.o(259340)
    }

    override fun invoke(index: Int, isIncrease: Boolean): List<BasePictorialData> {
        TraceWeaver.i(259345)
        // The stored receiver is cast back on every call, so a null or non-controller obj fails
        // only here; the trace exit runs inside also, after the list is fetched.
        return LightExposeController.fetchNormalData(receiver as LightExposeController, index, isIncrease)
                .also {
                    TraceWeaver.o(259345)
                }
    }

}
