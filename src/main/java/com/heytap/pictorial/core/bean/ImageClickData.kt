/*
 * Parcelable holder of four package-name links for click handling, filled from a BasePictorialData
 * by parseItem.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageClickData(
        var packageNameLink: String? = null,
        var contentPackageNameLink: String? = null,
        var imageAreaPackageNameLink: String? = null,
        var titlePackageNameLink: String? = null
) : Parcelable {

    /**
     * Not a constructor parameter, so it is left out of equals, hashCode, copy and the Parcelize
     * write; a parcelled copy comes back with 1.
     */
    var adClickIndex: Int = 1

    companion object {
        fun parseItem(data: BasePictorialData): ImageClickData {
            return ImageClickData().apply {
                packageNameLink = data.packageNameLink
                contentPackageNameLink = data.contentPackageNameLink
                imageAreaPackageNameLink = data.imageAreaPackageNameLink
                titlePackageNameLink = data.titlePackageNameLink
            }
        }
    }

    /**
     * True if any one of the four links is null or empty, not only when all of them are.
     */
    val isEmptyData: Boolean
        get() = TextUtils.isEmpty(packageNameLink) || TextUtils.isEmpty(contentPackageNameLink)
                || TextUtils.isEmpty(imageAreaPackageNameLink) || TextUtils.isEmpty(titlePackageNameLink)
}
