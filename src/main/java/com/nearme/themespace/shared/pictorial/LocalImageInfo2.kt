/*
 * Adds file-server, index, update-log and pay-type data to the base image record while keeping the
 * same Parcel round-trip. writeToParcel lets the base class write its fields first and then
 * appends six more. The Parcel constructor mirrors this, letting super(parcel) consume the base
 * values before reading its own. Its own CREATOR produces LocalImageInfo2, so reading through it
 * restores all twenty values.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

/**
 * 使用[LocalImageInfo3]
 *
 */
@Deprecated("使用LocalImageInfo3")
open class LocalImageInfo2 : LocalImageInfo {

    /**
     * 图片id
     */
    private var imageId: String? = null

    /**
     * 图片索引
     */
    private var imageIndex: Int = 0

    /**
     * 更新日志
     */
    private var updateLog: String? = null

    /**
     * 文件服图片id
     */
    private var fileServerImageId: String? = null

    /**
     * 文件服url
     */
    private var fileServerUrl: String? = null

    /**
     * 付费类型
     */
    private var payType: Int = 0

    /**
     * Leaves the added fields at null or 0 and the base fields at their defaults.
     */
    constructor() : super()

    /**
     * 配置[fileServerUrl]
     */
    fun setFileServerUrl(fileServerUrl: String?) {
        this.fileServerUrl = fileServerUrl
    }

    /**
     * 配置[fileServerImageId]
     */
    fun setFileServerImageId(fileServerImageId: String?) {
        this.fileServerImageId = fileServerImageId
    }

    /**
     * 配置[imageId]
     */
    fun setImageId(imageId: String?) {
        this.imageId = imageId
    }

    /**
     * 配置[updateLog]
     */
    fun setUpdateLog(updateLog: String?) {
        this.updateLog = updateLog
    }

    /**
     * 配置[imageIndex]
     */
    fun setImageIndex(imageIndex: Int) {
        this.imageIndex = imageIndex
    }

    /**
     * 配置[payType]
     */
    fun setPayType(payType: Int) {
        this.payType = payType
    }

    /**
     * super(parcel) runs first so the read position is past the fourteen base values; the six
     * reads below then follow the order writeToParcel appends them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        imageId = parcel.readString()
        imageIndex = parcel.readInt()
        updateLog = parcel.readString()
        fileServerImageId = parcel.readString()
        fileServerUrl = parcel.readString()
        payType = parcel.readInt()
    }

    /**
     * 返回[fileServerUrl]
     */
    fun getFileServerUrl(): String? = fileServerUrl

    /**
     * 返回[fileServerImageId]
     */
    fun getFileServerImageId(): String? = fileServerImageId

    /**
     * 返回[imageId]
     */
    fun getImageId(): String? = imageId

    /**
     * 返回[updateLog]
     */
    fun getUpdateLog(): String? = updateLog

    /**
     * 返回[imageIndex]
     */
    fun getImageIndex(): Int = imageIndex

    /**
     * 返回[payType]
     */
    fun getPayType(): Int = payType

    override fun describeContents(): Int = 0

    /**
     * Goes through the base toString to the default object text, so the added fields are not shown
     * either.
     */
    override fun toString(): String = super.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields must go first; moving this call after the appends would misalign every read
        // in the Parcel constructor.
        super.writeToParcel(parcel, flags)

        parcel.writeString(imageId)
        parcel.writeInt(imageIndex)
        parcel.writeString(updateLog)
        parcel.writeString(fileServerImageId)
        parcel.writeString(fileServerUrl)
        parcel.writeInt(payType)
    }

    /**
     * Hides the base CREATOR with one that builds LocalImageInfo2, so parcels of this class are
     * read with the extra fields included.
     */
    companion object CREATOR : Parcelable.Creator<LocalImageInfo2> {
        override fun createFromParcel(parcel: Parcel): LocalImageInfo2 {
            return LocalImageInfo2(parcel)
        }

        override fun newArray(size: Int): Array<LocalImageInfo2?> {
            return arrayOfNulls(size)
        }
    }
}
