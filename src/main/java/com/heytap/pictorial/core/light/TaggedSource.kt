/*
 * Base contract: a source exposes a log tag and its current items.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData

interface TaggedSource {
    val tag: String

    fun getItems(): List<BasePictorialData>
}
