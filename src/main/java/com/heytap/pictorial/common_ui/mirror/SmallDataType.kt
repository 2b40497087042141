/*
 * Parcelable snapshot of one slide's image key, file path and display flags, rebuilt from a Bundle
 * by fromBundle.
 */
package com.heytap.pictorial.common_ui.mirror

import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.heytap.pictorial.core.bean.UniqueImageKey

import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class SmallDataType(
    val imageKey: UniqueImageKey, val path: String?,
    val isShowWeatherCardStyle: Boolean, val isHorizontalVideo: Boolean, val isServiceCard: Boolean, val centerPicHeight: Int
): Parcelable {

    companion object {
        /**
         * Reads fixed keys. A missing path gives null, a missing flag gives false, and a missing
         * card height gives 0.
         */
        fun fromBundle(key: UniqueImageKey, bundle: Bundle): SmallDataType {
            return SmallDataType(
                key,
                bundle.getString("one_slide_file_path"),
                bundle.getBoolean("one_slide_weather_card_style"),
                bundle.getBoolean("one_slide_horizontal_video"),
                bundle.getBoolean("one_slide_service_card"),
                bundle.getInt("one_slide_service_card_height", 0)
            )
        }
    }
}
