/*
 * Copies the same twenty fields, in the same order, between the database Media entity and the
 * MediaData bean in both directions. A null source gives an empty object instead of null. No field
 * is transformed, so converting a value one way and back returns equal field values. Any new field
 * must be added to both functions.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.db.entity.Media

internal object MediaConverter {
    /** Callers reach the object as MediaConverter.instance. */
    val instance: MediaConverter get() = this


    /**
     * Returns a default Media for null. The let wrapping apply returns the same Media that apply
     * filled in.
     */
    fun MediaData?.toMedia(): Media {
        if (this == null) {
            return Media()
        }
        return Media()
            .let { media ->
                media.apply {
                    _id = this@toMedia._id
                    mediaId = this@toMedia.mediaId
                    name = this@toMedia.name
                    icon = this@toMedia.icon
                    desc = this@toMedia.desc
                    subscribeCnt = this@toMedia.subscribeCnt
                    productCnt = this@toMedia.productCnt
                    type = this@toMedia.type
                    originId = this@toMedia.originId
                    filePath = this@toMedia.filePath
                    followTime = this@toMedia.followTime
                    followUserName = this@toMedia.followUserName
                    source = this@toMedia.source
                    likeCnt = this@toMedia.likeCnt
                    checkedServer = this@toMedia.checkedServer
                    _count = this@toMedia._count
                    uploadTime = this@toMedia.uploadTime
                    fileUri = this@toMedia.fileUri
                    updateTime = this@toMedia.updateTime
                    devId = this@toMedia.devId
                }
            }
    }

    /** The same conversion for callers that pass the media as an argument. */
    @JvmName("convertToMediaData")
    fun toMediaData(media: Media?): MediaData = media.toMediaData()

    /**
     * Returns a default MediaData for null. Otherwise it fills a new MediaData with the field
     * values of this Media.
     */
    fun Media?.toMediaData(): MediaData {
        if (this == null) {
            return MediaData()
        }
        return MediaData()
            .apply {
                _id = this@toMediaData._id
                mediaId = this@toMediaData.mediaId
                name = this@toMediaData.name
                icon = this@toMediaData.icon
                desc = this@toMediaData.desc
                subscribeCnt = this@toMediaData.subscribeCnt
                productCnt = this@toMediaData.productCnt
                type = this@toMediaData.type
                originId = this@toMediaData.originId
                filePath = this@toMediaData.filePath
                followTime = this@toMediaData.followTime
                followUserName = this@toMediaData.followUserName
                source = this@toMediaData.source
                likeCnt = this@toMediaData.likeCnt
                checkedServer = this@toMediaData.checkedServer
                _count = this@toMediaData._count
                uploadTime = this@toMediaData.uploadTime
                fileUri = this@toMediaData.fileUri
                updateTime = this@toMediaData.updateTime
                devId = this@toMediaData.devId
            }
    }
}
