/*
 * Builds and refreshes Media records from protobuf Media messages. fromPb creates a fresh record
 * keyed by the message id and hands all field copying to updateMediaByPb, then resets the follow
 * time and server-check flag.
 */
package com.heytap.pictorial.core.converter

import com.heytap.mvvm.pojo.Media
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.Constants
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import java.io.File

object MediaConverter {
    const val TAG = "MediaConverter"

    /**
     * Only this method resets followTime and checkedServer, so refreshing an existing record
     * through updateMediaByPb keeps its follow state.
     */
    fun fromPb(pbMedia: PbMedia.Media): com.heytap.mvvm.pojo.Media {
        val m = com.heytap.mvvm.pojo.Media()
        m.mediaId = pbMedia.id
        updateMediaByPb(m, pbMedia)
        m.followTime = 0
        m.checkedServer = false
        return m
    }

    fun updateMediaByPb(media: com.heytap.mvvm.pojo.Media, pbMedia: PbMedia.Media): Boolean {
        // A message with another id is refused: the method returns false and changes nothing.
        // fromPb sets the id first, so this check always passes there.
        if (media.mediaId != pbMedia.id) {
            Logger2.d(TAG, "[updateMediaByPb] diff media!!!")
            return false
        }
        media.mediaId = pbMedia.id
        media.desc = pbMedia.desc
        media.icon = pbMedia.icon
        media.name = pbMedia.name
        media.originId = pbMedia.originId
        media.productCnt = pbMedia.productCnt
        // The boolean flag is stored as 1 or 0.
        media.subscribe = if (pbMedia.subscribe) 1 else 0
        media.subscribeCnt = pbMedia.subscribeCnt
        media.type = pbMedia.type
        media.likeCnt = pbMedia.likeCnt
        // The icon file name is built from the media id and icon, with a null icon passed as an
        // empty string, and placed under the default external path with extension .ppic.
        val fileName = CommonUtils.buildFileName("media", pbMedia.id, media.icon?:"", ".ppic", ImageNodeType.INVALID, true)
        media.filePath = Constants.getDefaultExternalPath() + File.separator + fileName
        media.source = pbMedia.source
        return true
    }
}
