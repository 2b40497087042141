/*
 * Turns a protobuf image and its group into an ImageData keyed by image id and group id, filling
 * the shared image fields and then marking the image type as NORMAL.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj

class ImageDataConverter : ProtoImageConverter<ImageData>() {

    override fun convert(pbGroup: ImageGroup, image: ImageObj, fromInterface: String): ImageData =
        ImageData(image.imageId, pbGroup.groupId).fillImageObj(pbGroup, image, fromInterface)
            .apply {
                imageType = ImageType.NORMAL
            }
}
