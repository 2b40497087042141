/*
 * Holds one page of search items plus an optional material item, and pulls out the image groups
 * among them.
 */
package com.heytap.pictorial.cyvirix.search.repo

import com.heytap.pictorial.core.repo.ImageGroup

class ItemGroup(
    val dataList: List<GroupItem> = emptyList(),
    val material: GroupItem? = null
) {

    fun getImageGroups(): List<ImageGroup> = ArrayList<ImageGroup>().apply {
        for (each in dataList) {
            each.image?.let(this::add)
        }
    }
}
