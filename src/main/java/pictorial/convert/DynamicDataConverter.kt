/*
 * Turns one protobuf image and its group into a DynamicData keyed by image id and group id,
 * applying the shared image fields first and the dynamic fields second.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj

internal class DynamicDataConverter : ProtoImageConverter<DynamicData>() {

    override fun convert(
        pbGroup: ImageGroup,
        image: ImageObj,
        fromInterface: String
    ): DynamicData =
        DynamicData(image.imageId, pbGroup.groupId).fillImageObj(pbGroup, image, fromInterface)
            .fillDynamicData(image)
}
