/*
 * Models a media account record with identity, display, count, subscription and follow fields.
 * Instances come from protobuf through MediaConverter and are compared on almost all content
 * fields. Newer data for the same mediaId is merged in through updateIfNeed. The record crosses
 * component boundaries as a Parcelable, and since the parcel is read back by position,
 * writeToParcel and CREATOR must list the same fields in the same order with the same types.
 */
package com.heytap.mvvm.pojo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.core.converter.MediaConverter
import com.heytap.pictorial.data.model.protobuf.response.PbMedia

open class Media() : Parcelable {

    /**
     * Only written to and read from the parcel; equals, hashCode and updateIfNeed all ignore it.
     */
    var _id: Long = 0

    var _count: Int = 0

    var checkedServer: Boolean = false

    /**
     * Never null: the parcel reader maps a null string to empty, and updateIfNeed uses this as its
     * match key.
     */
    var mediaId: String = ""

    var name: String? = null
    var filePath: String? = null

    /**
     * Left out of equals and hashCode and never copied by updateIfNeed, so two records that differ
     * only in this still compare equal.
     */
    var fileUri: Uri? = null

    var desc: String? = null
    var icon: String? = null

    var source: String? = null
    var updateTime: Long = 0L
    var type = 0

    /**
     * 是否已关注
     */
    var subscribe: Int = 0

    var subscribeCnt = 0
    var productCnt = 0

    var likeCnt:Long = 0

    var uploadTime: Long = 0L

    var followTime: Long = 0L

    /**
     * 批量关注的账号
     */
    var followUserName: String? = null

    /**
     * 关注的来源id
     */
    var originId: String? = null


    /**
     * Compares every field except _id and fileUri; the isSubscribe check already follows from the
     * subscribe check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Media) return false

        if (mediaId != other.mediaId) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (desc != other.desc) return false
        if (subscribeCnt != other.subscribeCnt) return false
        if (productCnt != other.productCnt) return false
        if (type != other.type) return false
        if (originId != other.originId) return false
        if (subscribe != other.subscribe) return false
        if (filePath != other.filePath) return false
        if (followTime != other.followTime) return false
        if (followUserName != other.followUserName) return false
        if (source != other.source) return false
        if (likeCnt != other.likeCnt) return false
        if (checkedServer != other.checkedServer) return false
        if (_count != other._count) return false
        if (uploadTime != other.uploadTime) return false
        if (isSubscribe() != other.isSubscribe()) return false
        return updateTime == other.updateTime
    }

    fun isSubscribe(): Boolean {
        // Both 1 and 2 count as subscribed; for example, 2 gives true while 0 or 3 give false.
        return subscribe == 1 || subscribe == 2
    }

    /**
     * Uses the same field set as equals, so equal records always hash alike; Long fields go
     * through hashCode and the boolean adds 1 or 0.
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
        result = 31 * result + subscribe
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + followTime.hashCode()
        result = 31 * result + (followUserName?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + likeCnt.hashCode()
        result = 31 * result + (if (checkedServer) 1 else 0)
        result = 31 * result + _count
        result = 31 * result + uploadTime.hashCode()
        result = 31 * result + isSubscribe().hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    /**
     * Merges only when the ids match and the incoming updateTime is strictly larger; for example,
     * a stored 100 and an incoming 150 copy the fields and return true, while an incoming 100
     * returns false and changes nothing. _id, fileUri and mediaId are never overwritten.
     */
    fun updateIfNeed(new: Media): Boolean {
        if (mediaId == new.mediaId && new.updateTime > updateTime) {
            this.name = new.name
            this.icon = new.icon
            this.desc = new.desc
            this.subscribeCnt = new.subscribeCnt
            this.productCnt = new.productCnt
            this.type = new.type
            this.originId = new.originId
            this.subscribe = new.subscribe
            this.filePath = new.filePath
            this.followTime = new.followTime
            this.followUserName = new.followUserName
            this.source = new.source
            this.likeCnt = new.likeCnt
            this.checkedServer = new.checkedServer
            this._count = new._count
            this.uploadTime = new.uploadTime
            this.updateTime = new.updateTime
            return true;
        }
        return false
    }


    /**
     * Each write's type and position must match the read in createFromParcel, or every later field
     * is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker of 1 is written, followed by the fields.
        parcel.writeInt(1)
        parcel.writeLong(_id)
        parcel.writeInt(_count)
        parcel.writeInt(if (checkedServer) 1 else 0)
        parcel.writeString(mediaId)
        parcel.writeString(name)
        parcel.writeString(filePath)
        // May write a null Uri; the reader gets it back with the Uri class loader.
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(desc)
        parcel.writeString(icon)
        parcel.writeString(source)
        parcel.writeLong(updateTime)
        parcel.writeInt(type)
        parcel.writeInt(subscribe)
        parcel.writeInt(subscribeCnt)
        parcel.writeInt(productCnt)
        parcel.writeLong(likeCnt)
        parcel.writeLong(uploadTime)
        parcel.writeLong(followTime)
        parcel.writeString(followUserName)
        parcel.writeString(originId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Delegates all mapping from the protobuf message to MediaConverter.
         */
        @JvmStatic
        fun parseItem(media: PbMedia.Media): Media {
            return MediaConverter.fromPb(media)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Media?> = object : Parcelable.Creator<Media?> {
            override fun createFromParcel(parcel: Parcel): Media? {
                // A non-zero marker gives a new Media read from the parcel, and 0 gives null.
                return if (parcel.readInt() != 0) {
                    Media().apply {
                        _id = parcel.readLong()
                        _count = parcel.readInt()
                        checkedServer = parcel.readInt() != 0
                        // A missing string becomes empty so the non-null mediaId stays valid.
                        mediaId = parcel.readString() ?: ""
                        name = parcel.readString()
                        filePath = parcel.readString()
                        fileUri = parcel.readParcelable(Uri::class.java.classLoader)
                        desc = parcel.readString()
                        icon = parcel.readString()
                        source = parcel.readString()
                        updateTime = parcel.readLong()
                        type = parcel.readInt()
                        subscribe = parcel.readInt()
                        subscribeCnt = parcel.readInt()
                        productCnt = parcel.readInt()
                        likeCnt = parcel.readLong()
                        uploadTime = parcel.readLong()
                        followTime = parcel.readLong()
                        followUserName = parcel.readString()
                        originId = parcel.readString()
                    }
                } else null
            }

            // Returns an array filled with nulls for the framework to populate.
            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }

}
