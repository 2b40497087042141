/*
 * Reports shortcut statistics: each public method builds one stat unit through its primary
 * constructor via reflection, initialises its stat id and category, copies the caller's values
 * into it and fires it. Most methods launch on a private IO-backed scope; the launch, page-show
 * and function-click reports launch on GlobalScope and delegate to callables. Each coroutine body
 * checks for the main looper, wraps the work in a Single subscribed on the IO dispatcher's
 * scheduler if on it, and otherwise fires on the current thread. Failures in the unit-building
 * code shown here are caught with runCatching and logged under ModelStat rather than rethrown.
 * caseCode and businessCategory map a TriggerStrategy to the guide reports' numbers.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppAddGuideShowUnit
import com.heytap.pictorial.stats.units.category10011.VisionAppContentShowUnit
import com.heytap.pictorial.stats.units.category10007.VisionAppLaunchUnit
import com.heytap.pictorial.stats.units.VisionAppPageShowUnit
import com.heytap.pictorial.stats.units.category10011.VisionAppTopicShowUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppAddGuideClickUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppChangeUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppFunctionClickUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppTopicClickUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

object ShortcutStat {
    /**
     * Shared by the direct reports; SupervisorJob keeps one failed report from cancelling the
     * scope or its sibling reports, and Dispatchers.IO runs each body off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Internal entry points that expose the private mappings to the rest of the module; they add
     * no logic.
     */
    internal fun caseOf(strategy: TriggerStrategy) = caseCode(strategy)

    internal fun businessCategoryOf(strategy: TriggerStrategy) = businessCategory(strategy)

    /**
     * Maps a strategy to the case code: SUBSCRIBE_COLUMN 0, APPLY_WALLPAPER 1, EXIT_SELECTION 2,
     * and any other strategy 3. Each guide report writes this into the unit's case field.
     */
    private fun caseCode(strategy: TriggerStrategy): Int {
        return when (strategy) {
            TriggerStrategy.SUBSCRIBE_COLUMN -> 0
            TriggerStrategy.APPLY_WALLPAPER -> 1
            TriggerStrategy.EXIT_SELECTION  -> 2
            else -> 3
        }
    }

    /**
     * The three strategies listed yield business category 1 and any other strategy yields 2; guide
     * reports use 2 as the cue to also send openFrom, so APPLY_WALLPAPER gives category 1, case 1
     * and no openfrom.
     */
    private fun businessCategory(strategy: TriggerStrategy): Int {
        return when (strategy) {
            TriggerStrategy.SUBSCRIBE_COLUMN -> 1
            TriggerStrategy.APPLY_WALLPAPER -> 1
            TriggerStrategy.EXIT_SELECTION -> 1
            else -> 2
        }
    }

    // *********************************************** 统计添加结果 ******************************************************/

    fun statVisionAppAdd(
        addType: Int
    ) {
        // Reports an add result as a VisionAppChangeUnit with result 0 and the caller's addType.
        // The call returns at once and the report runs later on scope, so callers get no signal of
        // success or failure.
        scope.launch {
            // 主线程上时切换到 IO 线程上报
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                // On the main looper the report is deferred to a Single subscribed on the IO
                // dispatcher's scheduler, so the reflective construction and fire leave that
                // thread; subscribe() has no handlers, so the outcome is dropped.
                Single.fromCallable<Any> {
                    runCatching {
                        // The unit comes from its primary constructor via reflection; if there is
                        // none, the safe calls skip initialisation and fire and nothing is sent.
                        VisionAppChangeUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppChangeUnit).apply {
                                // result 0 marks an add; statVisionAppDelete sends the same unit
                                // type with result 1 and no add_type.
                                result = 0
                                add_type = addType
                            }
                        }?.fire()
                    }.onFailure {
                        // Errors from construction, initialisation or fire land here and are only
                        // logged; the Result becomes the Single's value and is not read further.
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else  {
                // Off the main looper the same steps run inline on the current coroutine thread;
                // this branch duplicates the one above, so a change to the fields must be made in
                // both.
                runCatching {
                    VisionAppChangeUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppChangeUnit).apply {
                            result = 0
                            add_type = addType
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }

        }
    }

    // ************************************ 统计引导栏点击 ************************************ /

    fun statVisionAppAddGuideClick(
        strategy: TriggerStrategy,
        openFrom: String,
        action: Int
    ) {
        // Reports a click on the add guide: case and business_category come from the strategy,
        // action from the caller, and openfrom only for category 2. For EXIT_SELECTION, case is 2
        // and category 1, so openFrom is not sent.
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                Single.fromCallable<Any> {
                    // Construction, field copy and fire all sit inside runCatching, so a failure
                    // in any of them is logged by onFailure below instead of escaping the Single.
                    runCatching {
                        VisionAppAddGuideClickUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                                (it as VisionAppAddGuideClickUnit).apply {
                                    business_category = businessCategory(strategy)
                                    case = caseCode(strategy)
                                    // The check reads business_category after it is assigned, so
                                    // it compares the value just derived from the strategy.
                                    if (business_category == 2) {
                                        this.openfrom = openFrom
                                    }
                                    // action is copied unchanged and, unlike openfrom, is sent for
                                    // every category.
                                    this.action = action
                                }
                            }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Inline copy of the main-looper branch above for other threads; both must stay in
                // step.
                runCatching {
                    VisionAppAddGuideClickUnit::class.primaryConstructor?.call()
                        ?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppAddGuideClickUnit).apply {
                                business_category = businessCategory(strategy)
                                case = caseCode(strategy)
                                if (business_category == 2) {
                                    this.openfrom = openFrom
                                }
                                this.action = action
                            }
                        }?.fire()
                }.onFailure {
                    // The log text is the same in every report, so the message alone does not tell
                    // which report failed.
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }

        }
    }

    /**
     *  引导栏 展现
     */
    fun statVisionAppAddGuideShow(
        strategy: TriggerStrategy,
        openFrom: String
    ) {
        // Reports that the add guide was shown, with the same case, category and openfrom rules as
        // the click report but no action.
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                Single.fromCallable<Any> {
                    runCatching {
                        VisionAppAddGuideShowUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppAddGuideShowUnit).apply {
                                business_category = businessCategory(strategy)
                                case = caseCode(strategy)
                                // Any strategy outside the three listed gives category 2 and case
                                // 3, and only then is openFrom copied into the unit.
                                if (business_category == 2) {
                                    this.openfrom = openFrom
                                }
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()

            } else  {
                runCatching {
                    VisionAppAddGuideShowUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppAddGuideShowUnit).apply {
                            business_category = businessCategory(strategy)
                            case = caseCode(strategy)
                            if (business_category == 2) {
                                this.openfrom = openFrom
                            }
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }

    /**
     * Reports a shown content item by copying all seven arguments into a VisionAppContentShowUnit
     * as given, with no filtering of empty strings.
     */
    fun statVisionAppContentShow(
        topicId: String,
        topicLocation: Int,
        topicType: Int,
        wallpaperId: String,
        isSubscribed: Boolean,
        subscriptionId: String,
        contentLocation: Int
    ) {
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                Single.fromCallable<Any> {
                    runCatching {
                        VisionAppContentShowUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppContentShowUnit).apply {
                                topic_id = topicId
                                topic_location = topicLocation
                                topic_type = topicType
                                subscription_id = subscriptionId
                                is_subscribed = isSubscribed
                                wallpaper_id = wallpaperId
                                content_location = contentLocation
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    VisionAppContentShowUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppContentShowUnit).apply {
                            topic_id = topicId
                            topic_location = topicLocation
                            topic_type = topicType
                            subscription_id = subscriptionId
                            is_subscribed = isSubscribed
                            wallpaper_id = wallpaperId
                            content_location = contentLocation
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }

    /**
     * Reports a delete as a VisionAppChangeUnit with result 1; add_type is not written, so it
     * keeps whatever the unit's constructor gives it.
     */
    fun statVisionAppDelete() {
       scope.launch {
           if( Looper.getMainLooper() == Looper.myLooper() ) {
               Single.fromCallable<Any> {
                   runCatching {
                       VisionAppChangeUnit::class.primaryConstructor?.call()?.also {
                           it.initStatIdAndCategory()
                           (it as VisionAppChangeUnit).apply {
                               result = 1
                           }
                       }?.fire()
                   }.onFailure {
                       PictorialLog.logError(
                           "ModelStat",
                           "[ModelStat] fireStat throws exception due to ${it.message}"
                       )
                   }
               }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
           } else {
               runCatching {
                   VisionAppChangeUnit::class.primaryConstructor?.call()?.also {
                       it.initStatIdAndCategory()
                       (it as VisionAppChangeUnit).apply {
                           result = 1
                       }
                   }?.fire()
               }.onFailure {
                   PictorialLog.logError(
                       "ModelStat",
                       "[ModelStat] fireStat throws exception due to ${it.message}"
                   )
               }
           }
       }
    }

    /**
     * 桌面快捷入口添加和点击事件埋点
     * @see com.heytap.pictorial.stats.units.category10012.VisionAppFunctionClickUnit
     */
    fun statVisionAppFunctionClick(functionType: Int) {
        // Launches on GlobalScope rather than the private scope, so this report is not tied to the
        // SupervisorJob above; the work is delegated to FunctionPririNexTask built from
        // functionType.
        GlobalScope.launch {
            // 主线程中切到IO线程上报，否则直接在当前线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val callable = FunctionPririNexTask(functionType)
                Single.fromCallable(callable)
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                val task = FunctionPririNexTask(functionType)
                // The task is called directly and its return value is ignored.
                task.call()
            }
        }
    }

    /**
     * 打开vision应用埋点
     * @see com.heytap.pictorial.stats.units.category10007.VisionAppLaunchUnit
     */
    fun statVisionAppLaunch(launchRefer: Int) {
        // Same GlobalScope pattern as the function-click report, delegating to LaunchStatCallable,
        // which catches and logs its own failures and returns them in a Result.
        GlobalScope.launch {
            // 主线程中切到IO线程上报，否则直接在当前线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val callable = LaunchStatCallable(launchRefer)
                // subscribe() attaches no handlers; because call() catches its own exceptions, the
                // Single normally completes with a Result.
                Single.fromCallable(callable)
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                val callable = LaunchStatCallable(launchRefer)
                // The Result returned by call() is dropped; any failure was already logged inside
                // it.
                callable.call()
            }
        }
    }

    /**
     * 上报页面展示埋点
     * @param clickFrom 点击来源，为 2 时以杂志入口上报
     * @param refer 非杂志入口时上报的来源
     * @see com.heytap.pictorial.stats.units.VisionAppPageShowUnit
     */
    fun statVisionAppPageShow(clickFrom: Int?, refer: String) {
        // Delegates to PageShowStatCallable, which picks the magazine refer or the caller's refer
        // from clickFrom; a null clickFrom is passed through and treated as non-magazine.
        GlobalScope.launch {
            // 主线程中切到IO线程上报，否则直接在当前线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val callable = PageShowStatCallable(clickFrom, refer)
                Single.fromCallable(callable)
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                val callable = PageShowStatCallable(clickFrom, refer)
                callable.call()
            }
        }
    }

    /**
     * Reports a topic click by copying every argument into a VisionAppTopicClickUnit. Unlike
     * TopicPririNexCallable, it sets no page_name or subscription_state and always writes
     * subscription_id and content_location, even when empty or for actions other than 1.
     */
    fun statVisionAppTopicClick(
        topicId: String,
        topicLocation: Int,
        topicType: Int,
        wallpaperId: String,
        isSubscribed: Boolean,
        subscriptionId: String,
        contentLocation: Int,
        action: Int
    ) {
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                Single.fromCallable<Any> {
                    runCatching {
                        VisionAppTopicClickUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppTopicClickUnit).apply {
                                topic_id = topicId
                                topic_location = topicLocation
                                topic_type = topicType
                                subscription_id = subscriptionId
                                // Here the flag goes out as the Boolean is_subscribed, where
                                // TopicPririNexCallable encodes it as subscription_state 2 or 1 on
                                // the same unit type.
                                is_subscribed = isSubscribed
                                wallpaper_id = wallpaperId
                                this.action = action
                                content_location = contentLocation
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    VisionAppTopicClickUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppTopicClickUnit).apply {
                            topic_id = topicId
                            topic_location = topicLocation
                            topic_type = topicType
                            subscription_id = subscriptionId
                            is_subscribed = isSubscribed
                            wallpaper_id = wallpaperId
                            this.action = action
                            content_location = contentLocation
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }

    /**
     * Reports a topic being shown with only its id, location and type; no subscription, wallpaper
     * or action fields are set.
     */
    fun statVisionAppTopicShow(topicId: String, topicLocation: Int, topicType: Int) {
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                Single.fromCallable<Any> {
                    runCatching {
                        VisionAppTopicShowUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppTopicShowUnit).apply {
                                topic_id = topicId
                                topic_location = topicLocation
                                topic_type = topicType
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Inline path for other threads, mirroring the Single branch above.
                runCatching {
                    VisionAppTopicShowUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppTopicShowUnit).apply {
                            topic_id = topicId
                            topic_location = topicLocation
                            topic_type = topicType
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }

    /** Reports the vision app launch, under the name the shortcut launcher calls. */
    fun reportLaunch(launchRefer: Int) = statVisionAppLaunch(launchRefer)

    /** Reports a vision app function click, under the name the shortcut page calls. */
    fun reportFunctionClick(functionType: Int) = statVisionAppFunctionClick(functionType)
}
