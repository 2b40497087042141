/*
 * Video variant of the pictorial data model, adding file and share URLs, extra video metadata,
 * interaction data and a format string to the base fields, and marking itself as a video through
 * imageType. Parcel support writes these five fields after whatever the base class writes. The
 * size, bitrate and duration getters return zero when no extra info is set, and the orientation
 * check relies on that.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

open class VideoData(
    override var imageId: String = "",
    override var groupId: String = "",
    override var businessType: BusinessType = BusinessType.NORMAL,
    override var group: GroupData? = null,
    override var media: MediaData? = null,
    var fileUrl: String? = null,
    var shareVideoUrl: String? = null,
    var videoExtraInfo: VideoExtraInfo? = null,
    var interactionData: InteractionData? = null,
    var videoFormat: String? = null
) : BasePictorialData(
    imageId,
    groupId,
    businessType
) {

    /**
     * Delegates to the default constructor first, so init sets imageType before anything is read.
     * It calls the base parcelIn directly rather than this class's override, so the video fields
     * are read only once, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        super.parcelIn(parcel, true)
        fileUrl = parcel.readString()
        shareVideoUrl = parcel.readString()
        videoExtraInfo = parcel.readParcelable(VideoExtraInfo::class.java.classLoader)
        interactionData = parcel.readParcelable(InteractionData::class.java.classLoader)
        videoFormat = parcel.readString()
    }

    init {
        imageType = ImageType.VIDEO
    }

    /**
     * Builds a normal-business entry with no group or media and every video field null.
     */
    constructor(
        imageId: String,
        groupId: String
    ) : this(
        imageId,
        groupId,
        BusinessType.NORMAL,
        null,
        null
    )

    fun getBitrate(): Long = videoExtraInfo?.bitrate ?: 0

    fun getDuration(): Double = videoExtraInfo?.duration ?: 0.0

    fun getHeight(): Int = videoExtraInfo?.height ?: 0

    fun getWidth(): Int = videoExtraInfo?.width ?: 0

    /**
     * True when the width/height ratio falls outside 0.4..0.6: 1920x1080 gives about 1.78, so
     * true, while 540x1080 gives 0.5, so false. A missing size, which reads as 0, gives false.
     */
    val isHorizontalVideo: Boolean
        get() {
            val width = getWidth()
            val height = getHeight()
            if (width == 0 || height == 0) {
                return false
            }
            return (width.toDouble() / height) !in (MIN_VERTICAL_ASPECT_RATIO..MAX_VERTICAL_ASPECT_RATIO)
        }


    override fun parcelIn(parcel: Parcel, startZero: Boolean) {
        super.parcelIn(parcel, startZero)
        fileUrl = parcel.readString()
        shareVideoUrl = parcel.readString()
        videoExtraInfo = parcel.readParcelable(VideoExtraInfo::class.java.classLoader)
        interactionData = parcel.readParcelable(InteractionData::class.java.classLoader)
        videoFormat = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toSimpleString(): String {
        return super.toSimpleString() + ", duration: ${getDuration()}, fileUrl: $fileUrl"
    }

    override fun toString(): String {
        return "VideoData(imageId=$imageId, groupId=$groupId, businessType=$businessType, group=$group, media=$media, " +
                "duration: ${getDuration()}, fileUrl: $fileUrl)"
    }

    /**
     * Writes the base fields first, then the five video fields; this order must match parcelIn and
     * the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(fileUrl)
        parcel.writeString(shareVideoUrl)
        parcel.writeParcelable(videoExtraInfo, flags)
        parcel.writeParcelable(interactionData, flags)
        parcel.writeString(videoFormat)
    }

    companion object {
        const val MIN_VERTICAL_ASPECT_RATIO = 0.4
        const val MAX_VERTICAL_ASPECT_RATIO = 0.6

        @JvmField
        val CREATOR: Parcelable.Creator<VideoData> = object : Parcelable.Creator<VideoData> {
            override fun createFromParcel(parcel: Parcel): VideoData {
                return VideoData(parcel)
            }

            override fun newArray(size: Int): Array<VideoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
