/*
 * Parcelable copy of a protobuf weather card's guide text, service card URL and detail URL, copied
 * one field at a time by fromPb.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.data.model.protobuf.response.PbWeatherCard

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeatherCardDataV2(var guideText: String? = null,
                             var serviceCardUrl: String? = null,
                             var detailUrl: String? = null) : Parcelable {
    companion object {
        fun fromPb(pbCardV2: PbWeatherCard.WeatherCardDataV2): WeatherCardDataV2 {
            // Arguments are passed by position, so changing their order would swap the fields.
            return WeatherCardDataV2(pbCardV2.guideText,
                pbCardV2.serviceCardUrl,
                pbCardV2.detailUrl)
        }
    }
}
