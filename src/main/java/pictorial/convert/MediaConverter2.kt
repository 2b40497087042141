/*
 * Builds and refreshes MediaData from PbMedia.Media. toMediaData sets mediaId first because
 * updateFromPb rejects a target whose id differs. updateFromPb copies the proto fields and then
 * derives the local file path from the id and icon.
 */
package pictorial.convert

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File

internal object MediaConverter2 {
    fun toMediaData(pbMedia: PbMedia.Media): MediaData =
        MediaData().apply {
            // This must come before updateFromPb. Otherwise the id check could fail, and the new
            // object would be returned with its fields unfilled.
            mediaId = pbMedia.id
            updateFromPb(this, pbMedia)
            followTime = 0 // 关注时间默认为0
            checkedServer = false  // 是否已向server校验设为false
        }

    /**
     * The file name comes from the media id and icon, with a null icon passed as an empty string.
     * It is placed under picDir as a hidden ".ppic" file.
     */
    private fun buildFilePath(pbMedia: PbMedia.Media, mediaData: MediaData): String =
        CommonUtils.buildFileName(
            "media", pbMedia.id, mediaData.icon ?: "",
            ".ppic", ImageNodeType.INVALID, hidden = true
        ).let {
            PictorialPathUtils.picDir + File.separator + it
        }

    // 更新基础字段
    fun updateFromPb(media: MediaData, pbMedia: PbMedia.Media): Boolean {
        // On an id mismatch, the error is logged, nothing is changed and false is returned.
        if (media.mediaId != pbMedia.id) {
            PictorialLog.logError("MediaConverter", "[updateMediaByPb] diff media!!!")
            return false
        }
        media.mediaId = pbMedia.id
        media.desc = pbMedia.desc
        media.icon = pbMedia.icon
        media.name = pbMedia.name
        media.originId = pbMedia.originId
        media.productCnt = pbMedia.productCnt
        media.subscribeCnt = pbMedia.subscribeCnt
        media.type = pbMedia.type
        media.likeCnt = pbMedia.likeCnt
        media.obusiness = pbMedia.isObusiness
        media.headPicUrl = pbMedia.headPicUrl
        media.headPicType = pbMedia.headPicType
        media.devId = pbMedia.devId
        // This must stay after the icon assignment, because buildFilePath reads media.icon.
        media.filePath = buildFilePath(pbMedia, media)
        media.source = pbMedia.source
        return true
    }
}
