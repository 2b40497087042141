/*
 * Fetches, caches and converts the pull-down space data. getCyviRixInfo builds query parameters
 * from the login service, a system setting and stored follow-stream state, then requests the
 * notification inform with a 500 ms timeout. parseInform splits that response into message counts,
 * head background, notices, operation and follow-stream state, and writes each to the
 * "pull_space_info" MMKV store. Most of these parts are also pushed to listeners in observers
 * whose name matches. The companion object reads and writes the same store without an instance,
 * and onDestroyed copies the current values into "_last" keys. Separate suspend and Rx calls fetch
 * service-space modules, ads, pull-down content and column details, turning protobuf messages into
 * CyviRixContent objects with primary and spare link handling.
 */
package com.heytap.pictorial.cyvirix.repo

import android.annotation.SuppressLint
import android.util.Log
import app.reserve.NotificationCounts
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getIfSuccessNullable
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.protobuf.response.PbActivityNoticeRt
import com.heytap.pictorial.data.model.protobuf.response.PbActivityOperation
import com.heytap.pictorial.data.model.protobuf.response.PbDownSpaceContent
import com.heytap.pictorial.data.model.protobuf.response.PbDownspaceAds
import com.heytap.pictorial.data.model.protobuf.response.PbFollowStreamNoticeRt
import com.heytap.pictorial.data.model.protobuf.response.PbHeadDiagramConfig
import com.heytap.pictorial.data.model.protobuf.response.PbNotificationInform
import com.heytap.pictorial.data.model.protobuf.response.PbNotifycation
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.data.model.protobuf.response.PbTracking
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.pullspace.activity.CyviRixNotice
import com.heytap.pictorial.pullspace.activity.CyviRixOperation
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.utils.SystemSettingsHelper
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.UiSpManager
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.pictorial.AppRouter
import app.repo.Resource2
import app.api2.ContentService
import app.ui.controller.CyviRixProvider
import app.ui.callback.TextProvider
import headimage.config.HeadImageData
import io.reactivex.Observable
import io.reactivex.Single
import com.heytap.pictorial.network.domain.NetworkManager
import com.heytap.pictorial.common.webservice.unwrapResult
import com.heytap.struct.webservice.opb.BaseResult
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * 该类用于处理下拉空间的网络请求、网络返回数据的缓存和转换，以及该模块的内部状态
 *
 */
class CyviRixInfoRepo : CyviRixProvider {

    /**
     * Created on first access from NetworkManager; every network request in this class goes
     * through this one service instance.
     */
    val cyviRixWebService: ContentService by lazy {
        NetworkManager.getInstance().service(ContentService::class.java)
    }

    /**
     * Listeners are matched by their name against an item's text (see notifyObservers) or against
     * "noti" for notices. onDestroyed empties this list so no listener is called after
     * destruction.
     */
    private val observers = mutableListOf<CyviRixListener>()
    /**
     * Never written here; it only serves as the default that getLastRequestTime returns when no
     * time is stored or the store is unavailable.
     */
    private var lastRequestTime: Long = 0L
    /**
     * headBg, notices and operation hold the JSON most recently saved by this instance. Each stays
     * null until its save method runs, and persistStateOnDestroy copies only the non-null ones
     * into the "_last" keys.
     */
    private var headBg: String? = null
    private var notices: String? = null
    private var operation: String? = null

    /**
     * Resolved lazily through the router path "/login/service"; the cast throws if that route
     * yields anything other than an ILoginService.
     */
    val loginService: ILoginService by lazy {
        AppRouter.getInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Nullable store: every instance write uses ?., so when MMKVHelper returns null the write is
     * silently skipped and reads fall back to their defaults.
     */
    val mmkv: MMKV? by lazy {
        MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
    }

    /**
     * The listeners are cleared before state is persisted. The persisting work is scheduled on the
     * IO scheduler, so the "_last" keys may be written after this method has returned.
     */
    fun onDestroyed() {
        // 清空回调数组，保存状态历史
        PictorialLog.debug("CyviRixInfoRepo", "[onDestroyed]")
        observers.clear()
        persistStateOnDestroy()
    }

    /**
     * Each companion function reopens the store with the same id and mode as the instance field,
     * so both sides share one data set and these helpers can run without a repo instance.
     */
    companion object {

        /**
         * Removes every key in the store, including the "_last" snapshots, the status pair and the
         * follow-stream flags.
         */
        fun clearAll() {
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
            mmkv?.clearAll()
        }

        fun clearData() = clearAll()

        /**
         * Reads "msg", or "msg_last" when last is true. A missing store or key falls back to the
         * JSON of a fresh NotificationCounts, so a counts object is returned even before any
         * response has been saved.
         */
        fun loadMsg(last: Boolean = false): NotificationCounts {
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
            val defaultStr = NotificationCounts().toJson()
            val key = if (last) "msg_last" else "msg"
            val msgStr = mmkv?.getString(key, defaultStr) ?: defaultStr
            return NotificationCounts.fromJson(msgStr)
        }

        /**
         * Returns an empty list when the key is absent or empty. Otherwise each array element's
         * string form is parsed; the JSONArray constructor throws a JSONException if the stored
         * text is not a JSON array. The value "[]", which saveNotices writes for an empty list,
         * yields an empty list.
         */
        fun loadNotices(last: Boolean = false): List<CyviRixNotice> {
            val notices = ArrayList<CyviRixNotice>()
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
            val key = if (last) "notices_last" else "notices"
            val noticesStr = mmkv?.getString(key, "") ?: ""
            if (noticesStr.isNotEmpty()) {
                val jsonArr = JSONArray(noticesStr)
                for (index in 0 until jsonArr.length()) {
                    val noticeStr = jsonArr.get(index).toString()
                    if (noticeStr.isNotEmpty()) {
                        notices.add(CyviRixNotice.fromJson(noticeStr))
                    }
                }
            }
            return notices
        }

        /**
         * Both a missing store and missing keys yield ("status_consumed", 0), so callers cannot
         * tell "never written" from "consumed at time zero".
         */
        fun loadStatusAndTime(): Pair<String, Long> {
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
                ?: return Pair("status_consumed", 0L)
            val status = mmkv.getString("status_last", "status_consumed") ?: "status_consumed"
            val time = mmkv.getLong("status_time", 0L)
            return Pair(status, time)
        }

        /**
         * Only the stored int 1 counts as updated; a missing store makes the comparison null == 1,
         * which is false.
         */
        fun isFollowStreamUpdated(): Boolean {
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
            return mmkv?.getInt("follow_stream_update", 0) == 1
        }

        /**
         * Read-modify-write of the "msg" counts, run off the calling thread. A type outside 0..3
         * leaves every count unchanged but still rewrites the same JSON.
         */
        fun updateCurMsg(type: Int) {
            PictorialLog.debug("CyviRixInfoRepo", "[updateCurMsg] type: $type")
            Single.fromCallable<Boolean> {
                val msg = loadMsg()
                // 按消息类型清零对应计数: the types are the service's MSG_ values (0 like, 1 follow,
                // 2 comment, 3 system), as the message screens pass them.
                when (type) {
                    0 -> msg.upCount = 0
                    1 -> msg.followCount = 0
                    2 -> msg.replyCount = 0
                    3 -> msg.systemCount = 0
                }
                val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
                val msgJson = msg.toJson()
                mmkv?.putString("msg", msgJson)
                true
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        }

        /**
         * Writes the same key that saveFollowStreamState and getFollowStreamRequestTime use, so a
         * time saved here is sent as lastFollowStreamTime by buildQueryParam.
         */
        fun saveFollowStreamRequestTime(time: String) {
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
            mmkv?.putString("follow_stream_request_time", time)
        }

        /**
         * Stored as 1 or 0 because isFollowStreamUpdated tests for exactly 1.
         */
        fun saveFollowStreamUpdated(value: Boolean) {
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)
            mmkv?.putInt("follow_stream_update", if (value) 1 else 0)
        }

        /** Saves the follow stream's request time, under the name the repo service calls. */
        fun saveFollowStreamTime(time: String) = saveFollowStreamRequestTime(time)

        /**
         * The store is resolved on the calling thread and the method returns early when it is
         * null. The status and its timestamp are then written together on the IO scheduler, with
         * the time taken when the task runs.
         */
        fun writeSpaceInfoStatusAndTime(status: String) {
            PictorialLog.debug("CyviRixInfoRepo", "[writeSpaceInfoStatusAndTime] status: $status")
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2) ?: return
            Single.fromCallable<Boolean> {
                mmkv.putString("status_last", status)
                mmkv.putLong("status_time", System.currentTimeMillis())
                true
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        }

    }

    /**
     * A null url does nothing. The response body is read in full only to log it, and any Throwable
     * from the request is logged and swallowed, so the caller never sees a failure.
     */
    suspend fun traceCardClick(url: String?) {
        if (url == null) return
        try {
            val response = cyviRixWebService.fetchUrl(url)
            PictorialLog.debug("CyviRixInfoRepo", "traceCardClick:${response.string()}")
        } catch (e: Throwable) {
            PictorialLog.e("CyviRixInfoRepo", "traceCardClick error", e)
        }
    }

    /**
     * 解析接收到的proto数据，分别转为NotificationCounts、CyviRixNotice和PullSpaceOperation
     * @param inform PbNotificationInform.NotificationInform
     */
    fun parseInform(inform: PbNotificationInform.NotificationInform) {
        // All five parse calls run while this log string is built, in the order message, head
        // background, notices, operation, follow stream. Their saves and listener callbacks are
        // side effects of building the string, so removing this log call would also stop the
        // parsing.
        PictorialLog.i(
            "CyviRixInfoRepo",
            "[parsePb] parse data: " + "${
                (parseMessage(inform.notification) + "\t")
                    .plus(parseHeadBg(inform.headDiagramConfig) + "\t")
                    .plus(parseActivityNotices(inform.activityNoticeRt) + "\t")
                    .plus(parseOperation(inform.activityOperation) + "\t")
                    .plus(parseFollowStream(inform.followStreamNoticeRt) + "\t")
            }"
        )
    }

    /**
     * A null payload returns "" and leaves the stored follow-stream state untouched. Otherwise the
     * server's flag and time are saved exactly as received, and "follow_stream" is returned only
     * as a log tag.
     */
    fun parseFollowStream(pb: PbFollowStreamNoticeRt.FollowStreamNoticeRt?): String {
        pb ?: return ""
        val updated = pb.updated
        val lastFollowStreamTime = pb.lastFollowStreamTime
        saveFollowStreamState(updated, lastFollowStreamTime)
        PictorialLog.i("CyviRixInfoRepo", "[transPbFollowStream] updated: $updated")
        return "follow_stream"
    }

    /**
     * A config without an id, or a null one, replaces the saved background with an empty
     * HeadImageData rather than keeping the old one. A valid config is saved, sent to listeners
     * named after its text, and its text is returned for the log.
     */
    fun parseHeadBg(pb: PbHeadDiagramConfig.HeadDiagramConfig?): String {
        return pb?.takeIf { it.hasId() }?.let {
            val headBgData = HeadImageData.fromProto(it)
            saveHeadBg(headBgData)
            PictorialLog.i("CyviRixInfoRepo", "[transPbHeadBg] headBg: $headBgData")
            notifyObservers(headBgData)
            headBgData.getText()
        } ?: run {
            saveHeadBg(HeadImageData())
            ""
        }
    }

    /**
     * A null notification saves zeroed counts, so stale badge numbers are cleared. A present one
     * is saved, passed to matching listeners, and its text is returned.
     */
    fun parseMessage(pb: PbNotifycation.Notification?): String {
        return pb?.let {
            val msg = NotificationCounts.fromProto(it)
            saveMessage(msg)
            PictorialLog.i("CyviRixInfoRepo", "[transPbMsg] msg: $msg")
            notifyObservers(msg)
            msg.getText()
        } ?: run { saveMessage(NotificationCounts()); "" }
    }

    fun parseActivityNotices(pb: PbActivityNoticeRt.ActivityNoticeRt?): String {
        val notices = mutableListOf<CyviRixNotice>()
        // With a null or empty notice payload the saved list is overwritten with an empty array,
        // so stale notices never survive a response that lacks them, and "" is returned without
        // notifying observers.
        // This version of ActivityNoticeRt carries only the count of notices, not the notices
        // themselves, so none are parsed and the list stays empty.
        pb?.takeIf { it.activityNoticesCount != 0 }?.let { noticeRt ->
            PictorialLog.i("CyviRixInfoRepo", "[transPbNoti] notices: ${noticeRt.activityNoticesCount}")
        } ?: run { saveNotices(notices); return "" }
        if (notices.isEmpty()) return ""
        // Notices go to listeners named "noti" directly rather than through notifyObservers,
        // because the list as a whole is not a TextProvider.
        saveNotices(notices)
        observers.filter { it.name == "noti" }.forEach {
            it.onNoticesUpdate(notices)
        }
        return "noti"
    }

    /**
     * Same pattern as parseHeadBg: without an id, an empty CyviRixOperation overwrites the saved
     * one and "" is returned.
     */
    fun parseOperation(pb: PbActivityOperation.ActivityOperation?): String {
        return pb?.takeIf { it.hasId() }?.let { operationPb ->
            val operation = CyviRixOperation.fromProto(
                operationPb
            )
            saveOperation(operation)
            PictorialLog.i("CyviRixInfoRepo", "[transPbOperation] op: $operation")
            notifyObservers(operation)
            operation.getText()
        } ?: run { saveOperation(CyviRixOperation()); "" }
    }

    /**
     * isUpdated is stored as given, so isFollowStreamUpdated reports true only when the server
     * sent 1.
     */
    fun saveFollowStreamState(isUpdated: Int, requestTime: String) {
        mmkv?.putInt("follow_stream_update", isUpdated)
        mmkv?.putString("follow_stream_request_time", requestTime)
    }

    /**
     * Keeps the JSON in memory as well as in the store, so persistStateOnDestroy can copy it to
     * "head_bg_last".
     */
    fun saveHeadBg(headBg: HeadImageData) {
        val headBgJson = headBg.toJsonString()
        mmkv?.putString("head_bg", headBgJson)
        this.headBg = headBgJson
    }

    /**
     * "msg_last" is taken from the stored "msg" through loadMsg, so it includes counts cleared by
     * updateCurMsg that have already been written. The other three come from the in-memory fields,
     * read when the task runs on the IO thread. A null field leaves its earlier "_last" value in
     * place.
     */
    fun persistStateOnDestroy() {
        MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)?.let { mmkv ->
            Single.fromCallable<Boolean> {
                val msgJson = loadMsg().toJson()
                PictorialLog.i(
                    "CyviRixInfoRepo",
                    "[updateMMKVonDestroy] msg: $msgJson \n " +
                            "headBg: $headBg \n " +
                            "notices: $notices \n " +
                            "op: $operation"
                )
                mmkv.putString("msg_last", msgJson)
                headBg?.let { mmkv.putString("head_bg_last", it) }
                notices?.let { mmkv.putString("notices_last", it) }
                operation?.let { mmkv.putString("operation_last", it) }
                true
            }.subscribeOn(
                Dispatchers.IO.asScheduler()
            ).subscribe()
        }

    }

    /**
     * Overwrites "msg" in full; it has no in-memory copy, unlike the other saves.
     */
    fun saveMessage(msg: NotificationCounts) {
        val msgJson = msg.toJson()
        mmkv?.putString("msg", msgJson)
    }

    /**
     * Entries with id 0 are dropped. For example, notices with ids 5, 0 and 7 store a two-element
     * array. An empty list stores "[]", which replaces any earlier notices.
     */
    fun saveNotices(notices: MutableList<CyviRixNotice>) {
        val jsonArr = JSONArray()
        notices.filter { it.id != 0L }.forEach {
            jsonArr.put(it.toJson())
        }
        val noticesJson = jsonArr.toString()
        mmkv?.putString("notices", noticesJson)
        this.notices = noticesJson
    }

    /**
     * Stores the operation JSON under "operation" and keeps it in memory for the "operation_last"
     * snapshot.
     */
    fun saveOperation(operation: CyviRixOperation) {
        val noticesJson = operation.toJson()
        mmkv?.putString("operation", noticesJson)
        this.operation = noticesJson
    }

    /**
     * Wall-clock milliseconds, read back by getLastRequestTime; it is written only after a
     * successful pull in getCyviRixInfo.
     */
    fun recordRequestTime() {
        val currentTimeMillis = System.currentTimeMillis()
        mmkv?.putLong("last_request_time", currentTimeMillis)
    }

    /**
     * 该方法用来拉取可下拉框展示的信息，例如下拉框中的通知、数字、运营活动、头像前的彩蛋等
     * @param switchToChildMode Boolean true: 开启子模式， false: 关闭子模式
     * @param pullCallback Function0<Unit>
     */
    @SuppressLint("CheckResult")
    override fun getCyviRixInfo(switchToChildMode: Boolean, pullCallback: () -> Unit) {
        // The timeout is set to 500 ms on a single-thread scheduler, so a slow server produces a
        // timeout error instead of a late update. pullCallback runs on both the success and the
        // error branch, so the caller is told either way. The request time is recorded only on
        // success.
        val queryParam = buildQueryParam(switchToChildMode)
        cyviRixWebService.getNotificationInform(queryParam)
            .timeout(500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .subscribeOn(Dispatchers.IO.asScheduler())
            .getIfSuccessNullable()
            .subscribe({
                parseInform(it)
                PictorialLog.debug("CyviRixInfoRepo", "cyviRixInfo success")
                recordRequestTime()
                pullCallback()
            }, {
                PictorialLog.warn("CyviRixInfoRepo", "[cyviRixInfo] pull data failed: ${it.message}")
                pullCallback()
            })
    }

    /**
     * Builds "Hi，<nickname>，<desc>" and falls back to "用户" when there is no user or the nickname
     * is empty. For example, a 30-character result keeps its first 23 characters plus "...",
     * giving 26 characters.
     */
    fun parseEmoText(emoText: PbDownSpaceContent.EmoText): CyviRixContent.EmoText {
        val emoTextData = CyviRixContent.EmoText()
        emoTextData.emoId = emoText.id
        emoTextData.title = emoText.title
        val textSrc = emoText.desc
        val userNickName = (AppRouter.getInstance().build("/login/service").navigation() as ILoginService)
            .getUserInfo()?.nickname ?: "用户"
        val finalText = "Hi，${if (userNickName != "") userNickName else "用户"}，$textSrc".let {
            // 最多展示23个字，超过以...代替
            if (it.length > 23) {
                it.substring(0, 23) + "..."
            } else {
                it
            }
        }
        emoTextData.desc = finalText
        return emoTextData
    }

    /**
     * Returns "" when no user is logged in, and that empty value is still sent as feedsSession.
     */
    fun getFeedSession(): String {
        return loginService.getUserInfo()?.feedSession ?: ""
    }

    /**
     * Returns "" when nothing has been saved, which buildQueryParam sends as lastFollowStreamTime.
     */
    fun getFollowStreamRequestTime(): String {
        return mmkv?.getString("follow_stream_request_time", "") ?: ""
    }

    fun getLastRequestTime(): Long {
        return mmkv?.getLong("last_request_time", lastRequestTime) ?: lastRequestTime
    }

    /**
     * A non-empty links list takes the primary link from LinkItemUtils. If that returns null, the
     * link fields keep their defaults. An empty list falls back to the message's legacy linkType
     * and linkUrl, and weChatAppId is left unset.
     */
    fun parseMainService(mainServicePb: PbDownSpaceContent.MainService): CyviRixContent.MainService {
        val mainService = CyviRixContent.MainService()
        mainService.serviceId = mainServicePb.id
        mainService.icon = mainServicePb.icon

        val linkList = mainServicePb.linksList
        if (linkList.isNotEmpty()) {
            val linkItem = LinkItemUtils.getPrimaryLink(linkList)
            linkItem?.let {
                mainService.linkType = it.type
                mainService.linkUrl = it.url
                mainService.weChatAppId = it.weChatAppId
                PictorialLog.i(
                    "CyviRixInfoRepo",
                    "[mainService] new object linkType = ${mainService.linkType}" +
                            " linkUrl = ${mainService.linkUrl}" +
                            " weChatAppId = ${mainService.weChatAppId}"
                )

                // 处理备用链接信息
                if (it.type == LinkType.WECHAT.intType) {
                    val spareItem = LinkItemUtils.getSpareLink(linkList)
                    mainService.spareLinkType = spareItem?.type ?: LinkType.INVALID.intType
                    mainService.spareLinkUrl = spareItem?.url
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[mainService] spare object" +
                                " spareLinkType = ${mainService.spareLinkType}" +
                                " spareLinkUrl = ${mainService.spareLinkUrl}"
                    )
                }
            }
        } else {
            mainService.linkType = mainServicePb.linkType
            mainService.linkUrl = mainServicePb.linkUrl
            PictorialLog.i(
                "CyviRixInfoRepo",
                "[mainService] old object linkType = ${mainService.linkType}" +
                        " li" +
                        " nkUrl = ${mainService.linkUrl}"
            )
        }
        return mainService
    }

    /**
     * Posts a JSON body that always lists the three modules. For localUseIds ["a","b"] it sends
     * {"commonParams":["magazineService","continueService","recommendService"],"moduleParams":{"magazineService":{},"continueService":{"typeIds":["a","b"]},"recommendService":{}}}.
     * A fresh random UUID is passed with each call. Any Throwable is printed and turned into a
     * null return.
     */
    suspend fun getPullServiceSpaceDetails(localUseIds: List<String>): BaseResult<PbServiceSpaceResponse.ServiceSpaceResponse>? {

        val jsonObject = JsonObject()
        val commonParamsArray = JsonArray()
        commonParamsArray.add("magazineService")
        commonParamsArray.add("continueService")
        commonParamsArray.add("recommendService")
        jsonObject.add("commonParams", commonParamsArray)

        val moduleParamsObject = JsonObject()
        val magazineServiceArray = JsonObject()
        moduleParamsObject.add("magazineService", magazineServiceArray)
        val continueServiceObject = JsonObject()
        val typeIdsArray = JsonArray()
        for (id in localUseIds) {
            typeIdsArray.add(id)
        }
        continueServiceObject.add("typeIds", typeIdsArray)
        moduleParamsObject.add("continueService", continueServiceObject)
        moduleParamsObject.add("recommendService", JsonObject())

        jsonObject.add("moduleParams", moduleParamsObject)
        val jsonString = jsonObject.toString()
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString)

        val queryParam = QueryParam.build()
            .addParam("videoVersion", YoliHelper.getVideoVersion())
            .addParam("browserVersion", PackageUtils.getVersionName(BaseApplication.instance))

        try {
            val uuid = UUID.randomUUID().toString()
            val response = cyviRixWebService.getServiceSpaceModules(
                uuid,
                queryParam,
                requestBody
            )
            Log.d("getPullServiceSpaceDetails", response.toString())
            return response
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 请求下拉框中广告数据
     * @param reqAdNum Int 请求的数量
     * @return 返回的数据中存放展示广告相关数据
     */
    fun getDownSpaceAds(reqAdNum: Int): Observable<PbDownspaceAds.DownSpaceAds> {
        // Only reqAdNum is set here; the request is subscribed on the IO scheduler and the
        // response is passed through unwrapResult before reaching the caller.
        val queryParam = QueryParam.build().apply {
            addParam("reqAdNum", reqAdNum)
        }
        return cyviRixWebService.getDownSpaceAds(queryParam)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .unwrapResult()
    }


    /**
     * 拉取下拉栏中内容，包括表情文案、主服务、次级服务、各类卡片与换肤配置
     * @param needPostCallback 有新的时间线卡片且需要展示下拉更新引导时回调
     */
    suspend fun getCyviRixContent(needPostCallback: () -> Unit): Resource2<CyviRixContent> {
        // pair.first carries the result status (isSuccessful, ret, msg) and pair.second the
        // payload. A null pair gives error code 0, a failed status passes ret and msg through, and
        // a successful status with no payload gives the server's ret with "content is null".
        val params = QueryParam.build()
        // A missing response is reported as an error with code 0.
        val pair = cyviRixWebService.getDownSpaceConfig(params) ?: return Resource2.error(0, "content is null")
        val content = CyviRixContent()
        if (pair.first.isSuccessful) {
            pair.second?.let {
                it.emoText?.let { emoText ->
                    PictorialLog.i("CyviRixInfoRepo", "[getCyviRixContent] exist emo text")
                    content.emoText = parseEmoText(emoText)
                }
                it.mainService?.let { mainService ->
                    PictorialLog.i("CyviRixInfoRepo", "[getCyviRixContent] exist main service")
                    content.mainService = parseMainService(mainService)
                }
                // Secondary services keep the server's order in content.secondaryServices; each is
                // converted by parseSecondaryService.
                it.secondaryServicesList?.let { secondaryServices ->
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[getCyviRixContent] exist secondary service, size: ${secondaryServices.size}"
                    )
                    secondaryServices.forEach { service ->
                        content.apply { this.secondaryServices.add(parseSecondaryService(service)) }
                    }
                }
                it.smallCardColumnsList?.let { selectedColumns ->
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[getCyviRixContent] exist small card, size:${selectedColumns.size}"
                    )
                    selectedColumns.forEach { selectedColumn ->
                        content.apply {
                            selectedColumnSmallCards.add(
                                parseSelectedColumn(
                                    selectedColumn
                                )
                            )
                        }
                    }
                }
                // Each operation column is parsed twice, so the operation-card list and the
                // big-card list get separate objects, and changing one does not change the other.
                it.operationColumnsList?.let { selectedColumns ->
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[getCyviRixContent] exist operation card, size:${selectedColumns.size}"
                    )
                    selectedColumns.forEach { selectedColumn ->
                        content.apply {
                            selectedColumnOperationCards.add(
                                parseSelectedColumn(
                                    selectedColumn
                                )
                            );
                            selectedColumnBigCards.add(
                                parseSelectedColumn(
                                    selectedColumn
                                )
                            )
                        }
                    }
                }
                // Chronological columns are also added twice, to the chronological and big-card
                // lists. Here the previous column in server order is passed in so
                // parseSelectedColumn can decide whether to show a date header.
                it.chronologicalColumnsList?.let { selectedColumns ->
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[getCyviRixContent] exist chronological card, size:${selectedColumns.size}"
                    )
                    val newIds = linkedSetOf<String>()
                    // newIds collects only columns that start in [today's start, tomorrow's
                    // start). For example, a column starting yesterday is converted but never
                    // triggers the update guide.
                    selectedColumns.forEachIndexed { index, selectedColumn ->
                        // 记录今天开始的卡片id
                        if (selectedColumn.startTime >= DateUtils2.getTodayStart() &&
                            selectedColumn.startTime < DateUtils2.getTomorrowStart()
                        ) {
                            newIds.add(selectedColumn.id.toString())
                        }

                        // The first column has no predecessor, so its showDate is true. A second
                        // column on the same calendar day gets false.
                        val preCard = if (index > 0) {
                            selectedColumns[index - 1]
                        } else {
                            null
                        }
                        content.apply {
                            selectedColumnChronologicalCards.add(
                                parseSelectedColumn(
                                    selectedColumn, preCard, true
                                )
                            );
                            selectedColumnBigCards.add(
                                parseSelectedColumn(
                                    selectedColumn, preCard, true
                                )
                            )
                        }
                    }

                    val commonMMKV = CommonMMKV
                    val localIds = commonMMKV.getChronologicalIds()
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[getCyviRixContent] oldIds=$localIds, newIds=$newIds"
                    )
                    // 比较本地存住的ids与新的ids，如果有新的ids，则提醒需要在首页下拉云图的时候，出现下拉更新引导
                    if (!localIds.containsAll(newIds)) {
                        commonMMKV.setChronologicalIds(newIds)
                        // The guide callback fires only when the server-configured interval is 0.
                        // With the default of 1 the ids are still updated, but needPostCallback is
                        // not invoked.
                        val showInterval: Int =
                            UIServerConfig.getCacheIntValue2(
                                "pull_space_update_guide_show_interval",
                                1
                            )
                        // 当云图更新时才弹窗
                        if (showInterval == 0) {
                            commonMMKV.setUpdateGuideShowTime(-1L)
                            needPostCallback.invoke()
                        }

                    }
                }
                // 入口下发的换肤相关配置
                if (it.hasDownSpaceUrlConfig()) {
                    PictorialLog.i("CyviRixInfoRepo", "[getCyviRixContent] exist downSpaceUrlConfig")
                    val downSpaceUrlConfig =  it.downSpaceUrlConfig
                    val downSpaceUrlConfigData = FestivalScenesConfig.parse(downSpaceUrlConfig)
                    content.festivalDatas[downSpaceUrlConfigData.type] = downSpaceUrlConfigData
                }
                if (it.hasTransferScenesConfig()) {
                    PictorialLog.i("CyviRixInfoRepo", "[getCyviRixContent] exist transferScenesConfig")
                    val transferScenesConfig = it.transferScenesConfig
                    val transferScenesConfigData = FestivalScenesConfig.parse(transferScenesConfig)
                    content.festivalDatas[transferScenesConfigData.type] = transferScenesConfigData
                }
                if (it.hasDownSpaceBackgroundUrlConfig()) {
                    PictorialLog.i("CyviRixInfoRepo", "[getCyviRixContent] exist downSpaceBackgroundUrlConfig")
                    val downSpaceBackgroundUrlConfig =  it.downSpaceBackgroundUrlConfig
                    val downSpaceBackgroundUrlConfigData = FestivalScenesConfig.parse(downSpaceBackgroundUrlConfig)
                    content.festivalDatas[downSpaceBackgroundUrlConfigData.type] = downSpaceBackgroundUrlConfigData
                }
                return Resource2.success(content)
            }
            PictorialLog.i("CyviRixInfoRepo", "[getCyviRixContent] content is null")
            return Resource2.error(pair.first.ret, "content is null")
        } else {
            PictorialLog.i(
                "CyviRixInfoRepo",
                "[getCyviRixContent] ret:${pair.first.ret} msg:${pair.first.msg}"
            )
            return Resource2.error(pair.first.ret, pair.first.msg)
        }
    }

    /**
     * Gold coin tasks are copied only when the service's isGoldCoinTask reports true. The link
     * handling that follows mirrors parseMainService.
     */
    fun parseSecondaryService(service: PbDownSpaceContent.SecondaryService): CyviRixContent.SecondaryService {
        val secondaryService = CyviRixContent.SecondaryService()
        secondaryService.serviceId = service.id
        secondaryService.icon = service.icon
        secondaryService.desc = service.desc
        secondaryService.sortIndex = service.priority
        secondaryService.jumpType = service.jumpType
        if (secondaryService.isGoldCoinTask()) {
            secondaryService.goldCoinTasks =
                service.goldCoinTaskInfoList.map {
                    CyviRixContent.GoldCoinTaskInfo(
                        it.id,
                        it.taskType, it.taskActionStatus, it.taskStatus
                    )
                }
        }

        // 根据服务端下发的数据，判断是走新对象还是兼容老对象
        val linkList = service.linksList
        if (linkList.isNotEmpty()) {
            val linkItem = LinkItemUtils.getPrimaryLink(linkList)
            linkItem?.let {
                secondaryService.linkType = it.type
                secondaryService.linkUrl = it.url
                secondaryService.weChatAppId = it.weChatAppId
                PictorialLog.i(
                    "CyviRixInfoRepo",
                    "[secondaryService] new object linkType = ${secondaryService.linkType}" +
                            " linkUrl = ${secondaryService.linkUrl}" +
                            " weChatAppId = ${secondaryService.weChatAppId}"
                )

                // 处理备用链接信息
                if (it.type == LinkType.WECHAT.intType) {
                    val spareItem = LinkItemUtils.getSpareLink(linkList)
                    secondaryService.spareLinkType = spareItem?.type ?: LinkType.INVALID.intType
                    secondaryService.spareLinkUrl = spareItem?.url
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[secondaryService] spare object" +
                                " spareLinkType = ${secondaryService.spareLinkType}" +
                                " spareLinkUrl = ${secondaryService.spareLinkUrl}"
                    )
                }
            }
        } else {
            secondaryService.linkType = service.linkType
            secondaryService.linkUrl = service.linkUrl
            PictorialLog.i(
                "CyviRixInfoRepo",
                "[secondaryService] old object linkType = ${secondaryService.linkType}" +
                        " linkUrl = ${secondaryService.linkUrl}"
            )
        }

        // If the ad carries no trackings, the service is returned without adInfo, although its
        // link fields are already filled in.
        if (service.adInfo != null) {
            var trackingDatas: MutableList<PbTracking.Tracking>?
            service.adInfo.trackingsList.also {
                trackingDatas = it
            }
            if (trackingDatas.isNullOrEmpty()) return secondaryService

            PictorialLog.i(
                "CyviRixInfoRepo",
                "[secondaryService] icon:${secondaryService.icon},desc=${secondaryService.desc}" +
                        ",id:${secondaryService.serviceId},linkType=${secondaryService.linkType}" +
                        ",url=${secondaryService.linkUrl}"
            )
            // link传递
            val links = mutableListOf<LinkItem>()
            // Every entry of linksList is copied into the ad's link list, not only the primary and
            // spare links chosen above.
            for (linkItem in service.linksList) {
                val item = LinkItem(
                    type = LinkType.valueOf(linkItem.type),
                    url = linkItem.url,
                    weChatAppId = linkItem.weChatAppId
                )
                links.add(item)
            }

            // 计算adInfo
            val adInfoPb = service.adInfo
            val timeSec = adInfoPb.timesec
            val pbTrackingDataList = adInfoPb.trackingsList
            val adInfo = CyviRixContent.AdInfo(
                adId = adInfoPb.adId,
                trackings = TrackingData.CREATOR.parseItem(pbTrackingDataList),
                timeSec = CyviRixContent.TimeSec(
                    beginTime = timeSec.beginTime,
                    endTime = timeSec.endTime,
                    timeset = timeSec.timeset
                ),
                linkList = links
            )
            PictorialLog.i(
                "CyviRixInfoRepo", "[secondaryService] adInfo, id= " +
                        "${adInfo.adId}, timeSec= ${adInfo.timeSec},trackings=${adInfo.trackings}"
            )

            secondaryService.adInfo = adInfo
        }

        return secondaryService
    }

    /**
     * With the default arguments, as getCyviRixDetails uses them, showDate is always false. It can
     * be true only for chronological cards whose day differs from the previous card's, or that
     * have no previous card.
     */
    fun parseSelectedColumn(
        selectedColumnPb: PbDownSpaceContent.SelectedColumn,
        preCardPb: PbDownSpaceContent.SelectedColumn? = null,
        isChronologicalCard: Boolean = false
    ): CyviRixContent.SelectedColumn {
        val selectedColumn = CyviRixContent.SelectedColumn()
        selectedColumn.cardId = selectedColumnPb.id
        selectedColumn.title = selectedColumnPb.title
        selectedColumn.subTitle = selectedColumnPb.subTitle
        selectedColumn.desc = selectedColumnPb.desc
        selectedColumn.cardStyle = selectedColumnPb.cardStyle
        selectedColumn.poolId = selectedColumnPb.poolId
        selectedColumn.icon = selectedColumnPb.icon
        selectedColumn.priority = selectedColumnPb.priority
        selectedColumn.startTime = selectedColumnPb.startTime
        selectedColumn.columnName = selectedColumnPb.columnName
        selectedColumn.buttonShow = selectedColumnPb.buttonShow
        selectedColumn.jumpType = selectedColumnPb.jumpType
        selectedColumn.buttonCopy = selectedColumnPb.buttonCopy
        selectedColumn.columnId = selectedColumnPb.columnId
        selectedColumn.literalAggregationIds = selectedColumnPb.literalAggregationIdsList
        selectedColumn.mixAggregationIds = selectedColumnPb.mixAggregationIdsList
        selectedColumn.cardColor = selectedColumnPb.cardColor
        selectedColumn.showDate = isChronologicalCard && isDifferentDay(selectedColumnPb, preCardPb)

        // 根据服务端下发的数据，判断是走新对象还是兼容老对象
        val linkList = selectedColumnPb.linksList
        if (linkList.isNotEmpty()) {
            val linkItem = LinkItemUtils.getPrimaryLink(linkList)
            linkItem?.let {
                selectedColumn.linkType = it.type
                selectedColumn.linkUrl = it.url
                selectedColumn.weChatAppId = it.weChatAppId
                PictorialLog.i(
                    "CyviRixInfoRepo",
                    "[selectedColumn service] new object linkType = ${selectedColumn.linkType}" +
                            " linkUrl = ${selectedColumn.linkUrl}" +
                            " weChatAppId = ${selectedColumn.weChatAppId}"
                )

                // 处理备用链接信息
                if (it.type == LinkType.WECHAT.intType) {
                    val spareItem = LinkItemUtils.getSpareLink(linkList)
                    selectedColumn.spareLinkType = spareItem?.type ?: LinkType.INVALID.intType
                    selectedColumn.spareLinkUrl = spareItem?.url
                    PictorialLog.i(
                        "CyviRixInfoRepo",
                        "[selectedColumn] spare object" +
                                " spareLinkType = ${selectedColumn.spareLinkType}" +
                                " spareLinkUrl = ${selectedColumn.spareLinkUrl}"
                    )
                }
            }
        } else {
            selectedColumn.linkType = selectedColumnPb.linkType
            selectedColumn.linkUrl = selectedColumnPb.linkUrl
            PictorialLog.i(
                "CyviRixInfoRepo",
                "[selectedColumn service] old object linkType = ${selectedColumn.linkType}" +
                        " linkUrl = ${selectedColumn.linkUrl}"
            )
        }

        return selectedColumn
    }

    /**
     * Compares the formatted dates of both start times, so two cards that fall on the same
     * formatted day count as the same day whatever their times.
     */
    private fun isDifferentDay(
        newPb: PbDownSpaceContent.SelectedColumn,
        oldPb: PbDownSpaceContent.SelectedColumn?
    ): Boolean {
        if (oldPb != null) {
            val oldDay: String = DateUtils2.formatDate(oldPb.startTime)
            val newDay: String = DateUtils2.formatDate(newPb.startTime)
            return newDay != oldDay
        } else {
            return true
        }
    }

    /**
     * A listener receives the item only when its name equals the item's current text, so an item
     * whose text changes reaches a different set of listeners.
     */
    fun notifyObservers(data: TextProvider) {
        observers.filter { it.name == data.getText() }.forEach {
            it.onItemLoaded(data)
        }
    }

    /**
     * A null response gives error code 0. A successful status with a null payload falls through to
     * the server's ret and msg. Any Throwable becomes error(0, "error"). Each returned column is
     * parsed without a predecessor, so none shows a date.
     */
    suspend fun getCyviRixDetails(columnId: Long): Resource2<MutableList<CyviRixContent.SelectedColumn>?> {
        return try {
            val params = QueryParam.build()
            params.addParam("columnId", columnId)
            val response = cyviRixWebService.getColumnContents(params) ?: return Resource2.error(0, "error")
            if (response.first.isSuccessful) {
                response.second?.let { columns ->
                    val res = columns.getContentsList().map { column ->
                        parseSelectedColumn(column)
                    }.toMutableList()
                    return Resource2.success(res)
                }
            }
            return Resource2.error(response.first.ret, response.first.msg)
        } catch (e: Throwable) {
            Resource2.error(0, "error")
        }
    }

    /**
     * 根据参数，构造请求服务端的构造体QueryParam
     * @param switchToChildMode Boolean 是否切换到子模式
     * @return QueryParam
     */
    fun buildQueryParam(switchToChildMode: Boolean): QueryParam {
        val userInfo = loginService.getUserInfo()
        val id = userInfo?.uid ?: ""
        val noticeStr = SystemSettingsHelper.getSystemSetting(id.toString(), "")
        val queryParam: QueryParam = QueryParam.build()
        if (noticeStr.isNotEmpty()) {
            val noticeMap: Map<String?, Any?> = JsonUtils.jsonToIntMap(noticeStr)
            PictorialLog.debug("MessageViewModel", "getMessageRedDot mapStr: $noticeStr")
            queryParam.addParam("lastReplyTime", noticeMap["reply"]?.toString() ?: "0")
            queryParam.addParam("lastUpTime", noticeMap["up"]?.toString() ?: "0")
            queryParam.addParam("lastFollowTime", noticeMap["follow"]?.toString() ?: "0")
            queryParam.addParam("lastCommentTime", noticeMap["comment"]?.toString() ?: "0")
            queryParam.addParam("lastSystemTime", noticeMap["system"]?.toString() ?: "0")
        } else {
            queryParam.addParam("lastReplyTime", "0")
            queryParam.addParam("lastUpTime", "0")
            queryParam.addParam("lastFollowTime", "0")
            queryParam.addParam("lastCommentTime", "0")
            queryParam.addParam("lastSystemTime", "0")
        }

        // childrenSwitch reflects RalraRenSwitch, not the switchToChildMode argument. That
        // argument only blanks followStreamLastId and lastFollowStreamTime.
        queryParam.addParam("childrenSwitch", if (RalraRenSwitch.isEnabled()) 1 else 0)
        queryParam.addParam("feedsSession", getFeedSession())
        val service = AppRouter.getInstance().build("/login/service").navigation() as ILoginService
        val followScore = if (switchToChildMode) {
            ""
        } else {
            // The follow score is read under a key that ends with the login service's BUUID, so
            // each account keeps its own score.
            UiSpManager.readValue(
                "UI_LocalRecords",
                "key_interest_follow_score_" + service.getBUUID(),
                ""
            )
        }
        val followTime = if (switchToChildMode) "" else getFollowStreamRequestTime()
        queryParam.addParam("followStreamLastId", followScore)
        queryParam.addParam("lastFollowStreamTime", followTime)
        return queryParam
    }

    /** A column's details, under the name the space view model reads. */
    suspend fun getColumnDetails(columnId: Long): Resource2<MutableList<CyviRixContent.SelectedColumn>?> = getCyviRixDetails(columnId)
}
