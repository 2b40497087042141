/*
 * Copies a fixed list of twenty fields between the Media database entity and the MediaData model,
 * one direction per method. A null input is not an error: each method then returns a freshly
 * constructed target with default values. Both methods copy the same twenty fields in the same
 * order. Adding a field to either class therefore means adding it to both lists, or a round trip
 * loses it. TraceWeaver calls bracket each method.
 */
package com.heytap.pictorial.core.converter

import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.db.entity.Media
import com.dalreren.perftest.trace.TraceWeaver

object CoreMediaConverter {
    const val TAG = "CoreMediaConverter"

    /**
     * Never returns null. A null mediaData gives a default Media, so callers must not read an
     * empty result as a missing row.
     */
    fun toMedia(mediaData: MediaData?): Media {
        TraceWeaver.i(173246)
        val media = if (null != mediaData) {
            Media().apply {
                // _id and _count are copied along with the content fields, so the result carries
                // the source's identifiers unchanged.
                this._id = mediaData._id
                this.mediaId = mediaData.mediaId
                this.name = mediaData.name
                this.icon = mediaData.icon
                this.desc = mediaData.desc
                this.subscribeCnt = mediaData.subscribeCnt
                this.productCnt = mediaData.productCnt
                this.type = mediaData.type
                this.originId = mediaData.originId
                this.filePath = mediaData.filePath
                this.followTime = mediaData.followTime
                this.followUserName = mediaData.followUserName
                this.source = mediaData.source
                this.likeCnt = mediaData.likeCnt
                this.checkedServer = mediaData.checkedServer
                this._count = mediaData._count
                this.uploadTime = mediaData.uploadTime
                this.fileUri = mediaData.fileUri
                this.updateTime = mediaData.updateTime
                this.devId = mediaData.devId
            }
        } else {
            Media()
        }
        TraceWeaver.o(173246)
        return media
    }

    /**
     * Mirror of toMedia with the same twenty fields. A null media yields a default MediaData
     * instead of null.
     */
    fun toMediaData(media: Media?): MediaData {
        TraceWeaver.i(173239)
        // The if expression's value is the last line of each branch: rsMedia here, or a new
        // MediaData in the else branch.
        val mediaData = if (null != media) {
            val rsMedia = MediaData()
            rsMedia._id = media._id
            rsMedia.mediaId = media.mediaId
            rsMedia.name = media.name
            rsMedia.icon = media.icon
            rsMedia.desc = media.desc
            rsMedia.subscribeCnt = media.subscribeCnt
            rsMedia.productCnt = media.productCnt
            rsMedia.type = media.type
            rsMedia.originId = media.originId
            rsMedia.filePath = media.filePath
            rsMedia.followTime = media.followTime
            rsMedia.followUserName = media.followUserName
            rsMedia.source = media.source
            rsMedia.likeCnt = media.likeCnt
            rsMedia.checkedServer = media.checkedServer
            rsMedia._count = media._count
            rsMedia.uploadTime = media.uploadTime
            rsMedia.fileUri = media.fileUri
            rsMedia.updateTime = media.updateTime
            rsMedia.devId = media.devId
            rsMedia
        } else {
            MediaData()
        }
        TraceWeaver.o(173239)
        return mediaData
    }
}
