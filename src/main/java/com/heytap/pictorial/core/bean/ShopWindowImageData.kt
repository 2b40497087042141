/*
 * Holds one shop-window image entry and builds lists of them from protobuf images, and is
 * Parcelable so it can go into Android bundles. fromPb copies each proto image field by field and
 * hands links and tracking to the parsers on LinkItem and TrackingData.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.data.model.protobuf.response.PbShopWindowStyle
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopWindowImageData(
    /**
     * 标题
     */
    var title: String? = null,
    /**
     * 描述信息
     */
    var desc: String? = null,
    /**
     * 背景图片url
     */
    var backgroundUrl: String? = null,
    /**
     * 链接 列表
     */
    var linkItems: List<LinkItem>? = null,
    /**
     * 资源监测上报信息
     */
    var trackingDataList: List<TrackingData>? = null
) : Parcelable {

    companion object {

        /**
         * The output keeps the input order and size, with one entry per proto image, so an empty
         * input gives an empty list.
         */
        fun fromPb(pbImageList: List<PbShopWindowStyle.ShopWindowImage>, fromInterface: String): List<ShopWindowImageData> {
            val data: MutableList<ShopWindowImageData> = mutableListOf()
            pbImageList.forEach { image ->
                val shopWindowImageData = ShopWindowImageData(
                    image.title,
                    image.desc,
                    image.backgroundUrl,
                    LinkItem.CREATOR.parseItem(image.linkItemsList),
                    TrackingData.CREATOR.parseItem(image.tracksList)
                )
                // In debug builds with the show-call-interface setting on, the title gets the
                // source interface as a prefix, so "feed" and "Sale" become "feed:Sale". An empty
                // fromInterface skips this.
                if (fromInterface.isNotEmpty() && PackageUtils.isDebug(BaseApplication.instance) && CommonMMKV.isShowCallInterface) {
                    shopWindowImageData.title = "$fromInterface:${shopWindowImageData.title}"
                }
                data.add(shopWindowImageData)
            }
            return data
        }
    }
}
