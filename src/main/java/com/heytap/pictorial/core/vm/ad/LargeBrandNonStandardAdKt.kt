@file:JvmName("LargeBrandNonStandardAdKt")

package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit

/**
 * Returns null when the group is null or has no resources; otherwise converts it as an AD business
 * type.
 */
private fun fromPbGroupUnit(
    tabTag: String?,
    group: PbGroupUnit.GroupUnit?,
    fromInterface: String?,
): List<ImageGroup>? {
    val groupResources = group?.groupResourceList
    return if (group == null || groupResources.isNullOrEmpty()) {
        null
    } else {
        // The ratio comes only from the first resource and may be null anywhere along the chain.
        val ratio = groupResources[0]?.imageResource?.resourceBasicInfo?.transparent
        PictorialBaseRepo.convertWithNodeType(
            fromInterface,
            tabTag,
            listOf(group),
            BusinessType.AD,
            { ImageNodeType.AD },
            System.currentTimeMillis(),
            ratio,
        ) {
            false
        }.filterTo(mutableListOf()) {
            // Converted groups without pictorials are removed, so an empty list is possible.
            it.pictorials.isNotEmpty()
        }
    }
}
