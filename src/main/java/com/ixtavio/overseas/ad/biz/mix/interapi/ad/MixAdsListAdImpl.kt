/*
 * Adapts all ad entries stored for one placement in ixteDorData into a single IBaseAd that
 * presents itself as a native icon ad. No list is cached: each getter or setter calls getPosData
 * again, so it always sees the current entries. Most ids and the obtain and store type come from
 * the first entry, while ecpm is averaged over all entries and the rank id is the first element of
 * the rank list. The request-id setters write to every entry, but the request-type and obtain-type
 * setters change only the first one. Getters for specific ad formats return null, and the channel,
 * creative, style and validity values are constants.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.ad

import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.IAdListener
import com.ixtavio.overseas.ad.api.IAppOpenAd
import com.ixtavio.overseas.ad.api.IBannerAd
import com.ixtavio.overseas.ad.api.IBaseAd
import com.ixtavio.overseas.ad.api.IFloatAd
import com.ixtavio.overseas.ad.api.IInterstitialAd
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.INativeAd
import com.ixtavio.overseas.ad.api.IRewardedAd
import com.ixtavio.overseas.ad.api.IVastAd
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.mix.api.IIxteDorData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosData
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement

/**
 * Presents every ad stored under one placement as a single ad; most per-ad fields come from the
 * first entry, and the ad data is looked up again from ixteDorData on each call.
 */
class MixAdsListAdImpl constructor(val ixteDorData: IIxteDorData, private var placementId: String) : IBaseAd ,IMultipleAd{
    companion object {
        private const val TAG = "MixAdsListAdImpl"
    }

    /**
     * Set by registerAdListener only when the argument is non-null, and cleared by
     * unregisterAdListener.
     */
    private var mAdListener: IAdListener? = null

    /**
     * 获取第一条数据
     */
    private fun getFirstAd(): AdData? {
        // getAdDataList runs twice here, and each run is a new getPosData lookup, so the entry
        // returned is the one currently stored rather than one captured when the object was built.
        try {
            if (!this.getAdDataList().isNullOrEmpty()) {
                return this.getAdDataList()!![0]
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
        }
        return null
    }

    override fun destroy() {
        AdLogUtils.d(TAG, "destroy")
    }

    /**
     * Null when ixteDorData has no data for this placement or the lookup throws.
     */
    fun getAdDataList(): List<AdData>? {
        try {
            // An exception from getPosData or getAds is logged and turned into a null result.
            // Callers treat that the same way as a placement with no data.
            val adPosData: AdPosData? = ixteDorData.getPosData(this.placementId)
            if (adPosData != null) {
                return adPosData.getAds()
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
        }
        return null
    }

    override fun getAdId(): String {
        val firstAd = this.getFirstAd()
        // Falls back to an empty string when there is no first entry, for example when the
        // placement has no ads.
        val adId = firstAd?.id ?: ""
        AdLogUtils.d(TAG, "getAdId..." + adId)
        return adId
    }

    override fun getAdReqId(): String {
        return this.getFirstAd()?.reqId ?: ""
    }

    override fun getAdRequestType(): AdRequestType {
        try {
            val firstItem = this.getFirstAd()
            val value = firstItem?.adRequestType
            // Linear scan that compares the first entry's stored value with each enum constant's
            // value. A null stored value or a value that matches nothing falls through to UNKNOW.
            for (adRequestType in AdRequestType.entries) {
                if (value != null && adRequestType.value == value) {
                    return adRequestType
                }
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
        }
        // 如果没有匹配的返回 UNKNOW
        return AdRequestType.UNKNOW
    }

    override fun getAdSource(): String {
        return "adServer"
    }

    override fun getAdType(): Int {
        return this.getFirstAd()?.posType ?: 0
    }

    override fun getAppOpenAd(): IAppOpenAd? {
        return null
    }

    override fun getBannerAd(): IBannerAd? {
        return null
    }

    override fun getChainId(): String {
        return this.getFirstAd()?.chainId ?: ""
    }

    override fun getChannel(): Int {
        // The channel and creative codes are fixed and do not depend on the stored ads.
        return 5
    }

    override fun getCostTime(): Long {
        return this.getFirstAd()?.costTime ?: 0L
    }

    override fun getCreative(): Int {
        return 14
    }

    override fun getCustomReqId(): String {
        // Identical to getMediaReqId, so it returns the first entry's mediaReqId, or an empty
        // string when there is none.
        return this.getMediaReqId()
    }

    override fun getEcpm(): Int {
        var ecpm = 0
        try {
            //ecpm设置为子广告的平均值
            val adPosData = ixteDorData.getPosData(this.placementId)
            if (adPosData != null) {
                val adDataList = adPosData.getAds()
                if (!adDataList.isNullOrEmpty()) {
                    // The mean of all entries is truncated by toInt. For example, ecpm values 10
                    // and 15 average 12.5 and give 12. An empty or missing list leaves the result
                    // at 0.
                    ecpm = adDataList.map { it.ecpm }.average().toInt()
                }
            }
        } catch (e: Exception) {
            AdLogUtils.e(TAG, "", e)
        }
        AdLogUtils.d(TAG, "getEcpm..." + ecpm)
        return ecpm
    }

    override fun getFloatAd(): IFloatAd? {
        return null
    }

    override fun getInterstitialAd(): IInterstitialAd? {
        return null
    }

    override fun getMediaReqId(): String {
        return this.getFirstAd()?.mediaReqId ?: ""
    }

    override fun getMediaTransparency(): String {
        return this.getFirstAd()?.mediaTransparency ?: ""
    }

    override fun getNativeAd(): INativeAd? {
        return null
    }

    override fun getObtainType(): Int {
        return this.getFirstAd()?.obtainType ?: 0
    }

    override fun getPlacementId(): String {
        return this.placementId
    }

    override fun getPosId(): String {
        return this.getFirstAd()?.posId ?: ""
    }

    override fun getPosStyle(): Int {
        // Style and type are constant, while getAdType still reports the first entry's posType.
        return ChannelPlacement.PosStyle.ICON.value
    }

    override fun getPosType(): Int {
        return ChannelPlacement.PosType.NATIVE.value
    }

    override fun getRankId(): String {
        // This lookup has no try block, unlike the others, so an exception from getPosData reaches
        // the caller.
        val adPosData = ixteDorData.getPosData(this.placementId)
        if (adPosData != null) {
            val adDataList = adPosData.getRankDataList()
            if (!adDataList.isNullOrEmpty()) {
                return adDataList[0]
            }
        }
        return ""
    }


    override fun getRawData(): Any {
        // Returns the whole data source, not just this placement's entries.
        return ixteDorData
    }

    override fun getReqId(): String {
        return this.getAdReqId()
    }

    override fun getRewardedAd(): IRewardedAd? {
        return null
    }

    override fun getStoreType(): Int {
        return this.getFirstAd()?.storeType ?: 0
    }

    override fun getTraceId(): String {
        return this.getFirstAd()?.traceId ?: ""
    }

    override fun getVastAd(): IVastAd? {
        return null
    }

    /**
     * These flags are constant. isDestroyed stays false even after destroy or setAsDestroyed,
     * since neither one changes state.
     */
    override fun isAdEffective(): Boolean {
        return true
    }

    override fun isAdValid(): Boolean {
        return true
    }

    override fun isDestroyed(): Boolean {
        return false
    }

    override fun isEarnedReward(): Boolean {
        return false
    }

    override fun isVideo(): Boolean {
        return false
    }

    override fun registerAdListener(adListener: IAdListener?) {
        if (adListener != null) {
            AdLogUtils.d(TAG, "registerAdListener...")
            mAdListener = adListener
        }
    }

    override fun setAdRequestType(adRequestType: AdRequestType?) {
        // Only the first entry is updated, and a null argument stores null. The other entries keep
        // their own value.
        this.getFirstAd()?.adRequestType = adRequestType?.value
    }

    override fun setAsDestroyed() {
        //ignore
    }

    override fun setMediaReqId(mediaReqId: String) {
        // Every entry receives the id, so getMediaReqId and getCustomReqId, which read the first
        // entry, return it.
        val adPosData = ixteDorData.getPosData(this.placementId)
        if (adPosData != null) {
            val adDataList = adPosData.getAds()
            if (!adDataList.isNullOrEmpty()) {
                for (adData in adDataList) {
                    adData.mediaReqId = mediaReqId
                }
            }
        }
    }

    override fun setMediaTransparency(transparency: String?) {
        this.getFirstAd()?.mediaTransparency = transparency
        // The loop also covers the first entry, so every entry ends up with the same value, null
        // included.
        val adDataList = this.getAdDataList()
        adDataList?.forEach { it?.mediaTransparency = transparency }
    }

    override fun setObtainType(adObtainType: AdObtainType) {
        // Only the first entry changes, and getObtainType reads that same entry.
        this.getFirstAd()?.obtainType = adObtainType.value
    }

    override fun setReqId(reqId: String) {
        val adPosData = ixteDorData.getPosData(this.placementId)
        if (adPosData != null) {
            val adDataList = adPosData.getAds()
            if (!adDataList.isNullOrEmpty()) {
                for (adData in adDataList) {
                    adData.reqId = reqId
                }
            }
        }
    }

    /**
     * The trace id is not stored, so getTraceId keeps returning the first entry's traceId.
     */
    override fun setTraceId(traceId: String?) {
        //ignore
    }

    override fun unregisterAdListener() {
        AdLogUtils.d(TAG, "unregisterAdListener...")
        mAdListener = null
    }


    override fun toString(): String {
        val sb = StringBuilder()
        val dataList = this.getAdDataList()
        // Appends one block per entry, labelled with its list index. A null entry prints null
        // inside the braces, and a missing list leaves the body empty.
        dataList?.forEachIndexed { index, adData ->
            sb.append(
                """ index in list: $index 
                ad:AdData{${adData?.simpleInfoToString()} }
            """.trimMargin()
            )
        }
        return "MixAdsListAdImpl(adDataList= $sb)"
    }


}
