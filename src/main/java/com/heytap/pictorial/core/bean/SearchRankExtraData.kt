/*
 * Holds a search rank card's cached data, built either from a protobuf wrapper or by refreshing an
 * existing cached instance from a JSON string. Both paths stamp createTime with the local clock,
 * and the JSON path mutates the given instance in place rather than creating a new one.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsRankResource
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject

/**
 * 搜索发现下的热词榜、独家榜实体类
 * @param rankId      榜单id
 * @param createTime  缓存创建时间
 * @param expireTime  缓存过期时间
 * @param num         热度榜中精Card展示的个数
 * @param total       热度榜中总个数
 * @param backgroundImageUrl   Card的背景图
 * @param backgroundType       Card的背景类型
 * @param rankType             搜索榜类型
 * @param h5Url                排行榜h5的网址
 * @param dpUrl                排行榜跳转的dp
 * @param data                 Card展示的数据
 */
@Parcelize
data class SearchRankExtraData (
    var rankId: String = "",
    var createTime: Long = 0,
    var expireTime: Int = 0,
    var num: Int = 0,
    var total: Int = 0,
    var backgroundImageUrl: String = "",
    var backgroundType: Int,
    var rankType: Int,
    var h5Url: String = "",
    var dpUrl: String = "",
    var data: String = "",
): Parcelable {
    companion object {
        // 背景为暖色的id
        const val BG_TYPE_HOT = 1

        // 背景为冷色的id
        const val BG_TYPE_COLD = 2

        /**
         * Copies each wrapper field one to one; createTime records when this device parsed the
         * data, not a server value.
         */
        fun parseItem(
            pbData: PbFeedsRankResource.FeedsRankResourceWrapper
        ): SearchRankExtraData {
            return SearchRankExtraData(
                rankId = pbData.rankId,
                createTime = System.currentTimeMillis(),
                expireTime = pbData.expireTime,
                num = pbData.num,
                total = pbData.total,
                backgroundImageUrl = pbData.backgroundImageUrl,
                backgroundType = pbData.backgroundType,
                rankType = pbData.rankType,
                h5Url = pbData.h5Url,
                dpUrl = pbData.dpUrl,
                data = pbData.data,
            )
        }


        /**
         * 如果缓存中存在旧的数据，则用JSON中的字段更新它并刷新创建时间；
         * 没有旧数据时返回null，解析失败时仍返回缓存中的数据
         */
        fun updateFromJson(jsonData: String, oldData: SearchRankExtraData?): SearchRankExtraData? {
            Result.runCatching {

                // A parse failure throws here, before any field is touched, so oldData comes back
                // unchanged.
                val result = JSONObject(jsonData)

                if (null != oldData) {
                    oldData.apply {
                        // Only rankId, expireTime, h5Url, total and data are overwritten; num,
                        // background fields, rankType and dpUrl keep their cached values.
                        rankId = result.optString("rankId")
                        createTime = System.currentTimeMillis()
                        expireTime = result.optInt("expireTime")
                        h5Url = result.optString("h5Url")
                        total = result.optInt("total")
                        // Stores the whole raw JSON string, not a nested field.
                        data = jsonData
                    }
                }
                return oldData
            }

            return oldData
        }
    }
}
