/*
 * Converts protobuf shop-window video entries into Parcelable ShopWindowVideoData objects. Scalar
 * fields are copied directly, while link items and tracking entries are handed to
 * LinkItem.CREATOR.parseItem and TrackingData.CREATOR.parseItem. In debug packages with the
 * call-interface switch on, the given interface name is prefixed to each title.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.data.model.protobuf.response.PbShopWindowStyle
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopWindowVideoData(
        var title: String? = null,
        var desc: String? = null,
        var backgroundUrl: String? = null,
        var videoUrl: String? = null,
        var width: Int? = null,
        var height: Int? = null,
        var linkItems: List<LinkItem>? = null,
        var trackingDataList: List<TrackingData>? = null
) : Parcelable {
    companion object {
        /**
         * 由橱窗返回的接口实体转成目标实体
         */
        fun fromPb(pbVideoList: List<PbShopWindowStyle.ShopWindowVideo>, fromInterface: String): List<com.heytap.pictorial.core.bean.ShopWindowVideoData> {
            val videoList = ArrayList<com.heytap.pictorial.core.bean.ShopWindowVideoData>()
            for (shopWindowVideo in pbVideoList) {
                val video = com.heytap.pictorial.core.bean.ShopWindowVideoData(
                        shopWindowVideo.title,
                        shopWindowVideo.desc,
                        shopWindowVideo.backgroundUrl,
                        shopWindowVideo.videoUrl,
                        shopWindowVideo.width,
                        shopWindowVideo.height,
                        LinkItem.CREATOR.parseItem(shopWindowVideo.linkItemsList),
                        TrackingData.CREATOR.parseItem(shopWindowVideo.tracksList)
                )
                // The prefix is added only when fromInterface is non-empty, the app is a debug
                // package and CommonMMKV.isShowCallInterface is set. For example, "feed" with
                // title "Sale" gives "feed:Sale", and a null title gives "feed:null".
                if (fromInterface.isNotEmpty() && PackageUtils.isDebugPackage(BaseApplication.instance) && CommonMMKV.isShowCallInterface) {
                    video.title = fromInterface + ":" + video.title
                }
                videoList.add(video)
            }
            // The result keeps the input order with one entry per input entry, so an empty input
            // gives an empty list.
            return videoList
        }
    }
}
