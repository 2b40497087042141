/*
 * Holds one day's forecast as a parcelable value, built from the protobuf DailyWeather message by
 * the companion's parsePb, which copies its fields across.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbDailyWeather
import kotlinx.android.parcel.Parcelize

/**
 * All properties are mutable and nullable; when an argument is omitted, the weather type and air
 * quality index fields default to -1 and the rest to null.
 */
@Parcelize
data class DailyWeatherData(
    var tempMin: String? = null,
    var tempMax: String? = null,
    var dayWeatherType: Int? = -1,
    var dayWeatherName: String? = null, // The weather during the day
    var nightWeatherType: Int? = -1,
    var nightWeatherName: String? = null, // Night weather
    var time: Long? = null,
    var week: String? = null, // Week name
    var aqIndex: Int? = -1, // Air quality index
    var aqIndexName: String? = null // Air quality index name
) : Parcelable {
    companion object {
        private const val TAG = "DailyWeatherData"
        /**
         * Copies all ten message fields into the matching properties with no conversion or checks,
         * so the -1 and null defaults are never used here.
         */
        fun parsePb(dailyWeatherData: PbDailyWeather.DailyWeather): DailyWeatherData {
            return DailyWeatherData(
                tempMin = dailyWeatherData.tempMin,
                tempMax = dailyWeatherData.tempMax,
                dayWeatherType = dailyWeatherData.dayWeatherType,
                dayWeatherName = dailyWeatherData.dayWeatherName,
                nightWeatherType = dailyWeatherData.nightWeatherType,
                nightWeatherName = dailyWeatherData.nightWeatherName,
                time = dailyWeatherData.time,
                week = dailyWeatherData.week,
                aqIndex = dailyWeatherData.aqIndex,
                aqIndexName = dailyWeatherData.aqIndexName
            )
        }
    }
}
