/*
 * Builds InteractionData from a protobuf image and its group by filling the shared image fields
 * and converting the image's button, and offers checks for template groups.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup.ImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj.ImageObj

internal class InteractionDataConverter : ProtoImageConverter<InteractionData>() {
    override fun convert(
        pbGroup: ImageGroup,
        image: ImageObj,
        fromInterface: String,
    ): InteractionData =
        InteractionData(image.imageId, pbGroup.groupId).fillImageObj(pbGroup, image, fromInterface)
            .apply {
                this.button = image.button.toPictorialButton()
            }

    companion object {
        /**
         * True only when the group has at least two show order entries and the image's button has
         * a non-zero templateType; either one alone is not enough.
         */
        fun isTemplateGroup(pbGroup: ImageGroup, image: ImageObj): Boolean {
            return pbGroup.showOrderList.size >= 2 && image.button.templateType != 0
        }

        /** Whether the group is an interactive video (see [isTemplateGroup]). */
        fun isInteractVideo(pbGroup: ImageGroup, image: ImageObj): Boolean = isTemplateGroup(pbGroup, image)
    }
}
