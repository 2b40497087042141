/*
 * Holds the same magazine metadata and image list as LocalMagazineInfo2, with LocalImageInfo3
 * elements, and passes it through a Parcel. writeToParcel writes the same field sequence as
 * LocalMagazineInfo2, so the two layouts match apart from the image element class. The Parcel
 * constructor must read in that exact order, and CREATOR routes unparcelling to it.
 * isMagazineFavorited and reservedInt are private, so outside code can only fill them through a
 * parcel. Within this file, only toString exposes isMagazineFavorited, and nothing exposes
 * reservedInt.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

class LocalMagazineInfo3() : Parcelable {
    var magazineId = "-1" // 主题id
    var title: String? = null //主题标题
    var previewUrl: String? = null //主题的预览图文件名称
    var totalImageCount = -1 //主题图片总数
    var sourceFrom = -1 //主题来源方式
    var downloadStatus = 0 //主题下载状态
    var path: String? = null
    var downloadPos = 0 //当前主题已经下载到的图片数量
    var isApplied = false

    //图片信息
    var images: MutableList<LocalImageInfo3>? = null
    var createTime: Long = -1 // 主题入库时间
    var downloadType = 0 // 下载数据类型

    var serverMagazineId: String? = null
    /**
     * Private, so it keeps its false default unless it arrives in a parcel; it is still written
     * out and shown by toString.
     */
    private var isMagazineFavorited = false
    var isDBCache = false
    /**
     * Private spare int that is only carried through the parcel, never displayed.
     */
    private var reservedInt = -1

    override fun toString(): String {
        // Produces the same text layout as LocalMagazineInfo2.toString.
        val builder = java.lang.StringBuilder()
        builder.append("magazineId:").append(magazineId).append("\n")
        builder.append("title:").append(title).append("\n")
        builder.append("previewUrl:").append(previewUrl).append("\n")
        builder.append("totalImageCount:").append(totalImageCount).append("\n")
        builder.append("sourceFrom:").append(sourceFrom).append("\n")
        builder.append("downloadStatus:").append(downloadStatus).append("\n")
        builder.append("path:").append(path).append("\n")
        builder.append("downloadPos:").append(downloadPos).append("\n")
        builder.append("isDBCache:").append(isDBCache).append("\n")
        builder.append("isMagazineFavorited:").append(isMagazineFavorited).append("\n")
        builder.append("isApplied:").append(isApplied).append("\n")
        builder.append("createTime:").append(createTime).append("\n")
        builder.append("downloadType:").append(downloadType).append("\n")
        builder.append("serverMagazineId").append(serverMagazineId)
        return builder.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here fixes the read order in the Parcel constructor below; both must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(magazineId)
        dest.writeString(title)
        dest.writeString(previewUrl)
        dest.writeInt(totalImageCount)
        dest.writeInt(sourceFrom)
        dest.writeInt(downloadStatus)
        dest.writeString(path)
        dest.writeInt(downloadPos)
        // Booleans go out as bytes 1 or 0, because the reader compares the byte against zero.
        dest.writeByte(if (isDBCache) 1.toByte() else 0.toByte())
        dest.writeByte(if (isMagazineFavorited) 1.toByte() else 0.toByte())
        dest.writeByte(if (isApplied) 1.toByte() else 0.toByte())
        // When images is null a null array is written, and the reader then leaves images null.
        dest.writeParcelableArray(this.images?.toTypedArray(), flags)
        dest.writeLong(createTime)
        dest.writeInt(downloadType)
        dest.writeString(serverMagazineId)
        dest.writeInt(reservedInt)
    }

    constructor(parcel: Parcel) : this() {
        // Throws NullPointerException if the sender wrote a null string here, since magazineId
        // cannot be null.
        this.magazineId = parcel.readString()!!
        this.title = parcel.readString()
        this.previewUrl = parcel.readString()
        this.totalImageCount = parcel.readInt()
        this.sourceFrom = parcel.readInt()
        this.downloadStatus = parcel.readInt()
        this.path = parcel.readString()
        this.downloadPos = parcel.readInt()
        this.isDBCache = parcel.readByte().toInt() != 0
        this.isMagazineFavorited = parcel.readByte().toInt() != 0
        this.isApplied = parcel.readByte().toInt() != 0
        // Uses LocalImageInfo3's class loader so each element is rebuilt as that class.
        val parcelables = parcel.readParcelableArray(LocalImageInfo3::class.java.classLoader)
        if(parcelables != null){
            this.images = parcelables.toMutableList() as MutableList<LocalImageInfo3>
        }
        this.createTime = parcel.readLong()
        this.downloadType = parcel.readInt()
        this.serverMagazineId = parcel.readString()
        this.reservedInt = parcel.readInt()
    }



    /**
     * The companion's name becomes the static CREATOR field that Android requires on a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<LocalMagazineInfo3> {
        override fun createFromParcel(parcel: Parcel): LocalMagazineInfo3 {
            return LocalMagazineInfo3(parcel)
        }

        override fun newArray(size: Int): Array<LocalMagazineInfo3?> {
            return arrayOfNulls(size)
        }
    }
}
