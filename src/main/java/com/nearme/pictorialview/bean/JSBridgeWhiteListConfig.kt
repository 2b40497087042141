/*
 * Parcelable, Gson-mapped pair of a level string and a nullable host list. The parcel constructor
 * reads the level and then the hosts, matching the order in which writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.nearme.pictorialview.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JSBridgeWhiteListConfig(
    @SerializedName("level") val level: String?,
    @SerializedName("hosts")
    val hosts: ArrayList<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must stay in step with the parcel constructor, or the level and hosts
        // fields would be read back into the wrong places.
        parcel.writeString(level)
        parcel.writeStringList(hosts)
    }

    companion object CREATOR : Parcelable.Creator<JSBridgeWhiteListConfig> {
        override fun createFromParcel(parcel: Parcel): JSBridgeWhiteListConfig {
            return JSBridgeWhiteListConfig(parcel)
        }

        override fun newArray(size: Int): Array<JSBridgeWhiteListConfig?> {
            return arrayOfNulls(size)
        }
    }
}
