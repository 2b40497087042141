/*
 * Carries one statistics event (a third-party class code, category, event id, string map and app
 * id) across processes as a Parcelable. The secondary constructor reads the fields back in the
 * same order that writeToParcel writes them, and CREATOR rebuilds each instance through that
 * constructor.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable

data class NearTrackV3StatData(
    val thirdPartyClass: Int = CLASS_INVALID,
    var category: String?,
    var eventId: String?,
    var map: HashMap<String, String>?,
    var appId: Long
) :
    Parcelable {

    /**
     * Reads must mirror writeToParcel's order field by field; a null category or event id comes
     * back as an empty string, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readHashMap(String::class.java.classLoader) as HashMap<String, String>?,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(thirdPartyClass)
        parcel.writeString(category)
        parcel.writeString(eventId)
        parcel.writeMap(map)
        parcel.writeLong(appId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearTrackV3StatData> {
        /**
         * Default for thirdPartyClass when no class code is given.
         */
        const val CLASS_INVALID = -1 //无效的类码
        const val CLASS_USER_CENTER = 1 //用户中心服务
        const val CLASS_CONFIG_SDK = 2
        const val CLASS_SPACE_SDK= 3
        const val CLASS_CLOUD_GAME = 4

        override fun createFromParcel(parcel: Parcel): NearTrackV3StatData {
            return NearTrackV3StatData(parcel)
        }

        override fun newArray(size: Int): Array<NearTrackV3StatData?> {
            return arrayOfNulls(size)
        }
    }
}
