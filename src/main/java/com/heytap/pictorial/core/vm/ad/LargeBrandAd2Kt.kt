@file:JvmName("LargeBrandAd2Kt")

package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit

/**
 * Builds ad image groups from one protobuf group unit. Returns null for a null group or one with
 * no resources, never an empty list for those cases.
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
        // Only the first resource's transparent value is passed on, applied to every node of the
        // group.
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
            // Groups left with no pictorials are dropped, so the result can still be empty.
            it.pictorials.isNotEmpty()
        }
    }
}
