/*
 * Parcelable copy of a protobuf click URL holding five link strings, all in the primary
 * constructor, so every one is parcelled and compared.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbClickUrl
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClickUrlInfo(
    val webUrl: String, val appLink: String, val instantAppLink: String,
    val packageNameLink: String, val weChatLandPageLink: String
) : Parcelable {

    /**
     * Replaces the data-class text with labelled links in constructor order.
     */
    override fun toString(): String {
        return "(webUrl: " + webUrl + ", appLink: " + appLink + ", instantAppLink: " + instantAppLink +
                ", packageNameLink: " + packageNameLink + ", weChatLandPageLink: " + weChatLandPageLink + ")"
    }

    companion object {
        /**
         * Copies the five protobuf getters in constructor order, with no checks or defaults.
         */
        fun parseItem(pbInfo: PbClickUrl.ClickUrl): ClickUrlInfo {
            return ClickUrlInfo(
                pbInfo.webUrl, pbInfo.appLink, pbInfo.instantAppLink,
                pbInfo.packageNameLink, pbInfo.weChatLandPageLink
            )
        }
    }
}
