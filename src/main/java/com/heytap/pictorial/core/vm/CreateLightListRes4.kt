/*
 * Captures a source, group id and image id from a three-argument callback into three boxes owned
 * by the caller.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.light.LightSource
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

internal class CreateLightListRes4(
    private val currentSource: Ref.ObjectRef<LightSource>,
    private val currentGroupId: Ref.ObjectRef<String>,
    private val currentImageId: Ref.ObjectRef<String>
) : Function3<LightSource, String, String, Unit> {
    init {
        TraceWeaver.i(259364)
        TraceWeaver.o(259364)
    }

    override fun invoke(
        source: LightSource, groupId: String, imageId: String
    ) {
        TraceWeaver.i(259369)
        // All three boxes are written in one call with no checks, so after it returns they
        // describe the same invocation, and a later call replaces all three together.
        this.currentSource.element = source
        this.currentGroupId.element = groupId
        this.currentImageId.element = imageId
        TraceWeaver.o(259369)
    }

}
