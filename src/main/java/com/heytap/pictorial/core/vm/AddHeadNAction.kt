/*
 * Copies the first entries of a list, up to a given count, into a shared set of group keys.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.UniqueGroupKey

internal class AddHeadNAction(
    private val cacheList: MutableSet<UniqueGroupKey>,
) : (List<UniqueGroupKey>, Int) -> Unit {
    override fun invoke(first: List<UniqueGroupKey>, second: Int) {
        // A list of 5 keys with a count of 3 adds 3 keys; a zero or negative count adds nothing.
        val size = first.size.coerceAtMost(second)
        if (size > 0) {
            for (i in 0 until size) {
                cacheList.add(first[i])
            }
        }
    }
}
