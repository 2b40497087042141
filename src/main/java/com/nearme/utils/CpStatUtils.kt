/*
 * Reports impressions and clicks for content providers: each entry point builds a GET URL or a
 * POST JSON body and sends it through StatRequestSender, and the sender's callback reports the
 * outcome. The companion's statEventByGet and statEventByPost are the shared path; both first
 * record the attempt with reportEvent and later record success or failure with reportResult. Those
 * two reach StatisticsReporter only for names held in cpNames. The Glance and Cosmose objects can
 * also store events in GlanceEventCache or CosmoseEventCache on a background coroutine, then post
 * them in bulk when a LanguageConfigHelper listener registered by registerCacheFlush fires,
 * deleting stored rows only after a successful send. HaoKanStat and TaboolaStat build their own
 * bodies or URL parameters and send each event at once.
 */
package com.nearme.utils

import android.text.TextUtils
import app.util7.ApkInfoHelper2
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.cache.CosmoseEventCache
import com.nearme.cache.GlanceEventCache
import com.nearme.common.util.AppUtil
import com.nearme.common.util.DeviceUtil
import com.nearme.common.util.NetworkUtil
import com.nearme.pictorialview.web.StatRequestSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import stat.CosmoseEvent
import stat.GlanceEvent
import statistics.StatisticsReporter
import java.util.Locale

/**
 * Holds no instance state; everything lives in the companion and the nested objects, which all go
 * through the companion's private statEventByGet, statEventByPost, reportEvent and reportResult.
 */
class CpStatUtils {
    companion object {
        /** The url with source=<source> added to its query ("" when empty, kept as it is when opaque). */
        @JvmStatic
        fun appendSource(url: String?, source: String): String {
            if (url.isNullOrEmpty()) return ""
            val uri = android.net.Uri.parse(url)
            if (uri.isOpaque) return url
            return uri.buildUpon().appendQueryParameter("source", source).build().toString()
        }

        // 需要上报的CP名称
        private val cpNames = mutableSetOf("Glance")

        /**
         * 发送GET请求
         *
         * @param cpName    上报的CP
         * @param eventName 事件名称
         * @param eventUrl  上报URL
         * @param params   备用参数
         */
        private fun statEventByGet(
            cpName: String,
            eventName: String,
            eventUrl: String?,
            params: String = ""
        ) {
            // The attempt is counted before any request, so every call records one reportEvent
            // even when the URL is empty; the matching result comes later from GetRequestCallback,
            // or at once from the else branch.
            reportEvent(cpName, eventName)
            if (!eventUrl.isNullOrEmpty()) {
                // params is concatenated raw with no separator, so callers pass it already
                // starting with its own delimiter; TaboolaStat passes a string that begins with
                // '&', and the default "" leaves the URL unchanged.
                val newEventUrl = eventUrl + params
                // Returns right away; the outcome arrives through GetRequestCallback, which
                // carries cpName, eventName and the final URL for its log and its result report.
                StatRequestSender.sendGetRequest(
                    newEventUrl,
                    GetRequestCallback(cpName, eventName, newEventUrl),
                    cpName
                )
            } else {
                LogUtils.d("CpStatUtils", "statEventByGet $cpName $eventName: eventUrl empty")
                // resolveErrorCode always sees an empty URL here, so the reported reason is 2; GET
                // results are always counted as one real-time event.
                reportResult(
                    cpName = cpName,
                    eventName = eventName,
                    result = false,
                    errorCode = resolveErrorCode(eventUrl, -1),
                    count = 1,
                    isRealTime = true
                )
            }
        }

        /**
         * GET请求回调类
         *
         * @param cpName    上报的CP
         * @param eventName 事件名称
         * @param url       上报URL
         */
        class GetRequestCallback(
            private val cpName: String,
            private val eventName: String,
            private val url: String,
        ) : StatRequestSender.RequestCallback {
            /**
             * The sender's errorCode is passed straight through; reportResult turns any nonzero
             * code into the reason parameter.
             */
            override fun onFailed(errorCode: Int) {
                LogUtils.d("CpStatUtils", "sendGetRequest onFailed $cpName $eventName: url = $url")
                LogUtils.d("CpStatUtils", "sendGetRequest onFailed errorCode=$errorCode")
                reportResult(
                    cpName = cpName,
                    eventName = eventName,
                    result = false,
                    errorCode = errorCode,
                    count = 1,
                    isRealTime = true
                )
            }

            /**
             * A success is recorded with errorCode 0, which reportResult leaves out of the
             * parameters.
             */
            override fun onSuccess() {
                LogUtils.d("CpStatUtils", "sendGetRequest onSuccess $cpName $eventName: url = $url")
                reportResult(
                    cpName = cpName,
                    eventName = eventName,
                    result = true,
                    errorCode = 0,
                    count = 1,
                    isRealTime = true
                )
            }
        }

        /**
         * 发送POST请求
         *
         * @param cpName            上报的CP
         * @param eventName         事件名称
         * @param eventUrl          上报URL
         * @param eventInfo         上报信息
         * @param headers           请求头
         * @param params            备用参数
         * @param count             上报统计量，批量上报时>1
         * @param onSuccessCallback 成功回调
         * @param onFailedCallback  失败回调
         */
        internal fun statEventByPost(
            cpName: String,
            eventName: String,
            eventUrl: String?,
            eventInfo: JSONObject,
            headers: Map<String, String>? = null,
            params: String = "",
            count: Int = 1,
            isRealTime: Boolean = true,
            onSuccessCallback: () -> Unit = {},
            onFailedCallback: () -> Unit = {},
        ) {
            // isRealTime is forwarded so that batched flushes (false) are marked content_type "1"
            // and single sends "2".
            reportEvent(cpName, eventName, isRealTime)
            if (!eventUrl.isNullOrEmpty()) {
                // Same raw concatenation as in statEventByGet; the Glance flush passes the user id
                // from SettingsManager here.
                val newEventUrl = eventUrl + params
                // headers may be null, as for HaoKanStat, which passes none; the two lambdas go to
                // PostRequestCallback and run from there.
                StatRequestSender.sendPostRequest(
                    newEventUrl,
                    eventInfo,
                    headers,
                    PostRequestCallback(
                        cpName,
                        eventName,
                        newEventUrl,
                        onSuccessCallback,
                        onFailedCallback,
                    ),
                    cpName
                )
            } else {
                LogUtils.d("CpStatUtils", "statEventByPost $cpName $eventName: eventUrl empty")
                // count is used only on this path; results that come back through
                // PostRequestCallback are reported with count 1 and as real-time.
                reportResult(
                    cpName = cpName,
                    eventName = eventName,
                    result = false,
                    errorCode = resolveErrorCode(eventUrl, -1),
                    count = count,
                    isRealTime = isRealTime
                )
                // The failure lambda also runs when there is no URL, after the result is reported,
                // so Cosmose.statEvent caches the event in this case too.
                onFailedCallback.invoke()
            }
        }

        /**
         * POST请求回调类
         *
         * @param cpName            上报的CP
         * @param eventName         事件名称
         * @param url               上报URL
         * @param onSuccessCallback 成功回调
         * @param onFailedCallback  失败回调
         */
        class PostRequestCallback(
            private val cpName: String,
            private val eventName: String,
            private val url: String,
            private val onSuccessCallback: () -> Unit,
            private val onFailedCallback: () -> Unit,
        ) : StatRequestSender.RequestCallback {
            override fun onFailed(errorCode: Int) {
                LogUtils.d("CpStatUtils", "sendPostRequest onFailed $cpName $eventName: url = $url")
                LogUtils.d("CpStatUtils", "sendPostRequest onFailed errorCode=$errorCode")
                // The caller's lambda runs before the statistics report. For Cosmose.statEvent it
                // caches the failed event for the next flush; for the cache flushes it is the
                // default no-op, which leaves the stored rows in place to be sent again.
                onFailedCallback.invoke()
                reportResult(
                    cpName = cpName,
                    eventName = eventName,
                    result = false,
                    errorCode = errorCode,
                    count = 1,
                    isRealTime = true
                )
            }

            override fun onSuccess() {
                LogUtils.d("CpStatUtils", "sendPostRequest onSuccess $cpName $eventName: url = $url")
                // For the cache flushes this lambda deletes the rows just sent, so stored rows are
                // removed only after the server has accepted them.
                onSuccessCallback.invoke()
                reportResult(
                    cpName = cpName,
                    eventName = eventName,
                    result = true,
                    errorCode = 0,
                    count = 1,
                    isRealTime = true
                )
            }
        }

        private fun statEvent(
            eventName: String,
            eventUrl: String?,
            sourceType: Int
        ) {
            // Maps the numeric source to a CP name. The GET is sent for every type, but only a
            // type that maps to a name in cpNames, which with the set as shown means 2, reaches
            // StatisticsReporter.
            val cpName = sourceName(sourceType)
            LogUtils.d(
                "CpStatUtils", "statEvent cp_stat $cpName $eventName: eventUrl = $eventUrl"
            )
            statEventByGet(cpName, eventName, eventUrl)
        }

        /**
         * 上报事件
         *
         * @param cpName    上报的CP
         * @param eventName 事件名称
         */
        private fun reportEvent(cpName: String, eventName: String, isRealTime: Boolean = true) {
            // cpNames holds only "Glance" and no shown code adds to it, so calls for any other
            // cpName return here without reporting, while the caller's HTTP request is still sent.
            if (!cpNames.contains(cpName)) return
            // Records the attempt under fixed event ids. report_source comes from eventName, so
            // the empty eventName used by the cache flushes gives "3"; content_type is "2" for
            // real-time and "1" for batched sends.
            StatisticsReporter.report(
                "3007", "300701",
                hashMapOf(
                    "report_source" to reportSourceId(eventName),
                    "source_from" to sourceFromId(cpName),
                    "content_type" to if (isRealTime) "2" else "1"
                )
            )
        }

        /**
         * 上报结果
         *
         * @param cpName    上报的CP
         * @param eventName 事件名称
         * @param result    上报结果，成功：true，失败：false
         * @param count     上报统计量，批量上报时>1
         */
        internal fun reportResult(
            cpName: String,
            eventName: String,
            result: Boolean,
            errorCode: Int,
            count: Int,
            isRealTime: Boolean
        ) {
            if (!cpNames.contains(cpName)) return
            // Example: a failed batch of 5 with errorCode 1 yields status "0", report_pv "5",
            // report_way "2" and reason "1"; a single success yields status "1", report_pv "1",
            // report_way "1" and no reason.
            val params = hashMapOf(
                "report_source" to reportSourceId(eventName),
                "status" to if (result) "1" else "0",
                "report_pv" to count.toString(),
                "report_way" to if (count > 1) "2" else "1",
                "source_from" to sourceFromId(cpName),
                "content_type" to if (isRealTime) "2" else "1"
            )
            // 0 stands for success, so the reason key is added only for failures: 2 or 1 from
            // resolveErrorCode, or the sender's own code.
            if (errorCode != 0) {
                params["reason"] = errorCode.toString()
            }
            StatisticsReporter.report(
                "3007", "300702",
                params
            )
        }

        /**
         * 上报事件来源
         *
         * @param eventName 事件名称
         * @return 上报事件ID，曝光上报为1，点击上报为2，其他为3
         */
        private fun reportSourceId(eventName: String): String {
            // Only the exact strings "visible" and "click" are recognised; the empty eventName of
            // the cache flushes and any other name fall to "3".
            return when (eventName) {
                "visible" -> "1"
                "click" -> "2"
                else -> "3"
            }
        }

        /**
         * 上报数据来源，接口类型ID
         * 后端字段名: source_from
         *
         * @param cpName
         */
        private fun sourceFromId(cpName: String): String {
            // Every cpName other than "Glance" maps to "0"; since reportEvent and reportResult
            // return early for names outside cpNames, only "1" is sent as things stand.
            return when (cpName) {
                "Glance" -> "1"
                else -> "0"
            }
        }

        /**
         * 适配不同CP上报内容
         *
         * @param sourceType 上报来源ID
         * @return 上报CP名称
         */
        private fun sourceName(sourceType: Int): String {
            // Ids 1000 and 1001 sit among the small ids but are matched like any other value; an
            // unmapped id such as 42 becomes the string "42", which is then used as the CP name.
            return when (sourceType) {
                1 -> "Taboola"
                2 -> "Glance"
                3 -> "HaoKan"
                4 -> "Newspoint"
                5 -> "VK"
                6 -> "Ekank"
                7 -> "Upday"
                8 -> "Cosmose"
                9 -> "Ziyue"
                10 -> "Boyuan"
                11 -> "Tuchong"
                12 -> "oppo-haokan"
                13 -> "oppo_suyite"
                14 -> "mgid"
                15 -> "yueke"
                1000 -> "VolcanoEngine"
                17 -> "IAA"
                1001 -> "oppo_baseline"
                18 -> "oppo_QS"
                19 -> "oppo_jianianhua"
                else -> sourceType.toString()
            }
        }

        /**
         * 根据URL判断错误码
         *
         * @param eventUrl  上报URL
         * @param errorCode 错误码
         * @return 错误码
         */
        private fun resolveErrorCode(eventUrl: String?, errorCode: Int): Int {
            // Branches are tried in order, so an empty URL gives 2 even when the network is down,
            // no network gives 1, and otherwise the passed code is returned unchanged; the shown
            // callers only reach here with an empty URL.
            return when {
                eventUrl.isNullOrEmpty() -> 2
                !NetworkUtil.isNetworkAvailable(AppUtil.getAppContext()) -> 1
                else -> errorCode
            }
        }

        /**
         * 在URL中追加userOpenType
         *
         * @param url      上报URL
         * @param openType userOpenType
         * @return 新URL
         */
        fun appendOpenType(url: String?, openType: String): String? {
            // An empty openType leaves url untouched, null included.
            if (TextUtils.isEmpty(openType)) {
                return url
            }
            return when {
                // url为空的情况不再继续拼接userOpenType
                url.isNullOrEmpty() -> url
                else -> {
                    val index = url.indexOf("?")
                    when (index) {
                        -1 -> "$url?userOpenType=$openType"
                        url.length - 1 -> "${url}userOpenType=$openType"
                        else -> "$url&userOpenType=$openType"
                    }
                }
            }
        }

        /**
         * 点击上报
         *
         * @param url       URL地址
         * @param sourceId  唯一标识
         */
        fun statClick(url: String?, sourceId: Int, openType: String) {
            // openType is added before sending, so the GET callback logs and reports the URL that
            // carries it; visible events get no openType.
            statEvent("click", appendOpenType(url, openType), sourceId)
        }

        /**
         * 曝光上报
         *
         * @param url       URL地址
         * @param sourceId  唯一标识
         */
        fun statVisible(url: String?, sourceId: Int) {
            statEvent("visible", url, sourceId)
        }
    }

    /**
     * Offers two routes: statVisible and statClick send tracking URLs by GET right away, while
     * cacheEvent stores session events in GlanceEventCache, which statCachedEvents later posts as
     * a single JSON body.
     */
    object Glance {
        /**
         * 处理Glance事件
         *
         * @param eventName    事件名称
         * @param glanceId     保持页唯一标识
         * @param impressionId impressionId
         * @param sessionId    sessionId
         * @param timestamp    时间戳
         * @param duration     持续时长
         * @param mode         mode
         * @param openType     用户操作
         */
        fun cacheEvent(
            eventName: String?,
            glanceId: String?,
            impressionId: String,
            sessionId: Long,
            timestamp: Long,
            duration: Long,
            mode: String,
            openType: String = ""
        ) {
            // The coroutine runs on the IO dispatcher and cacheEvent returns before the insert, so
            // a flush started right after may not include this event; GlobalScope ties the work to
            // no lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                // The value from DeviceUtil.getGAID is read inside the coroutine, off the calling
                // thread, and stored as gpid.
                val gpid = DeviceUtil.getGAID()
                val region = RegionManager.isoRegionCode.uppercase()
                LogUtils.d(
                    "CpStatUtils",
                    "cacheEvent cp_stat Glance $eventName: glanceId = $glanceId, gaid = $gpid, impressionId = $impressionId, sessionId = $sessionId, timestamp = $timestamp, duration = $duration, mode = $mode, openType = $openType, region = $region"
                )
                // The row is keyed by the event timestamp, the same key statCachedEvents later
                // deletes by.
                GlanceEventCache.insert(
                    timestamp,
                    GlanceEvent(
                        eventName,
                        glanceId,
                        gpid,
                        impressionId,
                        sessionId,
                        timestamp,
                        duration,
                        mode,
                        openType,
                        region,
                    )
                )
            }
        }

        /**
         * 上报所有event数据
         */
        private fun statCachedEvents() {
            runCatching {
                GlobalScope.launch(Dispatchers.IO) {
                    val settings = SettingsManager.getInstance()
                    // All cached rows are read at once; with nothing stored, the coroutine ends
                    // without a request or a statistics report.
                    val eventList = GlanceEventCache.getAll()
                    if (eventList.isEmpty()) {
                        return@launch
                    }
                    // Builds one body with four arrays named after the event kinds; each stored
                    // event goes into the array matching its eventName, and all four keys are sent
                    // even when an array is empty.
                    val eventInfo = JSONObject().apply {
                        val glanceStartedEvents = JSONArray()
                        val glanceEndedEvents = JSONArray()
                        val ctaStartedEvents = JSONArray()
                        val ctaEndedEvents = JSONArray()
                        for (event in eventList) {
                            val item = JSONObject()
                            item.put("glanceId", event.glanceId)
                            item.put("gpid", event.gpid)
                            item.put("impressionId", event.impressionId)
                            // sessionId is sent as a string while time stays numeric.
                            item.put("sessionId", event.sessionId.toString())
                            item.put("time", event.timestamp)
                            item.put("mode", event.mode)
                            // userOpenType is written only when the stored openType is non-empty,
                            // so events cached with the default "" omit the key.
                            if (!TextUtils.isEmpty(event.openType)) {
                                item.put("userOpenType", event.openType)
                            }
                            item.put("region", event.region)
                            // Only the two ended kinds carry duration; started events leave it
                            // out.
                            when (event.eventName) {
                                "glanceStartedEvents" -> {
                                    glanceStartedEvents.put(item)
                                }

                                "glanceEndedEvents" -> {
                                    item.put("duration", event.duration)
                                    glanceEndedEvents.put(item)
                                }

                                "ctaStartedEvents" -> {
                                    ctaStartedEvents.put(item)
                                }

                                "ctaEndedEvents" -> {
                                    item.put("duration", event.duration)
                                    ctaEndedEvents.put(item)
                                }
                            }
                        }
                        put("glanceStartedEvents", glanceStartedEvents)
                        put("glanceEndedEvents", glanceEndedEvents)
                        put("ctaStartedEvents", ctaStartedEvents)
                        put("ctaEndedEvents", ctaEndedEvents)
                    }
                    // The URL and the API key are read from SettingsManager at flush time, not
                    // when the events were cached.
                    val eventUrl = settings.glanceEventUrl
                    val headers = hashMapOf("X-Api-Key" to settings.glanceApiKey)
                    LogUtils.d(
                        "CpStatUtils",
                        "statCachedEvents cp_stat Glance: eventUrl = $eventUrl, eventInfo = $eventInfo"
                    )
                    // Posted as a batched, non-real-time send with an empty eventName; count is
                    // the number of rows read, and params appends the user id from SettingsManager
                    // to the URL.
                    statEventByPost(
                        cpName = "Glance",
                        eventName = "",
                        eventUrl = eventUrl,
                        eventInfo = eventInfo,
                        headers = headers,
                        params = SettingsManager.getInstance().reportEventUserId,
                        count = eventList.size,
                        isRealTime = false,
                        onSuccessCallback = {
                            LogUtils.d("CpStatUtils", "glance report success, list.size=${eventList.size}")
                            for (event in eventList) {
                                // Deletes, by timestamp key, the rows read at the start of this
                                // flush; with no failure lambda, a failed post deletes nothing and
                                // the rows go out again on the next flush.
                                GlanceEventCache.delete(event.timestamp)
                            }
                        }
                    )
                }
            }
        }

        /**
         * 缓存数据回调类
         */
        class GlanceCacheFlushCallback : LanguageConfigHelper.ConfigListener {
            /**
             * All three listener outcomes start a flush, so cached events are sent whether the
             * config loads, is updated or fails.
             */
            override fun onLoaded() {
                statCachedEvents()
            }

            override fun onUpdated() {
                statCachedEvents()
            }

            override fun onFailed() {
                statCachedEvents()
            }
        }

        /**
         * 上报缓存数据
         */
        fun registerCacheFlush() {
            // Each call adds a new listener instance; flushes then run whenever
            // LanguageConfigHelper notifies its listeners.
            LanguageConfigHelper.addListener(GlanceCacheFlushCallback())
        }

        /**
         * 上报事件
         *
         * @param eventName   上报的事件名称
         * @param eventUrls   上报的URL
         * @param glanceStartTime 开始时间
         * @param impressionId30  impressionId
         */
        private fun statEventUrls(
            eventName: String,
            eventUrls: String?,
            glanceStartTime: Long,
            impressionId30: String
        ) {
            // A null or empty string goes to the else branch, where the attempt and a failure with
            // reason 2 are reported directly.
            if (!eventUrls.isNullOrEmpty()) {
                // Several tracking URLs are joined by "###", and each piece goes out on its own
                // GET as its own attempt. Example: "a?i=$IMP_ID###b?t=$IMP_TS" with impressionId
                // "x" and start time 100 sends "a?i=x" and "b?t=100". A trailing "###" yields an
                // empty piece, which statEventByGet reports as a failure.
                val urlList: List<String> = eventUrls.split("###")
                for (url in urlList) {
                    // The backslash escapes Kotlin's string template, so the literal placeholders
                    // $IMP_ID and $IMP_TS are what get replaced.
                    val eventUrl = url
                        .replace("\$IMP_ID", impressionId30)
                        .replace("\$IMP_TS", glanceStartTime.toString())
                    LogUtils.d(
                        "CpStatUtils",
                        "statEvent cp_stat Glance $eventName: eventUrl = \n$url, replacedEventUrl = \n$eventUrl"
                    )
                    statEventByGet("Glance", eventName, eventUrl)
                }
            } else {
                LogUtils.d("CpStatUtils", "statEvent cp_stat Glance $eventName: eventUrls empty")
                // reportEvent is called here because statEventByGet, which would otherwise count
                // the attempt, is skipped on this path.
                reportEvent("Glance", eventName)
                reportResult(
                    "Glance",
                    eventName,
                    false,
                    resolveErrorCode(eventUrls, -1),
                    1,
                    true
                )
            }
        }

        /**
         * 曝光上报
         *
         * @param url       上报URL
         * @param glanceStartTime StartTime
         * @param impressionId    impressionId
         */
        fun statVisible(
            url: String?,
            glanceStartTime: Long,
            impressionId: String
        ) {
            // Same path as statClick, differing only in eventName, which selects report_source "1"
            // instead of "2".
            statEventUrls(
                "visible",
                url,
                glanceStartTime,
                impressionId
            )
        }

        /**
         * 点击上报
         *
         * @param url       上报URL
         * @param glanceStartTime StartTime
         * @param impressionId    impressionId
         */
        fun statClick(
            url: String?,
            glanceStartTime: Long,
            impressionId: String
        ) {
            statEventUrls(
                "click",
                url,
                glanceStartTime,
                impressionId
            )
        }
    }

    /**
     * Sends each event at once as a POST with no headers and no callbacks, so a failure is only
     * logged and reported, never cached or retried; "HaoKan" is not in cpNames, so no
     * StatisticsReporter entry is made.
     */
    object HaoKanStat {
        /**
         * 上报事件
         *
         * @param eventUrl      上报URL
         * @param serverImageId imageId
         * @param actype        ActioType, 1 -> 曝光, 8 -> 点击
         * @param related       联想
         */
        private fun sendEvent(
            eventUrl: String?,
            serverImageId: String?,
            actype: Int,
            related: Int,
        ) {
            // All identity fields are read from SettingsManager at send time; proId is written
            // under both proId and eid.
            val settings = SettingsManager.getInstance()
            val proId = settings.proId
            val info = JSONObject()
            info.put("itemId", serverImageId)
            info.put("userId", settings.reportEventUserId)
            info.put("proId", proId)
            info.put("eid", proId)
            info.put("actype", actype)
            info.put("related", related.toString())
            // actime is the time of sending, taken here, not a time passed in by the caller.
            info.put("actime", System.currentTimeMillis())
            // version and related are sent as strings while actype stays numeric.
            info.put("version", (ApkInfoHelper2.getVersionCode(AppUtil.getAppContext())).toString())
            info.put("languageCode", Locale.getDefault().language)
            val countryCode = RegionManager.isoRegionCode.uppercase()
            info.put("countryCode", countryCode)
            // actype 1 is logged as visible, and every other value, including 8 from statClick, as
            // click.
            val eventName = when (actype) {
                1 -> "visible"
                else -> "click"
            }
            LogUtils.d(
                "CpStatUtils",
                "statEvent cp_stat HaoKan $eventName: info = $info, eventUrl = $eventUrl"
            )
            statEventByPost(
                cpName = "HaoKan",
                eventName = eventName,
                eventUrl = eventUrl,
                eventInfo = info,
            )
        }

        /**
         * 曝光上报
         *
         * @param eventUrl      上报URL
         * @param serverImageId imageId
         * @param related       联想
         */
        fun statVisible(
            eventUrl: String?,
            serverImageId: String?,
            related: Int
        ) {
            sendEvent(
                eventUrl,
                serverImageId,
                1,
                related
            )
        }

        /**
         * 点击上报
         *
         * @param eventUrl      上报URL
         * @param serverImageId imageId
         * @param related       联想
         */
        fun statClick(
            eventUrl: String?,
            serverImageId: String?,
            related: Int
        ) {
            sendEvent(
                eventUrl,
                serverImageId,
                8,
                related
            )
        }
    }

    /**
     * Sends each exposure or click at once; a failed send stores the event in CosmoseEventCache,
     * and the cache is posted in chunks when LanguageConfigHelper notifies
     * CosmoseCacheFlushCallback.
     */
    object Cosmose {

        /**
         * 处理Cosmose事件
         *
         * @param type   事件名称
         * @param timestamp 时间戳
         * @param duration  持续时长
         * @param position  坑位
         * @param serverImageId  imageId
         * @param openType 用户操作
         */
        private fun cacheEvent(
            type: String,
            timestamp: Long,
            duration: Long,
            position: Int,
            serverImageId: String?,
            openType: String
        ) {
            // Runs on the IO dispatcher and returns before the insert; rows are keyed by
            // timestamp, the key statCachedEvents deletes by.
            GlobalScope.launch(Dispatchers.IO) {
                LogUtils.d(
                    "CpStatUtils",
                    "cacheEvent cp_stat Cosmose $type: time = $timestamp, " +
                            "duration = $duration, position = $position, " +
                            "imageId = $serverImageId, openType = $openType"
                )
                CosmoseEventCache.insert(
                    timestamp,
                    CosmoseEvent(
                        type,
                        timestamp,
                        duration,
                        position,
                        serverImageId,
                        openType,
                    )
                )
            }
        }

        /**
         * 将事件data转为JSONObject
         *
         * @param data 事件
         * @return JSONObject
         */
        private fun eventToJson(data: CosmoseEvent): JSONObject = JSONObject().apply {
            put("type", data.type)
            put("time", data.timestamp)
            put("duration", data.duration)
            put("position", data.position)
            put("imageId", data.serverImageId)
            // userOpenType is omitted when empty, so exposures, which never carry an openType,
            // have no such key.
            if (!TextUtils.isEmpty(data.openType)) {
                put("userOpenType", data.openType)
            }
        }

        /**
         * 获取Post请求体
         *
         * @param deviceId  设备唯一码
         * @param eventList 事件列表
         * @return 请求体
         */
        private fun buildReportBody(
            deviceId: String,
            eventList: List<CosmoseEvent>
        ): JSONObject = JSONObject().apply {
            // Body shape shared by single sends and flushes: a deviceId plus an events array with
            // one object per event, in list order.
            put("deviceId", deviceId)
            put("events", JSONArray().apply {
                for (event in eventList) {
                    put(eventToJson(event))
                }
            })
        }

        /**
         * 上报所有event数据
         */
        private fun statCachedEvents() {
            runCatching {
                GlobalScope.launch(Dispatchers.IO) {
                    val eventList = CosmoseEventCache.getAll()
                    if (eventList.isEmpty()) {
                        return@launch
                    }
                    val settings = SettingsManager.getInstance()
                    val eventUrl = settings.cosmoseEventUrl
                    val apiKey = settings.cosmoseApiKey
                    // A null user id becomes an empty deviceId rather than being left out of the
                    // body.
                    val deviceId = settings.reportEventUserId ?: ""
                    val headers = hashMapOf("Api-Key" to apiKey)
                    // Posts at most 10000 events per request. Example: 25000 cached events give
                    // three posts of 10000, 10000 and 5000; each deletes only its own chunk on
                    // success, so a failed chunk stays cached while the others are removed.
                    for (chunkList in eventList.chunked(10000)) {
                        val eventInfo = buildReportBody(deviceId, chunkList)
                        LogUtils.d(
                            "CpStatUtils",
                            "statCachedEvents cp_stat Cosmose: eventUrl = $eventUrl, eventInfo = $eventInfo"
                        )
                        statEventByPost(
                            cpName = "Cosmose",
                            eventName = "",
                            eventUrl = eventUrl,
                            eventInfo = eventInfo,
                            headers = headers,
                            count = eventList.size,
                            isRealTime = false,
                            onSuccessCallback = {
                                for (event in chunkList) {
                                    // Deletes by timestamp key only the rows in this chunk, and
                                    // only from the success callback.
                                    CosmoseEventCache.delete(event.timestamp)
                                }
                            }
                        )
                    }
                }
            }
        }

        /**
         * 缓存数据回调类
         */
        class CosmoseCacheFlushCallback : LanguageConfigHelper.ConfigListener {

            /**
             * All three listener outcomes start a flush, whatever the config result.
             */
            override fun onLoaded() {
                statCachedEvents()
            }

            override fun onUpdated() {
                statCachedEvents()
            }

            override fun onFailed() {
                statCachedEvents()
            }
        }

        /**
         * 上报缓存数据
         */
        fun registerCacheFlush() {
            // Each call adds a new listener instance to LanguageConfigHelper.
            LanguageConfigHelper.addListener(CosmoseCacheFlushCallback())
        }

        /**
         * 上报事件
         *
         * @param type      事件名称
         * @param timestamp    时间戳
         * @param duration     持续时长
         * @param position     坑位
         * @param serverImageId     imageId
         * @param openType    用户动作
         */
        private fun statEvent(
            type: String,
            timestamp: Long,
            duration: Long,
            position: Int,
            serverImageId: String?,
            openType: String = ""
        ) {
            val settings = SettingsManager.getInstance()
            // The URL and the key are read fresh on every send.
            val eventUrl = settings.cosmoseEventUrl
            val apiKey = settings.cosmoseApiKey
            val deviceId = settings.reportEventUserId
            val eventInfo = buildReportBody(
                deviceId.orEmpty(),
                listOf(CosmoseEvent(type, timestamp, duration, position, serverImageId, openType))
            )
            val headers = hashMapOf("Api-Key" to apiKey)
            // Only "CONTENT_EXPOSED" counts as visible; "CONTENT_CLICKED" from statClick, and any
            // other type, is logged as click.
            val eventName = when (type) {
                "CONTENT_EXPOSED" -> "visible"
                else -> "click"
            }
            LogUtils.d(
                "CpStatUtils",
                "statEvent cp_stat Cosmose $eventName: info = $eventInfo, eventUrl = $eventUrl"
            )
            // On failure the same event is handed to cacheEvent so that the next flush retries it;
            // a success leaves nothing to clean up, since the event was never cached.
            statEventByPost(
                cpName = "Cosmose",
                eventName = eventName,
                eventUrl = eventUrl,
                eventInfo = eventInfo,
                headers = headers,
                onFailedCallback = {
                    cacheEvent(type, timestamp, duration, position, serverImageId, openType)
                }
            )
        }

        /**
         * 点击上报
         *
         * @param position     坑位
         * @param timestamp    时间戳
         * @param duration     持续时长
         * @param serverImageId     imageId
         * @param openType    用户动作
         */
        fun statClick(
            position: Int,
            timestamp: Long,
            duration: Long,
            serverImageId: String?,
            openType: String
        ) {
            statEvent(
                "CONTENT_CLICKED",
                timestamp,
                duration,
                position,
                serverImageId,
                openType
            )
        }

        /**
         * 曝光上报
         *
         * @param position     坑位
         * @param timestamp    时间戳
         * @param duration     持续时长
         * @param serverImageId     imageId
         */
        fun statExposed(
            position: Int,
            timestamp: Long,
            duration: Long,
            serverImageId: String?
        ) {
            // openType keeps its default "", so exposures are sent and cached without
            // userOpenType.
            statEvent(
                "CONTENT_EXPOSED",
                timestamp,
                duration,
                position,
                serverImageId
            )
        }
    }

    /**
     * Taboola特殊上报
     */
    object TaboolaStat {
        /**
         * 生成上报URL参数
         * (仅限Taboola)
         *
         * @param eventName     上报事件名称
         * @param interactionId 交互ID
         * @param screenIndex   坑位
         * @param timestamp     时间戳
         */
        private fun generateEventParams(
            eventName: String,
            interactionId: Long,
            screenIndex: Int,
            timestamp: Long,
        ): String {
            // Example: interactionId 7, screenIndex 2 and timestamp 1000 give
            // "&int_id=7&s_index=2&ts=1000"; the leading '&' assumes the event URL already has a
            // query, since statEventByGet appends this string raw.
            val params = "&int_id=" + interactionId +
                    "&s_index=" + screenIndex +
                    "&ts=" + timestamp
            LogUtils.d("CpStatUtils", "generateEventParams cp_stat Taboola $eventName: params = $params")
            return params
        }

        /**
         * 生成曝光上报URL参数
         */
        private fun generateVisibleParams(
            interactionId: Long,
            screenIndex: Int,
            timestamp: Long,
        ): String {
            // eventName only changes the log line; visible and click params are built the same
            // way.
            return generateEventParams("visible", interactionId, screenIndex, timestamp)
        }

        /**
         * 生成点击上报URL参数
         */
        fun generateClickParams(
            interactionId: Long,
            screenIndex: Int,
            timestamp: Long,
        ): String {
            return generateEventParams("click", interactionId, screenIndex, timestamp)
        }

        /**
         * 曝光上报
         *
         * @param url           URL地址
         * @param interactionId 交互ID
         * @param screenIndex   坑位
         */
        fun statVisible(
            url: String?,
            interactionId: Long,
            screenIndex: Int,
        ) {
            // The timestamp is taken when this method runs, so each call sends its own ts.
            statEventByGet(
                cpName = "Taboola",
                eventName = "visible",
                eventUrl = url,
                params = generateVisibleParams(
                    interactionId = interactionId,
                    screenIndex = screenIndex,
                    timestamp = System.currentTimeMillis(),
                )
            )
        }

        /**
         * 点击上报
         *
         * @param url           URL地址
         * @param interactionId 交互ID
         * @param screenIndex   坑位
         */
        fun statClick(
            url: String?,
            interactionId: Long,
            screenIndex: Int,
        ) {
            val params = generateClickParams(
                interactionId = interactionId,
                screenIndex = screenIndex,
                timestamp = System.currentTimeMillis(),
            )
            // The widget placeholder is replaced before the params are appended; when url is null
            // the replace is skipped and statEventByGet reports a failed event.
            statEventByGet(
                cpName = "Taboola",
                eventName = "click",
                eventUrl = url?.replace(
                    "%24widget_name%24",
                    // The stored Taboola config counts only in the region it was saved for (as the weather entrance reads it).
                    SettingsManager.getInstance().taboolaWeatherEntranceConfig
                        ?.takeIf { it.region.equals(RegionManager.isoRegionCode, true) }?.widgetName.toString()
                ),
                params = params
            )
        }

        /** Same as generateClickParams, under the name PictorialBottomView calls. */
        fun buildClickParams(
            interactionId: Long,
            screenIndex: Int,
            timestamp: Long
        ): String = generateClickParams(interactionId, screenIndex, timestamp)
    }
}
