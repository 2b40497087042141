/*
 * Turns a nullable protobuf app card wrapper into a Parcelable wrapper and logs the result. The
 * wrapper holds layout ratios, up to two ApplicationCard values, and resource and category
 * identifiers. Each card that is present is passed to ApplicationCard.parseItem.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import kotlinx.android.parcel.Parcelize

/**
 * @description: application card info
 */
@Parcelize
data class ApplicationCardWrap(
        val styleId: Int,
        val lengthRatio: Int,
        val widthRatio: Int,
        val mainCard: ApplicationCard?,
        val subCard: ApplicationCard? = null,
        var resourceUrl: String,
        val sid: String,
        val categoryId: Int
        ) : Parcelable {

    companion object {

        const val TAG = "ApplicationCardWrap"

        fun parseItem(pb: PbAdUnit.AppCardWrap?): ApplicationCardWrap? {
            // A null input returns null instead of a wrapper.
            pb ?: return null
            // Protobuf length and width fill lengthRatio and widthRatio. Each card is parsed only
            // when its has-flag is set; otherwise it stays null instead of taking the message's
            // default instance.
            val applicationCardWrap = ApplicationCardWrap(
                    pb.styleId, pb.length, pb.width, pb.mainCard.takeIf { pb.hasMainCard() }?.run(ApplicationCard.Companion::parseItem), pb.subCard.takeIf { pb.hasSubCard() }?.run(ApplicationCard.Companion::parseItem), pb.resourceUrl, pb.sid, pb.categoryId
            )
            // The log shows the subCard link items under the bottomUrl label.
            PictorialLog.logInfo(TAG,
                    "[parseItem] styleId: ${applicationCardWrap.styleId}, sid: ${applicationCardWrap.sid}, length: ${pb.length}, width: ${pb.width}, bottomUrl: ${applicationCardWrap.subCard?.linkItems}" +
                            "\n resourceUrl: ${applicationCardWrap.resourceUrl}, categoryId:${applicationCardWrap.categoryId}")
            return applicationCardWrap
        }
    }
}
