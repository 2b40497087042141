/*
 * Builds a VideoData keyed by the image id and group id. It fills the common image fields first
 * and the video-specific fields second, chaining the two calls.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj

class VideoConverter : ProtoImageConverter<VideoData>() {
    override fun convert(
        pbGroup: PbImageGroup.ImageGroup,
        image: PbImageObj.ImageObj,
        fromInterface: String,
    ): VideoData {
        return VideoData(image.imageId, pbGroup.groupId).fillImageObj(pbGroup, image, fromInterface).fillVideoData(image)
    }
}
