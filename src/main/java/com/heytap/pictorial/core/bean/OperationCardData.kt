/*
 * Turns a protobuf operation card into a Parcelable value chosen by its card type. Type 1 builds a
 * weather card and type 2 keeps only the type; any other type gives null.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbOperationCard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperationCardData(
    var cardType: Int? = -1,
    var weatherCard: WeatherCardData? = null,
    var lightAppUrl: String? = null
) : Parcelable {
    companion object {
        private const val TAG = "OperationCardData"

        fun parseItem(pb: PbOperationCard.OperationCard, firstImageId: String? = null): OperationCardData? {
            // A type-1 card with a null firstImageId returns null instead of a card without
            // weather data.
            return when (pb.cardType) {
                1 -> {
                    firstImageId?.let { OperationCardData(pb.cardType, WeatherCardData.parsePb(pb.weatherCard, it)) }
                }
                2 -> {
                    OperationCardData(pb.cardType)
                }
                else -> null
            }
        }
    }
}
