/*
 * Predicate that matches items whose group id equals the id given at construction, used to pick
 * out one group's entries.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData

internal class DeleteGroupFilter(
    private val groupId: String
) : (BasePictorialData) -> Boolean {

    override fun invoke(data: BasePictorialData): Boolean {
        return data.groupId == groupId
    }
}
