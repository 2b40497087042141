/*
 * Holds the normal, dynamic and ad groups of one load and gives a short summary of them.
 */
package com.heytap.pictorial.core.repo

data class ImageGroupsHolder(
    val imageGroups: List<ImageGroup>, // 普通
    val dynamicImageGroups: List<ImageGroup>,
    val adGroups: List<ImageGroup>
) {

    /**
     * Filled once at construction with the normal groups and then the dynamic groups; ad groups
     * are left out.
     */
    val allGroups = mutableListOf<ImageGroup>().apply {
        addAll(imageGroups)
        addAll(dynamicImageGroups)
    }
    fun toSummary(): String {
        // Counts light-show groups among the normal groups only.
        var lightSize = 0
        imageGroups.forEach {  group ->
            if (group.group.enableLightShow) {
                lightSize++
            }
        }
        return "normal: ${imageGroups.size}, ad: ${adGroups.size}, lightShowSize = $lightSize"
    }

    override fun toString(): String =
        "ImageGroups(imageGroups=$imageGroups, dynamicImageGroups=$dynamicImageGroups, adGroups=$adGroups)"
}
