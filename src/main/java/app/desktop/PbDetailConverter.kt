package app.desktop

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.converter.PictorialConverter
import com.heytap.pictorial.data.model.protobuf.response.PbFileResource
import com.heytap.pictorial.data.model.protobuf.response.PbImageDetail
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import pictorial.convert.GroupConverter2

/**
 * The pictorial data of a detail response: the detail's images become items of one group (its id,
 * title, content and source), each carrying the detail's media; the first item stands for the
 * group. The file resource (the page's own file) is not part of the items.
 */
class PbDetailConverter private constructor(
    val groupData: BasePictorialData?,
    val dataList: List<BasePictorialData>
) {
    companion object {
        @JvmStatic
        fun create(
            detail: PbImageDetail.ImageDetail,
            media: PbMedia.Media?,
            fileResource: PbFileResource.FileResource?
        ): PbDetailConverter {
            val builder = PbImageGroup.ImageGroup.newBuilder()
                .setGroupId(detail.groupId.toString())
                .setTitle(detail.title)
                .setContent(detail.content)
                .setSource(detail.source)
                .addAllImages(detail.imagesList)
            if (media != null) {
                builder.setMediaInfo(media)
            }
            val pbGroup = builder.build()
            val group = GroupConverter2.fromImageGroup(pbGroup, ImageNodeType.REALTIME, System.currentTimeMillis())
            val mediaData = media?.let { MediaData.parseItem(it) }
            val list = pbGroup.imagesList.mapNotNull { image ->
                PictorialConverter.fromPb(pbGroup, image)?.apply {
                    this.group = group
                    this.groupId = group.groupId
                    this.media = mediaData
                }
            }
            return PbDetailConverter(list.firstOrNull(), list)
        }
    }
}
