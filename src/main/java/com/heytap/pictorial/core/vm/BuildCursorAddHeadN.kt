/*
 * Adds the first n keys of a given list to a shared set, through a plain two-argument function.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.dalreren.perftest.trace.TraceWeaver

import kotlin.jvm.functions.Function2
import kotlin.math.min

internal class BuildCursorAddHeadN(private val cacheList: MutableSet<UniqueGroupKey>) : Function2<List<UniqueGroupKey>, Int, Unit> {
    init {
        TraceWeaver.i(259331)
        TraceWeaver.o(259331)
    }

    override fun invoke(head: List<UniqueGroupKey>, n: Int) {
        TraceWeaver.i(259334)
        // Clamps n to the list size so head[i] stays in bounds: a list of 3 with n 5 adds three
        // keys, n 0 or less adds none, and a key already in the set changes nothing.
        val min = min(head.size, n)
        if (min > 0) {
            for (i in 0 until min) {
                cacheList.add(head[i])
            }
        }
        TraceWeaver.o(259334)
    }
}
