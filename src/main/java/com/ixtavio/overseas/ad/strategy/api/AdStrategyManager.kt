package com.ixtavio.overseas.ad.strategy.api

import android.content.Context
import com.ixtavio.overseas.ad.strategy.api.response.AdStrategyCommonInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad strategy in force: each media position's strategy (its channels, timeout, frequency)
 * and the settings all positions share. It holds what the last strategy update gave; before any
 * update no position has a strategy.
 */
class AdStrategyManager private constructor() {

    @Volatile
    private var posIdInfoMap = ConcurrentHashMap<String, PosIdInfoData>()

    @Volatile
    private var commonInfo: AdStrategyCommonInfo? = null

    /** The shared settings, empty ones before any update. */
    val newCommonInfo: AdStrategyCommonInfo
        get() = commonInfo ?: EMPTY_COMMON_INFO

    /** Replaces the strategy with a new one (its positions and shared settings). */
    fun update(common: AdStrategyCommonInfo?, posIdInfos: List<PosIdInfoData>) {
        val newMap = ConcurrentHashMap<String, PosIdInfoData>()
        posIdInfos.forEach { newMap[it.posId] = it }
        commonInfo = common
        posIdInfoMap = newMap
    }

    fun getPosIdInfoData(posId: String?): PosIdInfoData? = posId?.let { posIdInfoMap[it] }

    /** The strategies of the positions that have one, in the order asked. */
    fun getPosIdInfoDataList(context: Context?, posIds: List<String>?): List<PosIdInfoData> =
        posIds.orEmpty().mapNotNull { posIdInfoMap[it] }

    fun getAdStrategyCommonInfo(): AdStrategyCommonInfo? = commonInfo

    /** The position's first channel placement id, or null without a strategy. */
    fun getPlacementId(posId: String?): String? =
        getPosIdInfoData(posId)?.channelPosInfoDataList?.firstOrNull()?.placementId

    /**
     * Whether the strategy's app whitelist names the app: an entry is a package name (any
     * signature) or "package:sha1" for that signature only.
     */
    fun isApkInWhitelist(pkgName: String?, signSha1: String?): Boolean {
        if (pkgName.isNullOrEmpty()) return false
        return newCommonInfo.appPackageWhiteList.any {
            it == pkgName || (!signSha1.isNullOrEmpty() && it.equals("$pkgName:$signSha1", ignoreCase = true))
        }
    }

    companion object {
        private val EMPTY_COMMON_INFO = AdStrategyCommonInfo()
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdStrategyManager() }

        @JvmStatic
        fun getInstance(): AdStrategyManager = sInstance
    }
}
