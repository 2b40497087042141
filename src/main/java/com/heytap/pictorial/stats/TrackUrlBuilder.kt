package com.heytap.pictorial.stats

import android.content.Context
import android.os.Build
import android.view.WindowManager

import app.bridge2.AppInfoHolder
import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NetworkUtils
import com.heytap.pictorial.utils.PictorialUserAgent

import java.util.Locale

object TrackUrlBuilder {

    private const val TAG = "AdTrackingUtil"

    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * This never returns null. If data, its list or a match is missing, a new empty TrackingData
     * is returned. When several entries share the type, the first one wins.
     */
    fun findTrackingData(data: BasePictorialData?, type: Int): TrackingData {
        return data?.trackingDataList?.firstOrNull { it.type == type } ?: TrackingData()
    }

    /**
     * Same rule as findTrackingData: the first match by type, or a new empty TrackingData.
     */
    fun findTrackingConfig(statisticUrl: StatisticUrl?, type: Int): TrackingData {
        return statisticUrl?.trackingConfig?.firstOrNull { it.type == type } ?: TrackingData()
    }

    /**
     * Appends key=value (value URL-encoded) to the url's query, before any "#fragment"; a key that
     * is already present is added again.
     */
    fun appendParam(url: String, key: String, value: Any): String {
        val hash = url.indexOf('#')
        val base = if (hash >= 0) url.substring(0, hash) else url
        val fragment = if (hash >= 0) url.substring(hash) else ""
        val separator = if (!base.contains('?')) "?" else if (base.endsWith("?") || base.endsWith("&")) "" else "&"
        return base + separator + key + "=" + java.net.URLEncoder.encode(value.toString(), "UTF-8") + fragment
    }

    fun appendIntParam(url: String, key: String, value: Int): String = appendParam(url, key, value)

    /** Sets key to value: an existing key=... in the query is replaced, otherwise it is appended. */
    fun setUrlParam(url: String, key: String, value: Any): String {
        val encoded = java.net.URLEncoder.encode(value.toString(), "UTF-8")
        val pattern = Regex("([?&])" + Regex.escape(key) + "=[^&#]*")
        return if (pattern.containsMatchIn(url)) {
            pattern.replace(url) { it.groupValues[1] + key + "=" + encoded }
        } else {
            appendParam(url, key, value)
        }
    }

    /**
     * 拼接公共参数
     * @param url 原始链接
     * @return 拼接公共参数后的链接
     */
    private fun appendCommonParams(url: String): String {
        val context = BaseApplication.getInstance()
        var urlTemp = url
        // The screen size is read on the first call and then reused for every later url. It is
        // read again only while either stored value is not positive.
        if (screenWidth <= 0 || screenHeight <= 0) {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            screenWidth = manager.defaultDisplay.width
            screenHeight = manager.defaultDisplay.height
        }
        // 操作系统
        urlTemp = fillMacro(urlTemp, "os", "android")
        // 操作系统版本
        urlTemp = fillMacro(urlTemp, "ov", Build.VERSION.RELEASE)
        // 设备型号
        urlTemp = fillMacro(urlTemp, "m", Build.MODEL)
        // 语言
        val language = Locale.getDefault().language
        urlTemp = fillMacro(urlTemp, "lan", language)
        // ISO国家代码(系统)
        val country = Locale.getDefault().country
        urlTemp = fillMacro(urlTemp, "c", country)
        // ISO国家代码(网络)
        urlTemp = fillMacro(urlTemp, "rg", "")
        // 屏幕宽度（px）
        urlTemp = fillMacro(urlTemp, "w", screenWidth)
        // 屏幕高度（px）
        urlTemp = fillMacro(urlTemp, "h", screenHeight)
        // 应用包名
        urlTemp = fillMacro(urlTemp, "pkg", AppInfoHolder.getAppId())
        // 应用版本号
        urlTemp = fillMacro(urlTemp, "av", VersionUtil.versionName(context))
        // 调用方渠道来源
        urlTemp = fillMacro(urlTemp, "ua", PictorialUserAgent.getDefaultSourceType())
        // 引用来源
        urlTemp = fillMacro(urlTemp, "rf", "")
        // An empty value still removes the macro, so $ct$ becomes "". The same applies to "rg" and
        // "rf".
        urlTemp = fillMacro(urlTemp, "ct", "")
        // 品牌
        val vendor = DeviceUtil2.getVendorName(context)
        urlTemp = fillMacro(urlTemp, "bd", vendor)
        // 网络类型
        urlTemp = fillMacro(urlTemp, "nt", NetWorkController.getInstanceUsing().getNetTypeName())
        // 运营商
        val provider = NetworkUtils.getMobileProvider(context)
        urlTemp = fillMacro(urlTemp, "ca", provider)
        return urlTemp
    }

    private fun appendClickTraceId(url: String, clickData: ClickData): String {
        // Only click results "2" and "3" fill $ctid$. For any other result that macro stays in the
        // url.
        return if (clickData.clickResult == "2" || clickData.clickResult == "3") {
            fillMacro(url, "ctid", clickData.clickTraceId)
        } else {
            url
        }
    }

    /**
     * 构造点击上报的url
     * @param urlRaw 原始链接
     * @param clickData 点击上报数据
     * @param customReplaceAction 追加替换动作
     * @return 上报链接
     */
    @JvmOverloads
    fun buildClickUrl(
        urlRaw: String,
        clickData: ClickData,
        customReplaceAction: ((String) -> String?)? = null
    ): String {
        var urlTemp = urlRaw
        urlTemp = appendCommonParams(urlTemp)
        // The custom action sees the url after the common macros are filled but before the click
        // macros. If it returns null, the previous url is kept.
        urlTemp = customReplaceAction?.invoke(urlTemp) ?: urlTemp
        // 点击位置
        urlTemp = fillMacro(urlTemp, "cp", clickData.clickPosition)
        // 点击结果
        urlTemp = fillMacro(urlTemp, "cr", clickData.clickResult)
        // 组件唯一ID
        urlTemp = fillMacro(urlTemp, "ckid", clickData.clickId)
        // 点击命中广告索引
        urlTemp = fillMacro(urlTemp, "ci", clickData.clickAdIndex)
        // 跳转结果
        urlTemp = fillMacro(urlTemp, "jr", clickData.jumpRet)
        // 主动行为来源
        urlTemp = fillMacro(urlTemp, "as", clickData.actSource)
        // "ac" is filled with the same click result as "cr".
        urlTemp = fillMacro(urlTemp, "ac", clickData.clickResult)
        // 点击结果为2或3时追加ctid
        urlTemp = appendClickTraceId(urlTemp, clickData)
        urlTemp = replaceMacro(urlTemp, "mi", clickData.mixIndex ?: -1)
        urlTemp = replaceListPos(urlTemp, clickData.listPos ?: -1)
        return urlTemp
    }

    /**
     * The list position uses the __LIST_POS__ form rather than $name$. As with replaceMacro, -1
     * leaves the placeholder unchanged.
     */
    private fun replaceListPos(url: String, pos: Any): String {
        return if (url.contains("__LIST_POS__")) {
            if (pos != -1) {
                url.replace("__LIST_POS__", "$pos")
            } else url
        } else url
    }

    /**
     * Same $name$ form as fillMacro, but a value of -1 leaves the macro in the url instead of
     * writing "-1". Callers pass -1 when the value is null.
     */
    private fun replaceMacro(url: String, name: String, pos: Any): String {
        return if (url.contains("$$name$")) {
            if (pos != -1) {
                url.replace("$$name$", "$pos")
            } else url
        } else url
    }

    /**
     * 构造曝光上报的url
     * @param urlRaw 原始链接
     * @param exposeData 曝光上报数据
     * @param customReplaceAction 追加替换动作
     * @return 上报链接
     */
    fun buildExposeUrl(
        urlRaw: String,
        exposeData: ExposeData? = null,
        customReplaceAction: ((String) -> String?)? = null
    ): String {
        var urlTemp = urlRaw
        urlTemp = appendCommonParams(urlTemp)
        urlTemp = customReplaceAction?.invoke(urlTemp) ?: urlTemp
        urlTemp = replaceMacro(urlTemp, "mi", exposeData?.mixIndex ?: -1)
        urlTemp = replaceListPos(urlTemp, exposeData?.listPos ?: -1)
        return urlTemp
    }

    fun buildFeedbackUrl(urlRaw: String, feedbackData: FeedbackData): String {
        var urlTemp = urlRaw
        urlTemp = appendCommonParams(urlTemp)
        // 资源位id
        urlTemp = fillMacro(urlTemp, "tid", feedbackData.feedbackTid)
        // 三方资源位的名称
        urlTemp = fillMacro(urlTemp, "tn", feedbackData.feedbackTn)
        // 对应三方资源位的id
        urlTemp = fillMacro(urlTemp, "ev", feedbackData.feedbackEv)
        return urlTemp
    }

    fun buildResultUrl(urlRaw: String, success: Boolean): String {
        var urlTemp = urlRaw
        // The code is 200 on success and -1 otherwise. Since fillMacro is used here, -1 is written
        // into the url, unlike with replaceMacro.
        val code = if (success) {
            200
        } else {
            -1
        }
        urlTemp = appendCommonParams(urlTemp)
        // 回传结果码
        urlTemp = fillMacro(urlTemp, "ares", code)
        return urlTemp
    }

    fun buildBaseUrl(urlRaw: String): String {
        var urlTemp = urlRaw
        urlTemp = appendCommonParams(urlTemp)
        return urlTemp
    }

    /**
     * 填充宏,若未找到宏则原样返回
     * @param url 原始链接
     * @param key 匹配的宏标记
     * @param value 填充值
     * @return 填充后的url
     */
    fun fillMacro(url: String, key: String, value: Any): String {
        // The macro is written as $key$ in the url, e.g. key "w" matches "$w$". Every occurrence
        // is replaced with value.toString().
        return if (url.contains("$$key$")) {
            url.replace("$$key$", "$value")
        } else {
            url
        }
    }

    /**
     * Builds a click-report url from AdTrackParams: the same macros as buildClickUrl with ClickData.
     */
    @JvmOverloads
    fun buildClickUrl(
        urlRaw: String,
        params: AdTrackParams,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildClickUrl(urlRaw, params.toClickData(), customReplaceAction)

    /** Same as buildClickUrl: the common macros, then the click macros of params. */
    @JvmOverloads
    fun buildUrl(
        urlRaw: String,
        params: AdTrackParams,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildClickUrl(urlRaw, params.toClickData(), customReplaceAction)

    /** Only the common macros, as buildBaseUrl. */
    fun buildUrl(urlRaw: String): String = buildBaseUrl(urlRaw)

    /** Same as buildClickUrl: the common macros, then the click macros of params. */
    @JvmOverloads
    fun buildTrackUrl(
        urlRaw: String,
        params: AdTrackParams,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildClickUrl(urlRaw, params.toClickData(), customReplaceAction)

    /**
     * Click-report parameters as the ad callers give them: position and result first (also named
     * linkStage and linkType), then the ClickData fields. The trace id may come as clickTraceId,
     * traceId, multiIds or baseDspId, the list position as listPos, listPosition or mixBlockIndex;
     * the first non-null one is used. Null strings fall back to ClickData's defaults.
     */
    class AdTrackParams(
        val position: String? = "0",
        val result: String? = "0",
        val clickId: String? = null,
        val clickAdIndex: String? = null,
        val jumpRet: String? = null,
        val actSource: String? = null,
        val mixIndex: Int? = null,
        val listPos: Int? = null,
        val clickTraceId: String? = null,
        val traceId: String? = null,
        val listPosition: Int? = null,
        val mixBlockIndex: Int? = null,
        val multiIds: String? = null,
        val baseDspId: String? = null
    ) {
        constructor(linkStage: String, linkType: String) : this(position = linkStage, result = linkType)

        fun toClickData(): ClickData {
            val defaults = ClickData()
            return ClickData(
                clickPosition = position ?: defaults.clickPosition,
                clickResult = result ?: defaults.clickResult,
                clickId = clickId ?: defaults.clickId,
                clickAdIndex = clickAdIndex ?: defaults.clickAdIndex,
                jumpRet = jumpRet ?: defaults.jumpRet,
                actSource = actSource ?: defaults.actSource,
                mixIndex = mixIndex,
                listPos = listPos ?: listPosition ?: mixBlockIndex,
                clickTraceId = clickTraceId ?: traceId ?: multiIds ?: baseDspId ?: defaults.clickTraceId
            )
        }
    }

    /**
     * 点击上报参数
     */
    data class ClickData(
        val clickPosition: String = "0",
        val clickResult: String = "0",
        val clickId: String = "",
        val clickAdIndex: String = "1",
        val jumpRet: String = "",
        val actSource: String = "",
        var mixIndex: Int? = null,
        var listPos: Int? = null,
        var clickTraceId: String = ""
    )

    /**
     * 曝光上报参数
     */
    data class ExposeData(
        var mixIndex: Int? = null,
        var listPos: Int? = null
    )

    data class FeedbackData(
        val feedbackTid: String = "",
        val feedbackTn: String = "",
        val feedbackEv: String = ""
    )


    /** Same as buildTrackUrl, under the name TrackingEvents calls. */
    fun buildAdUrl(urlRaw: String, params: AdTrackParams, customReplaceAction: ((String) -> String?)? = null): String =
        buildTrackUrl(urlRaw, params, customReplaceAction)

    /** Same as buildFeedbackUrl, under the name TrackingEvents calls. */
    fun buildDislikeUrl(urlRaw: String, feedbackData: FeedbackData): String = buildFeedbackUrl(urlRaw, feedbackData)

    /** Only the common macros, as [buildUrl]. */
    fun wrapUrl(urlRaw: String): String = buildUrl(urlRaw)

    /** The expose url, under the name the title box layout calls. */
    fun buildShowUrl(
        urlRaw: String,
        exposeData: ExposeData? = null,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildExposeUrl(urlRaw, exposeData, customReplaceAction)

    /** An item's tracking data of a type, under the name the title box download controller reads. */
    fun forListItem(data: BasePictorialData?, type: Int): TrackingData = findTrackingData(data, type)

    /** The click tracking url, under the name the shop window card reports. */
    fun buildClickTrackUrl(
        urlRaw: String,
        params: AdTrackParams,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildClickUrl(urlRaw, params, customReplaceAction)

    /** The reserve result url, under the name the light app tracking reports. */
    fun buildReserveUrl(urlRaw: String, success: Boolean): String = buildResultUrl(urlRaw, success)

    /** The expose tracking url, under the name the shop window card reports. */
    fun buildExposeTrackUrl(
        urlRaw: String,
        exposeData: ExposeData? = null,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildExposeUrl(urlRaw, exposeData, customReplaceAction)

    /** The tracking data of a statistic url, under the name the light app tracking reads. */
    fun getStatisticTrackingData(statisticUrl: StatisticUrl?, type: Int): TrackingData = findTrackingConfig(statisticUrl, type)

    /** The tracking data of a picture, under the name the brand ad download suit reads. */
    fun createTrackData(data: BasePictorialData?, type: Int): TrackingData = findTrackingData(data, type)

    /** The click tracking url, under the name the light command box reports. */
    fun buildClickTrackingData(
        urlRaw: String,
        params: AdTrackParams,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildClickUrl(urlRaw, params, customReplaceAction)

    /** The expose tracking url, under the name the light command box reports. */
    fun buildExposeTrackingData(
        urlRaw: String,
        exposeData: ExposeData? = null,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildExposeUrl(urlRaw, exposeData, customReplaceAction)

    /** The expose tracking url, under the name the title box and large image tracking report. */
    fun buildExposureUrl(
        urlRaw: String,
        exposeData: ExposeData? = null,
        customReplaceAction: ((String) -> String?)? = null
    ): String = buildExposeUrl(urlRaw, exposeData, customReplaceAction)
}
