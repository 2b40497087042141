/*
 * Carries a list of dislike reasons across a Parcel, with a nested Parcelable Reason for each
 * entry. Writing uses writeTypedList, and reading uses createTypedArrayList with Reason.CREATOR.
 * Each Reason is therefore written and read field by field in the same order.
 */
package com.heytap.pictorial.ui.js

import android.os.Parcel
import android.os.Parcelable

class JsDislikeBean() : Parcelable {

    // 不喜欢原因列表
    var dislikeReasonList: List<Reason>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a length of -1, and createTypedArrayList reads that back as
        // null, so null and empty lists stay distinct.
        parcel.writeTypedList(dislikeReasonList)
    }

    constructor(parcel: Parcel) : this() {
        dislikeReasonList = parcel.createTypedArrayList(Reason.CREATOR)
    }

    companion object CREATOR : Parcelable.Creator<JsDislikeBean> {
        override fun createFromParcel(parcel: Parcel): JsDislikeBean {
            return JsDislikeBean(parcel)
        }

        override fun newArray(size: Int): Array<JsDislikeBean?> {
            return arrayOfNulls(size)
        }

    }

    class Reason(
        var id: Int,
        var reason: String,
        var url: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Reason(id=$id, reason='$reason', url='$url')"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order of id, reason and url must match the Parcel constructor below.
            // Swapping two writes would swap the strings on read.
            parcel.writeInt(id)
            parcel.writeString(reason)
            parcel.writeString(url)
        }

        /**
         * A null string read from the parcel becomes an empty string, so reason and url are never
         * null after unparceling.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        companion object CREATOR : Parcelable.Creator<Reason> {
            override fun createFromParcel(parcel: Parcel): Reason {
                return Reason(parcel)
            }

            override fun newArray(size: Int): Array<Reason?> {
                return arrayOfNulls(size)
            }
        }
    }
}
