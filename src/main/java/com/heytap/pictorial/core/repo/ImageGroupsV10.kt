/*
 * Holds three lists of image groups and an optional control setting, and reports their sizes in a
 * one-line summary.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.GenericControl

data class ImageGroupsV10(
    val brightGroups: List<ImageGroup>,
    val slideGroups: List<ImageGroup>,
    val slideSemiGroups: List<ImageGroup>,
) {
    var genericControl: GenericControl? = null

    fun summarize(): String {
        // Only bright groups are counted here, so three bright groups with one enabled give
        // lightShowSize = 1.
        val lightShowSize = brightGroups.count { ig -> ig.group.enableLightShow }
        return "brightGroups: ${brightGroups.size}, " +
                "slideGroups: ${slideGroups.size}, " +
                "slideSemiGroups: ${slideSemiGroups.size}, " +
                "lightShowSize = $lightShowSize"
    }
}
