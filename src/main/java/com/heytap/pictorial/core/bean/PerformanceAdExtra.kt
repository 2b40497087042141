/*
 * Holds the display extras of a performance ad and builds them from the protobuf ad unit, copying
 * the scalar fields and reordering the extended images. @Parcelize writes only the constructor
 * properties.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable

import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PerformanceAdExtra(
        val brandName: String?,
        val iconUrl: String?,
        var preInstallCapability: Int? = null, // 预装广告标志位
        var brandLogo: String? = null, // 品牌logo
        var adContentType: Int? = null, // 广告内容type
        var extendedImageUrls: List<String>? = null, // 广告的扩展图片
        var shortTraceId: String? = null
) : Parcelable {
    var dislikeInfos: List<DisLikeInfo>? = null

    companion object {
        fun fromPb(pbPerformanceAd: PbAdUnit.PerformanceAd): PerformanceAdExtra {
            return PerformanceAdExtra(
                    pbPerformanceAd.brandName,
                    pbPerformanceAd.iconUrl,
                    pbPerformanceAd.preInstallCapability,
                    pbPerformanceAd.brandLogo,
                    pbPerformanceAd.adContentType,
                    shortTraceId = pbPerformanceAd.shortTraceId
            ).apply {
                if (pbPerformanceAd.extendedImageList.isNotEmpty()) {
                    // 将最后一张图片移到首位
                    extendedImageUrls = pbPerformanceAd.extendedImageList.toMutableList().also {
                        // This rotates the copied list right by one. For [a, b, c], removeAt(2)
                        // returns c and add(0, c) gives [c, a, b]. The isNotEmpty check keeps size
                        // - 1 from being -1.
                        it.add(0, it.removeAt(it.size - 1))
                    }
                }
            }
        }
    }
}
