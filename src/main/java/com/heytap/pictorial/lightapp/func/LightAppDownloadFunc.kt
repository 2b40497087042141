/*
 * Handles the download, game-detail and game-reservation messages that a light app sends, keyed by
 * the integer types in DownloadType, and answers each one with a JSON reply through replyMessage.
 * dispatchJsonMessage routes each type to a reply method. Most of those methods parse the params,
 * build a GameDetailRequestParam and call getGameDetail, which returns a per-package GameDetail
 * from cachedDetails or fetches one from the game reserve service. Download progress and failures
 * come back from LightAppDownloadHelper through the listener callbacks and go to the app as 7003
 * replies. onRelease empties the cache and releases the helper.
 */
package com.heytap.pictorial.lightapp.func

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.core.bean.GameDetail
import com.heytap.pictorial.core.bean.GameDetailRequestParam
import com.heytap.pictorial.core.bean.LightAppGameRankInfo
import com.heytap.pictorial.lightapp.R
import com.heytap.pictorial.lightapp.common.LightAppAdTrackingHelper
import com.heytap.pictorial.lightapp.helper.LightAppDownloadHelper
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.LightAppClickUnit
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import reserve.CancelReserveStat
import reserve.GameDetailCallback
import reserve.GameReserveSender
import reserve.StatDialogCallbacks
import dialog2.DownloadConfirmDialog
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import support.isContextAlive
import app.callback.ResultCallback
import java.util.concurrent.Callable
import org.json.JSONArray
import org.json.JSONObject

/**
 *  @Description 小程序下载相关方法
 */
class LightAppDownloadFunc : LightAppAbstractFunc(), LightAppDownloadHelper.DownloadListener {

    /**
     * The KEY_* constants are the JSON field names shared by the replies. Only
     * replyDealDownloadEvent reads the request with KEY_PARAMS; the other handlers use the literal
     * "params".
     */
    companion object {
        private const val TAG = "LightAppDownloadFunc"

        private const val KEY_STATUS = "status"
        private const val KEY_RESULT = "result"
        private const val KEY_MSG = "msg"
        private const val KEY_PARAMS = "params"
        private const val KEY_TYPE = "type"
    }

    /**
     * These are the message type codes this class works with. TYPE503 is only sent outward by
     * replyCloudGameLoading, and dispatchJsonMessage has no branch for it, so an incoming 503 is
     * ignored.
     */
    class DownloadType {

        companion object {

            /** 应用商店云游戏加载 */
            const val TYPE503 = 503

            /** 查询下载状态 */
            const val TYPE7002 = 7002

            /** 处理下载事件 */
            const val TYPE7003 = 7003

            /** 查询本地游戏详情 */
            const val TYPE7005 = 7005

            /** 游戏预约 */
            const val TYPE7006 = 7006

            /** 查询下载taskId */
            const val TYPE7007 = 7007

            /** 获取6要素信息 */
            const val TYPE7008 = 7008

            /** 展示6要素浮层 */
            const val TYPE7009 = 7009
        }
    }

    /**
     * The helper gets this instance as its DownloadListener, so the progress and failures it
     * reports arrive in onDownloadProgress and onDownloadFailed.
     */
    private val downloadHelper = LightAppDownloadHelper(this)

    /**
     * This is lazy, so the ReadyGate lookup and the cast to GameReserveSender happen on the first
     * getGameDetail or doReserve call, not at construction. A service of another type throws
     * ClassCastException at that point.
     */
    private val gameReserveService by lazy {
        ReadyGate.awaitInstance()
            .getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.GAME) as GameReserveSender
    }

    /**
     * The cache holds at most one entry per pkgName, because every insert first removes any entry
     * with the same pkgName. An entry leaves on expiry, on a forced refresh, on the progress
     * states listed in onDownloadProgress, and all entries leave together in onRelease.
     */
    private val cachedDetails = mutableListOf<GameDetail>()

    override var logTag: String = TAG

    /**
     * Callable form of the stat report in firePririNex, so that the main-thread path can run it on
     * an IO scheduler. It builds a LightAppClickUnit through its primary constructor, copies the
     * five values into it and fires it.
     */
    class PririNexCallable(
        private val imageId: String?,
        private val groupId: String?,
        private val pkgName: String?,
        private val stickId: String?,
        private val cancelReserveResult: String?,
    ) : Callable<Result<Unit>> {

        /**
         * runCatching turns any failure in reflection, init or fire into a logged Result.failure,
         * so nothing is rethrown to the subscriber.
         */
        override fun call(): Result<Unit> = runCatching<Unit> {
            val instance = LightAppClickUnit::class.primaryConstructor?.call()
            instance?.initStatIdAndCategory()
            (instance as? LightAppClickUnit)?.let {
                it.id = this.imageId
                it.groupid = this.groupId
                it.apk_name = this.pkgName
                it.attached_pic_id = this.stickId
                it.status = cancelReserveResult
            }
            instance?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }


    /**
     * Sends every progress update to the app as a 7003 reply with pkgName, status and progress,
     * then applies side effects for some states. Any other state value produces only the reply.
     */
    override fun onDownloadProgress(pkg: String?, state: Int, progress: Float) {
        replyMessage(
            wrapObject(DownloadType.TYPE7003, JSONObject().apply {
                put("pkgName", pkg)
                put(KEY_STATUS, state)
                put("progress", progress)
            }).toString()
        )
        // For brand ads, download tracking is reported here on state 9. beginDownload returns
        // before its own report for them, so non-brand ads are tracked there instead.
        if (state == 9) {
            if (isBrandAdEnabled()) {
                LightAppAdTrackingHelper.reportDownloadTracking(lightAppData, position = quickCard.renderCode)
            }
        }
        // After these states the cached detail for the package is dropped, so the next non-forced
        // getGameDetail for it fetches again. For example, the exception path in
        // replyDealDownloadEvent reports state 8, which clears the entry.
        if (state == -1 ||
            state == 4 ||
            state == 5 ||
            state == 7 ||
            state == 8
        ) { // 这些状态下移除该包的缓存详情
            cachedDetails.removeIf { it.pkgName == pkg }
        }
    }

    /**
     * Code 100 is the only code that sends no reply, just a debug log. Every other code becomes a
     * 7003 reply with the code as status and progress 0, and 102 also shows the memory snackbar
     * first. replyDealDownloadEvent calls this directly with 106 when params are missing.
     */
    override fun onDownloadFailed(pkgName: String, code: Int, message: String) {
        PictorialLog.logInfo(logTag, "preDownload, code:$code, msg:$message")
        if (code == 102) {
            showMemoryUnavailableToast()
        }
        if (code != 100) {
            replyMessage(
                wrapObject(DownloadType.TYPE7003, JSONObject().apply {
                    put("pkgName", pkgName)
                    put(KEY_STATUS, code)
                    put("progress", 0)
                    put(KEY_MSG, message)
                }).toString()
            )
        } else {
            PictorialLog.logDebug(logTag, "preDownload, ok.")
        }
    }

    /**
     * Routes an incoming message by its type. The code argument is not used here, and a type
     * without a branch is dropped with no reply.
     */
    override fun dispatchJsonMessage(code: Int, type: Int, jsonObject: JSONObject) {
        when (type) {
            DownloadType.TYPE7002 -> replyQueryDownloadStatus(jsonObject)
            DownloadType.TYPE7003 -> replyDealDownloadEvent(jsonObject)
            DownloadType.TYPE7005 -> replyQueryAppStatus(jsonObject)
            DownloadType.TYPE7006 -> replyReserveGame(jsonObject)
            DownloadType.TYPE7007 -> replyQueryDownloadTaskId(jsonObject)
            DownloadType.TYPE7008 -> replyQuery6Factors(jsonObject)
            DownloadType.TYPE7009 -> replyShow6FactorsView(jsonObject)
        }
    }

    /**
     * The registered list is built from DownloadType's class, so it can include TYPE503, which
     * dispatchJsonMessage does not handle.
     */
    override fun generateFuncTypeList(): MutableList<Int> {
        return getTypesByReflect(DownloadType::class.java).also {
            PictorialLog.logInfo(logTag, "generateFuncTypeList, list size:${it.size}")
        }
    }

    override fun onInit() {
        downloadHelper.initMarketClient()
    }

    /**
     * Because the cache is cleared here, a function that is initialised again fetches every detail
     * anew.
     */
    override fun onRelease() {
        cachedDetails.clear()
        downloadHelper.release()
    }

    /**
     * replyType503CloudGameLoading, 应用商店拉取中
     *
     * @param loading Whether the cloud game is loading
     * @param pkgName The package name
     */
    private fun replyCloudGameLoading(loading: Boolean, pkgName: String?) {
        // Sends the 503 reply with status 1 when loading is true and 0 otherwise. It is called
        // from the ResultCallback that beginDownload passes to downloadGame, and any failure to
        // build or send the reply is only logged.
        val replyJson = JSONObject()
        runCatching {
            PictorialLog.logInfo(logTag, "[replyType503CloudGameLoading], loading=$loading")
            replyJson.apply {
                put("pkgName", pkgName)
                put(KEY_STATUS, if (loading) 1 else 0)
            }
            wrapObject(DownloadType.TYPE503, replyJson).toString().apply {
                PictorialLog.logInfo(logTag, "[replyType503CloudGameLoading] replyStr =$this")
                replyMessage(this)
            }
        }.onFailure {
            PictorialLog.logVerbose(logTag, "[replyType503CloudGameLoading] error msg:${it.message}")
        }
    }

    /**
     * replyType7002QueryDownloadStatus
     *
     * @param jsonObject The json object
     */
    private fun replyQueryDownloadStatus(jsonObject: JSONObject) {
        PictorialLog.logInfo(logTag, "replyType7002QueryDownloadStatus.")
        // When params is missing or is not an array, the reply is still sent with an empty array,
        // so the app always receives a 7002 answer.
        val params = jsonObject.optJSONArray("params")
        val ret =
            if (params != null) downloadHelper.queryDownloadState(params).run {
                JSONArray().also { jsonArray ->
                    this.forEach { modelInfo ->
                        jsonArray.put(
                            JSONObject().apply {
                                put("url", modelInfo.url)
                                put("pkgName", modelInfo.pkg)
                                put("status", modelInfo.status)
                                put("progress", modelInfo.progress)
                            }
                        )
                    }
                }
            } else {
                JSONArray()
            }
        // Uses wrapArray rather than wrapObject because this reply lists one entry per model info
        // returned by the helper.
        replyMessage(wrapArray(DownloadType.TYPE7002, ret).toString())
    }

    /**
     * replyType7003DealDownloadEvent, 小程序预下载
     *
     * @param jsonObject The json object
     */
    private fun replyDealDownloadEvent(jsonObject: JSONObject) {
        PictorialLog.logInfo(logTag, "replyType7003DealDownloadEvent.")
        // The click is reported with code 11 before params are checked, so a request without
        // params is still counted.
        val carInfo = lightAppData.group?.jsonData?.transparent
        reportClick(11, carInfo, lightAppData)
        val params: JSONObject? = jsonObject.optJSONObject(KEY_PARAMS)
        if (params == null) {
            // Missing params are answered as a 7003 failure with code 106 and an empty pkgName,
            // through the same reply path as helper failures.
            onDownloadFailed("", 106, "param is empty.")
            return
        }
        val getGameDetailRequestParam = buildGameDetailRequestParam(
            params,
            ScenesUtil.getSceneIdByCase(quickCard.renderCode, lightAppData)
        )
        // This is a non-forced lookup, so a valid cached detail is reused and the success callback
        // can run synchronously inside this call.
        getGameDetail(
            getGameDetailRequestParam,
            false,
            { gameDetail: GameDetail ->
                val target = params.optInt("target")
                val pkgName = gameDetail.pkgName
                val traceId = params.optString("traceId") ?: "" // 业务方trackingid
                // Copies this request's cloud-game fields onto the detail only when the package
                // names match, because a cached detail keeps the values set on an earlier use.
                // Example: a request for pkg a with mask 1 and display type 2 sets 1 and 2 on a
                // detail for a; a detail for another package keeps its own values.
                if (getGameDetailRequestParam.pkgName?.equals(gameDetail.pkgName) == true) {
                    gameDetail.cloudGameMask = getGameDetailRequestParam.cloudGameMask
                    gameDetail.cloudGameDisplayType =
                        getGameDetailRequestParam.cloudGameDisplayType
                }
                PictorialLog.logInfo(
                    logTag,
                    "replyType7003DealDownloadEvent, target:$target, pkgName:$pkgName, traceId = $traceId",
                )
                try {
                    // Target 1 starts a download, while 2 and 3 are passed unchanged as the status
                    // for syncGame. Any other target does nothing and sends no reply.
                    when (target) {
                        1 -> {
                            beginDownload(gameDetail, traceId)
                        }

                        2 -> {
                            updateDownloadStatus(gameDetail, 2, traceId)
                        }

                        3 -> {
                            updateDownloadStatus(gameDetail, 3, traceId)
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    PictorialLog.logVerbose(
                        logTag,
                        "replyType7003DealDownloadEvent, catch error:${e.message}",
                    )
                    // An exception from the download calls is reported as state 8 with progress 0.
                    // That sends a 7003 reply and also evicts this package's cached detail.
                    onDownloadProgress(pkgName, 8, 0f)
                }
            },
            { pkgName, code, msg ->
                PictorialLog.logVerbose(
                    logTag,
                    "replyType7003DealDownloadEvent, fail pkgName:$pkgName, code=$code, msg=$msg",
                )
                // A null pkgName or msg from the fetch is replaced, so the 7003 failure reply
                // always carries strings. A fetch code of 100 would produce no reply here.
                onDownloadFailed(
                    pkgName ?: "",
                    code, msg ?: "unknown error.",
                )
            },
        )
    }

    /**
     * replyType7005QueryAppStatus 查询本地应用状态
     * @param jsonObject The json object
     */
    private fun replyQueryAppStatus(jsonObject: JSONObject) {
        PictorialLog.logInfo(logTag, "replyType7005QueryAppStatus.")
        // 解析参数字符串
        val paramsStr = jsonObject.optString("params")
        // A params string that cannot be parsed falls back to an empty object. The lookup then
        // still runs with an empty pkgName and appId, and the answer comes from the success or
        // fail callback rather than an error reply.
        val params = try {
            JSONObject(paramsStr)
        } catch (e: Exception) {
            PictorialLog.logVerbose(logTag, "replyType7005QueryAppStatus, json fail:${e.message}")
            JSONObject()
        }
        // 定义回调
        val success: (GameDetail) -> Unit = { gameDetail ->
            PictorialLog.logInfo(logTag, "replyType7005QueryAppStatus, get game detail success.")
            val replyJson = JSONObject()
            replyJson.put("ret", 0)
            replyJson.put(KEY_RESULT, 1)
            replyJson.put(KEY_STATUS, gameDetail.status)
            replyJson.put("appId", gameDetail.appId)
            replyJson.put("pkgName", gameDetail.pkgName)
            replyJson.put("appName", gameDetail.appName)
            replyJson.put("iconUrl", gameDetail.iconUrl)
            replyJson.put("size", gameDetail.size)
            replyJson.put("marketDp", gameDetail.marketDp)
            val replyStr = wrapObject(DownloadType.TYPE7005, replyJson).toString()
            replyMessage(replyStr)
        }
        // The failure reply always uses ret 9001 and result 0. The fetch's error code is logged
        // but not sent, whereas the 7008 reply puts it in status.
        val fail: (String?, Int, String?) -> Unit = { pkgName, code, msg ->
            PictorialLog.logVerbose(
                logTag,
                "replyType7005QueryAppStatus, get game detail fail: code:$code, msg:$msg"
            )
            val replyJson = JSONObject()
            replyJson.apply {
                put("ret", 9001) // 获取游戏详情异常
                put("pkgName", pkgName)
                put(KEY_RESULT, 0)
                put(KEY_MSG, msg)
            }
            val replyStr = wrapObject(DownloadType.TYPE7005, replyJson).toString()
            replyMessage(replyStr)
        }

        // 生成请求体
        val sceneId = ScenesUtil.getSceneIdByCase(quickCard.renderCode, lightAppData)
        val requestParam = buildGameDetailRequestParam(params, sceneId)
        // This is the only caller that forces a refresh. A status query therefore always fetches
        // again and replaces the cached entry that the 7003, 7006 and 7008 handlers later reuse.
        getGameDetail(requestParam, true, success, fail)
    }

    /**
     * replyType7006ReserveGame，小程序预约
     *
     * @param jsonObject The json object
     */
    private fun replyReserveGame(jsonObject: JSONObject) {
        PictorialLog.logInfo(logTag, "replyType7006ReserveGame.")
        // 解析参数字符串
        val paramsStr = jsonObject.optString("params")
        // Same fallback as 7005: a bad params string becomes an empty object. The type is then not
        // "1", which turns the request into a cancellation.
        val params = try {
            JSONObject(paramsStr)
        } catch (e: Exception) {
            PictorialLog.logVerbose(logTag, "replyType7006ReserveGame, json fail:${e.message}")
            JSONObject()
        }
        // Computed once and used for both the detail request and the reserve call, so both carry
        // the same scene.
        val sceneId = ScenesUtil.getSceneIdByCase(quickCard.renderCode, lightAppData)

        // 定义回调
        val success: (GameDetail) -> Unit = { gameDetail ->
            PictorialLog.logInfo(logTag, "replyType7006ReserveGame, get game detail success.")
            val isSubscribe = params.optString(KEY_TYPE) == "1"
            val stickId = params.optString("stickId")
            val reserveTaskId = params.optString("reserveTaskId")
            doReserve(isSubscribe, gameDetail, sceneId, stickId, reserveTaskId)
        }

        // When the detail fetch fails, the app gets a 7006 reply with ret 9001 and doReserve is
        // never reached.
        val fail: (String?, Int, String?) -> Unit = { pkgName, code, msg ->
            PictorialLog.logVerbose(
                logTag,
                "replyType7006ReserveGame, get game detail fail: code:$code, msg:$msg"
            )
            val replyJson = JSONObject()
            replyJson.apply {
                put("ret", 9001) // 获取游戏详情异常
                put(KEY_RESULT, 0)
                put("pkgName", pkgName)
                put(KEY_MSG, msg)
            }
            val replyStr = wrapObject(DownloadType.TYPE7006, replyJson).toString()
            replyMessage(replyStr)
        }

        // 生成请求体
        val requestParam = buildGameDetailRequestParam(params, sceneId)
        // Non-forced, so a reservation reuses a cached detail that is still valid.
        getGameDetail(requestParam, false, success, fail)
    }

    /**
     * replyType7007QueryDownloadTaskId, 查询预下载taskId
     *
     * @param jsonObject The json object
     */
    private fun replyQueryDownloadTaskId(jsonObject: JSONObject) {
        PictorialLog.logInfo(logTag, "replyType7007QueryDownloadTaskId.")
        // 解析参数字符串
        val paramsStr = jsonObject.optString("params")
        val params = try {
            JSONObject(paramsStr)
        } catch (e: Exception) {
            PictorialLog.logVerbose(logTag, "replyType7007QueryDownloadTaskId, json fail:${e.message}")
            JSONObject()
        }

        val pkgName = params.optString("pkgName")
        // optBoolean returns false when the key is absent.
        val fromTriggerStart = params.optBoolean("fromTriggerStart")
        // An empty pkgName skips the helper entirely. ret is 0 only when a non-empty taskId comes
        // back; for example, an empty pkgName gives an empty taskId and ret -1.
        val taskId = if (pkgName.isNullOrEmpty()) ""
        else downloadHelper.getDownloadTaskId(pkgName, fromTriggerStart)

        JSONObject().also {
            it.put("pkgName", pkgName)
            it.put("ret", if (taskId.isNullOrEmpty()) -1 else 0)
            it.put("taskId", taskId)
        }.also {
            replyMessage(wrapObject(DownloadType.TYPE7007, it).toString())
        }
    }

    /**
     * replyType7008Query6Factors, 获取6要素游戏详情
     *
     * @param jsonObject The json object
     */
    private fun replyQuery6Factors(jsonObject: JSONObject) {
        // Unlike the 7005 to 7007 handlers, a params string that fails to parse is not replaced by
        // an empty object. The exception reaches onFailure, which replies with ret -1 and the
        // exception message.
        val replyJson = JSONObject()
        runCatching {
            PictorialLog.logInfo(logTag, "[replyType7008Query6Factors], $jsonObject")

            // 解析参数字符串
            val paramsStr = jsonObject.optString("params")
            val params = JSONObject(paramsStr)

            // 定义回调
            val successCb: (GameDetail) -> Unit = { gameDetail ->
                replyJson.apply {
                    put("ret", 0)
                    put("appId", gameDetail.appId)
                    put("pkgName", gameDetail.pkgName)
                    put("appName", gameDetail.appName)
                    put("descUrl", gameDetail.descUrl)
                    put("privacyJump", gameDetail.privacyJump)
                    put("developer", gameDetail.developer)
                    put("verName", gameDetail.verName)
                    put("permissionsUrl", gameDetail.permissionsUrl)
                }
                val replyStr = wrapObject(DownloadType.TYPE7008, replyJson).toString()
                PictorialLog.logInfo(logTag, "[replyType7008Query6Factors] $replyStr")
                replyMessage(replyStr)
            }
            // Declares its own replyJson, shadowing the outer one that only the success path
            // fills. This reply also sends the fetch error code as status.
            val failCb: (String?, Int, String?) -> Unit = { pkgName, code, msg ->
                PictorialLog.logVerbose(
                    logTag,
                    "[replyType7008Query6Factors], get game detail fail: code:$code, msg:$msg"
                )
                val replyJson = JSONObject()
                replyJson.apply {
                    put("ret", 9001)
                    put("pkgName", pkgName)
                    put(KEY_RESULT, 0)
                    put(KEY_MSG, msg)
                    put(KEY_STATUS, code)
                }
                val replyStr = wrapObject(DownloadType.TYPE7008, replyJson).toString()
                replyMessage(replyStr)
            }

            // 生成请求体
            val sceneId = ScenesUtil.getSceneIdByCase(quickCard.renderCode, lightAppData)
            val requestParam = buildGameDetailRequestParam(params, sceneId)
            getGameDetail(requestParam, false, successCb, failCb)

        }.onFailure {
            replyJson.put("ret", -1)
            replyJson.put(KEY_MSG, it.message)
            val replyStr = wrapObject(DownloadType.TYPE7008, replyJson).toString()
            replyMessage(replyStr)
            PictorialLog.logVerbose(logTag, "[replyType7008Query6Factors] error msg:${it.message}")
        }
    }

    /**
     * replyType7009Show6FactorsView, 展示6要素弹窗
     *
     * @param jsonObject The json object
     */
    private fun replyShow6FactorsView(jsonObject: JSONObject) {
        val replyJson = JSONObject()
        runCatching {
            PictorialLog.logInfo(logTag, "[replyType7009Show6FactorsView], $jsonObject")
            // 解析参数字符串
            val paramsStr = jsonObject.optString("params")
            val params = JSONObject(paramsStr)

            // The developer details are built straight from the request with no game-detail
            // lookup. optString gives empty strings for missing keys.
            val developerInfo = AppDeveloperInfo(
                versionName = params.optString("verName"),
                developer = params.optString("developer"),
                privacyUrl = params.optString("privacyJump"),
                permissionUrl = params.optString("permissionsUrl"),
                descUrl = params.optString("descUrl"),
            )
            // When the card has no event listener, nothing is shown, but the reply below still
            // reports ret 0.
            quickCard.getEventListener()?.showDeveloperInfo(developerInfo)
            replyJson.put("ret", 0)
            wrapObject(DownloadType.TYPE7009, replyJson).toString().also {
                replyMessage(it)
            }
        }.onFailure {
            replyJson.put("ret", -1)
            replyJson.put(KEY_MSG, it.message)
            wrapObject(DownloadType.TYPE7009, replyJson).toString().also {
                replyMessage(it)
            }
            PictorialLog.logVerbose(logTag, "[replyType7009Show6FactorsView] error msg:${it.message}")
        }
    }

    /**
     * Asks the game reserve service to reserve the game, or to cancel the reservation when
     * isSubscribe is false. The 7006 reply is sent once the outcome is known.
     */
    private fun doReserve(
        isSubscribe: Boolean,
        gameDetail: GameDetail,
        sceneId: String,
        stickId: String?,
        reserveTaskId: String?
    ) {
        // A null appId or pkgName becomes 0 or an empty string, so GameReserveData and the reply
        // always get values.
        val appId = gameDetail.appId ?: 0L
        val pkgName = gameDetail.pkgName ?: ""
        val appName = gameDetail.appName

        PictorialLog.logInfo(logTag, "doReserve, isSubscribe: $isSubscribe, appId: $appId, pkgName: $pkgName.")

        // Single outcome handler for success, failure and a missing activity. It reports brand-ad
        // tracking and shows the snackbar only on success with a live activity. It always replies
        // ret 0 with result 1 or 0, so the app must read the outcome from result, not ret.
        val gameSubscriptionResult: (Boolean) -> Unit = { isSuccess ->
            PictorialLog.logInfo(logTag, "doReserve, gameSubscriptionResult, isSuccess:$isSuccess, appId:$appId")
            LightAppAdTrackingHelper.reportReserveTrackingIfIsBrandAd(
                data = lightAppData,
                isSubscribe = isSubscribe,
                isSuccess = isSuccess,
                position = quickCard.renderCode
            )
            getActivity().takeIf { isContextAlive(it) && isSuccess }?.let {
                SnackBarUtils.showSnackBarRes(
                    it, if (isSubscribe) {
                        R.string.reserve_func_toast_game
                    } else {
                        R.string.reserve_func_toast_cancel
                    }, -1
                )
            }
            val replyJson = JSONObject().apply {
                put("ret", 0)
                put(KEY_RESULT, if (isSuccess) 1 else 0)
                put("appId", appId)
                put("appName", gameDetail.appName)
                put("pkgName", pkgName)
                put("iconUrl", gameDetail.iconUrl)
                put("size", gameDetail.size)
                put("marketDp", gameDetail.marketDp)
                put(KEY_MSG, "I don't know!")
            }
            val replyStr = wrapObject(DownloadType.TYPE7006, replyJson).toString()
            replyMessage(replyStr)
        }

        // isSubscribe true asks for RESERVED and false asks for UNRESERVED.
        val reserveStatus = if (isSubscribe) ReserveStatus.RESERVED else ReserveStatus.UNRESERVED
        val hostActivity = getActivity()
        // Without an activity the reserve service is never called, and the app gets a result 0
        // reply at once.
        if (hostActivity == null) {
            PictorialLog.logVerbose(logTag, "doReserve, activity is null.")
            gameSubscriptionResult(false)
            return
        }

        val gameReserveData = GameReserveData(
            appId = appId,
            pkgName = pkgName,
            sceneId = sceneId,
            trackId = gameDetail.trackId,
            trackContent = gameDetail.trackContent,
            dpUrl = gameDetail.marketDp,
            appName = appName
        )
        hostActivity.let {
            // The activity is passed as ViewModelStoreOwner and LifecycleOwner only when it
            // implements them; otherwise those fields are null. The dialog's yes and no callbacks
            // only fire a click stat, with status real_reserve_cancel or no_reserve_cancel, and do
            // not change the reply.
            val reserveDialogParams = ReserveDialogParams(
                context = it,
                viewModelStoreOwner = if (it is ViewModelStoreOwner) it else null,
                lifecycleOwner = if (it is FragmentActivity) it else null,
                cancelReserveIntent = StatDialogCallbacks(
                    statData = CancelReserveStat.StatData(
                        showFrom = CancelReserveStat.SHOW_FROM_BANNER,
                        info = lightAppData,
                        appName = gameDetail.appName,
                        apkName = pkgName,
                        reserveType = ReserveType.GAME,
                        adClass = if (lightAppData.isPerformanceAd()) {
                            // adClass is 2 for performance ads and 1 for all others.
                            2
                        } else {
                            1
                        },
                    ),
                    yesCallBack = {
                        PictorialLog.logInfo(logTag, "showConfirmDialog, unSubscribe, confirm!")
                        firePririNex(
                            lightAppData.imageId, lightAppData.groupId,
                            pkgName,
                            stickId, "real_reserve_cancel"
                        )
                    },
                    noCallBack = {
                        PictorialLog.logInfo(logTag, "showConfirmDialog, unSubscribe, cancel!")

                        firePririNex(
                            lightAppData.imageId,
                            lightAppData.groupId,
                            pkgName,
                            stickId,
                            "no_reserve_cancel"
                        )
                    }
                )
            )

            // Both successBlock and failureBlock go to gameSubscriptionResult. A null
            // reserveTaskId is replaced by a new ClickSceneSeq sequence id.
            gameReserveService.requestReserve(
                sceneId = sceneId,
                targetStatus = reserveStatus,
                reserveData = gameReserveData,
                reserveContext = reserveDialogParams,
                successBlock = { gameSubscriptionResult(true) },
                failureBlock = { gameSubscriptionResult(false) },
                reserveTaskId = reserveTaskId ?: ClickSceneSeq.createSequenceId()
            )
        }
    }

    /**
     * Delivers a GameDetail for the request's package, either from cachedDetails or from the
     * reserve service, and reports through success or fail. fail receives the requested pkgName
     * because the service callback gives only a code and a message.
     */
    private fun getGameDetail(
        gameDetailRequestParam: GameDetailRequestParam,
        isForceUpdate: Boolean, // 此标志位代表：是否强制更新缓存
        success: (GameDetail) -> Unit,
        fail: (String?, Int, String?) -> Unit
    ) {
        val pkgName = gameDetailRequestParam.pkgName
        PictorialLog.logInfo(logTag, "getGameDetail, pkg:$pkgName, isForceUpdate:$isForceUpdate")

        // Fetch wrapper used by every path that needs fresh data. On success it replaces any
        // cached entry with the same pkgName before calling success, so the list never holds two
        // details for one package.
        val updateAndCache = {
            gameReserveService.fetchGameDetail(
                gameDetailRequestParam = gameDetailRequestParam,
                gameDetailListener = object : GameDetailCallback {
                    override fun onGameDetail(gameDetail: GameDetail) {
                        cachedDetails.removeIf { it.pkgName == gameDetail.pkgName }
                        cachedDetails.add(gameDetail)
                        success(gameDetail)
                    }

                    override fun onFail(code: Int, message: String?) {
                        fail(pkgName, code, message)
                    }
                }
            )
        }

        when {
            // A forced update skips the cache lookup, and the fresh result replaces any older
            // entry for the same package in the list.
            isForceUpdate -> {
                updateAndCache()
            }

            else -> {
                // The cache lookup matches on pkgName only; other request fields, such as appId or
                // sceneId, are not compared.
                val candidate = cachedDetails.find { it.pkgName == pkgName }
                if (candidate != null) {
                    // An entry whose invalidTime is earlier than the current time is removed and
                    // fetched again. For example, invalidTime 1000 with the clock at 1500 triggers
                    // a refetch, while with the clock at 900 the cached detail is returned
                    // synchronously.
                    if (candidate.invalidTime < System.currentTimeMillis()) {
                        PictorialLog.logInfo(logTag, "getGameDetail, cache is invalid.")
                        cachedDetails.remove(candidate)
                        updateAndCache()
                    } else {
                        PictorialLog.logInfo(logTag, "getGameDetail, use cache.")
                        success(candidate)
                    }
                } else {
                    PictorialLog.logInfo(logTag, "getGameDetail, to request.")
                    PictorialLog.logDebug(logTag, "getGameDetail, param:$gameDetailRequestParam")
                    updateAndCache()
                }
            }
        }
    }

    private fun buildGameDetailRequestParam(
        jsonObject: JSONObject,
        sceneId: String?,
    ): GameDetailRequestParam {
        val appId = jsonObject.optString("appId")
        val pkgName = jsonObject.optString("pkgName")
        val groupId = jsonObject.optString("groupId")
        val imageId = jsonObject.optString("imageId")
        // Reads the "cloudGameMark" key into cloudGameMask. optInt gives 0 when the key is absent,
        // which counts as not a cloud game.
        val cloudGameMask = jsonObject.optInt("cloudGameMark")
        var cloudGameDisplayType = 1
        //是否是云游戏
        if (cloudGameMask == 1) {
            // Only cloud games (mask 1) look up a display type, and the first rank entry whose
            // pkgName matches wins. With no match, or a mask other than 1, the type stays 1.
            // Example: ranks [a with type 2, b with type 3] and pkgName b give 3.
            val size = lightAppData.getGameRankInfoList().size
            for (index in 0 until size) {
                val item = lightAppData.getGameRankInfoList()[index] as LightAppGameRankInfo
                if (item.pkgName == pkgName) {
                    cloudGameDisplayType = item.displayType
                    break
                }
            }
        }
        val iconUrl = jsonObject.optString("iconUrl")

        val param = GameDetailRequestParam(
            appId = appId,
            pkgName = pkgName,
            groupId = groupId,
            imageId = imageId,
            sceneId = sceneId,
            cloudGameMask = cloudGameMask,
            cloudGameDisplayType = cloudGameDisplayType,
            iconUrl = iconUrl
        )
        PictorialLog.logInfo(logTag, "getGameDetailRequestParam, param:$param")
        return param
    }

    /**
     * Forwards target 2 or 3 from a 7003 request unchanged as the status for syncGame.
     */
    private fun updateDownloadStatus(gameDetail: GameDetail, status: Int, traceId: String) {
        downloadHelper.syncGame(lightAppData, gameDetail, traceId, status)
    }

    /**
     * 开始下载
     *
     * @param gameDetail The game
     */
    private fun beginDownload(gameDetail: GameDetail, traceId: String) {
        // downloadGame receives a callback whose onResult sends the 503 loading reply. It also
        // receives a factory that builds a DownloadConfirmDialog on the current activity, or
        // returns null once the activity is gone.
        downloadHelper.downloadGame(getActivity(), lightAppData, gameDetail, traceId, object : ResultCallback {
            override fun onResult(result: Boolean) {
                replyCloudGameLoading(result, gameDetail.pkgName)
            }

            override fun onFinished() {}
        }) {
            getActivity()?.let { DownloadConfirmDialog(it) }
        }
        // Brand ads return here because their tracking is sent on state 9 in onDownloadProgress;
        // all other ads are tracked as soon as the download starts.
        if (isBrandAdEnabled()) return
        PictorialLog.logDebug(logTag, "[beginDownload] case:${quickCard.renderCode}")
        LightAppAdTrackingHelper.reportDownloadTracking(lightAppData, position = quickCard.renderCode)
    }

    /**
     * The snackbar is shown only while an activity exists and is not destroyed, anchored to its
     * window's decor view.
     */
    private fun showMemoryUnavailableToast() {
        getActivity()?.takeIf {
            !it.isDestroyed
        }?.run {
            SnackBarUtils.showViewSnackBarRes(
                window.decorView, R.string.memory_unavailable, -1
            )
        }
    }

    private fun firePririNex(
        id: String?,
        groupId: String?,
        apkName: String?,
        stickId: String?,
        status: String
    ) {
        // On the main thread, the stat is built and fired on the IO dispatcher through a Single
        // that has no result handler. On any other thread the same work runs inline. Both paths
        // log failures under ModelStat and never throw.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                PririNexCallable(
                    id,
                    groupId,
                    apkName,
                    stickId,
                    status
                )
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val instance = LightAppClickUnit::class.primaryConstructor?.call()
                instance?.initStatIdAndCategory()
                instance?.let {
                    it.id = id
                    it.groupid = groupId
                    it.apk_name = apkName
                    it.attached_pic_id = stickId
                    it.status = status
                }
                instance?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
