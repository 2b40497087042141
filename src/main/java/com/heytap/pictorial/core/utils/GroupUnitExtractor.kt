package com.heytap.pictorial.core.utils

import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData

/**
 * The picture groups (group units) that location data of the v10 lists carries: the generic data
 * whose content source is a group unit (1 or 5), in list order. Ad units and operation pits are
 * left out.
 */
object GroupUnitExtractor {

    val instance: GroupUnitExtractor get() = this

    fun extractGroupUnits(locationData: PbLocationData.LocationData): List<PbGroupUnit.GroupUnit> =
        extractGroupUnits(listOf(locationData))

    fun extractGroupUnits(locationDataList: List<PbLocationData.LocationData>): List<PbGroupUnit.GroupUnit> =
        locationDataList.flatMap { it.dataList }
            .filter { (it.contentSource == 1 || it.contentSource == 5) && it.hasGroupUnit() }
            .map { it.groupUnit }

    /** All group units of several location entries as one list. */
    fun flattenGroupUnits(locationDataList: List<PbLocationData.LocationData>): List<PbGroupUnit.GroupUnit> =
        extractGroupUnits(locationDataList)
}
