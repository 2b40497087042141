/*
 * Holds a locally stored magazine's metadata and its image list, and carries it between Android
 * components as a Parcelable. The CREATOR companion hands each incoming Parcel to the Parcel
 * constructor. That constructor reads every field back in exactly the order writeToParcel wrote
 * it, so the two must change together. Images travel as a parcelable array decoded with
 * LocalImageInfo2's class loader. toString gives a newline-separated dump of the scalar fields; it
 * leaves out images and reservedInt.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable

@Deprecated(message = "使用LocalMagazineInfo3")
class LocalMagazineInfo2 : Parcelable {
    /**
     * Non-null with a "-1" default, unlike most strings here; the Parcel constructor relies on the
     * writer never sending null for it.
     */
    var magazineId = "-1" // 主题id
    var title: String? = null //主题标题
    var previewUrl: String? = null //主题的预览图文件名称
    var totalImageCount = -1 //主题图片总数
    var sourceFrom = -1 //主题来源方式
    var downloadStatus = 0 //主题下载状态
    var path: String? = null
    var downloadPos = 0 //当前主题已经下载到的图片数量
    var isDBCache = false
    var isMagazineFavorited = false
    var isApplied = false

    //图片信息
    var images: MutableList<LocalImageInfo2>? = null
    var createTime: Long = -1 // 主题入库时间
    var downloadType = 0 // 下载数据类型

    var serverMagazineId: String? = null
    /**
     * Included in the parcel so the layout has a spare int slot, but not shown by toString.
     */
    var reservedInt = -1

    /**
     * Leaves every field at its declared default; the Parcel constructor starts from this state
     * before overwriting.
     */
    constructor()

    constructor(parcel: Parcel) : this() {
        // The !! throws NullPointerException if the parcel holds a null string at this position.
        this.magazineId = parcel.readString()!!
        this.title = parcel.readString()
        this.previewUrl = parcel.readString()
        this.totalImageCount = parcel.readInt()
        this.sourceFrom = parcel.readInt()
        this.downloadStatus = parcel.readInt()
        this.path = parcel.readString()
        this.downloadPos = parcel.readInt()
        // Each boolean is a single byte, and any nonzero value reads back as true.
        this.isDBCache = parcel.readByte().toInt() != 0
        this.isMagazineFavorited = parcel.readByte().toInt() != 0
        this.isApplied = parcel.readByte().toInt() != 0
        // The class loader is passed so the array elements can be rebuilt as LocalImageInfo2
        // instances.
        val parcelables = parcel.readParcelableArray(LocalImageInfo2::class.java.classLoader)
        // A null images list is written as a null array, so it reads back as null here and images
        // stays null; an empty list comes back as an empty list.
        if(parcelables != null){
            this.images = parcelables.toMutableList() as MutableList<LocalImageInfo2>
        }
        this.createTime = parcel.readLong()
        this.downloadType = parcel.readInt()
        this.serverMagazineId = parcel.readString()
        this.reservedInt = parcel.readInt()
    }

    override fun toString(): String {
        val builder = StringBuilder()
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
     * Field order must mirror the Parcel constructor one for one; inserting or reordering a write
     * shifts every later read.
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
        dest.writeByte(if (isDBCache) 1.toByte() else 0.toByte())
        dest.writeByte(if (isMagazineFavorited) 1.toByte() else 0.toByte())
        dest.writeByte(if (isApplied) 1.toByte() else 0.toByte())
        // Writes the list as an array, with a null marker when images is null.
        dest.writeParcelableArray(this.images?.toTypedArray(),flags)
        dest.writeLong(createTime)
        dest.writeInt(downloadType)
        dest.writeString(serverMagazineId)
        dest.writeInt(reservedInt)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<LocalMagazineInfo2> {
        override fun createFromParcel(parcel: Parcel): LocalMagazineInfo2 {
            return LocalMagazineInfo2(parcel)
        }

        override fun newArray(size: Int): Array<LocalMagazineInfo2?> {
            // Returns an array of nulls of the requested size, for callers that unparcel arrays of
            // this type.
            return arrayOfNulls(size)
        }
    }
}
