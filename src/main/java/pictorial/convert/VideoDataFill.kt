package pictorial.convert

import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.converter.initVideoInfo
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj

/**
 * Sets the video fields (type, file and share urls, video info, trackings) from the protobuf image,
 * on top of the common image fields.
 */
internal fun <T : VideoData> T.fillVideoData(image: PbImageObj.ImageObj): T =
    initVideoInfo(PbImageGroup.ImageGroup.getDefaultInstance(), image)
