/*
 * Holds a three-stage magnet card built from an ImageGroupOperation protobuf, where only the first
 * stage is required. parseItem returns null when the card or its first stage is missing or the
 * first title is empty; otherwise the later stages are copied when present and the result is
 * logged.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupOperation

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MagnetCard(
    val first: FirstStage?,
    val second: SecondStage?,
    val third: ThirdStage?
) : Parcelable {
    companion object {
        private const val TAG = "MagnetCard"

        fun parseItem(info: PbImageGroupOperation.ImageGroupOperation): MagnetCard? {
            return if (info.magnetCard == null || info.magnetCard.firstStage == null) {
                null
            } else if (info.magnetCard.firstStage.title.isEmpty()) {
                null
            } else {
                val firstStage = FirstStage(
                    info.magnetCard.firstStage.title,
                    info.magnetCard.firstStage.icon
                )
                // second、third可以不存在
                val secondStage = info.magnetCard.secondStage?.run {
                    SecondStage(icon, title, subTitle, buttonCopy, showInterval)
                }
                val thirdStage = info.magnetCard.thirdStage?.run {
                    ThirdStage(magnetImg)
                }
                MagnetCard(firstStage, secondStage, thirdStage)
                    .also { PictorialLog.logInfo(TAG, "[parseItem] $it}") }
            }
        }
    }
}
