/*
 * Holds one weather card's data, which parsePb builds from a protobuf weather card plus an image
 * id supplied by the caller, and which isWeatherChanged compares against an earlier copy to decide
 * whether the card content changed. The class is Parcelable, so Android components can pass it
 * between them. cardStyleType chooses between the older flat text fields and the nested
 * cardDataV2, which parsePb fills only for the V2 style.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbWeatherCard
import com.heytap.pictorial.toJsonString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WeatherCardData(
    var categoryName: String? = null, // 分类名称
    var cardTitle: String? = null, // 卡片标题
    var cardContent: String? = null, // 卡片内容
    var h5Url: String? = null, // 图片卡片跳转链接
    var weatherIcon: String? = null, // 天气图标
    var belongInfo: String? = null, // 天气类别信息
    var tempMin: String? = null, // 最低气温
    var tempMax: String? = null, // 最高气温
    var weatherName: String? = null, // 天气名称
    var aqIndex: String? = null, // 空气质量
    var dressIndex: String? = null, // 穿衣指数
    var date: String? = null, // 日期
    var week: String? = null, // 周几
    var firstImageId: String? = null, // 第一个图片自id（定向图）
    var province: String? = null, // 天气卡片所在省份
    var city: String? = null, // 天气卡片所在城市
    var imageText: String? = null, // 图文混排
    var dailyWeather: List<DailyWeatherData>? = null, // 每日天气数据
    var cardStyleType: Int = WEATHER_STYLE_V1, // 是否使用新样式数据，0旧样式，1新样式
    var cardDataV2: WeatherCardDataV2? = null // 新样式卡片数据
) : Parcelable {

    /**
     * Builds a copy by position from the first seventeen fields only, so dailyWeather,
     * cardStyleType and cardDataV2 fall back to their defaults (null, WEATHER_STYLE_V1, null) and
     * never appear in the JSON; the argument order must keep matching the constructor order.
     */
    fun toSimpleJson(): String {
        return WeatherCardData(
            categoryName,
            cardTitle,
            cardContent,
            h5Url,
            weatherIcon,
            belongInfo,
            tempMin,
            tempMax,
            weatherName,
            aqIndex,
            dressIndex,
            date,
            week,
            firstImageId,
            province,
            city,
            imageText
        ).toJsonString()
    }

    /**
     * Prints only a few identifying fields instead of the data-class default, so log lines stay
     * short and leave out the daily list and the V2 data.
     */
    override fun toString(): String {
        return "cardStyleType = $cardStyleType, " +
                "categoryName =$categoryName, " +
                "cardTitle=$cardTitle, " +
                "cardContent=$cardContent, " +
                "h5Url=$h5Url, " +
                "firstImageId=$firstImageId, " +
                "weatherName=$weatherName"
    }

    companion object {

        private const val TAG = "WeatherCardData"

        const val WEATHER_STYLE_V1 = 0
        const val WEATHER_STYLE_V2 = 1
        private const val SHOW_CARD_STYLE_INDEX = 1

        /**
         * Checks whether the daily list has appeared or disappeared first, then compares sixteen
         * text fields; firstImageId, cardStyleType, cardDataV2 and the contents of two non-empty
         * daily lists are not compared. For example, old list empty and new list with three days
         * returns true at once, while two non-empty lists with different entries and equal text
         * fields return false.
         */
        fun isWeatherChanged(old: WeatherCardData, `new`: WeatherCardData): Boolean {
            if (old.dailyWeather.isNullOrEmpty() && !`new`.dailyWeather.isNullOrEmpty() ||
                (!old.dailyWeather.isNullOrEmpty() && `new`.dailyWeather.isNullOrEmpty())
            ) {
                PictorialLog.i(TAG, "[isWeatherChanged] daily weather changed")
                return true
            }
            // Uses nullable string inequality, so null against an empty string counts as a change.
            val isChanged = old.categoryName != `new`.categoryName
                    || old.cardTitle != `new`.cardTitle
                    || old.cardContent != `new`.cardContent
                    || old.h5Url != `new`.h5Url
                    || old.weatherIcon != `new`.weatherIcon
                    || old.belongInfo != `new`.belongInfo
                    || old.tempMin != `new`.tempMin
                    || old.tempMax != `new`.tempMax
                    || old.weatherName != `new`.weatherName
                    || old.aqIndex != `new`.aqIndex
                    || old.dressIndex != `new`.dressIndex
                    || old.date != `new`.date
                    || old.week != `new`.week
                    || old.province != `new`.province
                    || old.city != `new`.city
                    || old.imageText != `new`.imageText
            // Logs both simple JSON forms only when a difference was found, so unchanged
            // comparisons stay silent.
            if (isChanged) {
                PictorialLog.i(
                    TAG,
                    "[isWeatherChanged] data changed, old: " +
                            "${old.toSimpleJson()} new: ${`new`.toSimpleJson()}"
                )
            }
            return isChanged
        }

        /**
         * The image id comes from the caller rather than the protobuf card, and each daily entry
         * is converted through DailyWeatherData.parsePb; the safe call leaves dailyWeather null
         * when the protobuf list is null.
         */
        fun parsePb(
            weatherCard: PbWeatherCard.WeatherCard,
            firstImageId: String
        ): WeatherCardData {
            PictorialLog.i(
                TAG,
                "[parsePb] firstImageId: $firstImageId, " +
                        "cardStyleType: ${weatherCard.useCardDataV2}" +
                        "categoryTitle: ${weatherCard.cardTitle}, " +
                        "belongInfo: ${weatherCard.belongInfo}, " +
                        "province: ${weatherCard.province}, " +
                        "city: ${weatherCard.city}"
            )
            return WeatherCardData(
                categoryName = weatherCard.categoryName,
                cardTitle = weatherCard.cardTitle,
                cardContent = weatherCard.cardContent,
                h5Url = weatherCard.h5Url,
                weatherIcon = weatherCard.weatherIcon,
                belongInfo = weatherCard.belongInfo,
                tempMin = weatherCard.tempMin,
                tempMax = weatherCard.tempMax,
                weatherName = weatherCard.weatherName,
                aqIndex = weatherCard.aqIndex,
                dressIndex = weatherCard.dressIndex,
                date = weatherCard.date,
                week = weatherCard.week,
                firstImageId = firstImageId,
                province = weatherCard.province,
                city = weatherCard.city,
                imageText = weatherCard.imageText,
                dailyWeather = weatherCard.dailyWeatherList?.map {
                    DailyWeatherData.parsePb(it)
                },
                cardStyleType = weatherCard.useCardDataV2,
                cardDataV2 = if (weatherCard.useCardDataV2 == WEATHER_STYLE_V2) {
                    // cardStyleType is copied as received, so any value other than
                    // WEATHER_STYLE_V2, including unknown ones, leaves cardDataV2 null.
                    WeatherCardDataV2.fromPb(weatherCard.weatherCardDataV2)
                } else {
                    null
                }
            )
        }
    }
}
