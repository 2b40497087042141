/*
 * Converts light-app entries between the LightAppData model and the Pictorial database row, in
 * both directions. The four URL and extension fields get their own columns. The local file path
 * and unzip path travel together as a LightAppExtra, stored as JSON in the row's extra column.
 * buildLightAppExtra builds that object, toEntity serializes it and fromEntity parses it back.
 * Both directions throw IllegalArgumentException when the image type is not LIGHTAPP, and
 * initBaseInfo handles the shared base fields on each side.
 */
package com.heytap.pictorial.core.converter

import com.google.gson.Gson
import com.heytap.pictorial.common.LogUtils
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.db.entity.LightAppExtra
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.parseJson
import com.dalreren.perftest.trace.TraceWeaver

class CoreLightAppConverter : AbstractCoreConverter<LightAppData>() {
    private val TAG = "CoreLightAppConverter"

    companion object {

        /**
         * Packs only the two local paths. Because it sits in the companion object, it can be
         * called without a converter instance.
         */
        fun buildLightAppExtra(data: LightAppData): LightAppExtra {
            TraceWeaver.i(173164)
            val lightAppExtra = LightAppExtra()
            lightAppExtra.filePath = data.lightAppFileLocal
            lightAppExtra.fileUnzipPath = data.lightAppUzipFile
            TraceWeaver.o(173164)
            return lightAppExtra
        }
    }

    override fun fromEntity(entity: Pictorial): LightAppData {
        TraceWeaver.i(173182)
        if (entity.imageType != ImageType.LIGHTAPP) {
            throw IllegalArgumentException("wrong type: " + entity.imageType.name)
        }
        val imageData = LightAppData(entity.imageId, entity.groupId, entity.businessType)
        // Null columns become empty strings, so these four model fields never hold null after this
        // step.
        imageData.lightAppExt = entity.lightAppExt.orEmpty()
        imageData.lightAppUrl = entity.lightAppUrl.orEmpty()
        imageData.lightAppZipUrl = entity.lightAppZipUrl.orEmpty()
        imageData.lightAppZipMd5 = entity.lightAppZipMd5.orEmpty()
        LogUtils.d(TAG, "this.lightAppExt: ${imageData.lightAppExt}   ${imageData.lightAppUrl} ${imageData.lightAppZipUrl}  ${imageData.lightAppZipMd5}")

        // When extra is null or parseJson yields null, the two local paths keep whatever
        // LightAppData's constructor gives them.
        entity.extra?.let {
            val lightAppExtra = it.parseJson<LightAppExtra>()
            lightAppExtra?.let {
                imageData.lightAppFileLocal = lightAppExtra.filePath
                imageData.lightAppUzipFile = lightAppExtra.fileUnzipPath
            }
        }
        // Base fields are applied last, and the value initBaseInfo returns is what the caller
        // gets.
        val lightAppData = imageData.initBaseInfo(entity)
        TraceWeaver.o(173182)
        return lightAppData
    }

    override fun toEntity(data: LightAppData): Pictorial {
        TraceWeaver.i(173200)
        if (data.imageType != ImageType.LIGHTAPP) {
            throw IllegalArgumentException("wrong type: " + data.imageType.name)
        }
        val entity = Pictorial().initBaseInfo(data)
        entity.lightAppUrl = data.lightAppUrl
        entity.lightAppExt = data.lightAppExt
        entity.lightAppZipUrl = data.lightAppZipUrl
        entity.lightAppZipMd5 = data.lightAppZipMd5

        val lightAppExtra = buildLightAppExtra(data)
        // A new Gson writes the extra here, and fromEntity reads it back through parseJson.
        entity.extra = Gson().toJson(lightAppExtra)
        TraceWeaver.o(173200)
        return entity
    }
}
