/*
 * Carries an ad reminder's group, image and operation identifiers, click URLs and link type
 * between Android components through Parcelable. The secondary constructor reads the fields back
 * in exactly the order writeToParcel writes them, and CREATOR routes unparcelling through that
 * constructor. equals and hashCode cover all eleven properties, so an instance and its parcelled
 * copy compare equal.
 */
package com.heytap.pictorial.common

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.core.bean.LinkType

class AdRemindData(
    val groupId: String = "",
    val operationId: Long = 0,
    val clickUrls: MutableList<String>? = null,
    val imageId: String? = null,
    val originGroupId: String? = null,
    val originImageId: String? = null,
    val imageType: Int = 0,
    val transparent: String? = "",
    val operationOriginId: String? = null,
    val linkType: LinkType = LinkType.INVALID,
    val source: String? = null
) : Parcelable {

    /**
     * A null groupId read from the parcel becomes "" so the non-null property holds. linkType
     * travels as its intType and is rebuilt with LinkType.valueOf, so both ends must use the same
     * int mapping.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        LinkType.valueOf(parcel.readInt()),
        parcel.readString()
    )

    /**
     * Compares every property; clickUrls is compared by list contents, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRemindData) return false

        if (groupId != other.groupId) return false
        if (operationId != other.operationId) return false
        if (clickUrls != other.clickUrls) return false
        if (imageId != other.imageId) return false
        if (originGroupId != other.originGroupId) return false
        if (originImageId != other.originImageId) return false
        if (imageType != other.imageType) return false
        if (transparent != other.transparent) return false
        if (operationOriginId != other.operationOriginId) return false
        if (linkType != other.linkType) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 combination over the same fields equals checks. Null nullable
     * fields add 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + operationId.hashCode()
        result = 31 * result + (clickUrls?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (originGroupId?.hashCode() ?: 0)
        result = 31 * result + (originImageId?.hashCode() ?: 0)
        result = 31 * result + imageType.hashCode()
        result = 31 * result + (transparent?.hashCode() ?: 0)
        result = 31 * result + (operationOriginId?.hashCode() ?: 0)
        result = 31 * result + linkType.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * The literal newline after clickUrls makes the logged text span two lines.
     */
    override fun toString(): String {
        return "groupId=$groupId, operationId=$operationId, clickUrls=$clickUrls\n," +
                "imageId=$imageId, originGroupId=$originGroupId, originImageId=$originImageId, " +
                "imageType=$imageType,transparent=$transparent, operationOriginId=$operationOriginId, " +
                "linkType=$linkType, source=$source"
    }

    /**
     * Returns 0 because only strings, numbers and a string list are written, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the parcel constructor's read order. Adding or moving a field
     * needs the same change in both places, or every later field is read wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeLong(operationId)
        parcel.writeStringList(clickUrls)
        parcel.writeString(imageId)
        parcel.writeString(originGroupId)
        parcel.writeString(originImageId)
        parcel.writeInt(imageType)
        parcel.writeString(transparent)
        parcel.writeString(operationOriginId)
        parcel.writeInt(linkType.intType)
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<AdRemindData> {
        override fun createFromParcel(parcel: Parcel): AdRemindData {
            return AdRemindData(parcel)
        }

        /**
         * Elements start as null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<AdRemindData?> {
            return arrayOfNulls(size)
        }
    }
}
