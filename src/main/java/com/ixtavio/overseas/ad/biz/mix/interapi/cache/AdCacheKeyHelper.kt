package com.ixtavio.overseas.ad.biz.mix.interapi.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosDataInfo
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.AppManager

/**
 * The mix ads' disk cache, keyed by placement id: each placement's ads (one entry an ad), its ad
 * id list, its last response and its error records, kept as JSON in the SDK's preferences. The
 * brand ads' resource preload keeps its own entries under the preload key of a placement.
 */
object AdCacheKeyHelper {
    private const val TAG = "AdCacheKeyHelper"
    private const val PREFS = "ov_ad_mix_disk_cache"
    private const val PRELOAD_PREFIX = "BRAND_AD_RES_PRELOAD_"
    private val gson = Gson()

    private fun prefs(): SharedPreferences? =
        AppManager.instance.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The position id under which the brand ads' resource preload caches (IxteDorDiskCacheManager strips the prefix). */
    @JvmStatic
    fun getCacheKey(adPosId: String): String = PRELOAD_PREFIX + adPosId

    /** The placement key of the brand ads' resource preload. */
    @JvmStatic
    fun toPreloadKey(placementId: String): String = PRELOAD_PREFIX + placementId

    private fun <T> read(key: String, type: Class<T>): T? = try {
        prefs()?.getString(key, null)?.let { gson.fromJson(it, type) }
    } catch (e: Exception) {
        AdLogUtils.w(TAG, "read $key", e)
        null
    }

    private fun write(key: String, value: Any?) {
        prefs()?.edit()?.apply { if (value == null) remove(key) else putString(key, gson.toJson(value)) }?.apply()
    }

    fun saveAdData(placementId: String, ad: AdData) = write("ad_${placementId}_${ad.id}", ad)

    fun getAdData(placementId: String, adId: String): AdData? = read("ad_${placementId}_$adId", AdData::class.java)

    fun removeAdData(placementId: String, adId: String) = write("ad_${placementId}_$adId", null)

    fun saveAdPosDataInfo(placementId: String, info: AdPosDataInfo) = write("pos_$placementId", info)

    fun getAdPosDataInfo(placementId: String): AdPosDataInfo? = read("pos_$placementId", AdPosDataInfo::class.java)

    fun saveIxteDorData(placementId: String, data: IxteDorData) = write("resp_$placementId", data)

    fun getIxteDorData(placementId: String): IxteDorData? = read("resp_$placementId", IxteDorData::class.java)

    /** Whether the placement's cached response is a multi-icon ad (a native ad in the icon style). */
    fun isMultiIconAd(placementId: String): Boolean {
        val pos = getIxteDorData(placementId)?.getPosData(placementId) ?: return false
        return pos.posType == ChannelPlacement.PosType.NATIVE.value && pos.posStyle == ChannelPlacement.PosStyle.ICON.value
    }

    fun saveErrorInfo(placementId: String, info: CacheErrorInfo) {
        val p = prefs() ?: return
        val old = p.getString("err_$placementId", null)
        p.edit().putString("err_$placementId", if (old.isNullOrEmpty()) info.toString() else "$old;$info").apply()
    }

    /** The placement's error records, ";"-joined ("" when none). */
    fun getErrorInfo(placementId: String): String = prefs()?.getString("err_$placementId", null) ?: ""

    fun clearErrorInfo(placementId: String) = write("err_$placementId", null)

    fun clearAll() {
        prefs()?.edit()?.clear()?.apply()
    }
}
