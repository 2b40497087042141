/*
 * Holds one image's display, media, stat and download attributes as mutable properties, and
 * carries some of them across Android parcels. writeToParcel lets the parent write its own fields
 * first, then appends this class's fields in one fixed order. The Parcel constructor calls the
 * parent's Parcel constructor and reads the fields back in exactly that order, so a field added to
 * one list must be added at the same place in the other. Properties left out of the parcel, such
 * as mediaId, categoryType or isSelected, come back at their declared defaults. CREATOR builds
 * instances through that constructor, and a few predicates classify an image by contentType and
 * layoutType.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

class LocalImageInfo3 : LocalImageInfo2 {
    var contentType: Int = 0

    var description: String? = null

    var layoutType: Int = 0

    var sortOrder: Int = 0

    var type: Int = 0

    var width = 0

    var height = 0

    var category: String? = null

    var caption2: String? = null

    /**
     * Starts at -1 rather than 0, as does likeCount; both are parcelled, so the -1 survives a
     * round trip.
     */
    var downloadCount: Int = -1

    var likeCount: Int = -1

    var commentCount: Int = 0

    var shareCount: Int = 0

    var shareUrl: String? = null

    var sourceTitle: String? = null

    var jumpUrl: String? = null

    var isCollected: Boolean = false

    var isEnabled: Boolean = true

    var isCustom: Boolean = false

    var rawJson: String = ""

    var pictureUrl: String? = null

    /**
     * Not parcelled, so an instance rebuilt from a parcel always has no parent here.
     */
    var parentInfo: LocalImageInfo3? = null

    var sourceType: Int = 0

    /**
     * Not parcelled either; after unparcelling it is null whatever it held before.
     */
    var extraData: Any? = null

    /**
     * Starts at -1, as does loadState; both travel in the parcel as plain ints.
     */
    var index: Int = -1

    var sortIndex2: Int = 0

    var loadState: Int = -1

    var sourceUrl: String? = null

    var hotspotUrl: String? = null

    var linkUrl: String? = null

    var iconUrl: String? = null

    var authorUrl: String? = null

    var extraJson: String? = null

    var tag2: String? = null

    var zipPath: String? = null

    var detailUrl: String? = null

    var authorName: String? = null

    var modelId: String? = null

    var title: String? = null

    var summary: String? = null

    var audioPath: String? = null

    var videoPath: String? = null

    var imageUrl: String? = null

    var offsetX: Int = 0

    var offsetY: Int = 0

    var scale: Int = 0

    /**
     * Written last with writeParcelable and read back with HotSpotConfig's class loader; a null
     * value round-trips as null.
     */
    var hotSpots: HotSpotConfig? = null

    /**
     * Travels as a nested Parcelable between sourceTitle and extraJson; a null value round-trips
     * as null.
     */
    var subImage: SubImageInfo? = null

    var extraInfo: String? = null

    var isDownloaded: Boolean = false

    var viewCount: Int = 0

    var cacheKey: String? = null

    var isApplied: Boolean = false

    var coverUrl: String? = null

    var coverPath: String? = null

    var localPath: String? = null

    var thumbPath: String? = null

    var fileName: String? = null

    var smallUrl: String? = null

    var largeUrl: String? = null

    var fileSize: Long = 0

    var subtitle: String? = null

    var createTime: Long = 0

    var visible: Boolean = true

    var isLocked: Boolean = false

    var isFavorite: Boolean = false

    var author2: String? = null

    var versionName: String? = null

    var versionCode: Int = 0

    var pageCount: Int = 0

    var startTime: Long = 0

    var endTime: Long = 0

    var pageIndex: Int = 0

    var isEdited: Boolean = false

    // The media fields below are read and written by the converters, the dao and the views; like
    // rawJson they stay out of the parcel.
    var mediaId: String = "-1"

    var thumbnailPath: String? = null

    var filePath: String? = null

    var displayName: String? = null

    var isSelected: Boolean = false

    var extra: String? = null

    var dateAdded: Long = 0

    var sourceKey: String? = null

    /** Stat and offline-package keys the detail page reports: the image key, the category type, the entrance it came in by, the offline mapping key and its container's id. */
    var imageKey: String? = null

    /**
     * Like imageKey and the other stat keys after it, left out of the parcel, so it resets to 0 on
     * unparcelling.
     */
    var categoryType: Int = 0

    var entranceSource: Int = 0

    var mappingKey: String? = null

    var containerId: String? = null

    var fileType: Int = 0

    var position: Int = 0

    var tag: String? = null

    var isMarked: Boolean = false

    var remark: String? = null

    var albumName: String? = null

    var sortIndex: Int = 0

    var author: String? = null

    var source: String? = null

    var caption: String? = null

    var rotation: Int = 0

    var tagLine: String? = null

    var pageToken: String? = null

    /** A built-in image's picture: its drawable resource id as text (not parcelled). */
    var sourcePath: String? = null

    /** How a pulled image is shown; display type 4 is never cached for the keyguard (not parcelled). */
    var displayType: Int = 0

    /**
     * The parent's parcelled order, as a property (the parent keeps it private behind
     * getOrder/setOrder).
     */
    var order: Int
        /**
         * The JVM names keep these accessors apart from the inherited getOrder()/setOrder(int),
         * whose signatures a default property getter and setter would duplicate; reads and writes
         * go straight to the parent's parcelled value.
         */
        @JvmName("getOrderValue") get() = getOrder()
        @JvmName("setOrderValue") set(value) = setOrder(value)

    /**
     * Matches only contentType 5; isGeneralType uses it together with isTypeFour.
     */
    fun isTypeFive(): Boolean {
        return this.contentType == 5
    }

    fun isTypeFour(): Boolean {
        return this.contentType == 4
    }

    fun isTypeSix(): Boolean {
        return this.contentType == 6
    }

    fun isLayoutOne(): Boolean {
        return this.layoutType == 1
    }

    /**
     * True for every contentType except 4 and 5, so 6 and the default 0 both count as general;
     * contentType 5, for example, gives false.
     */
    fun isGeneralType(): Boolean {
        return !isTypeFour() && !isTypeFive()
    }

    /**
     * Leaves every field at its declared default, for example index -1 and visible true.
     */
    constructor() : super()

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the parent, so none of this class's fields show up in the text.
     */
    override fun toString(): String {
        return super.toString()
    }

    /**
     * The parent must write first because the Parcel constructor reads the parent's part first.
     * After that, each write here is matched one for one by a read of the same kind in the Parcel
     * constructor, so reordering or dropping one line shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(sortOrder)
        parcel.writeString(localPath)
        parcel.writeString(thumbPath)
        parcel.writeString(fileName)
        parcel.writeString(smallUrl)
        parcel.writeString(largeUrl)
        parcel.writeLong(fileSize)
        parcel.writeInt(loadState)
        parcel.writeString(description)
        parcel.writeString(subtitle)
        parcel.writeLong(createTime)
        parcel.writeString(sourceUrl)
        // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        parcel.writeByte((if (isFavorite) 1 else 0).toByte())
        parcel.writeInt(pageIndex)
        parcel.writeByte((if (isApplied) 1 else 0).toByte())
        parcel.writeString(extraInfo)
        parcel.writeByte((if (isDownloaded) 1 else 0).toByte())
        parcel.writeInt(viewCount)
        parcel.writeInt(sortIndex2)
        parcel.writeString(tag2)
        parcel.writeInt(type)
        parcel.writeString(coverUrl)
        parcel.writeString(coverPath)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(this.author2)
        parcel.writeString(this.category)
        parcel.writeString(this.modelId)
        parcel.writeInt(this.contentType)
        parcel.writeString(this.caption2)
        parcel.writeInt(index)
        parcel.writeByte((if (visible) 1 else 0).toByte())
        parcel.writeByte((if (isLocked) 1 else 0).toByte())
        parcel.writeString(this.versionName)
        parcel.writeInt(this.versionCode)
        parcel.writeInt(this.pageCount)
        parcel.writeString(this.zipPath)
        parcel.writeLong(this.startTime)
        parcel.writeLong(this.endTime)
        parcel.writeString(this.shareUrl)
        parcel.writeString(this.linkUrl)
        parcel.writeByte((if (isCollected) 1 else 0).toByte())
        parcel.writeInt(this.downloadCount)
        parcel.writeInt(this.likeCount)
        parcel.writeInt(this.commentCount)
        parcel.writeString(this.summary)
        parcel.writeString(this.detailUrl)
        parcel.writeString(this.authorUrl)
        parcel.writeString(this.iconUrl)
        parcel.writeInt(this.layoutType)
        parcel.writeString(this.audioPath)
        parcel.writeString(this.videoPath)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.hotspotUrl)
        parcel.writeByte((if (isEnabled) 1 else 0).toByte())
        parcel.writeInt(this.offsetX)
        parcel.writeInt(this.offsetY)
        parcel.writeInt(this.scale)
        parcel.writeString(this.pictureUrl)
        parcel.writeInt(this.shareCount)
        parcel.writeString(this.jumpUrl)
        parcel.writeString(this.sourceTitle)
        // The flags are passed through so the nested object sees the same write flags as this one.
        parcel.writeParcelable(this.subImage, flags)
        parcel.writeString(this.extraJson)
        parcel.writeParcelable(this.hotSpots, flags)
    }

    /**
     * Mirrors writeToParcel field by field; a read of the wrong kind, such as readString where an
     * int was written, misaligns every read after it. Properties not read here keep their declared
     * initial values, which are assigned after super(parcel) returns and before this body runs.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.sortOrder = parcel.readInt()
        this.localPath = parcel.readString()
        this.thumbPath = parcel.readString()
        this.fileName = parcel.readString()
        this.smallUrl = parcel.readString()
        this.largeUrl = parcel.readString()
        this.fileSize = parcel.readLong()
        this.loadState = parcel.readInt()
        this.description = parcel.readString()
        this.subtitle = parcel.readString()
        this.createTime = parcel.readLong()
        this.sourceUrl = parcel.readString()
        this.isFavorite = parcel.readByte().toInt() != 0
        this.pageIndex = parcel.readInt()
        this.isApplied = parcel.readByte().toInt() != 0
        this.extraInfo = parcel.readString()
        this.isDownloaded = parcel.readByte().toInt() != 0
        this.viewCount = parcel.readInt()
        this.sortIndex2 = parcel.readInt()
        this.tag2 = parcel.readString()
        this.type = parcel.readInt()
        this.coverUrl = parcel.readString()
        this.coverPath = parcel.readString()
        this.width = parcel.readInt()
        this.height = parcel.readInt()
        this.author2 = parcel.readString()
        this.category = parcel.readString()
        this.modelId = parcel.readString()
        this.contentType = parcel.readInt()
        this.caption2 = parcel.readString()
        this.index = parcel.readInt()
        this.visible = parcel.readByte().toInt() != 0
        this.isLocked = parcel.readByte().toInt() != 0
        this.versionName = parcel.readString()
        this.versionCode = parcel.readInt()
        this.pageCount = parcel.readInt()
        this.zipPath = parcel.readString()
        this.startTime = parcel.readLong()
        this.endTime = parcel.readLong()
        this.shareUrl = parcel.readString()
        this.linkUrl = parcel.readString()
        this.isCollected = parcel.readByte().toInt() != 0
        this.downloadCount = parcel.readInt()
        this.likeCount = parcel.readInt()
        this.commentCount = parcel.readInt()
        this.summary = parcel.readString()
        this.detailUrl = parcel.readString()
        this.authorUrl = parcel.readString()
        this.iconUrl = parcel.readString()
        this.layoutType = parcel.readInt()
        this.audioPath = parcel.readString()
        this.videoPath = parcel.readString()
        this.imageUrl = parcel.readString()
        this.hotspotUrl = parcel.readString()
        this.isEnabled = parcel.readByte().toInt() != 0
        this.offsetX = parcel.readInt()
        this.offsetY = parcel.readInt()
        this.scale = parcel.readInt()
        this.pictureUrl = parcel.readString()
        this.shareCount = parcel.readInt()
        this.jumpUrl = parcel.readString()
        this.sourceTitle = parcel.readString()
        // The class loader lets the Parcel find SubImageInfo when it recreates the nested object.
        this.subImage = parcel.readParcelable<SubImageInfo>(SubImageInfo::class.java.getClassLoader())
        this.extraJson = parcel.readString()
        this.hotSpots = parcel.readParcelable<HotSpotConfig>(HotSpotConfig::class.java.getClassLoader())
    }

    /**
     * Android calls createFromParcel to unparcel one instance and newArray when it needs an array
     * of them.
     */
    class ParcelCreator : Parcelable.Creator<LocalImageInfo3> {
        override fun createFromParcel(parcel: Parcel): LocalImageInfo3 {
            return LocalImageInfo3(parcel)
        }

        /**
         * Returns an array of the given size, filled with nulls.
         */
        override fun newArray(size: Int): Array<LocalImageInfo3?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
