/*
 * Converts a protobuf column response into an ImageGroupResult for the NORMAL business type, using
 * DAOs from the shared CoreDatabase instance. It records the transparent string before the
 * conversion.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit

class LightColumnRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.instance.getPictorialDao(),
    CoreDatabase.instance.getStandingGroupDao(),
    CoreDatabase.instance.getStandingMediaDao()
) {

    fun fromPb(groupsList: List<PbGroupUnit.GroupUnit>, transparent: String, from: String): ImageGroupResult {
        // The transparent value is stored in TransData and in shared preferences before any group
        // is converted.
        TransData.setTransparentInfo(transparent)
        CoreSharedPrefs.getInstance().saveLastTransparent(transparent)
        return ImageGroupResult(
            convertGroupUnits(
                from,
                "LightColumnRepo.Column",
                groupsList,
                BusinessType.NORMAL,
                {
                    // Each image in this column is typed REALTIME.
                    ImageNodeType.REALTIME
                },
                System.currentTimeMillis(),
                transparent,
                { false }
            ),
            emptyList(),
            emptyList()
        )
    }

    fun getReqParams(): Map<String, Any> {
        // Nothing is added to the map, so callers get an empty map.
        val params = mutableMapOf<String, Any>()
        PictorialLog.logInfo("LightColumnRepo", "[getReqParams] params=$params")
        return params
    }

    companion object
}
