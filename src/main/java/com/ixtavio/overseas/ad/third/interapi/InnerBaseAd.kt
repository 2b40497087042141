/*
 * Gives concrete third-party ad wrappers a shared base for the IMultipleAd contract. Request ids,
 * chain id, trace id, position, placement and rank ids, eCPM, timing and the listener are held in
 * plain fields. Every typed accessor, such as getBannerAd or getAppOpenAd, returns null unless a
 * subclass overrides it. Position type and style come from the constructor or the open setters and
 * drive the legacy code returned by getCreative and getAdType. destroy reports a close event,
 * marks the ad destroyed and drops its listener.
 */
package com.ixtavio.overseas.ad.third.interapi

import android.text.TextUtils
import com.ixtavio.ad.overseas.base.utils.ReqIdUtil
import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.IAdListener
import com.ixtavio.overseas.ad.api.IAppOpenAd
import com.ixtavio.overseas.ad.api.IBannerAd
import com.ixtavio.overseas.ad.api.IFloatAd
import com.ixtavio.overseas.ad.api.IInterstitialAd
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.INativeAd
import com.ixtavio.overseas.ad.api.IRewardedAd
import com.ixtavio.overseas.ad.api.IVastAd
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import kotlin.jvm.JvmField

abstract class InnerBaseAd(private var adPosType: Int, private var adPosStyle: Int) :
    IMultipleAd {
    /**
     * Starts as IAdListener.NONE and becomes null only through unregisterAdListener; getAdListener
     * maps that null back to NONE, so callers never receive null.
     */
    private var mAdListener: IAdListener? = IAdListener.NONE
    private var mAdRequestType: AdRequestType = AdRequestType.UNKNOW
    /**
     * Stays empty until it is set or first read: getAdReqId generates a value with ReqIdUtil when
     * this field is null or empty, then keeps it.
     */
    @JvmField
    var reqId: String? = ""
    @JvmField
    var mediaReqId: String = ""
    @JvmField
    var chainId: String? = ""
    @JvmField
    var traceId: String? = null
    @JvmField
    var mediatTransparency: String? = null
    @JvmField
    var mIsDestroy = false
    @JvmField
    var posId: String? = ""
    @JvmField
    var placementId: String? = ""
    @JvmField
    var rankId: String? = ""
    @JvmField
    var ecpm = 0
    @JvmField
    var obtainAdTime: Long = 0
    @JvmField
    var costTime: Long = 0

    /**
     * A trace id that was never set, or was set to null, reads back as an empty string.
     */
    override fun getTraceId(): String = traceId ?: ""

    override fun setTraceId(traceId: String?) {
        this.traceId = traceId
    }

    override fun getRewardedAd(): IRewardedAd? {
        return null
    }

    override fun getVastAd(): IVastAd? {
        return null
    }

    override fun getInterstitialAd(): IInterstitialAd? {
        return null
    }

    override fun getFloatAd(): IFloatAd? {
        return null
    }

    override fun getAppOpenAd(): IAppOpenAd? {
        return null
    }

    /**
     * getReqId and getCustomReqId are aliases for the ad request id and the media request id
     * respectively.
     */
    override fun getReqId(): String {
        return getAdReqId()
    }

    override fun getCustomReqId(): String {
        return getMediaReqId()
    }

    override fun setReqId(reqId: String?) {
        this.reqId = reqId
    }

    override fun setMediaReqId(mediaReqId: String) {
        this.mediaReqId = mediaReqId
    }

    override fun getAdReqId(): String {
        if (reqId.isNullOrEmpty()) {
            reqId = ReqIdUtil.instance.generateReqId()
        }
        return reqId ?: ""
    }

    override fun getMediaReqId(): String {
        return mediaReqId
    }

    override fun setAsDestroyed() {
        mIsDestroy = true
    }

    override fun isDestroyed(): Boolean {
        return mIsDestroy
    }

    fun setPosId(posId: String?) {
        this.posId = posId
    }

    override fun getPosId(): String {
        return this.posId ?: ""
    }

    fun setPlacementId(placementId: String?) {
        this.placementId = placementId
    }

    /**
     * Precondition: placementId must be non-null here. It starts as an empty string, so only an
     * explicit setPlacementId(null) fails the !! assertion.
     */
    override fun getPlacementId(): String {
        return this.placementId!!
    }

    fun setRankId(rankId: String?) {
        this.rankId = rankId
    }

    override fun getRankId(): String {
        // Rank id falls back to the placement id when it is null or empty; for example, rankId ""
        // with placementId "p1" returns "p1".
        return if (TextUtils.isEmpty(this.rankId)) this.placementId!! else this.rankId!!
    }

    fun setEcpm(ecpm: Int) {
        this.ecpm = ecpm
    }

    override fun getEcpm(): Int {
        return this.ecpm
    }

    /**
     * Null arguments are ignored, so the previous listener stays registered; unregisterAdListener
     * is the way to clear it.
     */
    override fun registerAdListener(adListener: IAdListener?) {
        if (adListener != null) {
            mAdListener = adListener
        }
    }

    fun getAdListener(): IAdListener {
        return mAdListener ?: IAdListener.NONE
    }

    override fun unregisterAdListener() {
        mAdListener = null
    }

    open fun setAdPosType(adPosType: Int) {
        this.adPosType = adPosType
    }

    override fun getPosType(): Int {
        return getAdPosType()
    }

    open fun getAdPosType(): Int {
        return adPosType
    }

    open fun setAdPosStyle(adPosStyle: Int) {
        this.adPosStyle = adPosStyle
    }

    override fun getPosStyle(): Int {
        return getAdPosStyle()
    }

    open fun getAdPosStyle(): Int {
        return adPosStyle
    }

    /**
     * Maps posType and posStyle to a fixed int code. Native and banner types branch on style, with
     * any unlisted style giving 0. Interstitial, rewarded, app-open and floater types each map to
     * one code regardless of style. All other types give 0.
     */
    @Deprecated("废弃creative，建议使用posType和posStyle")
    override fun getCreative(): Int {
        // Reads through getPosType and getPosStyle, so subclasses that override getAdPosType or
        // getAdPosStyle change the result too.
        return if (getPosType() == ChannelPlacement.PosType.NATIVE.value || getPosType() == ChannelPlacement.PosType.BANNER.value) {
            when (getPosStyle()) {
                ChannelPlacement.PosStyle.HORIZONTAL_NATIVE_SMALL.value -> {
                    1
                }
                ChannelPlacement.PosStyle.HORIZONTAL_NATIVE_LARGE.value -> {
                    2
                }
                ChannelPlacement.PosStyle.ICON.value -> {
                    8
                }
                ChannelPlacement.PosStyle.HORIZONTAL_SMALL.value -> {
                    3
                }
                ChannelPlacement.PosStyle.HORIZONTAL_MIDDLE.value -> {
                    4
                }
                ChannelPlacement.PosStyle.HORIZONTAL_LARGE.value -> {
                    5
                }
                ChannelPlacement.PosStyle.VERTICAL_LARGE_2.value -> {
                    12
                }
                else -> 0
            }
        } else if (getPosType() == ChannelPlacement.PosType.INTERSTITIAL.value) {
            13
        } else if (getPosType() == ChannelPlacement.PosType.REWARDED.value) {
            10
        } else if (getPosType() == ChannelPlacement.PosType.APP_OPEN.value) {
            17
        } else if (getPosType() == ChannelPlacement.PosType.FLOATER.value) {
            16
        } else {
            0
        }
    }

    override fun getAdType(): Int {
        return getCreative()
    }

    /**
     * Always reports the network obtain type; setObtainType at the end of the class does nothing,
     * so this value cannot be changed from outside.
     */
    override fun getObtainType(): Int {
        return AdObtainType.AD_OBTAIN_TYPE_NET.value
    }

    override fun isAdEffective(): Boolean {
        return true
    }

    /**
     * The first non-empty value wins: once chainId holds text, later calls are ignored. For
     * example, setChainId("a") then setChainId("b") leaves "a".
     */
    fun setChainId(chainId: String?) {
        if (TextUtils.isEmpty(this.chainId)) {
            this.chainId = chainId
        }
    }

    override fun getChainId(): String {
        return this.chainId ?: ""
    }

    fun setObtainAdTime(obtainAdTime: Long) {
        this.obtainAdTime = obtainAdTime
    }

    fun setCostTime(costTime: Long) {
        this.costTime = costTime
    }

    override fun getCostTime(): Long {
        return this.costTime
    }

    /**
     * A null request type is stored as UNKNOW, which is also the initial value.
     */
    override fun setAdRequestType(adRequestType: AdRequestType?) {
        mAdRequestType = adRequestType ?: AdRequestType.UNKNOW
    }

    override fun getAdRequestType(): AdRequestType {
        return mAdRequestType
    }

    override fun getStoreType(): Int {
        return 2
    }

    /**
     * reportClose runs first, while mIsDestroy is still false and the listener is still
     * registered.
     */
    override fun destroy() {
        EventReportUtils.reportClose(this)
        mIsDestroy = true
        unregisterAdListener()
    }

    /**
     * Builds debug text from the raw fields, so a null reqId or chainId prints as null, while
     * posId goes through getPosId and prints as empty instead.
     */
    override fun toString(): String {
        return "\nposId:${getPosId()}" +
                "\nplacementId:${placementId}" +
                "\nposType and posStyle:${OvAdStyleUtil.getPosTypeAndStyleName(this@InnerBaseAd)}" +
                "\nreqId:${reqId}" +
                "\nmediaReqId:${mediaReqId}" +
                "\nchainId:${chainId}" +
                "\necpm:${getEcpm()}" +
                "\nobtainType:${getObtainType()}" +
                "\ncostTime:${costTime}"
    }

    override fun getBannerAd(): IBannerAd? {
        return null
    }

    override fun getNativeAd(): INativeAd? {
        return null
    }

    override fun setMediaTransparency(transparency: String?) {
        this.mediatTransparency = transparency
    }

    /**
     * A null transparency value reads back as an empty string.
     */
    override fun getMediaTransparency(): String {
        return mediatTransparency ?: ""
    }

    //获取方式固定为网络获取，忽略设置
    override fun setObtainType(obtainType: AdObtainType) {
    }
}
