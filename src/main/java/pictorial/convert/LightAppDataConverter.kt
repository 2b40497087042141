/*
 * Builds LightAppData from a protobuf image and its group. The shared image fields are filled
 * first, then the image's light app resource is applied together with the interface name, and the
 * resulting light app fields are logged at debug level.
 */
package pictorial.convert

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.applyData
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj

class LightAppDataConverter : ProtoImageConverter<LightAppData>() {
    private val tag = "LightAppConverter"

    override fun convert(
        pbGroup: ImageGroup,
        image: ImageObj,
        fromInterface: String,
    ): LightAppData =
        LightAppData(image.imageId, pbGroup.groupId).fillImageObj(pbGroup, image, fromInterface)
            .apply {
                // The label picks the converter's own tag, since inside apply this is the
                // LightAppData.
                applyData(image.lightAppResource, fromInterface, this@LightAppDataConverter.tag)
                PictorialLog.logDebug(this@LightAppDataConverter.tag,
                    "${lightAppExt}  $lightAppUrl  $lightAppZipUrl  $lightAppZipMd5  $lightAppFileLocal $lightAppUzipFile"
                )
            }
}
