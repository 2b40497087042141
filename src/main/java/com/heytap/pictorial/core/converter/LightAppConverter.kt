/*
 * Builds a LightAppData from a protobuf image group and image object. initBaseInfo fills the base
 * fields from the group and the image. applyData then copies the light-app fields from the image's
 * lightAppResource.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.common.LogUtils
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.applyData
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import com.dalreren.perftest.trace.TraceWeaver

class LightAppConverter : AbstractPictorialConverter<LightAppData>() {

    private val TAG = "LightAppConverter"

    override fun fromPb(
        pbGroup: PbImageGroup.ImageGroup,
        image: PbImageObj.ImageObj
    ): LightAppData {
        TraceWeaver.i(195498)
        val lightAppData =
            initBaseInfo(LightAppData(image.imageId, pbGroup.groupId), pbGroup, image)
        // Only image.lightAppResource supplies the light-app fields. The group contributes just
        // its id and base info.
        lightAppData.applyData(image.lightAppResource, TAG)
        // Logs all six light-app fields at debug level, including the two local paths, after the
        // mapping.
        LogUtils.d(
            TAG,
            "${lightAppData.lightAppExt}  ${lightAppData.lightAppUrl}  " + "${lightAppData.lightAppZipUrl}  ${lightAppData.lightAppZipMd5}  ${lightAppData.lightAppFileLocal} ${lightAppData.lightAppUzipFile}"
        )
        TraceWeaver.o(195498)
        return lightAppData
    }
}
