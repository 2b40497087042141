/*
 * Builds a parcelable shop-window style bean from its protobuf form. fromPb copies the scalar
 * fields, then converts the image and video lists separately, each only when the protobuf holds
 * entries. In each list, every tracking URL has its placeholders replaced using the item's list
 * index and title. The list is then rotated so its last item comes first.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbShopWindowStyle
import kotlinx.android.parcel.Parcelize
import support.replacePlaceholders

@Parcelize
data class ShopWindowStyleInfo(
    var resourceType: Int? = null,
    var imageDataList: List<ShopWindowImageData>? = null,
    var videoDataList: List<ShopWindowVideoData>? = null,
    var appName: String? = null,
    var appLogo: String? = null,
    var imageAreaClickStatus: Boolean? = null
): Parcelable {
    companion object {
        private const val TAG = "ShopWindowStyleInfo"

        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        /**
         * An imageAreaShowStatus equal to this value maps imageAreaClickStatus to true; any other
         * value, including zero, maps it to false.
         */
        private const val IMAGE_AREA_CLICK = 1

        fun fromPb(
            pbShopWindowStyle: PbShopWindowStyle.ShopWindowStyle,
            fromInterface: String
        ): ShopWindowStyleInfo {
            return ShopWindowStyleInfo(
                resourceType = pbShopWindowStyle.resourceType,
                appName = pbShopWindowStyle.appName,
                appLogo = pbShopWindowStyle.appLogo,
                imageAreaClickStatus = pbShopWindowStyle.imageAreaShowStatus == IMAGE_AREA_CLICK
            ).apply {
                // When the protobuf has no images, this block is skipped and imageDataList stays
                // null, not an empty list.
                if (pbShopWindowStyle.shopWindowImageCount > 0) {
                    imageDataList = ShopWindowImageData.fromPb(pbShopWindowStyle.shopWindowImageList, fromInterface)
                        .apply {
                            // groupIndex is taken before the rotation below, so moved items keep
                            // their old index in their URLs. For example, items A, B and C get
                            // indexes 0, 1 and 2, and the final list is C, A, B with C still
                            // carrying 2.
                            forEachIndexed { groupIndex, item ->
                                item.trackingDataList?.forEach {
                                    it.urls = it.urls?.map { url ->
                                        url.replacePlaceholders(TAG, groupIndex, item.title ?: "")
                                    }?.toMutableList()
                                }
                            }
                        }
                        .toMutableList()
                        .apply {
                            // move the last item to the front
                            val last = removeAt(size - 1)
                            // A one-item list comes out unchanged.
                            add(0, last)
                        }
                }
                // Video entries follow the same steps as images: null when absent, URLs indexed
                // before rotation, last item moved to the front.
                if (pbShopWindowStyle.shopWindowVideoCount > 0) {
                    videoDataList = ShopWindowVideoData.fromPb(pbShopWindowStyle.shopWindowVideoList, fromInterface)
                        .apply {
                            forEachIndexed { groupIndex, item ->
                                item.trackingDataList?.forEach {
                                    it.urls = it.urls?.map { url ->
                                        url.replacePlaceholders(TAG, groupIndex, item.title ?: "")
                                    }?.toMutableList()
                                }
                            }
                        }
                        .toMutableList()
                        .apply {
                            // move the last item to the front
                            val last = removeAt(size - 1)
                            add(0, last)
                        }
                }
            }
        }
    }
}
