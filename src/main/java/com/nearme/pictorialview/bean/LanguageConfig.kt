/*
 * Gson-mapped region config that pairs an integer cp with a list of language entries, each holding
 * a key, a name and a url. Both levels are Parcelable. Each write order is mirrored by its parcel
 * constructor, and the outer list is parcelled through the nested Languages CREATOR.
 */
package com.nearme.pictorialview.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LanguageConfig(
    @SerializedName("region") val region: String?,
    @SerializedName("cp") val cp: Int,
    @SerializedName("languages") val languages: List<Languages>?
) : Parcelable {
    /**
     * Reads the string, then the int, then the typed list, which is the order writeToParcel uses.
     * createTypedArrayList uses the Languages companion CREATOR to rebuild each element, and it
     * returns null when a null list was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(Languages)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(region)
        parcel.writeInt(cp)
        // A null languages list is written as a null marker, so it round-trips back to null rather
        // than to an empty list.
        parcel.writeTypedList(languages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageConfig> {
        override fun createFromParcel(parcel: Parcel): LanguageConfig {
            return LanguageConfig(parcel)
        }

        override fun newArray(size: Int): Array<LanguageConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One language entry whose three strings are parcelled as key, name and url, always in that
     * order in both directions.
     */
    data class Languages(
        @SerializedName("key") val key: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("url") val url: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(name)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Languages> {
            override fun createFromParcel(parcel: Parcel): Languages {
                return Languages(parcel)
            }

            override fun newArray(size: Int): Array<Languages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
