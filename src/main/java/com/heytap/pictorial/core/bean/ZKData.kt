/*
 * Holds one pictorial item whose content arrives as a zip package, with its download link, md5,
 * local path, download state, file type, unzip path and branch-video zip link on top of the
 * BasePictorialData fields. Every instance gets imageType ZK, and isZKVideo reports a dynamic
 * wallpaper when fileType equals ZkFileType.VIDEO's code 2. The item crosses process boundaries as
 * a Parcel: writeToParcel writes the base fields and then seven own fields, and the Parcel
 * constructor reads them back in that same order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * ZK实数据,继承自BasePictorialData
 *
 */
data class ZKData(
    override var imageId: String = "",
    override var groupId: String = "",
    override var businessType: BusinessType = BusinessType.NORMAL,
    override var group: GroupData? = null,
    override var media: MediaData? = null,
    /**
     * zip包md5
     */
    var fileMd5: String? = null,
    /**
     * zip下载链接
     */
    var fileUrl: String? = null,
    /**
     * zip包本地存储地址 path
     */
    var filePath: String? = null,
    /**
     * zip包文件下载状态
     */
    var fileDownloadState: String? = null,
    var fileType: Int = 0,
    /**
     * zip解压之后的地址
     */
    var fileUnzipPath: String? = null,
    /**
     * 分支视频的zip包
     */
    var branchZipFileUrl: String? = null,
) : BasePictorialData(imageId, groupId, businessType) {

    /**
     * Both secondary constructors delegate to the primary one, so this assignment runs for every
     * instance before their bodies.
     */
    init {
        imageType = ImageType.ZK
    }

    /**
     * Leaves group, media and all zip fields at their defaults (null, and 0 for fileType).
     */
    constructor(imageId: String,
                groupId: String) : this(
        imageId,
        groupId,
        BusinessType.NORMAL
    )

    /**
     * parcelIn handles the base fields first, and the seven reads below must mirror
     * writeToParcel's order exactly, because a mismatch would shift every later value into the
     * wrong field.
     */
    constructor(parcel: Parcel) : this() {
        parcelIn(parcel, true)
        this.fileMd5 = parcel.readString()
        this.fileUrl = parcel.readString()
        this.filePath = parcel.readString()
        this.fileDownloadState = parcel.readString()
        this.fileType = parcel.readInt()
        this.fileUnzipPath = parcel.readString()
        this.branchZipFileUrl = parcel.readString()
    }

    /**
     * The superclass writes first so the base fields precede the zip fields, matching the read
     * order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(fileMd5)
        parcel.writeString(fileUrl)
        parcel.writeString(filePath)
        parcel.writeString(fileDownloadState)
        parcel.writeInt(fileType)
        parcel.writeString(fileUnzipPath)
        parcel.writeString(branchZipFileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the constructor properties, so base-class state outside them, such as
     * imageType, does not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZKData) return false

        if (imageId != other.imageId) return false
        if (groupId != other.groupId) return false
        if (businessType != other.businessType) return false
        if (group != other.group) return false
        if (media != other.media) return false
        if (fileMd5 != other.fileMd5) return false
        if (fileUrl != other.fileUrl) return false
        if (filePath != other.filePath) return false
        if (fileDownloadState != other.fileDownloadState) return false
        if (fileType != other.fileType) return false
        if (fileUnzipPath != other.fileUnzipPath) return false
        if (branchZipFileUrl != other.branchZipFileUrl) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal objects hash equally; each null field contributes 0
     * before the running value is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = imageId.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + businessType.hashCode()
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (fileMd5?.hashCode() ?: 0)
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (fileDownloadState?.hashCode() ?: 0)
        result = 31 * result + fileType.hashCode()
        result = 31 * result + (fileUnzipPath?.hashCode() ?: 0)
        result = 31 * result + (branchZipFileUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * 是否动态壁纸
     */
    fun isZKVideo(): Boolean = imageType == ImageType.ZK && fileType == ZkFileType.VIDEO.t

    /**
     * Adds only the unzip path and branch zip link to the base summary, keeping the log line
     * short.
     */
    override fun toSimpleString(): String {
        return super.toSimpleString() + ",fileUnzipPath:$fileUnzipPath, branchZipFileUrl=$branchZipFileUrl"
    }

    override fun toString(): String {
        return "ZKData(imageId=$imageId, " +
                "groupId=$groupId, " +
                "businessType=$businessType, " +
                "group=$group, " +
                "media=$media, " +
                "fileMd5=$fileMd5, " +
                "fileUrl=$fileUrl, " +
                "filePath=$filePath, " +
                "fileDownloadState=$fileDownloadState, " +
                "fileType=$fileType, " +
                "fileUnzipPath=$fileUnzipPath, " +
                "branchZipFileUrl=$branchZipFileUrl" +
                ")"
    }

    companion object {
        /**
         * The annotation exposes CREATOR as a static field, which is where the Android Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZKData> = object : Parcelable.Creator<ZKData> {
            override fun createFromParcel(parcel: Parcel): ZKData {
                return ZKData(parcel)
            }

            override fun newArray(size: Int): Array<ZKData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
