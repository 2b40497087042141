/*
 * Turns the normal-data lookup of a given LightExposeController into a two-argument function value
 * taking an index and a boolean flag and returning a list.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The base constructor records a reference of arity 2 bound to obj, with a JVM descriptor taking
 * an int and a boolean and returning a List.
 */
internal class CreateWallpaperFrequency1(obj: Any?) : FunctionReferenceImpl(2, obj, LightExposeController::class.java,
        "getNormalData", "getNormalData(IZ)Ljava/util/List;", 0), Function2<Int, Boolean, List<BasePictorialData>> {

    init {
        TraceWeaver.i(259398)
        TraceWeaver.o(259398)
    }

    override fun invoke(index: Int, isIncrease: Boolean): List<BasePictorialData> {
        TraceWeaver.i(259400)
        // Delegates with the receiver cast back to the controller; a wrong or null receiver throws
        // at this cast.
        return LightExposeController.fetchNormalData(receiver as LightExposeController, index, isIncrease)
                .also {
                    TraceWeaver.o(259400)
                }
    }

}
