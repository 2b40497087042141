/*
 * Joins the two ints of a pair with an underscore, so (5, 3) becomes 5_3.
 */
package com.heytap.pictorial.core.vm

import kotlin.Pair
import kotlin.jvm.functions.Function1

internal object IntPairToString : Function1<Pair<Int, Int>, String> {
    override fun invoke(info: Pair<Int, Int>): String = "${info.first}_${info.second}"
}
