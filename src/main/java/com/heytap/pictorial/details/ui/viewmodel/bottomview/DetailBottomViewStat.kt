/*
 * Builds and fires analytics records for the detail page's bottom action button: a show record for
 * each exposure, click records for the hover button, and click records for the whole card. The
 * public entry points classify the page data and operation into a ButtonClass. The private helpers
 * then turn that class, plus the button state or state change, into report codes, interact types,
 * condition numbers and status strings. Each record is built on a stat unit created by reflection.
 * On the main thread that work is wrapped in a Callable task and run on the IO dispatcher; on any
 * other thread it runs inline, inside a try/catch that only logs.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import android.os.Looper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DetailResourceHelper
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailAppInfoBean
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.ui.multifuncbutton.download.BaseDownloadFunction
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFunction
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFunction
import com.heytap.pictorial.feature.slide.utils.AdStatReporter
import com.heytap.pictorial.feature.slide.utils.DetailBottomButtonUtil
import com.heytap.pictorial.mainapp._api.IDownloadApkService
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.stats.units.category10003.DetailAllCardClickUnit
import com.heytap.pictorial.stats.units.category10003.HoverButtonDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.HoverButtonDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import multifunction.ui.SelraTorTypeProvider

/**
 * The only state is the lazily resolved download service. Every entry point that builds a record
 * first checks whether it is running on the main looper.
 */
object DetailBottomViewStat {

    /**
     * Resolved on first use, not when the object is initialised. Kotlin's default lazy is
     * synchronized, so concurrent IO tasks resolve it once, and a throwing initializer is retried
     * on the next access. The cast throws if navigation returns another type; every caller sits
     * inside a try/catch, so that failure is only logged there.
     */
    private val downloadServiceLazy = lazy {
        ReadyGate.awaitInstance().b("/mainapp/download_apk").navigation() as IDownloadApkService
    }

    /**
     * Reached only when a download task id is needed: from statClick, statClickAllCard and the two
     * click tasks, each time inside their try block.
     */
    private fun downloadService(): IDownloadApkService = downloadServiceLazy.value

    /**
     * Status mapping for hover-button clicks. It equals getStatus except for a VIDEO_RESERVE
     * button whose VideoOperationBean is online: UNRESERVED_TO_RESERVED then gives "chase_start"
     * instead of "reserve_start", and RESERVED_TO_UNRESERVED gives "real_chase_cancel".
     * RESERVED_TRY_CANCEL_TO_YES still gives "real_reserve_cancel" for online video. Unmapped
     * states return "", which callers drop with takeIf { it.isNotEmpty() }, so the unit's status
     * stays untouched.
     */
    private fun getStatusForClass(
        changeState: SelraTorButtonChangeState,
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        operation: BaseImageOperation?
    ): String {
        val isOnlineVideo = isOnlineVideo(buttonClass, operation)
        PictorialLog.logDebug("DetailBottomViewStat", "[getStatusFromChangeState] changeState: $changeState, isOnlineVideo: $isOnlineVideo")
        return when (changeState) {
            SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING -> "trigger_start"

            SelraTorButtonChangeState.DOWNLOADING_TO_PAUSE -> "trigger_stop"

            SelraTorButtonChangeState.PAUSE_TO_DOWNLOADING -> "trigger_continue"

            SelraTorButtonChangeState.INSTALLED_TO_OPEN -> "trigger_open"

            SelraTorButtonChangeState.UNRESERVED_TO_RESERVED -> {
                if (isOnlineVideo) "chase_start" else "reserve_start"
            }

            SelraTorButtonChangeState.RESERVED_TO_UNRESERVED -> {
                if (isOnlineVideo) "real_chase_cancel" else "real_reserve_cancel"
            }

            SelraTorButtonChangeState.RESERVED_TO_TRY_CANCEL -> "try_reserve_cancel"

            SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_YES -> "real_reserve_cancel"

            SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_NO -> "no_reserve_cancel"

            SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP,
            SelraTorButtonChangeState.JUMP_TO_JUMP -> "jump"

            else -> ""
        }
    }

    // 所有普通的卡片页使用统一状态描述
    private fun getStatus(
        changeState: SelraTorButtonChangeState
    ): String {
        // Takes no button class or operation, so one change state always gives one string. For
        // example, UNRESERVED_TO_RESERVED is "reserve_start" even when the card is an online
        // video. Used only by statClickAllCard and AllCardPririNexTask.
        PictorialLog.logDebug("DetailBottomViewStat", "[getStatusFromChangeState] changeState: $changeState")
        return when (changeState) {
            SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING -> "trigger_start"
            SelraTorButtonChangeState.DOWNLOADING_TO_PAUSE -> "trigger_stop"
            SelraTorButtonChangeState.PAUSE_TO_DOWNLOADING -> "trigger_continue"
            SelraTorButtonChangeState.INSTALLED_TO_OPEN -> "trigger_open"
            SelraTorButtonChangeState.UNRESERVED_TO_RESERVED -> "reserve_start"
            SelraTorButtonChangeState.RESERVED_TO_UNRESERVED -> "real_reserve_cancel"
            SelraTorButtonChangeState.RESERVED_TO_TRY_CANCEL -> "try_reserve_cancel"
            SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_YES -> "real_reserve_cancel"
            SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_NO -> "no_reserve_cancel"
            SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP,
            SelraTorButtonChangeState.JUMP_TO_JUMP -> "jump"

            else -> ""
        }
    }

    /**
     * Gives 1 for game download and interactive desktop, 3 for game and video reserve, and null
     * for every other class; buttonState only reaches the log. A null result makes fireShow skip
     * silently and statClick return before any record or task is created.
     */
    private fun getInteractType(buttonClass: DetailBottomButtonUtil.ButtonClass, buttonState: SelraTorButtonState?): Int? {
        val result = when (buttonClass) {
            DetailBottomButtonUtil.ButtonClass.GAME_DOWNLOAD,
            DetailBottomButtonUtil.ButtonClass.INTERACTIVE_DESKTOP -> 1

            DetailBottomButtonUtil.ButtonClass.GAME_RESERVE,
            DetailBottomButtonUtil.ButtonClass.VIDEO_RESERVE -> 3

            else -> null
        }
        PictorialLog.logDebug("DetailBottomViewStat", "[getInteractType] result: $result buttonClass: $buttonClass, buttonState: $buttonState")
        return result
    }

    /**
     * Both game classes share code 208. Any class not listed, RED_BOOK for example, gets null, so
     * fireShow and statClick send no hover-button record for it.
     */
    private fun getReportCode(buttonClass: DetailBottomButtonUtil.ButtonClass): String? {
        return when (buttonClass) {
            DetailBottomButtonUtil.ButtonClass.GAME_DOWNLOAD,
            DetailBottomButtonUtil.ButtonClass.GAME_RESERVE -> StatKeyConstants.getReportCode208()
            DetailBottomButtonUtil.ButtonClass.INTERACTIVE_DESKTOP -> StatKeyConstants.getReportCode224()

            DetailBottomButtonUtil.ButtonClass.VIDEO_RESERVE -> StatKeyConstants.getReportCode213()

            else -> null
        }
    }

    /**
     * True only for VIDEO_RESERVE with a VideoOperationBean whose isOnline() is true. Any other
     * class or operation type, null included, returns false without calling isOnline.
     */
    private fun isOnlineVideo(buttonClass: DetailBottomButtonUtil.ButtonClass, operation: BaseImageOperation?): Boolean {
        return if (buttonClass == DetailBottomButtonUtil.ButtonClass.VIDEO_RESERVE && operation is VideoOperationBean) {
            operation.isOnline()
        } else {
            false
        }
    }

    /**
     * Download start, in-progress and failed share 1; pause is 2; installing and installed are 3.
     * Reserve states split on online video: unreserved is 7 online or 4 otherwise, reserved is 8
     * or 5. RESERVE_JUMP is 6 and DOWNLOAD_PREPARE is 9; null or any other state is 0. Example:
     * RESERVE_RESERVED on an online VideoOperationBean with VIDEO_RESERVE gives 8.
     */
    private fun getCondition(
        buttonState: SelraTorButtonState?,
        data: BasePictorialData?,
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        operation: BaseImageOperation?
    ): Int {
        PictorialLog.logDebug("DetailBottomViewStat", "[getConditionFromButtonState] buttonState: $buttonState")
        val isOnlineVideo = isOnlineVideo(buttonClass, operation)
        return when (buttonState) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            SelraTorButtonState.DOWNLOAD_DOWNLOADING,
            SelraTorButtonState.DOWNLOAD_FAILED -> 1

            SelraTorButtonState.DOWNLOAD_PAUSE -> 2

            SelraTorButtonState.DOWNLOAD_INSTALLED,
            SelraTorButtonState.DOWNLOAD_INSTALLING -> 3

            SelraTorButtonState.RESERVE_RESERVED -> if (isOnlineVideo) {
                8
            } else {
                5
            }

            SelraTorButtonState.RESERVE_JUMP -> 6

            SelraTorButtonState.RESERVE_UNRESERVED -> if (isOnlineVideo) {
                7
            } else {
                4
            }

            SelraTorButtonState.DOWNLOAD_PREPARE -> 9

            else -> 0
        }
    }

    private fun getJumpUrl(data: BasePictorialData?, operation: BaseImageOperation?): String? {
        // With null data the result is null even when the operation carries a link.
        if (data == null) return null
        // A game operation gives linkUrl. A video operation gives videoDp, or null when videoInfo
        // is null. Any other operation gives null.
        return when (operation) {
            is GameOperationBean -> operation.linkUrl
            is VideoOperationBean -> operation.videoInfo?.videoDp
            else -> null
        }
    }

    /**
     * Show entry point. Everything up to fireShow runs on the caller's thread outside any try:
     * that covers the RED_BOOK ad calls and the interactive-desktop trackExposure, which are
     * therefore not moved to the IO dispatcher.
     */
    fun statShow(
        data: BasePictorialData?,
        buttonState: SelraTorButtonState?,
        detailUrl: String?,
        function: SelraTorTypeProvider?,
        duration: Long,
        operation: BaseImageOperation?,
        cloudGameButtonState: SelraTorButtonState?
    ) {
        val buttonClass = DetailBottomButtonUtil.getButtonClass(data, operation)
        PictorialLog.logInfo(
            "DetailBottomViewStat", "[statShow] data: ${data?.toSimpleString()}, buttonState: $buttonState" +
                    ", function: ${function?.getSelraTorType()}, buttonClass: $buttonClass"
        )
        // An INVALID class stops here, before the RED_BOOK ad calls and before exposure tracking.
        if (buttonClass == DetailBottomButtonUtil.ButtonClass.INVALID) {
            return
        }
        // adId defaults to the group's originGroupId. The interactive-desktop branch below clears
        // it and takes the button word from its detail bean instead.
        var adId: String? = data?.group?.originGroupId
        var buttonWord: String? = null
        // RED_BOOK reports through AdStatReporter here. getReportCode has no entry for RED_BOOK,
        // so fireShow sends nothing more for it.
        if (buttonClass == DetailBottomButtonUtil.ButtonClass.RED_BOOK && data != null) {
            AdStatReporter.fireShowStat(data, 2, 3)
            AdStatReporter.reportExpose(data, "2")
        }
        // Download and reserve functions supply their package name, and interactive desktop uses
        // its detail bean's apkName. Any other provider, or a null function, gives null.
        val apkName = when (function) {
            is BaseDownloadFunction -> {
                function.pkgName
            }

            is ReserveFunction -> {
                function.pkgName
            }

            is InteractiveDesktopFunction -> {
                adId = null
                buttonWord = function.detailBean.buttonWord
                val apkName = function.detailBean.apkName
                // 锁屏快讯相关上报量
                function.progressBtnController.trackExposure("suoping_article_detail", "${data?.groupId}_${data?.imageId}")
                PictorialLog.logInfo("DetailBottomViewStat", "[statShow] InteractiveDesktopFunction buttonWord:$buttonWord,apkName:$apkName")
                apkName
            }

            else -> null
        }

        // Arguments are forwarded unchanged; fireShow decides whether to report and on which
        // thread.
        fireShow(data, detailUrl, buttonClass, apkName, adId, buttonState, duration, operation, buttonWord, cloudGameButtonState)
    }

    private fun fireShow(
        data: BasePictorialData?,
        detailUrl: String?,
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        apkName: String?,
        adId: String?,
        buttonState: SelraTorButtonState?,
        duration: Long,
        operation: BaseImageOperation?,
        buttonWord: String?,
        cloudGameButtonState: SelraTorButtonState?
    ) {
        // Both the report code and the interact type must resolve. If either is null the show is
        // dropped without a log line from this method.
        getReportCode(buttonClass)?.let { reportCode ->
            getInteractType(buttonClass, buttonState)?.let { interactType ->
                val dataId = operation?.dataId ?: ""
                // A missing operation gives an empty dataId and isOffline false. This StatData is
                // built once and shared by the inline path and ShowStatTask.
                val isOffline = operation?.isOffline ?: false
                val statData = DownloadShowClickBaseUnit.StatData(
                    data, interactType, 3, reportCode, dataId, adId,
                    apkName,
                    isOffline
                )
                // The subscribe has no error consumer, but the task catches its own Throwable, so
                // nothing reaches RxJava's error handler. The returned Disposable is not kept, so
                // a queued report cannot be cancelled.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable(
                        ShowStatTask(
                            statData,
                            detailUrl,
                            data,
                            operation,
                            buttonState,
                            buttonClass,
                            buttonWord,
                            duration,
                            cloudGameButtonState
                        )
                    )
                        .subscribeOn(Dispatchers.IO.asScheduler())
                        .subscribe()
                    return
                }
                try {
                    // The primary constructor is invoked with no arguments through kotlin-reflect.
                    // If it is missing, ?. skips the fire with no log; if call() throws, the catch
                    // below logs the message.
                    HoverButtonDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        this as HoverButtonDownloadShowUnit
                        common(statData)
                        url = detailUrl
                        jump_url = getJumpUrl(data, operation)
                        // The button state maps to a condition number, for example DOWNLOAD_PAUSE
                        // gives 2 and a null state gives 0.
                        this.condition = getCondition(buttonState, data, buttonClass, operation)

                        buttonWord?.let { buttonWord ->
                            button_word = buttonWord
                        }
                        this.duration = duration

                        // 固定传
                        color_change_time = 2
                        // effective is written only when isNewAd() is true, reading
                        // isEffectivePeriod from data as the run receiver. For other data the unit
                        // keeps its own value.
                        data?.takeIf { it.isNewAd() }?.run {
                            effective = if (isEffectivePeriod) 1 else 0
                        }
                        // cloud_game is 1 only when a GameOperationBean supports cloud game and
                        // the cloud-game button is DOWNLOAD_DOWNLOAD or DOWNLOAD_PREPARE. For
                        // example, DOWNLOAD_PAUSE or a null state gives 0.
                        var cloudGame = 0
                        if (operation is GameOperationBean && operation.isSupportCloudGame() &&
                            (
                                cloudGameButtonState == SelraTorButtonState.DOWNLOAD_DOWNLOAD ||
                                    cloudGameButtonState == SelraTorButtonState.DOWNLOAD_PREPARE
                                )
                        ) {
                            cloudGame = 1
                        }
                        this.cloud_game = cloudGame
                    }?.fire()
                } catch (e: Throwable) {
                    // Only the exception message is logged, under the ModelStat tag; the stack
                    // trace is not passed on.
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
        }
    }

    /**
     * Full-card click. Unlike statClick it does no button classification and no report-code gate:
     * sceneid is always code 208 and the caller passes the interact type directly.
     */
    fun statClickAllCard(
        buttonChangeState: SelraTorButtonChangeState? = null,
        progress: Float? = null,
        gameData: DetailAppInfoBean?,
        jumpUrl: String? = null,
        jumpType: LinkType = LinkType.INVALID,
        interactType: Int,
        source: Int,
        imageId: String,
        groupId: String,
        detailUrl: String?,
        data: BasePictorialData?
    ) {
        // Main-thread callers hand off to AllCardPririNexTask on the IO scheduler and return; the
        // inline branch below runs only when already off the main thread and must match that task.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                AllCardPririNexTask(
                    buttonChangeState, progress, gameData, interactType, source, imageId, groupId, detailUrl, jumpType, jumpUrl, data
                )
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            // 大卡上报逻辑
            DetailAllCardClickUnit::class.primaryConstructor?.call()?.apply {
                // Inside apply, function parameters take precedence over the unit's own members.
                // So source, imageId, groupId and progress here are this method's arguments, while
                // the task classes must qualify theirs with labels.
                initStatIdAndCategory()
                this as DetailAllCardClickUnit
                PictorialLog.logInfo(
                    "DetailBottomViewStat",
                    "[statClick] changeState: $buttonChangeState, progress: $progress"
                )
                // 1. 公共基础字段
                sceneid = StatKeyConstants.getReportCode208()
                // apk_name is set here and read back by the download block below, so a null appPkg
                // skips the task-id lookup.
                apk_name = gameData?.appPkg
                support_open = 0
                ad_interact_type = interactType
                click_area = 1

                // 2. 卡片特有字段
                this.source = DetailResourceHelper.mapSourceCode(source)
                this.id = imageId
                this.groupid = groupId
                this.url = detailUrl
                // 固定传
                color_change_time = 2

                // 根据按钮状态转换状态字符串
                buttonChangeState?.let { state ->
                    getStatus(state).takeIf { it.isNotEmpty() }?.let { statusValue ->
                        status = statusValue
                    }
                }

                // 跳转类型链接
                if (this.status == "jump") {
                    // Status has to be assigned before this check and before the download block,
                    // because both read this.status. Jump fields are written only for
                    // RESERVE_JUMP_TO_RESERVE_JUMP or JUMP_TO_JUMP, whose mapped status is "jump".
                    this.jump_type = jumpType.intType
                    this.jump_url = LinkItemUtils.getLinkUrl(LinkItem(jumpType, jumpUrl))
                }

                // 下载类型
                if (interactType == 1) {
                    apk_name?.let {
                        // The second argument is true only for "trigger_start", which is
                        // DOWNLOAD_TO_DOWNLOADING. Pause, continue and open pass false.
                        download_task_id = downloadService().getDownloadTaskId(it, this.status == "trigger_start")
                    }
                }

                // 3. 固定传
                case = 3

                // 4. 进度值
                progress?.let { this.progress = it }
                // Runs after every card field is set; fire() is called on the unit that apply
                // returns.
                downloadClickCommon(data)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Hover-button click. The class, report code and interact type are resolved on the caller's
     * thread before the thread split, so unreportable classes return without queuing a task.
     */
    fun statClick(
        statData: StatData,
        buttonChangeState: SelraTorButtonChangeState? = null,
        progress: Float? = null,
        jumpUrl: String? = null,
        jumpType: LinkType = LinkType.INVALID,
        clickArea: Int = 1,
        buttonWord: String? = null,
        isInteractiveDesktop: Boolean = false,
        weChatAppId: String? = null,
        clickTaskId: String? = null,
        cloudGameButtonState: Boolean = false
    ) {
        val buttonClass = DetailBottomButtonUtil.getButtonClass(statData.data, statData.operation)
        // The state derived from the change is used only by getInteractType, which only logs it.
        val buttonState = SelraTorButtonState.getStateFromChangeState(buttonChangeState)
        val reportCode = getReportCode(buttonClass) ?: return
        val interactType = getInteractType(buttonClass, buttonState) ?: return

        val apkName = statData.apkName
        // Same split as in fireShow: on the main thread PririNexTask does the work on IO,
        // otherwise the report is built right here. The two bodies must stay field-for-field
        // identical.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(
                PririNexTask(
                    statData,
                    buttonChangeState,
                    progress,
                    interactType,
                    reportCode,
                    clickArea,
                    buttonWord,
                    clickTaskId,
                    buttonClass,
                    jumpType,
                    jumpUrl,
                    weChatAppId,
                    apkName,
                    isInteractiveDesktop,
                    cloudGameButtonState
                )
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        try {
            HoverButtonDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                this as HoverButtonDownloadClickUnit
                PictorialLog.logInfo(
                    "DetailBottomViewStat",
                    "[statClick] statData: $statData, changeState: $buttonChangeState, progress: $progress"
                )

                // dataId and isOffline are passed on even when null, whereas fireShow substitutes
                // "" and false.
                common(
                    DownloadShowClickBaseUnit.StatData(
                        statData.data, interactType, 3, reportCode,
                        statData.operation?.dataId,
                        statData.adId, statData.apkName, statData.operation?.isOffline
                    )
                )
                this.click_area = clickArea
                buttonWord?.let { buttonWord ->
                    PictorialLog.logInfo("DetailBottomViewStat", "[statClick] buttonWord:$buttonWord")
                    button_word = buttonWord
                }

                // click_task_id is written only when the caller supplies one.
                clickTaskId?.let { click_task_id = it }
                // When isInteractiveDesktop is true the mapped status is discarded. The
                // status-dependent jump check below then sees whatever the unit already holds.
                buttonChangeState?.let { state ->
                    getStatusForClass(state, buttonClass, statData.operation).takeIf { it.isNotEmpty() }?.let { status ->
                        if (!isInteractiveDesktop) {
                            this.status = status
                        }
                    }
                }

                // 跳转类型链接
                if (this.status == "jump") {
                    this.jump_type = jumpType.intType
                    this.jump_url = LinkItemUtils.getLinkUrl(LinkItem(jumpType, jumpUrl, weChatAppId))
                }

                // 下载任务ID
                apkName?.takeIf { it.isNotBlank() && !isInteractiveDesktop }?.let { name ->
                    this.download_task_id = downloadService().getDownloadTaskId(name, this.status == "trigger_start")
                }

                // 4. 进度值
                progress?.let { this.progress = it } ?: run {
                    if (!isInteractiveDesktop) {
                        // A null progress becomes 0.0f except for interactive desktop, where
                        // progress is left unset. Example: DOWNLOADING_TO_PAUSE with 0.42f gives
                        // status "trigger_stop", progress 0.42, and getDownloadTaskId(name,
                        // false).
                        this.progress = 0.0f
                    }
                }

                // 5. 互动桌面按钮文案
                buttonWord?.takeIf { isInteractiveDesktop }?.run {
                    button_word = buttonWord
                }
                // 固定传
                color_change_time = 2
                statData.data?.takeIf { it.isNewAd() }?.run {
                    effective = if (isEffectivePeriod) 1 else 0
                }
                var cloudGame = 0
                // Here cloudGameButtonState is a Boolean decided by the caller, unlike the state
                // comparison in the show path.
                if (statData.operation is GameOperationBean && statData.operation.isSupportCloudGame() && cloudGameButtonState) {
                    cloudGame = 1
                }
                this.cloud_game = cloudGame

                // Called after every click field is set, with the page data from statData.
                downloadClickCommon(statData.data)
            }?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * Bundle the caller passes to statClick. Of its fields, this object reads data, operation,
     * adId and apkName.
     */
    data class StatData(
        val data: BasePictorialData?,
        val operation: BaseImageOperation?,
        val detailUrl: String?,
        val appName: String?,
        val apkName: String?,
        val adId: String?
    )

    /**
     * Captures statClick's arguments plus values statClick has already resolved. intValue carries
     * the interact type and reportCode is non-null, so call() does not repeat the gating.
     */
    private class PririNexTask(
        private val statData: StatData,
        private val buttonChangeState: SelraTorButtonChangeState?,
        private val progress: Float?,
        private val intValue: Int,
        private val reportCode: String,
        private val clickArea: Int,
        private val buttonWord: String?,
        private val clickTaskId: String?,
        private val buttonClass: DetailBottomButtonUtil.ButtonClass,
        private val jumpType: LinkType,
        private val jumpUrl: String?,
        private val weChatAppId: String?,
        private val apkName: String?,
        private val isInteractiveDesktop: Boolean,
        private val cloudGameButtonState: Boolean
    ) : Callable<Unit> {
        /**
         * Runs on the IO scheduler. The catch keeps any failure inside the task instead of turning
         * it into an RxJava error.
         */
        override fun call() {
            try {
                HoverButtonDownloadClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this as HoverButtonDownloadClickUnit
                    // Within apply the unit is the innermost implicit receiver. An unqualified
                    // progress would resolve to the unit's own field, so this@PririNexTask selects
                    // the captured value.
                    PictorialLog.logInfo(
                        "DetailBottomViewStat",
                        "[statClick] statData: $statData, changeState: $buttonChangeState, progress: ${this@PririNexTask.progress}"
                    )

                    common(
                        DownloadShowClickBaseUnit.StatData(
                            statData.data, intValue, 3, reportCode,
                            statData.operation?.dataId,
                            statData.adId, statData.apkName, statData.operation?.isOffline
                        )
                    )
                    click_area = clickArea
                    buttonWord?.let { buttonWord ->
                        PictorialLog.logInfo("DetailBottomViewStat", "[statClick] buttonWord:$buttonWord")
                        button_word = buttonWord
                    }

                    clickTaskId?.let { click_task_id = it }
                    // Nested inside the object, this class can call its private helpers directly.
                    buttonChangeState?.let { state ->
                        DetailBottomViewStat.getStatusForClass(state, buttonClass, statData.operation)
                            .takeIf { it.isNotEmpty() }?.let { status ->
                                if (!isInteractiveDesktop) {
                                    this.status = status
                                }
                            }
                    }

                    // 跳转类型链接
                    if (this.status == "jump") {
                        this.jump_type = jumpType.intType
                        this.jump_url = LinkItemUtils.getLinkUrl(LinkItem(jumpType, jumpUrl, weChatAppId))
                    }

                    // 下载任务ID
                    apkName?.takeIf { it.isNotBlank() && !isInteractiveDesktop }?.let { name ->
                        this.download_task_id = DetailBottomViewStat.downloadService()
                            .getDownloadTaskId(name, this.status == "trigger_start")
                    }

                    // 4. 进度值
                    this@PririNexTask.progress?.let { this.progress = it } ?: run {
                        if (!isInteractiveDesktop) {
                            this.progress = 0.0f
                        }
                    }

                    // 5. 互动桌面按钮文案
                    buttonWord?.takeIf { isInteractiveDesktop }?.run {
                        button_word = buttonWord
                    }
                    // 固定传
                    color_change_time = 2
                    statData.data?.takeIf { it.isNewAd() }?.run {
                        effective = if (isEffectivePeriod) 1 else 0
                    }
                    // Same cloud-game rule as the inline statClick body: 1 only for a
                    // cloud-capable GameOperationBean when the flag is true.
                    val cloudGame = if (statData.operation is GameOperationBean && statData.operation.isSupportCloudGame() &&
                        cloudGameButtonState
                    ) {
                        1
                    } else {
                        0
                    }
                    this.cloud_game = cloudGame

                    downloadClickCommon(statData.data)
                }?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Captures statClickAllCard's arguments; id holds the image id passed as imageId.
     */
    private class AllCardPririNexTask(
        private val buttonChangeState: SelraTorButtonChangeState?,
        private val progress: Float?,
        private val gameData: DetailAppInfoBean?,
        private val interactType: Int,
        private val source: Int,
        private val id: String,
        private val groupId: String,
        private val detailUrl: String?,
        private val jumpType: LinkType,
        private val jumpUrl: String?,
        private val data: BasePictorialData?
    ) : Callable<Unit> {
        override fun call() {
            try {
                DetailAllCardClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this as DetailAllCardClickUnit
                    // source, id, groupId and progress are label-qualified because the unit's
                    // members of the same names would otherwise shadow the task's properties
                    // inside apply.
                    PictorialLog.logInfo("DetailBottomViewStat", "[statClick] changeState: $buttonChangeState, progress: ${this@AllCardPririNexTask.progress}")
                    this.sceneid = StatKeyConstants.getReportCode208()
                    this.apk_name = gameData?.appPkg
                    support_open = 0
                    this.ad_interact_type = interactType
                    click_area = 1
                    this.source = DetailResourceHelper.mapSourceCode(this@AllCardPririNexTask.source)
                    this.id = this@AllCardPririNexTask.id
                    this.groupid = this@AllCardPririNexTask.groupId
                    this.url = detailUrl
                    // 固定传
                    color_change_time = 2

                    // 根据按钮状态转换状态字符串
                    buttonChangeState?.let { state ->
                        DetailBottomViewStat.getStatus(state).takeIf { it.isNotEmpty() }?.let { statusValue ->
                            status = statusValue
                        }
                    }

                    // 跳转类型链接
                    if (this.status == "jump") {
                        this.jump_type = jumpType.intType
                        this.jump_url = LinkItemUtils.getLinkUrl(LinkItem(jumpType, jumpUrl))
                    }

                    // 下载类型
                    if (interactType == 1) {
                        // apk_name here is the unit's field set from gameData at the top of this
                        // block.
                        apk_name?.let {
                            download_task_id = DetailBottomViewStat.downloadService()
                                .getDownloadTaskId(it, this.status == "trigger_start")
                        }
                    }

                    // 3. 固定传
                    case = 3

                    // 4. 进度值
                    this@AllCardPririNexTask.progress?.let { this.progress = it }
                    downloadClickCommon(data)
                }?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Receives the StatData that fireShow has already built, so the empty-id and offline defaults
     * are applied once for both paths.
     */
    private class ShowStatTask(
        private val statData: DownloadShowClickBaseUnit.StatData,
        private val detailUrl: String?,
        private val data: BasePictorialData?,
        private val operation: BaseImageOperation?,
        private val buttonState: SelraTorButtonState?,
        private val buttonClass: DetailBottomButtonUtil.ButtonClass,
        private val buttonWord: String?,
        private val duration: Long,
        private val cloudGameButtonState: SelraTorButtonState?
    ) : Callable<Unit> {
        override fun call() {
            try {
                HoverButtonDownloadShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    this as HoverButtonDownloadShowUnit
                    common(statData)
                    url = detailUrl
                    // data and operation are captured references, so getJumpUrl and getCondition
                    // read their fields when the task runs on IO, not when it was queued.
                    jump_url = DetailBottomViewStat.getJumpUrl(data, operation)
                    condition = DetailBottomViewStat.getCondition(buttonState, data, buttonClass, operation)

                    buttonWord?.let { buttonWord ->
                        button_word = buttonWord
                    }
                    // The label picks the task's duration over the unit's field of the same name.
                    this.duration = this@ShowStatTask.duration

                    // 固定传
                    color_change_time = 2
                    data?.takeIf { it.isNewAd() }?.run {
                        effective = if (isEffectivePeriod) 1 else 0
                    }
                    var cloudGame = 0
                    if (operation is GameOperationBean && operation.isSupportCloudGame() &&
                        (
                            cloudGameButtonState == SelraTorButtonState.DOWNLOAD_DOWNLOAD ||
                                cloudGameButtonState == SelraTorButtonState.DOWNLOAD_PREPARE
                            )
                    ) {
                        cloudGame = 1
                    }
                    this.cloud_game = cloudGame
                }?.fire()
            } catch (e: Throwable) {
                // Same message-only logging as the inline show path.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /** Reports a click on the app button (see [statClickAllCard]). */
    fun reportAppButtonStat(
        buttonChangeState: SelraTorButtonChangeState? = null,
        progress: Float? = null,
        gameData: DetailAppInfoBean?,
        jumpUrl: String? = null,
        jumpType: LinkType = LinkType.INVALID,
        interactType: Int,
        source: Int,
        imageId: String,
        groupId: String,
        detailUrl: String?,
        data: BasePictorialData?
    ) = statClickAllCard(buttonChangeState, progress, gameData, jumpUrl, jumpType, interactType, source, imageId, groupId, detailUrl, data)

    /** Reports a click on the video button (see [statClick]). */
    fun reportVideoButtonStat(
        statData: StatData,
        buttonChangeState: SelraTorButtonChangeState? = null,
        progress: Float? = null,
        jumpUrl: String? = null,
        jumpType: LinkType = LinkType.INVALID,
        clickArea: Int = 1,
        buttonWord: String? = null,
        isInteractiveDesktop: Boolean = false,
        weChatAppId: String? = null,
        clickTaskId: String? = null,
        cloudGameButtonState: Boolean = false
    ) = statClick(statData, buttonChangeState, progress, jumpUrl, jumpType, clickArea, buttonWord, isInteractiveDesktop, weChatAppId, clickTaskId, cloudGameButtonState)

    /** Reports the button show (see [statShow]). */
    fun reportButtonStat(
        data: BasePictorialData?,
        buttonState: SelraTorButtonState?,
        detailUrl: String?,
        function: SelraTorTypeProvider?,
        duration: Long,
        operation: BaseImageOperation?,
        cloudGameButtonState: SelraTorButtonState?
    ) = statShow(data, buttonState, detailUrl, function, duration, operation, cloudGameButtonState)
}
