/*
 * Holds an image's interaction button together with the image, group and business-type fields
 * inherited from BasePictorialData, and moves it across processes by hand-written Parcelable code.
 * Writing goes through the base class first and then appends the button, so reading must consume
 * the same fields in the same order.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.PictorialButton

data class InteractionData(
    override var imageId: String,
    override var groupId: String = "",
    override var businessType: BusinessType = BusinessType.NORMAL,
    var button: PictorialButton = PictorialButton()
) : BasePictorialData(imageId, groupId, businessType), Parcelable {
    constructor(imageId: String, groupId: String) : this(imageId, groupId, BusinessType.NORMAL)

    /**
     * Takes imageId and groupId from the first two strings, using empty strings when absent,
     * before parcelIn continues on the same parcel; this read order has to match what
     * writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        parcelIn(parcel, false)
        // A missing button becomes a default PictorialButton, keeping the property non-null.
        button = parcel.readParcelable(PictorialButton::class.java.classLoader)?: PictorialButton()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(button, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same four fields that hashCode mixes, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionData) return false

        if (imageId != other.imageId) return false
        if (groupId != other.groupId) return false
        if (businessType != other.businessType) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageId.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + businessType.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "InteractionData(imageId=$imageId, groupId=$groupId, businessType=$businessType, button=$button)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractionData> = object : Parcelable.Creator<InteractionData> {
            override fun createFromParcel(parcel: Parcel): InteractionData {
                return InteractionData(parcel)
            }

            override fun newArray(size: Int): Array<InteractionData?> {
                return arrayOfNulls(size)
            }
        }
    }


}
