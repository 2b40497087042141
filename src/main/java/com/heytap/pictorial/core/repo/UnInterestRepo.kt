/*
 * Sends dislike and not-interested feedback to the online service, and fetches the dislike reasons
 * a user can pick from. postDislike builds its query with buildPostDislikeParams and races the
 * request against a one-second timer. Whichever finishes first is dispatched once to the event
 * bus, on the V10 or legacy channel, and then becomes local deletions through afterPostFeedback
 * and deleteByDislikeInfo. Reason lists come from requestDisLikeReasons and
 * getDisLikeReasonListForServer, which hand results to LiveData, a callback, or both.
 * Not-interested feedback goes through uninterestFeedBack, and UninterestEntry keeps records in
 * per-user preferences and replays them later through the same call.
 */
package com.heytap.pictorial.core.repo

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getIfSuccessNullable
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DeletionItem
import com.heytap.pictorial.core.bean.DeletionRequest
import com.heytap.pictorial.core.bean.DislikeType
import com.heytap.pictorial.core.bean.DislikeType2
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.data.DislikeItem
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.OnlineService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.CardGroupIdUtil
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.YoliHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.TimeUnit

/**
 * Keeps no per-request state in fields: the race flag of postDislike is a local of each call, and
 * syn2Server builds a fresh instance for each replayed record.
 */
class UnInterestRepo {

    companion object {
        private const val TAG = "UnInterestRepo"
        /**
         * Milliseconds that syn2Server holds each replay result before it removes the stored
         * record.
         */
        private const val DELAY = 200L
    }

    /**
     * Built on first use from the main URL; every network call in this class goes through this one
     * service.
     */
    private val mOnlineService by lazy {
        ApiUrls.getMainUrl().service(OnlineService::class.java)
    }

    /**
     * Resolved through the router on first access; UninterestFeedBackErrorHandler reads the user
     * name from it to choose the offline store.
     */
    val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Builds the postDislike query from the share params and the chosen reason. Missing ids
     * default to empty strings and the ad position defaults to 0, so the base keys are always
     * present. disLikeTransparent is sent only for items pulled in real time. For the OTHER reason
     * it sends the list-wide content value that getDisLikeReasonListForServer copied into every
     * DisLikeInfo; other reasons send their own value.
     */
    private fun buildPostDislikeParams(shareParams: ShareReqParams, disLikeInfo: DisLikeInfo): QueryParam {
        val params = QueryParam.build()
        PictorialLog.logDebug(TAG, "postDislike data : $disLikeInfo")
        val data = shareParams.basePictorialData
        params.addParam("groupId", data?.groupId ?: "")
        params.addParam("imageId", shareParams.picId)
        params.addParam("data", disLikeInfo.toJsonString())
        if (shareParams.basePictorialData.isFeedBackNormalDataResponseRealTimePull) {
            if (disLikeInfo.type == DislikeType.OTHER.type) {
                params.addParam("disLikeTransparent", disLikeInfo.disLikeContentTransparent)
            } else {
                params.addParam("disLikeTransparent", disLikeInfo.disLikeTransparent)
            }
        }
        params.addParam("source", data?.group?.source ?: "")
        params.addParam("originGroupId", data?.group?.originGroupId ?: "")
        params.addParam("originImageId", data?.originId ?: "")
        params.addParam("mediaId", data?.media?.mediaId ?: "")
        params.addParam("adPosition", data?.group?.jsonData?.adExtraInfo?.largeAdPos ?: 0)

        // Performance ads are always reported with type 1 and skip getPicType; for everything
        // else, getPicType falls back to shareParams.picType when no card check matches.
        val picType = if (data?.isPerformanceAd() == true) {
            1
        } else {
            getPicType(data, shareParams.picType)
        }
        params.addParam("type", picType)
        // 周边服务卡
        if (data?.isServiceCard() == true) {
            // Missing service card fields are sent as 0 and as an empty string.
            params.addParam("serviceId", data.jsonData?.cardPromoteInfo?.serviceCard?.id ?: 0L)
            params.addParam("serviceType", data.jsonData?.cardPromoteInfo?.serviceCard?.category ?: "")
        }
        params.addParam("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        // Theme content and lifecycle cards are exclusive here, and theme content is checked
        // first. topicId joins a prefix taken from the theme type with the content id: type 1 and
        // id "abc" give "2-abc", an unknown type gives "-abc", and a null id is written by the
        // template as the text null.
        if (data?.isThemeContent == true) {
            val topicId = if (data?.jsonData?.cardPromoteInfo?.themeContent?.type == 0) {
                "1"
            } else if (data?.jsonData?.cardPromoteInfo?.themeContent?.type == 1) {
                "2"
            } else {
                ""
            }
            val themeContentId = data?.jsonData?.cardPromoteInfo?.themeContent?.themeContentId
            params.addParam("topicId", "$topicId-$themeContentId")
        } else if (data?.isLifecycleCard() == true) {
            params.addParam("lifecycleCardId", data?.group?.lifecycleCard?.id)
            params.addParam("lifecycleCardType", data?.group?.lifecycleCard?.type?.type)
        }
        // The gallery ids are added only when present, unlike the keys above, which fall back to
        // defaults.
        data?.galleryGroupId?.let {
            params.addParam("newGroupId", it)
        }
        data?.galleryNewImageId?.let {
            params.addParam("newImageId", it)
        }
        // Tells the service whether the V10 UI style is active, as 1 or 0.
        params.addParam("supportV10Version", if (UIControlUtil.is10UIStyle()) 1 else 0)
        return params
    }

    /**
     * Ads go to the separate ad channel as DislikeEventV10, which carries neither the
     * real-time-pull flag nor the slide-dislike flag and always passes true as its last argument.
     * Non-ads post the same DislikeEvent that postDislikeResultLegacy posts.
     */
    private fun postDislikeResultV10(
        isTimeout: Boolean,
        isSuccessful: Boolean,
        isSlide: Boolean,
        uniqueGroupKey: UniqueGroupKey,
        isVideoStream: Boolean,
        type: Int,
        isFeedBackNormalDataResponseRealTimePull: Boolean,
        caseCode: Int,
        curPosition: Int,
        isAd: Boolean,
        isFromV10SlideDislike: Boolean
    ) {
        if (isAd) {
            LiveEventBus.get<DislikePullHelper.DislikeEventV10>("EVENT_POST_DISLIKE_RESULT_AD_V10").post(
                DislikePullHelper.DislikeEventV10(
                    isTimeout,
                    isSuccessful,
                    isSlide,
                    uniqueGroupKey,
                    type,
                    caseCode,
                    curPosition,
                    isVideoStream,
                    true
                )
            )
        } else {
            LiveEventBus.get<DislikePullHelper.DislikeEvent>("EVENT_POST_DISLIKE_RESULT").post(
                DislikePullHelper.DislikeEvent(
                    isTimeout,
                    isSuccessful,
                    isSlide,
                    uniqueGroupKey,
                    isVideoStream,
                    type,
                    isFeedBackNormalDataResponseRealTimePull,
                    caseCode,
                    curPosition,
                    isFromV10SlideDislike
                )
            )
        }
    }

    /**
     * Posts every result, ad or not, as a DislikeEvent on the shared channel; isAd is not read
     * here.
     */
    private fun postDislikeResultLegacy(
        isTimeout: Boolean,
        isSuccessful: Boolean,
        isSlide: Boolean,
        uniqueGroupKey: UniqueGroupKey,
        isVideoStream: Boolean,
        type: Int,
        isFeedBackNormalDataResponseRealTimePull: Boolean,
        caseCode: Int,
        curPosition: Int,
        isAd: Boolean,
        isFromV10SlideDislike: Boolean
    ) {
        LiveEventBus.get<DislikePullHelper.DislikeEvent>("EVENT_POST_DISLIKE_RESULT").post(
            DislikePullHelper.DislikeEvent(
                isTimeout,
                isSuccessful,
                isSlide,
                uniqueGroupKey,
                isVideoStream,
                type,
                isFeedBackNormalDataResponseRealTimePull,
                caseCode,
                curPosition,
                isFromV10SlideDislike
            )
        )
    }

    /**
     * Reports a dislike and dispatches exactly one result. The one-second timer and the request
     * both observe on the main thread, so isAlreadyPost is read and written on one thread. The
     * first of timeout, success or error sets the flag, dispatches and runs afterPostFeedback;
     * later arrivals only log. Example: a reply that comes after 1.4 s has already been reported
     * as a timeout, so listeners never see its success.
     */
    @SuppressLint("CheckResult")
    fun postDislike(shareParams: ShareReqParams, disLikeInfo: DisLikeInfo) {
        DislikePullHelper.recordLastPullTime(System.currentTimeMillis())
        // Slide dislikes from the V10 UI are picked out here, and the flag is carried through all
        // three result paths.
        val isFromV10SlideDislike = shareParams.isFromV10 && shareParams.isFrom == "is_from_slide_dislike"
        var isAlreadyPost = false
        // 请求超过1s仍未返回时，按超时结果先行分发
        Single.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The timer fires even when the reply came first; in that case the flag makes it a
                // no-op.
                if (!isAlreadyPost) {
                    isAlreadyPost = true
                    dispatchDislikeResult(
                        isTimeout = true,
                        isSuccessful = false,
                        isSlide = shareParams.isSlide,
                        uniqueGroupKey = shareParams.basePictorialData.uniqueGroupKey,
                        isVideoStream = shareParams.isVideoStream,
                        type = disLikeInfo.type,
                        isFeedBackNormalDataResponseRealTimePull = shareParams.basePictorialData.isFeedBackNormalDataResponseRealTimePull,
                        caseCode = shareParams.cas,
                        curPosition = shareParams.curPosition,
                        isAd = shareParams.basePictorialData.isNewAd(),
                        isFromV10 = shareParams.isFromV10,
                        isFromV10SlideDislike = isFromV10SlideDislike
                    )
                    afterPostFeedback(disLikeInfo, shareParams.basePictorialData)
                    PictorialLog.logInfo(TAG, "postDislike request duration more then 1s")
                }
            }, {})
        // Params are built after the timer starts, so the time spent building them counts toward
        // the one-second limit.
        val params = buildPostDislikeParams(shareParams, disLikeInfo)
        PictorialLog.logInfo(TAG, "[postDislike] params: $params ,disLikeInfo: $disLikeInfo")
        UiNetLogger.instance.logRequest("postDislike", params)

        mOnlineService.postDislike(params)
            .map {
                UiNetLogger.instance.logResponse("postDislike", it)
                it
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .getIfSuccessNullable().subscribe({
                if (!isAlreadyPost) {
                    isAlreadyPost = true
                    // The success branch reports isSuccessful true; the error branch below reports
                    // a failure that is not a timeout.
                    dispatchDislikeResult(
                        isTimeout = false,
                        isSuccessful = true,
                        isSlide = shareParams.isSlide,
                        uniqueGroupKey = shareParams.basePictorialData.uniqueGroupKey,
                        isVideoStream = shareParams.isVideoStream,
                        type = disLikeInfo.type,
                        isFeedBackNormalDataResponseRealTimePull = shareParams.basePictorialData.isFeedBackNormalDataResponseRealTimePull,
                        caseCode = shareParams.cas,
                        curPosition = shareParams.curPosition,
                        isAd = shareParams.basePictorialData.isNewAd(),
                        isFromV10 = shareParams.isFromV10,
                        isFromV10SlideDislike = isFromV10SlideDislike
                    )
                    afterPostFeedback(disLikeInfo, shareParams.basePictorialData)
                }
                // Logged even when the timer has already dispatched a timeout.
                PictorialLog.logInfo(TAG, "postDislike result: ${it.result}")

            }, {
                if (!isAlreadyPost) {
                    isAlreadyPost = true
                    dispatchDislikeResult(
                        isTimeout = false,
                        isSuccessful = false,
                        isSlide = shareParams.isSlide,
                        uniqueGroupKey = shareParams.basePictorialData.uniqueGroupKey,
                        isVideoStream = shareParams.isVideoStream,
                        type = disLikeInfo.type,
                        isFeedBackNormalDataResponseRealTimePull = shareParams.basePictorialData.isFeedBackNormalDataResponseRealTimePull,
                        caseCode = shareParams.cas,
                        curPosition = shareParams.curPosition,
                        isAd = shareParams.basePictorialData.isNewAd(),
                        isFromV10 = shareParams.isFromV10,
                        isFromV10SlideDislike = isFromV10SlideDislike
                    )
                    afterPostFeedback(disLikeInfo, shareParams.basePictorialData)
                }
                PictorialLog.logVerbose(TAG, "postDislike: ${it.message}")
            })
    }

    /**
     * Routes one result to the V10 or the legacy poster by isFromV10. Both receive the same
     * values, and isFromV10 itself is not forwarded.
     */
    private fun dispatchDislikeResult(
        isTimeout: Boolean,
        isSuccessful: Boolean,
        isSlide: Boolean,
        uniqueGroupKey: UniqueGroupKey,
        isVideoStream: Boolean,
        type: Int,
        isFeedBackNormalDataResponseRealTimePull: Boolean,
        caseCode: Int,
        curPosition: Int,
        isAd: Boolean,
        isFromV10: Boolean,
        isFromV10SlideDislike: Boolean
    ) {
        if (isFromV10) {
            postDislikeResultV10(
                isTimeout,
                isSuccessful,
                isSlide,
                uniqueGroupKey,
                isVideoStream,
                type,
                isFeedBackNormalDataResponseRealTimePull,
                caseCode,
                curPosition,
                isAd,
                isFromV10SlideDislike
            )
        } else {
            postDislikeResultLegacy(
                isTimeout,
                isSuccessful,
                isSlide,
                uniqueGroupKey,
                isVideoStream,
                type,
                isFeedBackNormalDataResponseRealTimePull,
                caseCode,
                curPosition,
                isAd,
                isFromV10SlideDislike
            )
        }
    }

    /**
     * Builds a fresh UninterestEntry and replays the given user's stored records.
     */
    fun syncUninterestToServer(context: Context, userName: String) {
        UninterestEntry(context).syn2Server(userName)
    }

    /**
     * Sends one not-interested record and emits whether the service accepted it. A null or empty
     * groupId or originGroupId emits false without any request. With deleteGroup true the image
     * ids are left out. The emitted value is true only when the response header ret is 0 and the
     * body result is true, so a missing body counts as false.
     */
    fun uninterestFeedBack(data: UninterestData): io.reactivex.Observable<Boolean> {
        if (data.groupId.isNullOrEmpty() || data.originGroupId.isNullOrEmpty()) {
            PictorialLog.logWarn(
                TAG,
                "[uninterestFeedBack] invalid param groupId: ${data.groupId}, originGroupId = ${data.originGroupId}"
            )
            return Observable.just(false)
        }
        val params = QueryParam.build()
            .addParam("groupId", data.groupId)
            .addParam("originGroupId", data.originGroupId ?: "")
            .addParam("source", data.source ?: "")
            .addParam("transparent", data.transparent ?: "")
        if (!data.deleteGroup) {
            params.addParam("imageId", data.imageId)
            params.addParam("originImageId", data.originImageId ?: "")
        }
        UiNetLogger.instance.logRequest("postUnInterestFeedBack", params)
        // Logging is a pass-through map; UninterestFeedBackResponseLogger and
        // UninterestFeedBackSuccessMapper apply the same two steps as standalone functions.
        return mOnlineService.postUnInterestFeedBack(params)
            .map {
                UiNetLogger.instance.logResponse("postUnInterestFeedBack", it)
                it
            }
            .map { response ->
                val result = response.first.ret == 0 && response.second?.result == true
                result
            }
    }

    /**
     * [deleteGroup]为false，即：不删除group时，会同时上报[originImageId]和[imageId]
     */
    @VisibleForTesting
    data class UninterestData(
        val imageId: String?,
        val originImageId: String?,
        val groupId: String,
        val originGroupId: String?,
        val source: String?,
        val transparent: String?,
        val deleteGroup: Boolean
    )

    /**
     * Per-user offline store for not-interested records: saveRecord adds entries, and syn2Server
     * replays them and removes them.
     */
    class UninterestEntry(private val context: Context) {
        /**
         * The preferences file name is this prefix plus the user name, so each user gets a
         * separate file.
         */
        private val keyPrefix = "offline_uninterest_"
        private fun getSharedPrefs(userName: String) =
            context.getSharedPreferences(keyPrefix + userName, Context.MODE_PRIVATE)

        fun saveRecord(record: UninterestData, userName: String) {
            // Both write the per-user "offline_uninterest_<user>" preferences file that syn2Server
            // replays, release builds through UiSpManager; the key is the JSON hash, so identical
            // records collapse into one entry.
            if (BuildTypeUtils.isReleaseBuild()) {
                val json = record.toJsonString()
                UiSpManager.write(
                    keyPrefix + userName,
                    json.hashCode().toString(),
                    json
                )
            } else {
                getSharedPrefs(userName).edit().run {
                    val json = record.toJsonString()
                    putString(json.hashCode().toString(), json)
                    apply()
                }
            }
        }

        /**
         * Replays every stored record independently and in no fixed order, each with its own
         * request on the IO scheduler. A key is removed once its chain emits, true or false, about
         * 200 ms after the reply; only an error in the chain leaves the key for the next call.
         * Example: a record with an empty originGroupId emits false without a request and is still
         * removed.
         */
        @SuppressLint("CheckResult")
        fun syn2Server(userName: String) {
            // The per-user preferences file that saveRecord writes is replayed.
            val sp = getSharedPrefs(userName)
            getSharedPrefs(userName).all.onEach { (key, value) ->
                Observable.fromCallable { Gson().fromJson(value.toString(), UninterestData::class.java) }
                    .flatMap { UnInterestRepo().uninterestFeedBack(it) }
                    .delay(DELAY, TimeUnit.MILLISECONDS)
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        sp.edit().remove(key).apply()
                    }, {})
            }
        }
    }

    /**
     * Runs once per postDislike, after the result is dispatched, and turns the chosen reason into
     * local deletions.
     */
    private fun afterPostFeedback(disLikeInfo: DisLikeInfo, data: BasePictorialData) {
        PictorialLog.logInfo(TAG, "[afterPostFeedback] info: ${disLikeInfo.toMinString()} " +
            "data: ${data.toMinString()}")
        deleteByDislikeInfo(disLikeInfo,data)
    }

    /**
     * Turns a dislike reason into DeletionItems and sends them to the data service as one
     * "dislike" request. VIDEO always yields a single item of kind 2, and AUTHOR yields kind 1
     * only when a media id exists. TAG and CATEGORY reasons scan their items, keeping CATEGORY
     * items as kind 3 and TAG items as kind 4. Example: items CATEGORY "a", TAG "b" and one of
     * another type give two deletions. An empty list sends nothing, and a missing data service
     * skips the call.
     */
    internal fun deleteByDislikeInfo(disLikeInfo: DisLikeInfo, data: BasePictorialData) {
        val deletionItems = ArrayList<DeletionItem>()
        when(DislikeType2.valueOf(disLikeInfo.type)) {
            DislikeType2.VIDEO -> {
                deletionItems.add(DeletionItem(2, ImageType.VIDEO.type.toString()))
            }
            DislikeType2.AUTHOR -> {
                data.media?.mediaId?.let { deletionItems.add(DeletionItem(1, it)) }

            }
            DislikeType2.TAG, DislikeType2.CATEGORY -> {
                disLikeInfo.dislikeItems?.forEach {
                    // Each item's own type decides its kind, not the outer reason, so a TAG reason
                    // can still produce CATEGORY deletions.
                    val item = when(it.dislikeType) {
                        DislikeType2.CATEGORY.type -> DeletionItem(3, it.dislikeValue)
                        DislikeType2.TAG.type -> DeletionItem(4, it.dislikeValue)
                         else -> null
                    }
                    item?.let { i  -> deletionItems.add(i) }
                }
            }
            else -> {}
        }
        if (deletionItems.isNotEmpty()) {
            val deletionRequest =  DeletionRequest("dislike", deletionItems)
            PictorialLog.logInfo(TAG, "[deleteByDislikeInfo] request: $deletionRequest")
            ServiceLocator.get(IPictorialDataInterface::class.java)?.deleteByRequest(deletionRequest)
        }
    }

    /**
     * Alias of requestDisLikeReasons that can feed LiveData, a callback, or both.
     */
    fun fetchDislikeInfo(
        shareParams: ShareReqParams,
        to: MutableLiveData<List<DisLikeInfo>>? = null,
        result: ((List<DisLikeInfo>) -> Unit)? = null
    ) = requestDisLikeReasons(shareParams, to, result)

    /**
     * Callback-only alias; no LiveData is posted.
     */
    fun requestDislikeTags(shareParams: ShareReqParams, callback: ((List<DisLikeInfo>) -> Unit)? = null) =
        requestDisLikeReasons(shareParams, result = callback)

    /**
     * Builds the reason query on the IO scheduler and hands it to getDisLikeReasonListForServer,
     * which runs its own request. The call returns at once and reports only through to and result.
     */
    @SuppressLint("CheckResult")
    fun requestDisLikeReasons(
        shareParams: ShareReqParams,
        to: MutableLiveData<List<DisLikeInfo>>? = null,
        result: ((List<DisLikeInfo>) -> Unit)? = null
    ) {
        Single.fromCallable {
            val params = QueryParam.build()

            // Both ids pass through getRealGroupId before they are sent.
            val groupId = CardGroupIdUtil.getRealGroupId(shareParams.basePictorialData.groupId)
            val imageId = CardGroupIdUtil.getRealGroupId(shareParams.picId)
            if (!shareParams.basePictorialData.isThemeContent) {
                params.addParam("groupId", groupId)
            }
            // A null or blank media name is sent as "**".
            val mediaName = if (shareParams.basePictorialData?.media?.name.isNullOrBlank()) {
                "**"
            } else {
                shareParams.basePictorialData?.media?.name
            }
            params.addParam("mediaName", mediaName)
            params.addParam("imageId", imageId)
            params.addParam("groupId", groupId)
            // Unlike postDislike, performance ads are not forced to type 1 here; the type comes
            // straight from getPicType.
            val picType = getPicType(shareParams.basePictorialData, shareParams.picType)
            params.addParam("type", picType)
            params.addParam("transparent", shareParams.basePictorialData.group?.jsonData?.adExtraInfo?.extInfo?.transparent)
            params.addParam("supportV10Version", if (UIControlUtil.is10UIStyle()) 1 else 0)
            shareParams.basePictorialData?.galleryGroupId?.let {
                params.addParam("newGroupId", it)
            }
            shareParams.basePictorialData?.galleryNewImageId?.let {
                params.addParam("newImageId", it)
            }
            PictorialLog.logDebug(TAG, "getDisLikeReasonList imageId: $imageId groupId: $groupId")

            getDisLikeReasonListForServer(params, to, result)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * Requests the reasons and converts each one into a DisLikeInfo. The response-level
     * disLikeContentTransparent is copied into every entry, and that is where
     * buildPostDislikeParams later reads it for the OTHER reason. Results arrive on the main
     * thread. On any error both the LiveData and the callback receive an empty list, so each
     * caller always gets one answer.
     */
    @SuppressLint("CheckResult")
    fun getDisLikeReasonListForServer(
        params: QueryParam,
        to: MutableLiveData<List<DisLikeInfo>>?,
        result: ((List<DisLikeInfo>) -> Unit)?
    ) {
        PictorialLog.logDebug(TAG, "getDisLikeReasonListForServer")
        UiNetLogger.instance.logRequest("getDisLikeReason", params)
        mOnlineService.getDisLikeReason(params)
            .map {
                UiNetLogger.instance.logResponse("getDisLikeReason", it)
                it
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .getIfSuccessNullable()
            .map { reasonsInfo ->

                val disLikeReasonList = mutableListOf<DisLikeInfo>()
                val dislikeReasonList = reasonsInfo.reasonsList
                val disLikeContentTransparent = reasonsInfo.disLikeContentTransparent
                disLikeReasonList.clear()
                dislikeReasonList.forEach {
                    disLikeReasonList.add(
                        DisLikeInfo(
                            name = it.name,
                            type = it.type,
                            transparent = it.transparent,
                            level = it.level,
                            disLikeTransparent = it.disLikeTransparent,
                            disLikeContentTransparent = disLikeContentTransparent,
                            dislikeItems = it.dislikeItemsList.map { item ->
                                DislikeItem(
                                    dislikeType = item.dislikeType,
                                    dislikeValue = item.dislikeValue
                                )
                            })
                    )
                }
                CommonUtils.logCollection(TAG, "disLikeReasonList", disLikeReasonList, PictorialLog.isDebugEnabled())
                disLikeReasonList
            }
            .subscribe({
                // Either receiver may be null; each one is notified independently of the other.
                to?.postValue(it)
                result?.invoke(it)
            }, {
                PictorialLog.logVerbose(TAG, "getDisLikeReasonListForServer: ${it.message}")
                to?.postValue(mutableListOf())
                result?.invoke(mutableListOf())
            })
    }

    /**
     * 获取图片类型
     */
    fun getPicType(data: BasePictorialData, defaultPicType: Int): Int {
        // Checks run in order and the first match wins, so data for which both isRedBook() and
        // isGalleryType hold reports 105. The three LightAppData checks apply only to that
        // subtype, and anything unmatched gets defaultPicType.
        return when {
            data.isRedBook() -> 105
            data.isLightColumn() -> 101
            data.isMusicCard() -> 19
            data.isFocusArticleCard -> 22
            data is LightAppData && data.isGameCard() -> 104
            data is LightAppData && data.isNovelCard() -> 102
            data is LightAppData && data.isFoodCard() -> 103
            data.isInfoFlowVideo() -> 106
            data.isGalleryType -> 33
            else -> defaultPicType
        }
    }

    /** Requests the dislike reasons, under the name the slide service calls. */
    fun fetchDislikeReasons(
        shareParams: ShareReqParams,
        to: MutableLiveData<List<DisLikeInfo>>? = null,
        result: ((List<DisLikeInfo>) -> Unit)? = null
    ) = requestDisLikeReasons(shareParams, to, result)

    /** Posts a dislike, under the name the dislike controller posts it. */
    fun postDislike2(shareParams: ShareReqParams, disLikeInfo: DisLikeInfo) = postDislike(shareParams, disLikeInfo)
}
