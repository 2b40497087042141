/*
 * Holds one preloaded picture-search ad: its deep link string, its parsed statistic urls, its ad
 * id and an optional time window. fromResult builds it from a network result, and
 * toJson2/fromJson2 turn it to and from JSON with Gson. Both JSON helpers log any throwable and
 * return null. isActive checks the time window against the clock.
 */
package com.heytap.pictorial.feature.slide.bean

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.core.bean.parseStatistic
import com.heytap.pictorial.data.model.protobuf.response.PbTaobaoPicSearchAd
import com.heytap.struct.webservice.opb.BaseResult

data class PreloadAdInfo(
    var picSearchDp: String?,
    val statisticUrl: StatisticUrl,
    var adId: String?,
    var beginTime: Long,
    var endTime: Long
) {

    companion object {
        private const val TAG = "TaoBaoPicSearchAd"

        fun fromResult(result: BaseResult<PbTaobaoPicSearchAd.TaobaoPicSearchAd>): PreloadAdInfo {
            val statisticUrl = StatisticUrl()
            // The StatisticUrl starts empty and is filled by parseStatistic from the response's
            // statistic field before it goes into the constructor.
            statisticUrl.parseStatistic(result.second?.statisticUrl)
            return PreloadAdInfo(
                result.second.picSearchDp,
                statisticUrl,
                result.second.adId,
                result.second.beginTime,
                result.second.endTime
            ).also {
                PictorialLog.logInfo(TAG, it.toString())
            }
        }

        fun fromJson2(json: String?): PreloadAdInfo? {
            return try {
                // Gson builds the object by reflection from the JSON fields.
                Gson().fromJson(json, PreloadAdInfo::class.java)
            } catch (throwable: Throwable) {
                PictorialLog.logVerbose(TAG, "[fromJson]," + throwable.message)
                null
            }
        }

        fun toJson2(taoBaoPicSearchAd: PreloadAdInfo): String? {
            return try {
                Gson().toJson(taoBaoPicSearchAd)
            } catch (throwable: Throwable) {
                PictorialLog.logVerbose(TAG, "[toJson]," + throwable.message)
                null
            }
        }
    }

    fun isActive(): Boolean {
        // A zero begin or end time means the ad has no window, so begin=0 and end=5000 counts as
        // active at any time.
        if (beginTime == 0L || endTime == 0L) {
            return true
        }
        val currentTime = System.currentTimeMillis()
        PictorialLog.logInfo(
            TAG,
            "currentTime=$currentTime, beginTime=$beginTime, endTime=$endTime"
        )
        // With begin=1000 and end=2000, now=1500 is active and now=2500 is not; a negative end
        // leaves the window open-ended.
        return currentTime >= beginTime && (endTime <= 0 || currentTime <= endTime)
    }

    override fun toString(): String {
        // The label uses the TAG name, and fromResult logs this string.
        return "TaoBaoPicSearchAd(picSearchDp=$picSearchDp, statisticUrl=$statisticUrl, adId=$adId, beginTime=$beginTime, endTime=$endTime)"
    }

    /** The statistic url, under the name the picture search report reads. */
    fun statisticUrlOrNull(): StatisticUrl? = statisticUrl
}
