package com.heytap.pictorial.core.parse

import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import pictorial.convert.MediaConverter2

/**
 * Media resolution: looks up [MediaData] from a local map or
 * from [PictorialDataProxy].
 */
object MediaResolver {
    /** Callers reach the object as MediaResolver.instance. */
    val instance: MediaResolver get() = this


    /**
     * Resolve a [MediaData] for the given protobuf [Media][PbMedia.Media] item.
     *
     * Resolution ladder:
     *  1. [mediaMap] (keyed by media id)
     *  2. [PictorialDataProxy] lookup, updated from the protobuf
     *  3. New [MediaData] from protobuf
     *
     * On cache miss, the new/updated [MediaData] is written back into [mediaMap].
     *
     * @param mediaInfo The protobuf media to resolve
     * @param mediaMap  Map: media id → MediaData
     * @param callContext Caller context
     */
    fun resolveMedia(
        mediaInfo: PbMedia.Media?,
        mediaMap: MutableMap<String, MediaData>,
        callContext: String
    ): MediaData? {
        // Returns MediaData for mediaInfo, preferring an entry already in mediaMap, then the
        // proxy's copy updated from the protobuf, then a new object. Null input returns null and
        // leaves mediaMap unchanged.
        mediaInfo ?: return null

        val mediaId = mediaInfo.id

        // 1. Check the map
        mediaMap[mediaId]?.let { return it }

        // 2. Check the data proxy
        val dataSource = PictorialDataProxy.impl
        var media = dataSource.getMediaData(mediaId)

        // 3. Update from protobuf or build new
        media = if (media != null) {
            MediaConverter2.updateFromPb(media, mediaInfo)
            // After the proxy copy is updated from the protobuf, _id is reset to 0.
            media._id = 0
            media
        } else {
            MediaConverter2.toMediaData(mediaInfo)
        }

        // 4. Store back into the map
        mediaMap[mediaId] = media
        return media
    }
}
