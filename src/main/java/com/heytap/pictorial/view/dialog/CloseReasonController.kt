/*
 * Drives the feedback dialog that asks why a feature is being switched off. It keeps the reason
 * lists for the "main", "bright" and "slide" scenes, uploads the chosen reason ids, and fires show
 * and click statistics. requestReasons fetches the reason configuration, and applyReasonConfig
 * rebuilds the three lists from it; showDialog then reads those lists, so it has nothing to show
 * until a fetch has succeeded. All state lives in a singleton object: the lists, the last show
 * time and the interest flag are shared by every caller in the process. Every path through
 * showDialog ends by calling the caller's callback, directly or through the commit panel.
 */
package com.heytap.pictorial.view.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.config3.OptionConfig
import io.reactivex.Single
import app.ralraren.VersionController
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.unwrapObservable
import com.heytap.pictorial.common_ui.utils.LockScreenQuickEntranceUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.data.model.protobuf.response.PbCloseReasonConfigList
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.stats.units.category10000.SwitchPopShowUnit
import com.heytap.pictorial.stats.units.category10001.LockSwitchUnit
import com.heytap.pictorial.stats.units.category10001.SlideSwitchUnit
import com.heytap.pictorial.stats.units.category10001.SwitchPopClickUnit
import com.heytap.pictorial.stats.units.category10001.SwitchUnit
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.PullImageUtils
import com.heytap.pictorial.utils.RightSwipeUtil
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

/**
 * Singleton holding every piece of close-reason state; nothing here is persisted, so a new process
 * starts with empty lists and the interest flag false.
 */
object CloseReasonController {

    /**
     * Time of the last accepted showDialog call, shared by all scenes, so a quick second call for
     * a different scene is also dropped.
     */
    private var lastShowTime = 0L
    val TAG = "CloseReasonController"

    /**
     * Created on first use, so the service is only built when a reason is uploaded or the
     * configuration is fetched.
     */
    private val closeReasonService by lazy {
        ApiUrls.getMainUrl().service(CloseReasonService::class.java)
    }
    /**
     * These three lists start empty and are filled only by applyReasonConfig; an empty list makes
     * showDialog skip the dialog and report 0 at once.
     */
    private val mainList by lazy {
        mutableListOf<ReasonItem>()
    }
    private val brightList by lazy {
        mutableListOf<ReasonItem>()
    }
    private val slideList by lazy {
        mutableListOf<ReasonItem>()
    }

    //是否已选择过兴趣
    private var chooseInterest = false

    /**
     * Maps a scene name to the numeric code put on statistics units; unknown names fall back to 0,
     * the same code as "main".
     */
    @JvmStatic
    fun sceneCode(scenceType: String): Int {
        return when (scenceType) {
            "main" -> 0
            "bright" -> 1
            "slide" -> 2
            else -> 0
        }
    }

    /**
     * Only stores the flag; isChooseInterest reads it back, and nothing else in this object uses
     * it.
     */
    fun setChooseInterest(isChoose: Boolean) {
        chooseInterest = isChoose
    }

    /**
     * Shows the reason dialog for a scene and reports the outcome through callBack. The value 0 is
     * passed whenever the dialog is skipped, closed without a reason, or ends on the single
     * "other" reason; after a multi-reason commit, the value comes from the commit panel.
     * statsSrcMode is only passed on to the dialog and the panel.
     */
    fun showDialog(
        activity: FragmentActivity,
        scenceType: String,
        isSystemToSetting: Boolean,
        callBack: ((Int) -> Unit)?,
        statsSrcMode: Int = -1
    ) {
        // abs makes the debounce also hold when the clock moved backwards. For example, with a
        // last show at 1000 ms, a call at 1300 ms gives a difference of 300 and returns without
        // showing or calling back.
        val timeDiff = System.currentTimeMillis() - lastShowTime
        if (abs(timeDiff) < 500) {
            return
        }
        // Stamped before the adaptive check, so even a call that only invokes the callback still
        // blocks the next call for 500 ms.
        lastShowTime = System.currentTimeMillis()
        //不弹窗，直接回调
        if (OptionConfig.isScreenAdaptive()) {
            callBack?.run {
                invoke(0)
            }
            return
        }
        // For "bright" and "slide", types is the stored list itself rather than a copy. Only
        // "main" goes through prepareReasonList, which adds "other" and drops "closeEntrance".
        val types: MutableList<ReasonItem>
        when (scenceType) {
            "main" -> {
                // prepareReasonList may still append "other" to mainList itself, even though the
                // list it returns is a filtered copy.
                types = prepareReasonList(mainList)
            }
            "bright" -> {
                types = brightList
            }
            "slide" -> {
                types = slideList
            }
            else -> {
                types = mutableListOf()
            }
        }
        // Covers an unknown scene, a list that has not been fetched yet, and an empty configured
        // list; the caller still gets 0, so its flow carries on without a dialog.
        if (types.size == 0) {

            PictorialLog.logInfo(TAG, "showDialog return scenceType= $scenceType list.size = 0")

            callBack?.run {
                invoke(0)
            }
            return
        }
        // On versions where this check fails, any "myWallpaper" option is removed. When types is a
        // stored list (bright, slide, or main when the quick entrance is supported), the removal
        // stays until applyReasonConfig rebuilds the lists.
        if (!VersionController.getInstance().isFirstDecouplingVersion) {
            // Iterates over a copy so that removing from types inside the loop does not throw
            // ConcurrentModificationException.
            types.toMutableList().forEach {
                if (it.id == "myWallpaper") {
                    types.remove(it)
                }
            }
        }
        // Listeners are set before show() so that no user action can arrive before they are in
        // place.
        val dialog = ReasonSelectDialog(activity, scenceType, types, statsSrcMode)
        dialog.setSelectListener(object : ReasonSelectDialog.ReasonSelectListener {
            // Runs when the user submits. The reasons are uploaded before it decides whether the
            // commit panel is needed.
            override fun onCommit(selectList: List<ReasonItem>) {
                // With nothing chosen, the dialog stays open and nothing is uploaded or called
                // back.
                if (selectList.size == 0) {
                    SnackBarUtils.showDefaultSnackBar(activity, "请选择关闭原因后提交反馈")
                    return
                }
                dialog.dismissDialog()
                PictorialLog.logDebug(TAG, "scenceType= $scenceType selectList ${selectList.size}")
                // The upload runs on its own background chain, so the code below does not wait for
                // the server.
                uploadReasons(scenceType, selectList)
                // A lone "other" reason ends the flow here. The return inside forEach leaves
                // onCommit, because forEach is inline, so the panel below is never created and the
                // callback gets 0.
                if (selectList.size == 1) {
                    selectList.forEach {
                        if (it.id == "other") {
                            // Statistics units are built by reflection and fired inside
                            // runCatching, so a failure is only logged. On the main thread the
                            // work is moved onto the IO dispatcher; on any other thread it runs in
                            // place.
                            if (Looper.getMainLooper() == Looper.myLooper()) {
                                Single.fromCallable {
                                    kotlin.runCatching {
                                        SwitchPopClickUnit::class.primaryConstructor?.call()?.apply {
                                            initStatIdAndCategory()
                                            scene = sceneCode(scenceType)
                                            level = SwitchPopClickUnit.LEVE_ONE
                                            result = SwitchPopClickUnit.RESULT_COMMIT
                                            option_id = joinSelectedIds(selectList)
                                            option_name = joinSelectedNames(selectList)
                                            second_option_id = SwitchPopClickUnit.SECOND_OPTION_ID_STILL_CLOSE
                                            second_option_name = activity.getText(R.string.reason_still_close).toString()
                                        }?.also { unit ->
                                            unit.fire()
                                        }
                                    }.onFailure { e ->
                                        PictorialLog.logError(
                                            "ModelStat",
                                            "[ModelStat] fireStat throws exception due to ${e.message}"
                                        )
                                    }
                                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                            } else {
                                // Same click statistic as the branch above, fired on the current
                                // thread because it is already off the main thread.
                                kotlin.runCatching {
                                    SwitchPopClickUnit::class.primaryConstructor?.call()?.apply {
                                        initStatIdAndCategory()
                                        scene = sceneCode(scenceType)
                                        level = SwitchPopClickUnit.LEVE_ONE
                                        result = SwitchPopClickUnit.RESULT_COMMIT
                                        option_id = joinSelectedIds(selectList)
                                        option_name = joinSelectedNames(selectList)
                                        second_option_id = SwitchPopClickUnit.SECOND_OPTION_ID_STILL_CLOSE
                                        second_option_name = activity.getText(R.string.reason_still_close).toString()
                                    }?.also { unit ->
                                        unit.fire()
                                    }
                                }.onFailure { e ->
                                    PictorialLog.logError(
                                        "ModelStat",
                                        "[ModelStat] fireStat throws exception due to ${e.message}"
                                    )
                                }
                            }
                            // The user sees the combined "feedback received" message, and the
                            // caller sees 0, just as after a normal panel close.
                            showCommitToast(scenceType, activity)
                            callBack?.invoke(0)
                            return
                        }
                    }
                }
                // Click statistic for a plain commit: result 1 with the joined ids and names, and
                // without the second-level option fields set in the "other" branch.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable {
                        kotlin.runCatching {
                            SwitchPopClickUnit::class.primaryConstructor?.call()?.apply {
                                initStatIdAndCategory()
                                scene = sceneCode(scenceType)
                                level = SwitchPopClickUnit.LEVE_ONE
                                result = 1
                                option_id = joinSelectedIds(selectList)
                                option_name = joinSelectedNames(selectList)
                            }?.also {
                                it.fire()
                            }
                        }.onFailure {
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}"
                            )
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    kotlin.runCatching {
                        SwitchPopClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            scene = sceneCode(scenceType)
                            level = SwitchPopClickUnit.LEVE_ONE
                            result = 1
                            option_id = joinSelectedIds(selectList)
                            option_name = joinSelectedNames(selectList)
                        }?.also {
                            it.fire()
                        }
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }
                // For any selection other than a lone "other", the panel takes over, and the
                // caller's callback fires only when the panel closes.
                val panFragment = CommitReasonPanFragment(activity, isSystemToSetting, statsSrcMode)
                panFragment.setSceneAndItems(scenceType, selectList)
                // Forwards the panel's value unchanged. The commit message is shown only when that
                // value is 0, so other values leave any message to the caller.
                panFragment.setCloseFunction {
                    callBack?.invoke(it)
                    if (it == 0) {//回调值为0时弹toast
                        showCommitToast(scenceType, activity)
                    }
                }
                panFragment.showDialog()
            }
        })
        // Closing without a reason still counts as an answer: "noReason" is uploaded, and the
        // callback gets 0 before the statistic and the message.
        dialog.setOnCloseListener {
            submitNoReason(scenceType)
            callBack?.invoke(0)

            // Click statistic with result 0 and no option fields, which separates closing from
            // committing (result 1).
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    kotlin.runCatching {
                        SwitchPopClickUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            scene = sceneCode(scenceType)
                            level = SwitchPopClickUnit.LEVE_ONE
                            result = 0
                        }?.also {
                            it.fire()
                        }
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                kotlin.runCatching {
                    SwitchPopClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        scene = sceneCode(scenceType)
                        level = SwitchPopClickUnit.LEVE_ONE
                        result = 0
                    }?.also {
                        it.fire()
                    }
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }

            // Picks the scene's message without the "feedback received" prefix that
            // showCommitToast adds. For "slide", the text depends on whether right swipe is
            // supported.
            val toastStr = when (scenceType) {
                "main" -> activity.getString(R.string.close_reason_main_toast)
                "bright" -> activity.getString(R.string.close_reason_bright_toast)
                "slide" -> {
                    if (RightSwipeUtil.isSupportRightSwipe()) {
                        activity.getString(R.string.close_reason_slide_right_toast)
                    } else {
                        activity.getString(R.string.close_reason_slide_toast)
                    }
                }
                else -> ""
            }
            SnackBarUtils.showDefaultSnackBar(activity, toastStr)
        }
        // The show statistic is fired after show(), on every path that reaches this point.
        dialog.show()

        // On the main thread, the statistic is queued on the IO dispatcher and the method returns
        // at once. Otherwise it falls through to the direct firing below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                kotlin.runCatching {
                    SwitchPopShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        scene = sceneCode(scenceType)
                    }?.also {
                        it.fire()
                    }
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        kotlin.runCatching {
            SwitchPopShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                scene = sceneCode(scenceType)
            }?.also {
                it.fire()
            }
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }

    }


    /**
     * Joins the common "feedback received" text and the scene's message with a full-width comma.
     * For example, for "bright" it gives the feedback text, then "，", then the bright message.
     */
    fun showCommitToast(scenceType: String, activity: FragmentActivity) {
        val toastStr = when (scenceType) {
            "main" -> {
                "${activity.getString(R.string.commit_close_reason_feedback_ok)}，${activity.getString(
                    R.string.close_reason_main_toast
                )}"
            }
            "bright" -> {
                "${activity.getString(R.string.commit_close_reason_feedback_ok)}，${activity.getString(
                    R.string.close_reason_bright_toast
                )}"
            }
            "slide" -> {
                "${activity.getString(R.string.commit_close_reason_feedback_ok)}，${activity.getString(
                    if (RightSwipeUtil.isSupportRightSwipe()) R.string.close_reason_slide_right_toast
                    else R.string.close_reason_slide_toast
                )}"
            }
            else -> ""
        }
        SnackBarUtils.showDefaultSnackBar(activity, toastStr)
    }


    /**
     * Uploads a single placeholder item whose id is "noReason" and whose other fields keep their
     * defaults, so the server is told a dialog closed without a choice.
     */
    fun submitNoReason(sceneType: String) {
        val list = ArrayList<ReasonItem>()
        val reason = ReasonItem()
        reason.id = "noReason"
        list.add(reason)
        uploadReasons(sceneType, list)
    }

    /**
     * Sends the chosen ids for a scene as one comma-joined parameter. For example, ids "a" and "b"
     * become "a,b". Only when the server's result is true are the ids handed on to PullImageUtils.
     */
    fun uploadReasons(scenceType: String, selectList: List<ReasonItem>) {
        val ids = StringBuilder()
        for (reason in selectList) {
            ids.append(reason.id)
            // The separator is left out after the final item, so the string has no trailing comma.
            if (selectList.last() != reason) {
                ids.append(",")
            }
        }
        // The server parameter names are spelled exactly as given here and must match what the
        // server reads.
        val queryParam = QueryParam.build().addParam("senceType", scenceType)
            .addParam("ids", ids.toString())

        // The request runs on the IO dispatcher and the result is handled on the main thread.
        // Errors are only logged, so callers never learn of a failed upload.
        closeReasonService.selectCloseReason(queryParam).unwrapObservable()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe({
                PictorialLog.logInfo(TAG, "uploadReasons id = $ids  result= ${it.result}")
                if (it.result) {
                    PullImageUtils.commitSwitchCloseReasons(selectList.map {
                        it.id
                    })
                }
            }, {
                PictorialLog.logInfo(TAG, "e--> $it")
            })
    }

    /**
     * 补充“其他原因”选项，并去掉closeEntrance选项
     */
    fun prepareReasonList(list: MutableList<ReasonItem>): MutableList<ReasonItem> {
        // When the quick entrance is supported, the list is returned as it is, including any
        // "closeEntrance" item, and no "other" item is added.
        if (LockScreenQuickEntranceUtil.isSupported()) {
            //支持时直接返回原列表
            return list
        }
        // For a non-empty list, an "other" item of type 1 is appended to the passed list itself if
        // none exists, so the stored mainList gains it permanently. An empty list stays empty, and
        // showDialog then skips the dialog.
        if (list.isNotEmpty()) {
            var hasOther = false
            list.forEach {
                if (it.id == "other") {
                    hasOther = true
                }
            }
            if (!hasOther) {
                val item = ReasonItem()
                item.id = "other"
                item.name = "其他原因"
                item.type = 1
                list.add(item)
            }
        }
        // Returns a new list. For example, a stored list [a, closeEntrance] becomes [a,
        // closeEntrance, other] in storage, and [a, other] is returned.
        return list.filterNot {
            it.id == "closeEntrance" //不显示closeEntrance选项
        }.toMutableList()
    }

    /**
     * Returns the flag last set by setChooseInterest, or false if it was never set in this
     * process.
     */
    fun isChooseInterest(): Boolean {
        return chooseInterest
    }

    /**
     * True as soon as any config, at the top level or in any second-level list, has selected equal
     * to 1. Empty lists give false.
     */
    fun hasSelectedInterest(interactConfigList: PbInteractConfig.InteractConfigList): Boolean {
        for (config in interactConfigList.configListList) {
            if (config.selected == 1L) {
                return true
            }
        }
        for (secondConfigList in interactConfigList.secondConfigListList) {
            for (config in secondConfigList.configListList) {
                if (config.selected == 1L) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Synchronized so that two configuration results cannot interleave their clear and add steps.
     */
    @Synchronized
    fun applyReasonConfig(closeReasonConfigList: PbCloseReasonConfigList.CloseReasonConfigList): Boolean {
        // All three lists are emptied first, so a scene missing from the response ends up with an
        // empty list, and showDialog then skips it. The method always returns true; the value only
        // feeds the map in requestReasons.
        mainList.clear()
        brightList.clear()
        slideList.clear()
        for (reasonConfig in closeReasonConfigList.mainListList) {
            val item = ReasonItem()
            item.id = reasonConfig.id
            item.name = reasonConfig.name
            item.type = reasonConfig.type
            mainList.add(item)
        }
        for (reasonConfig in closeReasonConfigList.brightListList) {
            val item = ReasonItem()
            item.id = reasonConfig.id
            item.name = reasonConfig.name
            item.type = reasonConfig.type
            brightList.add(item)
        }
        for (reasonConfig in closeReasonConfigList.slideListList) {
            val item = ReasonItem()
            item.id = reasonConfig.id
            item.name = reasonConfig.name
            item.type = reasonConfig.type
            slideList.add(item)
        }
        return true
    }

    /**
     * Fetches the reason configuration unless all three lists already hold items. If any one list
     * is empty, all three are fetched again and rebuilt.
     */
    fun requestReasons() {

        if (mainList.size != 0 && brightList.size != 0 && slideList.size != 0) {
            return
        }
        // On devices where this check fails, no request is made, the lists stay empty, and
        // showDialog never shows a dialog.
        if (!DynamicWallpaperChecker.isSupported()) return

        PictorialLog.logInfo(TAG, "requestReasons....")

        // A single request with an empty scene parameter returns the lists for all three scenes at
        // once.
        val queryParam = QueryParam.build().addParam("senceType", "")

        // observeOn comes before map, so applyReasonConfig and the mutation of the lists run on
        // the main thread. Errors are only logged, and a later call will try again.
        closeReasonService.fetchCloseReasonConfig(queryParam).unwrapObservable()
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler()).map { applyReasonConfig(it) }
            .subscribe({
                PictorialLog.logInfo(
                    TAG,
                    "get requestReasons data ok, mainList = ${mainList.size} brightList = ${brightList.size} slideList = ${slideList.size}"
                )
            }, {
                PictorialLog.logInfo(TAG, "e--> $it")
            })
    }

    /**
     * Fires the switch statistic with case 3 for a scene: the slide unit for "slide", the switch
     * unit for "main" and the lock unit for "bright". Any other scene fires nothing. Each branch
     * uses the same main-thread-to-IO rule as showDialog.
     */
    @JvmStatic
    fun fireSwitchStat(scenceType: String){
        when(scenceType){
            "slide" ->{
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable {
                        kotlin.runCatching {
                            SlideSwitchUnit::class.primaryConstructor?.call()?.apply {
                                initStatIdAndCategory()
                                case = 3
                            }?.also {
                                it.fire()
                            }
                        }.onFailure {
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}"
                            )
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    kotlin.runCatching {
                        SlideSwitchUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            case = 3
                        }?.also {
                            it.fire()
                        }
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }
            }
            "main" ->{
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable {
                        kotlin.runCatching {
                            SwitchUnit::class.primaryConstructor?.call()?.apply {
                                initStatIdAndCategory()
                                case = 3
                            }?.also {
                                it.fire()
                            }
                        }.onFailure {
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}"
                            )
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    kotlin.runCatching {
                        SwitchUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            case = 3
                        }?.also {
                            it.fire()
                        }
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }
            }
            "bright" -> {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Single.fromCallable {
                        kotlin.runCatching {
                            LockSwitchUnit::class.primaryConstructor?.call()?.apply {
                                initStatIdAndCategory()
                                case = 3
                            }?.also {
                                it.fire()
                            }
                        }.onFailure {
                            PictorialLog.logError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${it.message}"
                            )
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    kotlin.runCatching {
                        LockSwitchUnit::class.primaryConstructor?.call()?.apply {
                            initStatIdAndCategory()
                            case = 3
                        }?.also {
                            it.fire()
                        }
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Joins the ids with "_" for statistics, for example [a, b] gives "a_b". A null list gives an
     * empty string.
     */
    @JvmStatic
    fun joinSelectedIds(selectList: List<ReasonItem>?):String{
        val ids = StringBuilder()
        selectList?.let {
            for (reason in it) {
                ids.append(reason.id)
                if (it.last() != reason) {
                    ids.append("_")
                }
            }
        }
        return ids.toString()
    }

    /**
     * Same joining as joinSelectedIds, but with each item's name in place of its id.
     */
    @JvmStatic
    fun joinSelectedNames(selectList: List<ReasonItem>?):String{
        val ids = StringBuilder()
        selectList?.let {
            for (reason in it) {
                ids.append(reason.name)
                if (it.last() != reason) {
                    ids.append("_")
                }
            }
        }
        return ids.toString()
    }

    /** Same as showDialog, under the name OtherFunctionServiceImpl calls. */
    fun showKeepDialog(
        activity: FragmentActivity,
        scenceType: String,
        isSystemToSetting: Boolean,
        callBack: ((Int) -> Unit)?,
        statsSrcMode: Int = -1
    ) = showDialog(activity, scenceType, isSystemToSetting, callBack, statsSrcMode)
}
