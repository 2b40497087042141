/*
 * Edit task over an empty list whose result is always EditResult.empty, whatever is done with it.
 */
package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.core.bean.UniqueGroupKey

internal class PlaceholderEditTask protected constructor() : BaseAsyncEditTask(listOf()) {

    override val result: EditResult
        get() = EditResult.empty

    companion object {
        fun getList(placeholder: PlaceholderEditTask?): MutableList<UniqueGroupKey> {
            throw NullPointerException()
        }
    }
}
