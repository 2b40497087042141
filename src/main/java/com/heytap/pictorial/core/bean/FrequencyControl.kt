/*
 * Frequency-limit settings copied from the festival wallpaper protobuf; each field defaults to -1
 * when the class is constructed without values.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbFestivalWallpaperRt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequencyControl(
    var frequencyStart: Int = -1,
    var frequencyInterval: Int = -1,
    var frequencyMax: Int = -1
) : Parcelable {
    companion object {
        /**
         * Copies the three values one-to-one, with no range checks.
         */
        fun fromPb(pbFrequencyControl: PbFestivalWallpaperRt.FrequencyControl): FrequencyControl {
            return FrequencyControl(
                pbFrequencyControl.frequencyStart,
                pbFrequencyControl.frequencyInterval,
                pbFrequencyControl.frequencyMax
            )
        }
    }
}
