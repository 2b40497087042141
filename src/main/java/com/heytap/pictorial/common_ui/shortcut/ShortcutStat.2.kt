package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppAddGuideShowUnit
import com.heytap.pictorial.stats.units.category10011.VisionAppContentShowUnit
import com.heytap.pictorial.stats.units.category10011.VisionAppLaunchUnit
import com.heytap.pictorial.stats.units.category10011.VisionAppPageShowUnit
import com.heytap.pictorial.stats.units.category10011.VisionAppTopicShowUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppAddGuideClickUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppChangeUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppFunctionClickUnit
import com.heytap.pictorial.stats.units.category10012.VisionAppTopicClickUnit
import io.reactivex.y_2
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

/**
 * 视觉应用相关的统计事件
 */
object ShortcutStat {

    /**
     * Every stat call launches on this scope, so callers return at once and never wait for
     * reporting. SupervisorJob keeps one failed launch from cancelling the others. The scope is
     * never cancelled, which ties it to the object's lifetime.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Maps a trigger strategy to the numeric case code sent with guide events. The three named
     * strategies get 0, 1 and 2, and every other strategy shares 3, so those strategies can't be
     * told apart in the reported data. Adding a new strategy that needs its own code means adding
     * a branch here and keeping the existing numbers unchanged.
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
     * Splits strategies into two business categories: the three named strategies report 1, and
     * everything else reports 2. The guide click and show events copy openFrom only when this
     * returns 2, so moving a strategy between groups also changes whether its open source is
     * recorded.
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
        // The body runs on an IO thread of the scope, never on the caller's thread.
        scope.launch {
            // 主线程上时切换到 IO 线程上报
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                // The wrapped block fires the same unit as the else branch, with the same logging
                // on failure.
                y_2.q<Any> {
                    runCatching {
                        // Builds the unit through its primary constructor via reflection. The safe
                        // calls mean a missing constructor skips the event without an error. A
                        // constructor that throws, or a failed cast below, is caught by
                        // runCatching and only logged.
                        VisionAppChangeUnit::class.primaryConstructor?.call()?.also {
                            // initStatIdAndCategory runs before any field is set, so the values
                            // assigned in apply are written after the id and category are in
                            // place.
                            it.initStatIdAndCategory()
                            (it as VisionAppChangeUnit).apply {
                                // VisionAppChangeUnit is shared by add and delete. result 0 marks
                                // an add, and add_type is set only on this path.
                                result = 0
                                add_type = addType
                            }
                        }?.fire()
                    }.onFailure {
                        // Reporting failures are logged and swallowed, so a broken stat never
                        // reaches the caller. The tag and message are shared with the other stat
                        // methods.
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.C(Dispatchers.IO.asScheduler()).x()
            } else  {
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
        // Reports a click on the add guide. The action is always recorded, and openFrom only for
        // category 2 strategies.
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                y_2.q<Any> {
                    runCatching {
                        VisionAppAddGuideClickUnit::class.primaryConstructor?.call()
                            ?.also {
                                it.initStatIdAndCategory()
                                (it as VisionAppAddGuideClickUnit).apply {
                                    business_category = businessCategory(strategy)
                                    case = caseCode(strategy)
                                    // openfrom is filled only for category 2. For
                                    // SUBSCRIBE_COLUMN, APPLY_WALLPAPER and EXIT_SELECTION, the
                                    // openFrom argument is ignored and the unit keeps whatever its
                                    // constructor set.
                                    if (business_category == 2) {
                                        this.openfrom = openFrom
                                    }
                                    // The qualifier tells the unit's action field apart from the
                                    // action parameter.
                                    this.action = action
                                }
                            }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.C(Dispatchers.IO.asScheduler()).x()
            } else {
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
        // Reports that the add guide was shown. category and case come from the strategy, as in
        // the guide click event.
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                y_2.q<Any> {
                    runCatching {
                        VisionAppAddGuideShowUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppAddGuideShowUnit).apply {
                                business_category = businessCategory(strategy)
                                case = caseCode(strategy)
                                // As in the click event, openFrom is kept only for category 2
                                // strategies, so callers with the three named strategies can pass
                                // any string.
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
                }.C(Dispatchers.IO.asScheduler()).x()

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
     * Reports that a piece of content was shown. The fields match statVisionAppTopicClick except
     * that this event has no action.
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
                y_2.q<Any> {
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
                }.C(Dispatchers.IO.asScheduler()).x()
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
     * Reports removal of the vision app through the change unit, with result set to 1.
     */
    fun statVisionAppDelete() {
       scope.launch {
           if( Looper.getMainLooper() == Looper.myLooper() ) {
               y_2.q<Any> {
                   runCatching {
                       VisionAppChangeUnit::class.primaryConstructor?.call()?.also {
                           it.initStatIdAndCategory()
                           (it as VisionAppChangeUnit).apply {
                               // result 1 marks a delete on the same unit used by
                               // statVisionAppAdd. add_type is not set here, so it keeps its
                               // constructor default.
                               result = 1
                           }
                       }?.fire()
                   }.onFailure {
                       PictorialLog.logError(
                           "ModelStat",
                           "[ModelStat] fireStat throws exception due to ${it.message}"
                       )
                   }
               }.C(Dispatchers.IO.asScheduler()).x()
           } else {
               runCatching {
                   VisionAppChangeUnit::class.primaryConstructor?.call()?.also {
                       it.initStatIdAndCategory()
                       (it as VisionAppChangeUnit).apply {
                           // Same delete marker as the main-looper branch; the two values must
                           // match.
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
     * Reports a function click, with the function_type value passed in.
     */
    fun statVisionAppFunctionClick(function_type: Int) {
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                y_2.q<Any> {
                    runCatching {
                        VisionAppFunctionClickUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppFunctionClickUnit).apply {
                                // The parameter shares the field's name, so this is required;
                                // without it the parameter would be assigned to itself.
                                this.function_type = function_type
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.C(Dispatchers.IO.asScheduler()).x()
            } else {
                runCatching {
                    VisionAppFunctionClickUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppFunctionClickUnit).apply {
                            this.function_type = function_type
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
     * Reports an app launch, tagged with the launchRefer value passed in.
     */
    fun statVisionAppLaunch(launchRefer: Int) {
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                y_2.q<Any> {
                    runCatching {
                        VisionAppLaunchUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppLaunchUnit).apply {
                                launch_refer = launchRefer
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.C(Dispatchers.IO.asScheduler()).x()
            } else {
                runCatching {
                    VisionAppLaunchUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppLaunchUnit).apply {
                            launch_refer = launchRefer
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
     * Reports a page view. refer is always set, and click_from only when one is given.
     */
    fun statVisionAppPageShow(refer: String, clickFrom: Int?) {
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                y_2.q<Any> {
                    runCatching {
                        VisionAppPageShowUnit::class.primaryConstructor?.call()?.also {
                            it.initStatIdAndCategory()
                            (it as VisionAppPageShowUnit).apply {
                                // click_from is assigned only when clickFrom is not null. A null
                                // leaves the unit's own default rather than clearing it.
                                clickFrom?.let { from -> click_from = from }
                                // The this qualifier is needed because the parameter refer has the
                                // same name as the unit's field.
                                this.refer = refer
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }.C(Dispatchers.IO.asScheduler()).x()
            } else {
                runCatching {
                    VisionAppPageShowUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                        (it as VisionAppPageShowUnit).apply {
                            // Same null rule as above; a null clickFrom keeps the default.
                            clickFrom?.let { from -> click_from = from }
                            this.refer = refer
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
     * Reports a click inside a topic. It carries the same fields as the content show event, plus
     * the action.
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
                y_2.q<Any> {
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
                                // The qualifier tells the unit's action field apart from the
                                // parameter. The other fields differ from their parameters in
                                // case, so they need none.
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
                }.C(Dispatchers.IO.asScheduler()).x()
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
     * Reports that a topic was shown, with only its id, location and type.
     */
    fun statVisionAppTopicShow(topicId: String, topicLocation: Int, topicType: Int) {
        scope.launch {
            if( Looper.getMainLooper() == Looper.myLooper() ) {
                y_2.q<Any> {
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
                }.C(Dispatchers.IO.asScheduler()).x()
            } else {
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

}
