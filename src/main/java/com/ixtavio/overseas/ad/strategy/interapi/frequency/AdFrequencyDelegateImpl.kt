/*
 * Enforces per-ad-position exposure caps. Each position ID maps to an AdFrequencyCache, kept in a
 * concurrent in-memory map and mirrored as JSON in an MMKV store. canRequestAd reads the entry,
 * checking memory first and MMKV after it. It refuses the request once the count for the current
 * hour, day or month has reached the limit. recordAdExpTime increments or restarts that count and
 * writes it back. updateAdFrequencyFromStg reconciles stored entries with new settings, and a zero
 * count or type disables limiting for a position.
 */
package com.ixtavio.overseas.ad.strategy.interapi.frequency

import android.content.Context
import android.util.ArrayMap
import com.google.gson.Gson
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.delegate.IAdFrequencyDelegate
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData
import com.ixtavio.overseas.ad.strategy.interapi.frequency.cache.AdExposeTime
import com.ixtavio.overseas.ad.strategy.interapi.frequency.cache.AdFrequencyCache
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import executor.BackgroundExecutor
import env.AppEnvInfo

object AdFrequencyDelegateImpl : IAdFrequencyDelegate {

    private const val TAG = "AdFrequencyDelegateImpl"

    private val mGson = Gson()

    //存储曝光时间
    private val mFrequencyMMKV =
        MMKV.mmkvWithID(AppEnvInfo.getPrefix(AppContextHolder.getContext()).plus("ad_frequency_mmkv_id"))

    //存储所有广告的posid 以及对应的 曝光频次上限 和 已曝光次数
    private var mAdFrequencyMemoryCache: MutableMap<String, AdFrequencyCache> = ConcurrentHashMap()

    //获取某一广告位的曝光次数
    @Synchronized
    private fun getADFrequency(posID: String): AdFrequencyCache? {
        // A memory hit skips MMKV entirely. On a miss the stored JSON is parsed and, if it yields
        // an object, cached so later lookups avoid disk.
        var adFrequencyCache = mAdFrequencyMemoryCache[posID]
        if (adFrequencyCache == null) {
            val json = mFrequencyMMKV.getString(posID, "")
            AdLogUtils.d(TAG, "getFromMMKV:  posId = $posID  json = $json")
            // Gson returns null for the empty-string default, so a position never stored, or
            // cleared to an empty string, yields null and nothing is cached.
            adFrequencyCache = mGson.fromJson(json, AdFrequencyCache::class.java)
            if (adFrequencyCache != null) {
                mAdFrequencyMemoryCache[posID] = adFrequencyCache
            }
        }
        return adFrequencyCache
    }

    //计算某时间段内的广告已曝光次数
    private fun sameTimePeriod(
        type: Int,
        adFrequencyCache: AdFrequencyCache,
        expose: Boolean
    ): Boolean {
        //根据返回的单位,判断当前时间点是什么
        val year: Int = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 values stored in
        // AdExposeTime.
        val month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
        val day: Int = Calendar.getInstance().get(Calendar.DATE)
        val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        AdLogUtils.d(
            TAG, "current time ==> year:" + year
                    + ", month:" + month
                    + ", day:" + day
                    + ", hour:" + hour
        )
        // Type 1 matches down to the hour, 2 down to the day and 3 down to the month, and any
        // other type never matches. For example, with the last exposure at hour 14 and the check
        // at hour 15 on the same day, type 1 gives false and type 2 gives true.
        val isSame = when (type) {
            //小时
            1 -> {
                adFrequencyCache.adExposeTime.year == year
                        && adFrequencyCache.adExposeTime.month == month
                        && adFrequencyCache.adExposeTime.day == day
                        && adFrequencyCache.adExposeTime.hour == hour
            }
            //天
            2 -> {
                adFrequencyCache.adExposeTime.year == year
                        && adFrequencyCache.adExposeTime.month == month
                        && adFrequencyCache.adExposeTime.day == day
            }
            //月
            3 -> {
                adFrequencyCache.adExposeTime.year == year
                        && adFrequencyCache.adExposeTime.month == month
            }
            else -> {
                false
            }
        }
        // The entry is changed only when an exposure is recorded. Within the same period the count
        // rises; otherwise the period becomes now and the count starts at one. The default
        // AdExposeTime of all -1 never matches, so a fresh entry's first exposure also starts at
        // one.
        if (expose) {
            if (isSame) {
                adFrequencyCache.adExposeCount = adFrequencyCache.adExposeCount + 1
            } else {
                adFrequencyCache.adExposeTime = AdExposeTime(year, month, day, hour)
                adFrequencyCache.adExposeCount = 1
            }
        }

        return isSame
    }

    //更新内存及mmkv中的数据
    @Synchronized
    private fun updateCache(posID: String, adFrequency: AdFrequencyCache) {
        // Memory is written before MMKV, and any exception is logged rather than thrown to the
        // caller.
        try {
            mAdFrequencyMemoryCache.put(posID, adFrequency)
            val json = mGson.toJson(adFrequency)
            AdLogUtils.d(TAG, "updateCach json = $json")
            mFrequencyMMKV.putString(posID, json)
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "updateCache error: " + e.message, e)
        }
    }

    override fun canRequestAd(context: Context?, posIdInfoData: PosIdInfoData?): Boolean {
        try {
            if (posIdInfoData == null) {
                AdLogUtils.d(TAG, "posIdInfoData == null, can not request ad!")
                return false
            }
            val frequencyCount = posIdInfoData.frequencyCount
            val frequencyType = posIdInfoData.frequencyType
            AdLogUtils.d(
                TAG,
                "canRequestAd posId:" + posIdInfoData.adPosId + ", frequencyCount:" + frequencyCount + ", frequencyType:" + frequencyType
            )
            // Zero in either field means no cap, so no cache entry is read or created.
            if (frequencyCount == 0 || frequencyType == 0) {
                //频控设置为0,不需要进行频控操作
                return true
            }
            val adPosId = posIdInfoData.adPosId
            val adFrequencyCache = getADFrequency(adPosId)
            if (adFrequencyCache != null) {
                AdLogUtils.d(TAG, "canRequestAd adFrequencyCache = $adFrequencyCache")
                //同一曝光频率
                //同一时间段
                if (adFrequencyCache.frequencyType == frequencyType
                    && sameTimePeriod(frequencyType, adFrequencyCache, false)
                ) {
                    // This is reached only when the stored type equals the requested one and the
                    // stored period is the current one. For example, a limit of 3 per day with 3
                    // exposures today blocks the request. A count left from yesterday lets the
                    // request through without resetting it; the reset happens in recordAdExpTime.
                    if (adFrequencyCache.adExposeCount >= frequencyCount) {
                        return false
                    }
                }
            } else {
                AdLogUtils.d(
                    TAG, "canRequestAd adFrequencyCache == null, set default " +
                            "adFrequency to memory cache!"
                )
                //新的缓存
                val adFrequency = AdFrequencyCache(frequencyCount, frequencyType, 0, AdExposeTime())
                // A position without an entry gets a zeroed one carrying the current limits, saved
                // to memory and MMKV, so that recordAdExpTime has something to increment.
                mAdFrequencyMemoryCache[posIdInfoData.adPosId ?: ""] = adFrequency
                updateCache(adPosId, adFrequency)
            }
            return true
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "canRequestAd error! e:", e)
        }
        // An exception falls through to allowing the request.
        return true
    }

    override fun recordAdExpTime(context: Context?, posId: String?) {
        try {
            if (posId == null || posId.isEmpty()) {
                AdLogUtils.w(TAG, "posId == null, unable to record impression frequency!")
                return
            }
            val adFrequencyCache = getADFrequency(posId)
            if (adFrequencyCache != null) {
                AdLogUtils.d(
                    TAG,
                    "recordAdExpTime before ==> posId = $posId, adFrequencyCache = $adFrequencyCache"
                )
                // The period is taken from the stored frequencyType, so counting follows the last
                // saved settings rather than any value the caller holds.
                sameTimePeriod(adFrequencyCache.frequencyType, adFrequencyCache, true)
                updateCache(posId, adFrequencyCache)
            } else {
                // Exposures for a position with no entry are not counted. An entry exists only
                // after canRequestAd or updateAdFrequencyFromStg has created one.
                AdLogUtils.d(TAG, "recordAdExpTime posId = $posId, adFrequencyCache == null!")
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "recordAdExpTime posId = $posId, error:$e")
        }
    }

    //更新本地曝光频次
    @Synchronized
    override fun updateAdFrequencyFromStg(posIdInfoDataMap: ArrayMap<String, PosIdInfoData>?) {
        try {
            if (posIdInfoDataMap != null) {
                val needClearPosIDList = mutableListOf<String>()
                val needUpdatePosIDList = mutableListOf<String>()
                for ((posID, posIdInfoData) in posIdInfoDataMap) {
                    val frequencyCount = posIdInfoData.frequencyCount
                    val frequencyType = posIdInfoData.frequencyType
                    AdLogUtils.d(
                        TAG,
                        "frequency from strategy! posId = $posID frequencyCount = $frequencyCount frequencyType = $frequencyType"
                    )
                    // Positions with no cap are queued for removal from both stores.
                    if (frequencyCount == 0 || frequencyType == 0) {
                        needClearPosIDList.add(posID)
                    } else {
                        // The memory cache is checked first and MMKV after it, so a stored entry
                        // keeps its counts unless the setting has changed.
                        var adFrequencyCache = getADFrequency(posID ?: "")

                        if (adFrequencyCache == null) {
                            adFrequencyCache = AdFrequencyCache()
                        }
                        AdLogUtils.d(
                            TAG,
                            "frequency from cache ==> posId = $posID, adFrequencyCache = $adFrequencyCache"
                        )
                        // An unchanged limit and type keep the current count and period. Any
                        // change resets the count to zero and the time to the never-matching
                        // default. A freshly built AdFrequencyCache holds 0/0, so with a nonzero
                        // count from settings it always counts as changed here.
                        if (frequencyCount != adFrequencyCache.frequencyCount || frequencyType != adFrequencyCache.frequencyType) {
                            //曝光频次或者时间单位发生了改变! 将缓存中的数据清除掉!
                            adFrequencyCache.frequencyCount = frequencyCount
                            adFrequencyCache.frequencyType = frequencyType
                            adFrequencyCache.adExposeTime = AdExposeTime()
                            adFrequencyCache.adExposeCount = 0
                            mAdFrequencyMemoryCache[posID] = adFrequencyCache
                            needUpdatePosIDList.add(posID)
                        }
                    }
                }
                // Disk writes run off the calling thread after the loop. The update list reads
                // entries back from the memory map, so it persists whatever each entry holds at
                // that moment. Cleared positions are stored as an empty string, which
                // getADFrequency treats as absent.
                BackgroundExecutor.execute {
                    for (posID in needClearPosIDList) {
                        mAdFrequencyMemoryCache.remove(posID ?: "")
                        mFrequencyMMKV.putString(posID, "")
                    }
                    for (posID in needUpdatePosIDList) {
                        try {
                            val adFrequencyCache = mAdFrequencyMemoryCache[posID]
                            val json = mGson.toJson(adFrequencyCache)
                            AdLogUtils.d(
                                TAG,
                                "put mmkv: posId = $posID adFrequencyCache json = $json "
                            )
                            mFrequencyMMKV.putString(posID, json)
                        } catch (e: Exception) {
                            AdLogUtils.e(
                                TAG, "update failed msg = " + e.message
                                        + " \n posID = " + posID, e
                            )
                        }
                    }
                }
            } else {
                // A null map wipes every entry from both stores, dropping all exposure history.
                mAdFrequencyMemoryCache.clear()
                mFrequencyMMKV.clear()
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "updateAdFrequencyFromStg ===> error:$e")
        }
    }
}
