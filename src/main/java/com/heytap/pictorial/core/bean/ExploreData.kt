/*
 * Parcelable holder for one image or video item, with its ids, URLs, image type and optional media
 * and video details. The constructor properties travel through a Parcel. The bitrate, width and
 * height are read from videoExtraInfo on each access and are not parcelled.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
open class ExploreData(
    var imageId: String = "",
    var groupId: String = "",
    var media: MediaData? = null,
    var videoFormat: String? = null,
    var imageType: ImageType = ImageType.NORMAL,
    var downloadUrl: String = "",
    var thumbUrl: String = "",
    var videoExtraInfo: VideoExtraInfo? = null,
    var fileUrl: String? = null,
) : Parcelable {

    /**
     * When videoExtraInfo is null, bitrate, width and height all read as zero rather than null.
     */
    @IgnoredOnParcel
    val bitrate: Long
        get() = videoExtraInfo?.bitrate ?: 0L

    @IgnoredOnParcel
    val width: Int
        get() = videoExtraInfo?.width ?: 0

    @IgnoredOnParcel
    val height: Int
        get() = videoExtraInfo?.height ?: 0

    override fun toString(): String {
        // Prints the derived bitrate, width and height with the stored fields; thumbUrl is left
        // out.
        return "ExploreData(imageId='${imageId}', groupId='${groupId}', media=$media, fileUrl=$fileUrl, videoExtraInfo=$videoExtraInfo, videoFormat=$videoFormat, imageType=$imageType, downloadUrl='$downloadUrl', bitrate=$bitrate, width=$width, height=$height)"
    }
}
