package com.heytap.pictorial.core.db.entity

import android.net.Uri
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Media : Parcelable {
    /**
     * Matching key for updateIfNeed and the first term of equals and hashCode; an empty string is
     * a real value that can match.
     */
    var mediaId: String = ""
    var name: String? = null
    var icon: String? = null
    var desc: String? = null
    var subscribeCnt: Int = 0
    var productCnt: Int = 0
    var type: Int = 0
    var originId: String? = null
    var subscribe: Int = 0
    var filePath: String? = null
    var followTime: Long = 0L
    var followUserName: String? = null
    var source: String? = null
    var likeCnt: Long = 0
    /**
     * Stored in the database column named isCheckedServer, not under the property name.
     */
    @ColumnInfo(name = "isCheckedServer")
    var checkedServer: Boolean = false
    var _count: Int = 0
    var uploadTime: Long = 0
    var updateTime: Long = 0
    /**
     * Room assigns this key on insert while it is 0; updateIfNeed never copies it, so a merge
     * keeps the row identity.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
    var devId: String? = null

    /**
     * Left out of the Parcel, the Room columns and Java serialization, and never touched by
     * updateIfNeed, equals or hashCode.
     */
    @IgnoredOnParcel
    @Ignore
    @Transient
    var fileUri: Uri? = null

    /**
     * Only subscribe values 1 and 2 count as subscribed; 0, 3 or a negative value give false.
     */
    fun isSubscribe(): Boolean {
        return subscribe == 1 || subscribe == 2
    }

    /**
     * 更新数据
     * @return 更新成功 true, 失败 false;
     */
    fun updateIfNeed(new: Media): Boolean {
        val result = new.mediaId == mediaId
        if (result && new.updateTime > updateTime) {
            icon = new.icon
            name = new.name
            desc = new.desc
            productCnt = new.productCnt
            subscribeCnt = new.subscribeCnt
            type = new.type
            subscribe = new.subscribe
            originId = new.originId
            filePath = new.filePath
            devId = new.devId
            followTime = new.followTime
            followUserName = new.followUserName
            source = new.source
            likeCnt = new.likeCnt
            checkedServer = new.checkedServer
            _count = new._count
            uploadTime = new.uploadTime
            updateTime = new.updateTime
            return true
        }
        return false
    }

    /**
     * Two instances with different _id or fileUri but the same content are equal.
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
        if (updateTime != other.updateTime) return false
        if (devId != other.devId) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal instances hash alike in sets and maps; a null
     * contributes 0, a Boolean 1 or 0, and the Int arithmetic wraps on overflow.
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
        result = 31 * result + (devId?.hashCode() ?: 0)
        return result
    }
}
