/*
 * Holds the data of one local pictorial image, such as identifiers, paths, recommend info and
 * status flags, and carries it across Android Parcel boundaries. All state is in private mutable
 * fields reached only through plain getters and setters. Nothing validates values, so the -1 and
 * null defaults stay until set. writeToParcel writes the fourteen fields in one fixed order, and
 * the Parcel constructor, called by CREATOR, reads them back in that same order. Subclasses append
 * their own fields after this sequence, so the base order must stay stable.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

/**
 * 使用[LocalImageInfo3]
 *
 */
@Deprecated("使用LocalImageInfo3")
open class LocalImageInfo() : Parcelable {

    /**
     * 标识
     */
    private var identifier: String = "-1"

    /**
     * 图片url
     */
    private var imageUrl: String? = null

    /**
     * 图片封面路径
     */
    private var coverPath: String? = null

    /**
     * 图片封面下标
     */
    private var coverIndex: String? = null

    /**
     * 是否下载
     */
    private var downloaded: Boolean = false

    /**
     * 本地壁纸路径
     */
    private var localWallpaperPath: String? = null

    /**
     * 下标
     */
    private var order: Int = -1

    /**
     * recommend id
     */
    private var recommendId: Long = -1

    /**
     * RecommendItem中的resId
     */
    private var resId: String = "-1"

    /**
     * RecommendItem中的type
     */
    private var itemType: Int = -1

    /**
     * 壁纸服播图片状态
     */
    private var imageStatus: Int = 0

    /**
     * 本地缩略图地址
     */
    private var localThumbPath: String? = null

    /**
     * 更新状态
     */
    private var updated: Boolean = false

    /**
     * 遍历id
     */
    private var traversalId: String? = null

    /**
     * 返回[coverPath]
     */
    @JvmName("getBaseCoverPath") // LocalImageInfo3 declares these as properties of its own
    fun getCoverPath(): String? = coverPath

    /**
     * 返回[recommendId]
     */
    fun getRecommendId(): Long = recommendId

    /**
     * 返回[identifier]
     */
    fun getIdentifier(): String = identifier

    /**
     * 返回[resId]
     */
    fun getResId(): String = resId

    /**
     * Returns 0 because no field holds a file descriptor; only strings and primitives are written.
     */
    override fun describeContents(): Int = 0

    /**
     * 返回[updated]
     */
    fun isUpdated(): Boolean = updated

    /**
     * 返回[localWallpaperPath]
     */
    fun getLocalWallpaperPath(): String? = localWallpaperPath

    /**
     * 返回[localThumbPath]
     */
    fun getLocalThumbPath(): String? = localThumbPath

    /**
     * 返回[order]
     */
    fun getOrder(): Int = order

    /**
     * 返回[itemType]
     */
    fun getItemType(): Int = itemType

    /**
     * 返回[traversalId]
     */
    fun getTraversalId(): String? = traversalId

    /**
     * 返回[imageUrl]
     */
    @JvmName("getBaseImageUrl") // LocalImageInfo3 declares these as properties of its own
    fun getImageUrl(): String? = imageUrl

    /**
     * 返回[coverIndex]
     */
    fun getCoverIndex(): String? = coverIndex

    /**
     * 返回[imageStatus]
     */
    fun getImageStatus(): Int = imageStatus

    /**
     * 返回[downloaded]
     */
    @JvmName("isBaseDownloaded") // LocalImageInfo3 declares these as properties of its own
    fun isDownloaded(): Boolean = downloaded

    /**
     * 配置[coverPath]
     */
    @JvmName("setBaseCoverPath") // LocalImageInfo3 declares these as properties of its own
    fun setCoverPath(coverPath: String?) {
        this.coverPath = coverPath
    }

    /**
     * 配置[imageStatus]
     */
    fun setImageStatus(imageStatus: Int) {
        this.imageStatus = imageStatus
    }

    /**
     * 配置[recommendId]
     */
    fun setRecommendId(recommendId: Long) {
        this.recommendId = recommendId
    }

    /**
     * 配置[downloaded]
     */
    @JvmName("setBaseDownloaded") // LocalImageInfo3 declares these as properties of its own
    fun setDownloaded(downloaded: Boolean) {
        this.downloaded = downloaded
    }

    /**
     * 配置[identifier]
     */
    fun setIdentifier(identifier: String) {
        this.identifier = identifier
    }

    /**
     * 配置[resId]
     */
    fun setResId(resId: String) {
        this.resId = resId
    }

    /**
     * 配置[order]
     */
    fun setOrder(order: Int) {
        this.order = order
    }

    /**
     * 配置[updated]
     */
    fun setUpdated(updated: Boolean) {
        this.updated = updated
    }

    /**
     * Delegates to the default object text of class name and hash code, so no field value appears
     * in logs.
     */
    override fun toString(): String = super.toString()

    /**
     * 配置[localWallpaperPath]
     */
    fun setLocalWallpaperPath(localWallpaperPath: String?) {
        this.localWallpaperPath = localWallpaperPath
    }

    /**
     * 配置[localThumbPath]
     */
    fun setLocalThumbPath(localThumbPath: String?) {
        this.localThumbPath = localThumbPath
    }

    /**
     * 配置[itemType]
     */
    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    /**
     * This order is the wire format: the Parcel constructor reads the same fourteen values in the
     * same sequence, so changing a write here without the matching read shifts and corrupts every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(imageUrl)
        parcel.writeString(coverPath)
        parcel.writeString(coverIndex)
        // A boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as true,
        // so downloaded=true goes out as byte 1 and comes back as true.
        parcel.writeByte(if (downloaded) 1.toByte() else 0.toByte())
        parcel.writeString(localWallpaperPath)
        parcel.writeInt(order)
        parcel.writeLong(recommendId)
        parcel.writeString(resId)
        parcel.writeInt(itemType)
        parcel.writeInt(imageStatus)
        parcel.writeString(localThumbPath)
        parcel.writeByte(if (updated) 1.toByte() else 0.toByte())
        // traversalId is the last base value; LocalImageInfo2 writes its own fields directly after
        // it in the same parcel.
        parcel.writeString(traversalId)
    }

    /**
     * 配置[traversalId]
     */
    fun setTraversalId(traversalId: String?) {
        this.traversalId = traversalId
    }

    /**
     * 配置[imageUrl]
     */
    @JvmName("setBaseImageUrl") // LocalImageInfo3 declares these as properties of its own
    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    /**
     * 配置[coverIndex]
     */
    fun setCoverIndex(coverIndex: String?) {
        this.coverIndex = coverIndex
    }

    /**
     * Runs the no-arg constructor for defaults, then overwrites every field from a parcel
     * positioned at the start of data written by writeToParcel, in write order.
     */
    constructor(parcel: Parcel) : this() {
        // identifier and resId have non-null types, so a null string here makes the !! throw
        // NullPointerException; writeToParcel cannot write null for them because their fields
        // cannot hold null.
        identifier = parcel.readString()!!
        imageUrl = parcel.readString()
        coverPath = parcel.readString()
        coverIndex = parcel.readString()
        downloaded = parcel.readByte() != 0.toByte()
        localWallpaperPath = parcel.readString()
        order = parcel.readInt()
        recommendId = parcel.readLong()
        resId = parcel.readString()!!
        itemType = parcel.readInt()
        imageStatus = parcel.readInt()
        localThumbPath = parcel.readString()
        updated = parcel.readByte() != 0.toByte()
        traversalId = parcel.readString()
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild objects; a parcel written by a subclass must be read with that subclass's
     * CREATOR, since this one reads only the fourteen base values.
     */
    companion object CREATOR : Parcelable.Creator<LocalImageInfo> {
        override fun createFromParcel(parcel: Parcel): LocalImageInfo {
            return LocalImageInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LocalImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
