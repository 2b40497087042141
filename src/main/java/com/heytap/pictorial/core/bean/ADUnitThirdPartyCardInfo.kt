/*
 * Carries an ad unit's third-party card fields as a Parcelable data class, filled from the
 * protobuf message by parseItem, which copies the five fields in order and logs the request type.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import kotlinx.android.parcel.Parcelize

/**
 * @Description: 广告位：活动详情的广告数据信息------第三方卡片数据
 */
@Parcelize
data class ADUnitThirdPartyCardInfo(
    val thirdPartyCardId: String? = null,   //第三方卡片ID
    var thirdPartyCardUrl: String? = null,  //第三方卡片请求地址
    var requestType: Int = TYPE_REQUEST_TWICE, //第三方卡片数据请求方式
    var cardData: String? = null, //第三方卡片数据
    var requestData: String? = null //第三方卡片请求数据
) : Parcelable {

    companion object {
        private const val TAG = "ThirdPartyCardInfo"

        /**
         * pb.type is copied unchecked, so values other than the two constants below are kept; the
         * TYPE_REQUEST_TWICE default only applies when the class is built without parseItem.
         */
        fun parseItem(pb: PbAdUnit.ThirdPartyCardInfo): ADUnitThirdPartyCardInfo {
            PictorialLog.i(TAG, "[parseItem] dataRequestType: " + pb.type)
            return ADUnitThirdPartyCardInfo(
                pb.thirdPartyCardId,
                pb.thirdPartyCardUrl,
                pb.type,
                pb.cardData,
                pb.requestData
            )
        }

        //第三方卡片数据请求方式: 需要请求2次
        const val TYPE_REQUEST_TWICE = 1
        //第三方卡片数据请求方式: 只需请求1次
        const val TYPE_REQUEST_ONCE = 2
    }

}
