/*
 * Routes JSON messages from a light-app card to handlers chosen by an integer type code, then
 * either acts on the host side or sends back a JSON answer through wrapObject and replyMessage.
 * dispatchJsonMessage is the single entry point, and the codes it matches are the constants in
 * CommonType, which generateFuncTypeList hands to getTypesByReflect. Across calls the class keeps
 * a template retry counter and two click timestamps used for 600 ms debouncing. A main-thread
 * Handler and a browser launch service are created lazily on first use. onRelease drops any render
 * retry still pending on that Handler.
 */
package com.heytap.pictorial.lightapp.func

import android.os.Handler
import android.os.Looper
import audio.PlayerMuteManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.DownloadTipsHandler
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.config.UIConfigCache
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.lightapp.common.LightAppAdTrackingHelper
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE1
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE10
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE1001
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE1002
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE1003
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE1004
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE1005
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE11
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE12
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE2
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE2001
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE3
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE3002
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE4
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE5
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE6
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE7
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE8
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE8002
import com.heytap.pictorial.lightapp.func.LightAppCommonFunc.CommonType.Companion.TYPE9
import com.heytap.pictorial.mainapp._api.IDetailBrowserLaunchService
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.StatKeyConstants
import org.json.JSONObject
import app.stats.ModelStatReporter

class LightAppCommonFunc : LightAppAbstractFunc() {
    companion object

    /**
     * Counts resends made after the card reports a failed render; dealTemplateState resets it to 0
     * on success or after giving up at 2.
     */
    var templateRetryCount = 0
    /**
     * Time in ms of the last click accepted by handleLink. Example: a click at 1000 is accepted,
     * one at 1400 is dropped (400 < 600) and one at 1700 is accepted (700 >= 600).
     */
    var lastClickTime = 0L
    /**
     * Debounce timestamp for dynamic_card_click stats in reportStat, kept apart from lastClickTime
     * so link clicks and stat clicks never suppress each other.
     */
    var lastDynamicClickTime = 0L
    override var logTag: String = "LightAppCommonFunc"

    /**
     * Lazy so a Handler only exists once a render retry is scheduled; onRelease checks
     * isInitialized so it never creates one just to clear it.
     */
    private val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    /**
     * NONE mode adds no locking, so the first access must not race across threads; the service
     * comes from the "/mainapp/detail_browser" route, and the cast throws ClassCastException on
     * first use if navigation returns another type.
     */
    private val browserServiceLazy = lazy (LazyThreadSafetyMode.NONE) {
        ReadyGate.awaitInstance()
            .build("/mainapp/detail_browser")
            .navigation() as IDetailBrowserLaunchService
    }

    /**
     * Each read goes through the lazy, so the route lookup runs on the first browser check and is
     * reused afterwards.
     */
    private val browserService: IDetailBrowserLaunchService
        get() = browserServiceLazy.value

    /**
     * 通用类型.
     */
    class CommonType {
        /**
         * Every code dispatchJsonMessage matches is declared here; keep each constant in step with
         * a branch there, since generateFuncTypeList builds its list from this class.
         */
        companion object {
            /**
             * Codes 1 to 12 are actions the card asks the host to perform; none of them sends a
             * reply.
             */
            const val TYPE1 = 1
            const val TYPE2 = 2
            const val TYPE3 = 3
            const val TYPE4 = 4
            const val TYPE5 = 5
            const val TYPE6 = 6
            const val TYPE7 = 7
            const val TYPE8 = 8
            const val TYPE9 = 9
            const val TYPE10 = 10
            const val TYPE11 = 11
            const val TYPE12 = 12

            /**
             * Codes 1001 to 1005 are queries, and each handler answers through replyMessage under
             * the same code.
             */
            const val TYPE1001 = 1001
            const val TYPE1002 = 1002
            const val TYPE1003 = 1003
            const val TYPE1004 = 1004
            const val TYPE1005 = 1005

            /**
             * 2001 reuses the 1003 handler and 8002 answers the network query; both are gated by
             * getLightAppType in dispatchJsonMessage.
             */
            const val TYPE2001 = 2001
            const val TYPE3002 = 3002
            const val TYPE8002 = 8002
        }
    }

    /**
     * 是否需要屏蔽双击点赞.
     */
    private fun shouldShieldDoubleLike(): Boolean {
        // Shields when the card type is 4, 5 or 6, for template-3 performance ads, or when
        // needUseDefaultBackground is explicitly true; a null there counts as false.
        val type = quickCard.getDraneMexType()
        val result = (type == 4
                || type == 5
                || type == 6
                || lightAppData.isTemplate3PerformanceAd()
                || lightAppData.needUseDefaultBackground == true)
        PictorialLog.i(logTag, "isNeedShieldDoubleLike, result:$result")
        return result
    }

    /**
     * 广告是否支持全板块点击 ( 0：不支持；1：支持).
     */
    private fun isAdSupportWholeClick(): Boolean {
        // Only the "list" key of this default is read below; "tiktok" is never consulted.
        val recommend = "{\"tiktok\":0, \"list\":1}"
        val config =
            UIConfigCache.getConfigValueWithDefault("ad_support_whole_click", recommend)
        // Catches a JSONException from malformed config text. Example: "{\"list\":0}" yields
        // false, while unparsable text fails here and falls back to the default, giving true.
        val ret = runCatching {
            JsonUtil2.optInt(JSONObject(config), "list") == 1
        }
        // 防止脏数据.
        if (ret.isFailure) {
            return JsonUtil2.optInt(JSONObject(recommend), "list") == 1
        }
        // ret is a success at this point, so getOrThrow only unwraps the Boolean.
        return ret.getOrThrow()
    }

    /************************************** reply ************************************/

    private fun replyCardData() {
        PictorialLog.i(logTag, "replyType1001SendJsonDataToCard.")
        // Answers 1001 by pushing the whole data payload, the same path the render retry uses.
        sendJsonDataToCard()
    }

    private fun replyCaseQuery() {
        PictorialLog.i(logTag, "replyType1002QueryCase.")
        // The card learns its render case from renderCode; the same value drives scene ids
        // elsewhere in this class.
        val case = quickCard.renderCode
        PictorialLog.i(logTag, "replyType1002QueryCase, case:$case")
        val params = JSONObject()
        params.put("ret", 0)
        params.put("case", case)
        replyMessage(wrapObject(TYPE1002, params).toString())
    }

    /**
     * 返回跳转相关信息.
     */
    private fun replyJumpType(type: Int, jsonObject: JSONObject) {
        PictorialLog.i(logTag, "replyType1003QueryJumpType.")
        // getJSONObject throws when "params" is missing, and nothing here catches it.
        val params = jsonObject.getJSONObject("params")

        // 需要过滤大图，不展示模板
        if (isLargeImageFiltered() && params.optInt("largeImage", 0) == 1) {
            PictorialLog.i(logTag, "replyType1003QueryJumpType, filter large image.")
            return
        }

        var item: LinkItem
        // 支持浏览器跳转.
        if (LightAppUtil.getTemplateTypeOf(lightAppData) == 6) {
            val h5Url = params.optString("h5Url")
            val video = params.optString("browserStackVideo")
            item = if (video.isNotEmpty()
                && JumpLinkApiUtil.isValidLink(LinkItem(LinkType.DEEPLINK, video))
                && browserService.isSupportPullBrowser()
            ) {
                // 支持跳转浏览器，以及浏览器有该类型卡片.
                LinkItem(LinkType.DEEPLINK, video)
            } else {
                LinkItem(LinkType.WEB_VIEW, h5Url)
            }
        } else {
            // Other templates take whatever LinkResolver picks for the "pic" area from the current
            // lightAppData, which handleLink may have overwritten earlier.
            item = LinkResolver.getClickLinkItem(lightAppData, "pic")
        }

        var jumpType = LinkType.getIntTypeForJs(item.type)
        var url = item.url
        // For WeChat links the plain url is replaced by a JSON string describing the mini-program
        // link.
        if (item.type === LinkType.WECHAT) {
            url = LightAppUtil.buildWeChatLinkJson(item)
        }

        PictorialLog.i(logTag, "replyType2001QueryJumpType, jumpType:$jumpType, jumpUrl:$url")
        val result = JSONObject()
        result.put("ret", 0)
        result.put("jump_type", jumpType)
        result.put("jump_url", url)
        // Replies under the incoming type (1003 or 2001), so the card can match the answer to the
        // query it sent.
        replyMessage(wrapObject(type, result).toString())
    }

    /**
     * 查询配置项.
     */
    private fun replyConfig(jsonObject: JSONObject) {
        // runCatching is inline, so the return below exits replyConfig itself and an empty
        // configKey sends no reply.
        runCatching {
            val params = jsonObject.optString("params")
            // "params" is read as a string and parsed again; an object value still works because
            // optString returns its JSON text.
            val keys = JSONObject(params).optString("configKey")
            if (keys.isNullOrEmpty()) return
            val data = JSONObject()
            // Keys are split on commas without trimming: "a,b" gives {"a":…,"b":…}, "a, b" looks
            // up " b", and a repeated key just overwrites the same entry.
            keys.split(",").forEach {
                data.put(it, UIServerConfig.getConfigValue2(it))
            }
            val message = wrapObject(TYPE1004, data)
            PictorialLog.i(logTag, "replyType1004QueryConfig, $data")
            replyMessage(message.toString())
        }.onFailure {
            PictorialLog.e(logTag, "[replyType1004QueryConfig] error msg:${it.message}")
            replyMessage(wrapObject(TYPE1004, JSONObject()).toString())
        }
    }

    /**
     * 查询是否是栏目.
     */
    private fun replyColumnConfig() {
        runCatching {
            PictorialLog.i(logTag, "replyType1005QueryConfig.")
            val data = JSONObject()
            if (lightAppData.isLightColumn()) {
                data.put("column", 1)
                // column_id is added only when group, lightColumnInfo and id are all non-null.
                val id = lightAppData.group?.lightColumnInfo?.id
                if (id != null) {
                    data.put("column_id", id)
                }
                data.put("column_cover", if (lightAppData.isColumnCover) 1 else 0)
            } else {
                data.put("column", 0)
            }
            replyMessage(wrapObject(TYPE1005, data).toString())
        }.onFailure {
            PictorialLog.w(logTag, "replyType1005QueryConfig. failed=$it")
            // On failure the card gets an empty object under 1005 rather than no reply.
            replyMessage(wrapObject(TYPE1005, JSONObject()).toString())
        }

    }

    /**
     * 查询静音状态.
     */
    private fun replyMuteState() {
        PictorialLog.i(logTag, "replyType3002QueryMuteState.")
        val state = PlayerMuteManager.isMuted()
        val result = JSONObject()
        result.put("isVoiceMuted", state)
        PictorialLog.i(logTag, "replyType3002QueryMuteState. state = $state")
        replyMessage(wrapObject(TYPE3002, result).toString())
    }

    /**
     * 查询网络类型.
     * 废弃.
     */
    @Deprecated("not use or not add new function.")
    private fun replyNetworkState() {
        PictorialLog.i(logTag, "replyType8002QueryNetworkState.")
        // Wi-Fi wins over mobile data; with neither connection the answer is "none".
        val state = if (NetWorkController.getInstanceUsing().isWifiNetwork) {
            "wifi"
        } else {
            if (NetWorkController.getInstanceUsing().isDataNetwork) "sim" else "none"
        }
        val result = JSONObject()
        result.put("networkType", state)
        replyMessage(wrapObject(TYPE8002, result).toString())
    }

    /************************************** end ************************************/

    private fun sendJsonDataToCard() {
        PictorialLog.i(logTag, "sendJsonDataToCard.")
        // A non-empty result must be JSON object text, since JSONObject(data) throws otherwise; an
        // empty string sends an empty object.
        val data = LightAppUtil.getZipJsonString(lightAppData)
        PictorialLog.d(logTag, "sendJsonDataToCard, data: $data")
        val result = JSONObject()
        val message =
            wrapObject(TYPE1001, if (data.isNotEmpty()) JSONObject(data) else result)
        // The stat is fired with the raw string before the reply goes out, on both the first send
        // and every retry.
        ModelStatReporter.fireStat(data, lightAppData.groupId)
        replyMessage(message.toString())
    }

    /**
     * 是否过滤大图.
     */
    private fun isLargeImageFiltered(): Boolean {
        when (quickCard.getDraneMexType()) {
            // Card type 3 filters large images only for micro-activity cards whose
            // adSupportWholeClick is explicitly false; a null value leaves them unfiltered.
            3 -> {  // 广告微活动
                if (lightAppData.isMicroActCard()
                    && lightAppData.jsonData?.lightAppComData?.adSupportWholeClick == false
                ) {
                    // 仅在支持“全板块点击”时，微活动才支持大图.
                    return true
                }
                return false
            }

            5 -> {
                // Card type 5 filters only when all three hold, and again only when
                // adSupportWholeClick is explicitly false.
                if (lightAppData.isCouponAd()
                    && lightAppData.isTemplate3PerformanceAd()
                    && lightAppData.jsonData?.lightAppComData?.adSupportWholeClick == false
                ) {
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    private fun handleDownloadToken(jsonObject: JSONObject) {
        val packages = jsonObject.optString("packages")
        PictorialLog.i(logTag, "type10GetDownLoadToke, packages:$packages")
        // The packages string is forwarded as is, and an empty one skips the token query.
        if (packages.isNullOrEmpty()) return
        MarketDeepJumpTokenController.queryBatchToken(packages)
    }

    /**
     * 拉起浏览器.
     */
    private fun pullUpBrowser() {
        PictorialLog.i(logTag, "type11IsNeedPullUpBrowser")
        // When the browser cannot be pulled, this does nothing and nothing is reported back.
        if (browserService.isSupportPullBrowser()) {
            browserService.launchBrowserService(getContext(), "hotList")
        }
    }

    /**
     * 上报曝光点击事件.
     */
    private fun reportTracking(jsonObject: JSONObject) {
        val type = jsonObject.optString("trackingType")
        PictorialLog.i(logTag, "type12reportTracking, type = $type")
        // Only "click" does work; "show" and any other value are accepted and ignored.
        when (type) {
            "click" -> {
                // clickArea defaults to 2 when the card omits it, matching handleLink.
                val area = jsonObject.optInt("clickArea", 2)
                // renderCode 0 is passed as the change flag for updateTimeIfSlide.
                val change = quickCard.renderCode == 0
                AdStatHelper.updateTimeIfSlide(
                    AdStatHelper.clickSpan,
                    change,
                    lightAppData
                )
                // Unlike handleLink, this path has no 600 ms debounce, so every click message is
                // tracked.
                LightAppAdTrackingHelper.reportClickTracking(
                    lightAppData,
                    jsonObject,
                    ScenesUtil.getSceneId(lightAppData, quickCard.renderCode),
                    area,
                    true
                )
            }
            "show" -> {

            }
            else -> {

            }
        }
    }

    private fun handlePrintLog(jsonObject: JSONObject) {
        val level = jsonObject.optString("level")
        val content = jsonObject.optString("log")
        PictorialLog.d(logTag, "type1PrintLog, level:$level")
        // The levels d, i, w and e map to the matching log call; any other level, including empty,
        // falls through to a debug line that also records the level.
        when (level) {
            "d" -> {
                PictorialLog.d(logTag, "fromCardLog: $content")
                return
            }
            "i" -> {
                PictorialLog.i(logTag, "fromCardLog: $content")
                return
            }
            "w" -> {
                PictorialLog.w(logTag, "fromCardLog: $content")
                return
            }
            "e" -> {
                PictorialLog.e(logTag, "fromCardLog: $content")
                return
            }
        }
        PictorialLog.d(logTag, "fromCardLog: level:$level, content:$content")
    }

    private fun handleLink(jsonObject: JSONObject) {
        // Clicks are ignored while the listener reports full screen, and lastClickTime is left
        // unchanged.
        if (quickCard.getEventListener()?.isFullScreen() == true) {
            PictorialLog.i(logTag, "LightApp rootView longPress.")
            return
        }

        val current = System.currentTimeMillis()
        if (current - lastClickTime < 600L) {
            PictorialLog.i(logTag, "type2HandleLink, return as interval")
            return
        }
        // The timestamp is taken before any filtering, so a click dropped below still opens a new
        // 600 ms window.
        lastClickTime = current

        PictorialLog.i(logTag, "type2HandleLink: $jsonObject")
        val lightAppUrl = jsonObject.optString("lightAppUrl")
        val dpUrl = jsonObject.optString("dpUrl")
        val h5Url = jsonObject.optString("h5Url")
        val pkgUrl = jsonObject.optString("packageNameUrl")
        val wechat = jsonObject.optString("wxMiniProgramLink")
        var permissionUrl = jsonObject.optString("isPermissionUrl")
        var clickTaskId = jsonObject.optString("clickTaskId")

        val browserUrl = jsonObject.optString("browserStackVideo")
        var area = jsonObject.optInt("clickArea", 2)

        // 需要过滤大图.
        if (isLargeImageFiltered() && jsonObject.optInt("largeImage", 0) == 1) return

        // A permission URL wins over everything else, but only when h5Url is non-empty; otherwise
        // handling falls through to the browser check.
        if (permissionUrl.isNotEmpty()) {
            if (h5Url.isNotEmpty()) {
                quickCard.getEventListener()?.openDeepLink(
                    h5Url,
                    "webpage_permission"
                )
                return
            }
        }
        val link = LinkItem(LinkType.DEEPLINK, browserUrl)
        // The browser deep link comes second and, when taken, skips stats, link rewriting and
        // click tracking entirely.
        if (browserUrl.isNotEmpty()
            && JumpLinkApiUtil.isValidLink(link)
            && browserService.isSupportPullBrowser()
        ) {
            val param = ArrayList<Pair<String, Any?>>()
            param.add(Pair("browser_from_light_app", true))
            browserService.openBrowserPage(
                link,
                getContext(),
                param
            )
            return
        }

        // 榜单卡片不支持全板块点击时仅响应榜单区域内的点击.
        if (jsonObject.has("clientX") && jsonObject.has("clientY") && lightAppData.getRankingType() != -1) {
            val clientX = jsonObject.optInt("clientX")
            val clientY = jsonObject.optInt("clientY")
            if (quickCard.getEventListener()?.isInRankingArea(clientX, clientY) != true
                && !isAdSupportWholeClick()
            ) {
                return
            }
        }

        // The first non-empty link decides the tag: package 13, WeChat 1, deeplink 7, light app 9,
        // else 1. Example: with both dpUrl and lightAppUrl set the tag is 7.
        val tagId = when {
            pkgUrl.isNotEmpty() -> 13
            wechat.isNotEmpty() -> 1
            dpUrl.isNotEmpty() -> 7
            lightAppUrl.isNotEmpty() -> 9
            else -> 1
        }
        var templateType = lightAppData.group?.jsonData?.transparent

        reportClick(tagId, templateType, lightAppData)

        // The card's links overwrite the image-area fields on lightAppData and stay there after
        // this call, so LinkResolver below and later queries resolve from them.
        lightAppData.apply {
            imageAreaDeepLink = dpUrl
            imageAreaInstantAppLink = lightAppUrl
            imageAreaWebUrl = h5Url
            imageAreaPackageNameLink = pkgUrl
            val leftItems =
                LinkItemUtils.buildLinkItems("IMAGE_AREA_STR", lightAppData).toMutableList()
            // A parsed WeChat item replaces any existing item of the same type and is appended at
            // the end; a null parse leaves the list unchanged.
            val wxItem = LightAppUtil.parseLinkItem(wechat)
            if (wxItem != null) {
                leftItems.removeIf { it.type == wxItem.type }
                leftItems.add(wxItem)
            }
            imageAreaLinkItems = leftItems
        }
        val clickLinkItem = LinkResolver.getClickLinkItem(lightAppData, "pic")

        // An INVALID link shows download tips using its url as a deeplink, and handling still
        // continues to handleLinkClick.
        if (clickLinkItem.type == LinkType.INVALID) {
            getActivity()?.let { act ->
                DownloadTipsHandler.showDownloadTips(act,
                    clickLinkItem.url,
                    LinkType.DEEPLINK
                )
            }
        }

        val scene = quickCard.getQuickCardScene()
        val case = quickCard.renderCode
        val type = quickCard.getDraneMexType()
        PictorialLog.i(
            logTag,
            "type2HandleLink, scene:$scene, case:$case, quickCardType:$type, linkPair:$clickLinkItem"
        )
        // Card types 1 and 2 are dismissed before the link is opened.
        when (type) {
            1,
            2 -> {
                quickCard.getEventListener()?.onDismiss()
            }
        }
        // A card that sends no clickTaskId gets a fresh sequence id, so the clickSceneSeq below
        // always has an id.
        if (clickTaskId.isNullOrEmpty()) {
            clickTaskId = ClickSceneSeq.createSequenceId()
        }
        // When true, click reporting is handed to handleLinkClick and openUrl, and the local
        // tracking at the end is skipped.
        val reportOnComplete = isBrandAdEnabled()
        PictorialLog.d(
            logTag,
            "[type2HandleLink]: " +
                    "isNewStrategy: ${AdRuleManager.isDownloadAdBehavior()}, " +
                    "reportOnComplete: $reportOnComplete"
        )
        // The same ClickSceneSeq instance goes to handleLinkClick and to the openUrl callback, so
        // both report under one sequence.
        val clickSceneSeq = ClickSceneSeq(23, clickTaskId)

        // Micro-activity is checked before coupon, so a card that is both gets reportCode270.
        val reportCode = when {
            lightAppData.isMicroActCard() -> StatKeyConstants.reportCode270 // 微活动卡片.
            lightAppData.isCouponAd() -> StatKeyConstants.reportCode275 // 优惠券.
            else -> StatKeyConstants.reportCode248
        }
        ActionReportHelper.getInstance()
            .handleLinkClick(
                getContext(),
                "pic",
                lightAppData,
                object : IJumpLinkCallback {
                    override fun doOpenDetailsActivity(sceneId: String?) {
                        PictorialLog.d(logTag, "doOpenDetailsActivity, sceneId:$sceneId")
                        // Details pages are opened through the listener with the card's h5Url, not
                        // the resolved clickLinkItem.
                        quickCard.getEventListener()?.openUrl(
                            sceneId,
                            clickSceneSeq,
                            reportOnComplete,
                            h5Url
                        )
                    }

                    override fun doOpenOtherPage(sceneId: String?) {
                        PictorialLog.d(logTag, "doOpenOtherPage.")
                    }

                    override fun onClearTopActivity(isClose: Boolean) {
                        PictorialLog.d(logTag, "onClearTopActivity, isClose:$isClose")
                        quickCard.getEventListener()?.onClearTopActivity(isClose)
                    }

                    override fun onOpenSuccess() {
                        PictorialLog.d(logTag, "onOpenSuccess.")
                    }
                },
                ScenesUtil.clickTypeToPage(scene),
                false,
                case,
                reportCode,
                clickSceneSeq,
                reportOnComplete,
                null,
                clickLinkItem
            )

        // Tracking here mirrors reportTracking's click path and runs only when reporting is not
        // deferred.
        if (!reportOnComplete) {
            AdStatHelper.updateTimeIfSlide(
                AdStatHelper.clickSpan,
                quickCard.renderCode == 0,
                lightAppData
            )
            LightAppAdTrackingHelper.reportClickTracking(
                lightAppData,
                jsonObject,
                ScenesUtil.getSceneId(lightAppData, case),
                area,
                true
            )
        }
    }

    /**
     * 处理模板状态.
     * 1. 成功则通知渲染成功.
     * 2. 失败则重新发送数据，最多重试两次，仍失败则通知渲染失败.
     */
    private fun dealTemplateState(result: JSONObject) {
        // getInt throws if the key is missing; 0 means failure, 1 success, and any other value
        // changes nothing.
        val state = result.getInt("ifQuickcardExpose")
        val imageId = lightAppData.imageId
        PictorialLog.i(logTag, "type3DealTemplateState, state:$state, imageId=$imageId")
        // 模板显示失败
        if (state == 0) {
            // 最多刷新两次.
            if (templateRetryCount < 2) {
                templateRetryCount++
                mainHandler.value.postDelayed({ sendJsonDataToCard() }, 500)
            } else {
                quickCard.cardRenderResult = 0
                quickCard.getEventListener()?.onRenderResult(false)
                templateRetryCount = 0
            }
        }
        // 模板显示成功.
        if (state == 1) {
            quickCard.cardRenderResult = 1
            quickCard.getEventListener()?.onRenderResult(true)
            templateRetryCount = 0
        }
    }

    /**
     * TYPE4 is accepted and does nothing.
     */
    private fun handleEmpty() {

    }

    private fun handleDoubleClick(jsonObject: JSONObject) {
        val clientX = jsonObject.optInt("clientX")
        val clientY = jsonObject.optInt("clientY")
        // optBoolean yields false when the key is absent, so only an explicit true disables the
        // like.
        val isDisableDoubleClickLike = jsonObject.optBoolean("isDisableDoubleClickLike")
        PictorialLog.i(logTag, "type5DoubleClick, clientX: $clientX   clientY:$clientY")
        if (shouldShieldDoubleLike() || isDisableDoubleClickLike) {
            // 屏蔽双击点赞.
        } else {
            // Coordinates reach the listener as the touch point only when no shield applies.
            quickCard.getEventListener()?.onTouchAt(clientX.toFloat(), clientY.toFloat())
        }
    }

    private fun reportStat(jsonObject: JSONObject) {
        PictorialLog.d(logTag, "type6ReportStat, type6.")
        val statId = jsonObject.optString("statId")
        if (statId == "dynamic_card_click") {
            val current = System.currentTimeMillis()
            // Separate debounce for dynamic clicks: one within 600 ms of the last accepted one is
            // not reported at all.
            if (current - lastDynamicClickTime < 600L) {
                PictorialLog.d(logTag, "type6ReportStat, not report click as interval.")
                return
            }
            lastDynamicClickTime = current
            jsonObject.put("case", quickCard.renderCode)
            jsonObject.put(
                "sceneid",
                ScenesUtil.getSceneIdByCase(quickCard.renderCode, lightAppData)
            )
            // monitor_report 5 is added only for renderCode 0 clicks whose action is neither
            // add_widget nor trigger_toast.
            if (quickCard.renderCode == 0) {
                val action = jsonObject.optString("action")
                if (!(action == "add_widget" || action == "trigger_toast")) {
                    jsonObject.put("monitor_report", 5)
                }
            }
        } else if (statId == "dynamic_card_show") {
            PictorialLog.d(logTag, "type6ReportStat, type = ${quickCard.contentType}.")
            jsonObject.put("case", quickCard.renderCode)
            jsonObject.put(
                "sceneid",
                ScenesUtil.getSceneIdByCase(quickCard.renderCode, lightAppData)
            )
        }
        // The card's jsonObject is mutated in place and fired as the stat payload.
        ModelStatReporter.fireJsonStat(jsonObject)
    }

    private fun showToast(jsonObject: JSONObject) {
        val content = jsonObject.optString("message")
        val duration = jsonObject.optInt("duration")
        if (content.isNullOrEmpty()) return
        // Only -1 is kept; every other duration, including a missing one (0), becomes 0.
        val time = when (duration) {
            -1 -> -1
            else -> 0
        }
        // getActivity may return null, and it is passed through as is.
        SnackBarUtils.showSnackBar(getActivity(), content, time)
    }

    private fun handleRankingDisplayAmount(jsonObject: JSONObject) {
        val displayAmount = jsonObject.optInt("displayAmount")
        PictorialLog.i(logTag, "type8RankingDisplayAmount, displayAmount:$displayAmount")
        // A missing displayAmount stores 0 as positionIndex.
        quickCard.positionIndex = displayAmount
    }

    private fun handleInteractType(jsonObject: JSONObject) {
        val interactType = jsonObject.optInt("interactType")
        PictorialLog.i(logTag, "type9InteractType, interactType:$interactType")
        // A missing interactType stores 0 as slideIndex.
        quickCard.slideIndex = interactType
    }

    /**
     * code is not used for routing, and an unknown type is ignored without a reply.
     */
    override fun dispatchJsonMessage(code: Int, type: Int, jsonObject: JSONObject) {
        when (type) {
            TYPE1 -> handlePrintLog(jsonObject)
            TYPE2 -> handleLink(jsonObject)
            TYPE3 -> dealTemplateState(jsonObject)
            TYPE4 -> handleEmpty()
            TYPE5 -> handleDoubleClick(jsonObject)
            TYPE6 -> reportStat(jsonObject)
            TYPE7 -> showToast(jsonObject)
            TYPE8 -> handleRankingDisplayAmount(jsonObject)
            TYPE9 -> handleInteractType(jsonObject)
            TYPE10 -> handleDownloadToken(jsonObject)
            TYPE11 -> pullUpBrowser()
            TYPE12 -> reportTracking(jsonObject)
            TYPE1001 -> replyCardData()
            TYPE1002 -> replyCaseQuery()
            TYPE1003 -> replyJumpType(type, jsonObject)
            TYPE1004 -> replyConfig(jsonObject)
            TYPE1005 -> replyColumnConfig()
            // 2001 and 8002 are answered only when getLightAppType() is below 1634; otherwise the
            // card gets no reply.
            TYPE2001 -> if (getLightAppType() < 1634) replyJumpType(type, jsonObject)
            TYPE3002 -> replyMuteState()
            TYPE8002 -> if (getLightAppType() < 1634) replyNetworkState()
        }
    }

    override fun generateFuncTypeList(): MutableList<Int> {
        // The list is built from CommonType, so it follows the constants declared there.
        return getTypesByReflect(CommonType::class.java)
            .also { PictorialLog.i(logTag, "generateFuncTypeList, list size:${it.size}") }
    }

    override fun onInit() {
        PictorialLog.i(logTag, "initImpl.")
    }

    override fun onRelease() {
        // isInitialized avoids creating a Handler just to clear it; clearing stops a pending
        // render retry from calling sendJsonDataToCard after release.
        if (mainHandler.isInitialized()) {
            mainHandler.value.removeCallbacksAndMessages(null)
        }
    }


}
