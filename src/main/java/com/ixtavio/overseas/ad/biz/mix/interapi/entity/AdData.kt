/*
 * Holds one ad as returned to callers and decides from its own fields whether the ad may be shown.
 * getFilterType checks expiry first, then the links that the ad's typeCode needs; isAdValid
 * reduces that result to a boolean. Several getters are computed and ignore what was assigned:
 * advertiser, picId, adSource, creative and the three event URL lists, which are read from tracks
 * through getEventUrlList. Click, expose, download, install and close events are passed to
 * AdClickUtils or MixReportUtils together with this instance.
 */
package com.ixtavio.overseas.ad.biz.mix.interapi.entity

import android.content.Context
import android.text.TextUtils

import com.heytap.ad.show.gateway.overseas.AdAbility
import com.heytap.ad.show.gateway.overseas.AdFormat
import com.heytap.ad.show.gateway.overseas.Spec
import com.heytap.ad.show.gateway.overseas.TrackData
import com.ixtavio.ad.overseas.base.utils.ReqIdUtil
import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.IAdData
import com.ixtavio.overseas.ad.api.entity.AdmData
import com.ixtavio.overseas.ad.api.entity.MatData
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.MixReportUtils
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdClickUtils
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdTypeCode
import com.ixtavio.overseas.ad.biz.mix.interapi.utils.AdStyleUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.strategy.api.response.AdAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.ComplianceInfo

/**
 * 对外输出的广告data数据
 */
data class AdData(override var posId: String?) : IAdData {
    val TAG = "AdData"

    override var id: String? = ""
    override var adText: String? = null
        set(value) {
            // The initializer writes the backing field directly, so adText starts as null; only
            // later assignments of null or "" are replaced with "AD".
            field = if (value.isNullOrEmpty()) {
                "AD"
            } else {
                value
            }
        }
    override var countDown: Int = 0
    override var picId: Int = 0
        get() {
            // The getter ignores the stored value and reads the first material's id, or 0 when
            // mats is null or empty. Assigning picId has no effect on reads.
            return mats?.firstOrNull()?.id ?: 0
        }
    override var filter: Int = 0
    override var picUrl: String? = ""

    //广告源
    override var admSource: Int = 0
    override var transparent: String? = ""
    override var templateId: String? = ""
    override var typeCode: String? = ""
    override var isBrandAd: Boolean = false//是否品牌广告

    @Deprecated(message = " 2.21.0 v3自营策略废弃,通过posType 和 posStyle判断广告样式")
    override var styleCode: String? = ""
    override var ecpm: Long = 0
    override var costTime = 0L//资源耗时
    override var beginTime = 0L
    override var endTime = 0L
    override var obtainType: Int = 0

    override var bizType: Int = 0
    override var showFlag: Long = 0
    override var title: String? = ""
    override var subTitle: String? = ""
    override var videoUrl: String? = ""
    override var mats: MutableList<MatData>? = mutableListOf()
    override var videoDuration: Int = 0
    override var adLogo: MatData? = null
    override var adDesc: String? = ""
    override var moreBtnText: String? = ""
    override var ext: Map<String, String>? = mapOf()
    override var mediaTransparency: String? = ""

    override var isDiskCacheAd = false//是否是缓存广告

    // 广告主，读取时取副标题
    override var advertiser: String? = ""
        get() = subTitle ?: ""

    // 各事件链接，读取时从 tracks 中按事件类型取出
    override var clickUrls: MutableList<String>? = mutableListOf()
        get() = getEventUrlList(2)
    override var exposeBeginUrls: MutableList<String>? = mutableListOf()
        get() = getEventUrlList(1)
    override var exposeEndUrls: MutableList<String>? = mutableListOf()
        get() = getEventUrlList(5)

    override var countryList: MutableList<String>? = mutableListOf()

    // 读取时固定返回 adServer
    override var adSource: String = ""
        get() = "adServer"
    override var skipText: String? = ""
    override var appSize: Int = 0
    override var appInfo: AdAppInfo? = null
    override var complianceInfo: ComplianceInfo? = null
    override var traceId: String? = ""
    override var channel: String? = ""
    override var bidPlacementId: String? = ""

    override var placementId: String? = ""//内部广告位id
    override var posType = 0
    override var posStyle = 0
    override var videoFullScreenSwitch: Boolean = false

    @Deprecated(message = "已废弃，根据AdFormat读取AdmData中的value值")
    override var adm: String? = ""
    override var admData: AdmData? = null
    override var adFormat: AdFormat? = null
    override var chainId: String? = ""  // 链路ID

    override var offlineShow: Boolean = true//是否开启脱网展示兜底

    override var expireMilliSeconds: Long = 0 //缓存广告的过期时间

    @Deprecated(message = "废弃creative，建议使用posType和posStyle")
    override var creative: Int = 0
        get() = AdStyleUtils.creativeOf(posType, posStyle)

    override var adAbility: List<AdAbility> = ArrayList()
    override var globalSpec: Int = 0
    override var storeType: Int = 0
    override var storeUri: String? = ""

    override var onelinkUrl: String? = ""  //onelink拉起url

    @Deprecated(message = "已废弃，根据AdFormat读取AdmData中的value值")
    override var adMarkup: String? = ""

    override var h5Engine: Int = 0

    override var h5OpenMethod: Int = 0

    // 为空时按 0 处理
    override var adRequestType: Int? = 0
        get() = field ?: 0
        set(value) {
            field = value ?: 0
        }
    override var mediaReqId: String? = ""
    override var reqId: String? = "" //打包请求的唯一标识

    var installedText: String? = ""

    /**
     * Only writes a log line; no fields are cleared.
     */
    override fun destroy() {
        AdLogUtils.d("", "destroy()")
    }

    /**
     * Equality uses only posId, and hashCode below hashes the same field. Two ads with the same
     * posId but different content are therefore equal and collide in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdData) return false
        return posId == other.posId
    }

    /**
     * 跳转url
     */
    override var targetUrl: String? = ""
    var tracks: Array<TrackData>? = arrayOf()//各事件的监测链接
    override var pkg: String? = ""
    override var edlUrl: String? = ""
    override var dplUrl: String? = ""
    override var btnText: String? = ""
    override var orderType = 0

    /**
     * Property initializers and init blocks run in source order. reqId's "" initializer comes
     * earlier, so each new instance ends up with a freshly generated reqId.
     */
    init {
        reqId = ReqIdUtil.instance.generateReqId()
    }

    /**
     * 获取广告的过滤原因
     */
    fun getFilterType(): ResponseErr.Show.AdServer.L3.Filter {
        // Expiry is checked before anything else, so an expired ad always reports
        // FILTER_BY_EXPIRED even when its links are also missing.
        if (isAdExpired()) {
            return ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_EXPIRED
        }

        return if (isBrandAd) {
            if (TextUtils.isEmpty(picUrl)) {
                ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_ILLEGAL_PIC_URL
            } else if ("10" == typeCode && TextUtils.isEmpty(onelinkUrl)) {
                ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_NULL_ONE_LINK
            } else {
                ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
            }
        } else {
            when (typeCode) {
                // 网页
                "1" -> {
                    if (TextUtils.isEmpty(targetUrl)) {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_NULL_TARGET_URL
                    } else {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
                    }
                }
                // 应用
                "2" -> {
                    if (TextUtils.isEmpty(pkg)) {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_NULL_PKG
                    } else if (2 == storeType && TextUtils.isEmpty(edlUrl)) {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_NULL_EDL_URL
                    } else {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
                    }
                }
                // deeplink
                "3" -> {
                    if (TextUtils.isEmpty(dplUrl) || TextUtils.isEmpty(targetUrl)) {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_NULL_DEEPLINK_OR_TARGET
                    } else {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
                    }
                }

                // onelink
                "10" -> {
                    if (TextUtils.isEmpty(onelinkUrl)) {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_BY_NULL_ONE_LINK
                    } else {
                        ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
                    }
                }
                else -> ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
            }
        }
    }


    /**
     * 是否有效视频广告
     */
    override val isVideo: Boolean get() {
        // Both conditions must hold. A video URL alone is not enough; styleCode must also be
        // exactly "4".
        return !TextUtils.isEmpty(videoUrl) && "4" == styleCode
    }

    /**
     * 是否有效广告
     */
    override val isAdValid: Boolean get() {
        // Runs the full getFilterType check and logs on every read, so reading this property
        // repeatedly repeats the clock checks.
        val filterType = getFilterType()
        AdLogUtils.i(TAG, "isAdValid:$filterType")
        return filterType == ResponseErr.Show.AdServer.L3.Filter.FILTER_NONE
    }

    /**
     * 是否有效广告
     */
    override fun isAdEffective(): Boolean {
        //品牌广告需检查开始时间
        return if (isBrandAd) {
            return checkBrandAdEffective()
        } else true
    }

    /**
     * 是否过期广告
     */
    override fun isAdExpired(): Boolean {
        //若为品牌
        return if (isBrandAd) {
            checkBrandAdExpired()

        } else checkIxteDorExpired()
    }

    /**
     * 检查品牌广告是否有效
     * 当前时间晚于开始时间即为有效广告
     */
    private fun checkBrandAdEffective(): Boolean {
        val nowTime = System.currentTimeMillis()
        // Strict comparison: at exactly beginTime the ad is not yet effective. A beginTime of 0
        // makes it effective at once.
        return nowTime > beginTime
    }

    /**
     * 检查品牌广告是否过期
     * 当前时间晚于结束时间即为过期广告
     */
    private fun checkBrandAdExpired(): Boolean {
        val nowTime = System.currentTimeMillis()
        return endTime < nowTime
    }

    /**
     * 检查中台广告是否过期，当前时间超过 expireMilliSeconds 即为过期广告
     */
    private fun checkIxteDorExpired(): Boolean {
        // expireMilliSeconds is compared as an absolute timestamp. With the default of 0, now - 0
        // > 0, so an ad whose expiry was never set counts as expired. With an expiry one hour
        // ahead, the difference is negative and the ad is kept.
        val cacheTime = System.currentTimeMillis() - expireMilliSeconds
        return cacheTime > 0
    }


    /**
     * 获取不同状态的 url
     */
    override fun getEventUrlList(event: Int): MutableList<String>? {
        val tracks = this.tracks
        // Returns null rather than an empty list when no tracks exist, but returns an empty list
        // when tracks exist and none match the event.
        if (tracks.isNullOrEmpty()) return null
        val result: MutableList<String> = ArrayList()
        // If an exception occurs during the scan, it is logged and the URLs collected so far are
        // returned.
        try {
            tracks?.forEach {
                // Each track whose event matches adds its non-empty URLs in order. Duplicate URLs,
                // within one track or across tracks, are kept.
                if (it.event == event && !it.urls.isNullOrEmpty()) {
                    it.urls?.forEach { url ->
                        if (!TextUtils.isEmpty(url)) {
                            result.add(url)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AdLogUtils.w(TAG, "getEventUrlList ====>", e)
        }
        return result
    }

    /**
     * 获取广告源的Spec
     * 数据源可以来自AdmData中的spec字段,也可以来自Mat中的spec字段
     */
    override val matSpec: Int get() {
        var matSpec = Spec.SPEC_UNKNOWN.value
        when (this.adFormat?.value) {
            AdFormat.FORMAT_NORMAL.value -> {
               // 普通类型，取第一个素材的 spec
                mats?.firstOrNull()?.let {
                    matSpec = it.spec
                }
            }

            AdFormat.FORMAT_AD_MARKUP.value -> {
                // AdMarkup 类型，取 AdmData 中的 spec
                admData?.let {
                    matSpec = it.spec
                }
            }
        }
        AdLogUtils.i(TAG, "getMatSpec ==> $matSpec")
        return matSpec
    }

    /**
     * 获取展示样式
     */
    override val uiType: Int get() {
        // typeCode is checked before storeType. For example, typeCode "3" with storeType 2 gives
        // 3, typeCode "2" with storeType 2 gives 1, and typeCode "2" with any other storeType
        // gives 2.
        return when {
            "1" == typeCode -> 1

            "3" == typeCode -> 3

            2 == storeType -> 1

            else -> 2
        }
    }

    /**
     * 广告点击行为处理
     * @param area      点击区域
     */
    override fun onClickArea(area: String) {
        // Uses the application context from AppManager instead of a caller's context, so this can
        // be called without an Activity.
        AdClickUtils.performClick(
            AppManager.instance.getContext(),
            area,
            this@AdData,
            null,
            false
        )
    }

    override fun onExpose() {
        // Makes the same report call as reportExpose, but with the application context.
        MixReportUtils.recordAdExpEvent(
            AppManager.instance.getContext(),
            this@AdData
        )
    }


    /**
     *   点击监测
     */
    override fun reportClickArea(context: Context, area: String, evtType: String) {
        // The fixed "1", null and "" arguments are passed to MixReportUtils unchanged for every
        // click report from this class.
        MixReportUtils.reportClickArea(
            context,
            area,
            evtType,
            "1",
            null,
            this,
            ""
        )
    }
    override fun reportDownload(context: Context, area: String, isSucc: Boolean, isAppStore: Boolean) {
        // A success flag maps to "1", and any failure maps to "-3".
        MixReportUtils.reportDownload(context, area, if (isSucc) "1" else "-3", isAppStore, this)
    }

    override fun reportInstall(context: Context) {
       MixReportUtils.reportInstall(context, this)
    }

    /** 关闭监测 **/
    override fun reportClose(context: Context) {
        MixReportUtils.reportClose(context, this)
    }

    override fun reportExpose(context: Context) {
        MixReportUtils.recordAdExpEvent(context, this)
    }

    override fun hashCode(): Int {
        return posId?.hashCode() ?: 0
    }

    fun simpleInfoToString(): String {

        // Enum-like fields are logged through their fromValue lookups rather than as raw numbers;
        // typeCode goes through AdTypeCode.fromTypeCode. traceId and tracks are left out here and
        // added by toString.
        return "posId=$posId" + "," +
                "  placementId=$placementId" + ", " +
                "reqId=" + reqId + ", " +
                "chainId=" + chainId + ", " +
                "obtainType=" + AdObtainType.fromValue(obtainType) + ", " +
                "adRequestType=" + AdRequestType.fromValue(adRequestType) + ", " +
                "isBrandAd ='" + isBrandAd + "', " +
                "posType=" + ChannelPlacement.PosType.fromValue(posType) + ", " +
                "posStyle=" + ChannelPlacement.PosStyle.fromValue(posStyle) + ", " +
                "picUrl=" + picUrl + ", " +
                "typeCode=" + AdTypeCode.fromTypeCode(typeCode) + ", " +
                "storeType=" + storeType + ", " +
                "id=" + id + ", " +
                "pkg=" + pkg + ", " +
                "title=" + title + ", " +
                "subTitle=" + subTitle + ", " +
                "orderType=" + orderType + ", " +
                "h5Engine:" + h5Engine + " , " +
                "offlineShow=" + offlineShow + "," +
                "skipText=" + skipText + ", " +
                "countDown=" + countDown + "," +
                "btnText=" + btnText + ", " +
                " videoDuration=" + videoDuration + ", " +
                "channel=" + channel + ", " +
                "complianceInfo=" + complianceInfo + ", " +
                "appInfo=" + appInfo + ", " +
                "bizType=" + bizType + ", " +
                "showFlag=" + showFlag + ", " +
                "adDesc=" + adDesc + ", " +
                "moreBtnText=" + moreBtnText + ", " +
                "adText=" + adText + ", " +
                "ext=" + ext + ", " +
                "adLogo=" + adLogo + ", " +
                " expireMilliSeconds=" + expireMilliSeconds + ", " +
                "installedText=" + installedText + ", " +
                "bidPlacementId=" + bidPlacementId + ", " +
                "adMarkup=" + adMarkup + ", " +
                "templateId=" + templateId + ", " +
                "transparent=" + transparent + ", " +
                "costTime=" + costTime + ", " +
                "admSource=" + admSource + ", " +
                "ecpm=" + ecpm + ", " +
                "adm=" + adm + ", " +
                "beginTime=" + beginTime + ", " +
                "endTime=" + endTime + ", " +
                "h5OpenMethod=" + h5OpenMethod + ", " +
                " videoUrl=$videoUrl" + " , " +
                "mats=" + mats + ", " +
                "targetUrl=" + targetUrl + ", " +
                "dplUrl=" + dplUrl + ", " +
                "edlUrl=" + edlUrl + ", " +
                "onelinkUrl=" + onelinkUrl
    }

    override fun toString(): String {
        // contentToString prints each TrackData element; plain array string conversion would print
        // only the array's identity.
        return "AdData(${simpleInfoToString()}, traceId=$traceId, tracks=${tracks?.contentToString()})"
    }

}
