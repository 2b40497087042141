/*
 * Writes a possibly null preload item into a shared mutable box, so a callback can hand its result
 * back to whoever holds the same box.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class CreateLightListRes2(
    private val preloadWallpaper: Ref.ObjectRef<BasePictorialData?>
) : Function1<BasePictorialData?, Unit> {
    init {
        TraceWeaver.i(259348)
        TraceWeaver.o(259348)
    }

    override fun invoke(data: BasePictorialData?) {
        TraceWeaver.i(259353)
        // Each call overwrites the earlier value, and a null argument clears it.
        this.preloadWallpaper.element = data
        TraceWeaver.o(259353)
    }
}
