/*
 * Parcelable wrapper around one int, limit, which defaults to 2 and can be copied from an
 * ImageInfoDto's hot-spot config. The Parcel constructor and writeToParcel must read and write
 * fields in the same order; today that is just the one int.
 */
package com.nearme.themespace.shared.pictorial

import android.os.Parcel
import android.os.Parcelable
import com.heytap.cdo.theme.domain.dto.ImageInfoDto

class HotSpotConfig : Parcelable {
    var limit = 2

    constructor()


    constructor(parcel: Parcel) : this() {
        limit = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
    }


    /**
     * Named CREATOR so Android's Parcelable machinery finds it; fromImageInfoDto simply delegates
     * to productHotSpotConfig.
     */
    companion object CREATOR : Parcelable.Creator<HotSpotConfig> {
        override fun createFromParcel(parcel: Parcel): HotSpotConfig {
            return HotSpotConfig(parcel)
        }

        override fun newArray(size: Int): Array<HotSpotConfig?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun productHotSpotConfig(mImageInfoDto: ImageInfoDto): HotSpotConfig {
            val config = HotSpotConfig()
            // A DTO with no hotSpotConfig leaves limit at its default, so the result has limit 2.
            if (mImageInfoDto.hotSpotConfig != null) {
                config.limit = mImageInfoDto.hotSpotConfig.limit
            }
            return config
        }

        /** Same as productHotSpotConfig, under the name DataConverters calls. */
        @JvmStatic
        fun fromImageInfoDto(mImageInfoDto: ImageInfoDto): HotSpotConfig = productHotSpotConfig(mImageInfoDto)
    }
}
