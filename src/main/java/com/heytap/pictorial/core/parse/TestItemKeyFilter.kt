/*
 * A UniqueGroupKey predicate that answers false for every key, whatever the key holds.
 */
package com.heytap.pictorial.core.parse

import com.heytap.pictorial.core.bean.UniqueGroupKey

internal object TestItemKeyFilter : (UniqueGroupKey) -> Boolean {

    override fun invoke(it: UniqueGroupKey): Boolean {
        return false
    }

}
