/*
 * MediaData is a Parcelable record for one media entry. It can be filled from a protobuf media
 * message or passed between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order, or every later field is read
 * wrongly. Value equality covers every field except _id and fileUri. So two copies with different
 * row ids or URIs still compare equal and hash the same.
 */
package com.heytap.pictorial.core.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File

open class MediaData(
        var _id: Long = 0,
        var mediaId: String = "",
        var name: String? = null,
        var icon: String? = null,
        var desc: String? = null,
        var subscribeCnt: Int = 0,
        var productCnt: Int = 0,
        var type: Int = 0,
        var originId: String? = null,
        var filePath: String? = null,
        var followTime: Long = 0,
        var followUserName: String? = null,
        var source: String? = null,
        var likeCnt: Long = 0,
        var checkedServer: Boolean = false,
        var _count: Int = 0,
        var uploadTime: Long = 0,
        @Ignore
        var fileUri: Uri? = null,
        var updateTime: Long = 0,
        var obusiness: Int = 0,
        var headPicType: Int = 0,
        var headPicUrl: String? = null,
        var devId: String? = null
) : Parcelable {
    /**
     * Reads each field in the exact order writeToParcel writes it. A null mediaId string is turned
     * into "" because the property is non-null. A non-zero byte restores checkedServer as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Uses `is` rather than a class check, so instances of a subclass compare by these MediaData
     * fields alone. _id and fileUri are left out, and hashCode leaves out the same two so the
     * equals/hashCode contract holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaData) return false

        if (mediaId != other.mediaId) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (desc != other.desc) return false
        if (subscribeCnt != other.subscribeCnt) return false
        if (productCnt != other.productCnt) return false
        if (type != other.type) return false
        if (originId != other.originId) return false
        if (filePath != other.filePath) return false
        if (followTime != other.followTime) return false
        if (followUserName != other.followUserName) return false
        if (source != other.source) return false
        if (likeCnt != other.likeCnt) return false
        if (checkedServer != other.checkedServer) return false
        if (_count != other._count) return false
        if (uploadTime != other.uploadTime) return false
        if (updateTime != other.updateTime) return false
        if (obusiness != other.obusiness) return false
        if (headPicType != other.headPicType) return false
        if (headPicUrl != other.headPicUrl) return false
        if (devId != other.devId) return false

        return true
    }

    /**
     * Folds each compared field into the result with the usual 31 multiplier. Null strings count
     * as 0 and checkedServer counts as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + subscribeCnt
        result = 31 * result + productCnt
        result = 31 * result + type
        result = 31 * result + (originId?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + followTime.hashCode()
        result = 31 * result + (followUserName?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + likeCnt.hashCode()
        result = 31 * result + (if (checkedServer) 1 else 0)
        result = 31 * result + _count
        result = 31 * result + uploadTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + obusiness
        result = 31 * result + headPicType
        result = 31 * result + (headPicUrl?.hashCode() ?: 0)
        result = 31 * result + (devId?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a short text of the descriptive fields. Paths, times and ids such as _id, filePath
     * and devId are left out.
     */
    fun toSimpleString(): String {
        return StringBuilder().let {
            it.append("mediaId: ").append(mediaId)
                    .append(", name = ").append(name)
                    .append(", subscribeCnt = ").append(subscribeCnt)
                    .append(", productCnt = ").append(productCnt)
                    .append(", originId = ").append(originId)
                    .append(",  likeCnt = ").append(likeCnt)
                    .append(", type = ").append(type)
                    .append(", source: ").append(source)
                    .append(", mediaIcon: ").append(icon)
                    .append(", desc: ").append(desc)
                    .append(" , isObusiness:").append(obusiness)
        }.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeString(mediaId)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(desc)
        parcel.writeInt(subscribeCnt)
        parcel.writeInt(productCnt)
        parcel.writeInt(type)
        parcel.writeString(originId)
        parcel.writeString(filePath)
        parcel.writeLong(followTime)
        parcel.writeString(followUserName)
        parcel.writeString(source)
        parcel.writeLong(likeCnt)
        // Parcel has no boolean write here, so the flag goes out as byte 1 or 0 and the
        // constructor reads any non-zero byte as true.
        parcel.writeByte(if (checkedServer) 1 else 0)
        parcel.writeInt(_count)
        parcel.writeLong(uploadTime)
        // fileUri is excluded from Room by @Ignore but still travels through the Parcel. It is
        // read back with Uri's class loader in the same position.
        parcel.writeParcelable(fileUri, flags)
        parcel.writeLong(updateTime)
        parcel.writeInt(obusiness)
        parcel.writeInt(headPicType)
        parcel.writeString(headPicUrl)
        parcel.writeString(devId)
    }

    companion object {
        const val FAKE_MEDIA_ORIGIN_ID = "8004593"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaData> {
            override fun createFromParcel(parcel: Parcel): MediaData {
                return MediaData(parcel)
            }

            override fun newArray(size: Int): Array<MediaData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Copies the protobuf fields onto a fresh instance and derives a local file path. _id,
         * followUserName, uploadTime, updateTime, _count and fileUri keep their constructor
         * defaults. followTime and checkedServer are set to 0 and false explicitly, so a parsed
         * item always starts unfollowed and unchecked.
         */
        @JvmStatic
        fun parseItem(pbMedia: PbMedia.Media): MediaData {
            val item = MediaData()
            item.mediaId = pbMedia.id
            item.desc = pbMedia.desc
            item.icon = pbMedia.icon
            item.name = pbMedia.name
            item.originId = pbMedia.originId
            item.productCnt = pbMedia.productCnt
            item.subscribeCnt = pbMedia.subscribeCnt
            item.type = pbMedia.type
            item.likeCnt = pbMedia.likeCnt
            item.obusiness = pbMedia.isObusiness
            item.headPicUrl = pbMedia.headPicUrl
            item.headPicType = pbMedia.headPicType
            item.devId = pbMedia.devId
            // The path is the picture directory plus a name built from the "media" prefix, the
            // media id, the icon (or "" when icon is null) and the ".ppic" extension. The icon
            // therefore takes part in the file name.
            item.filePath = PictorialPathUtils.picDir + File.separator +
                    CommonUtils.buildFileName("media", pbMedia.id, item.icon
                            ?: "", ".ppic", ImageNodeType.INVALID, true)
            item.source = pbMedia.source
            item.followTime = 0
            item.checkedServer = false
            return item
        }
    }
}
