/*
 * Builds and fires stat units for column clicks and exposures and for update-icon clicks and
 * exposures; the object keeps no state between calls. Each method creates a fresh unit through its
 * class's primary constructor by reflection, calls initStatIdAndCategory on it, sets its fields
 * from the arguments and then calls fire. On the main thread this runs inside a Single subscribed
 * on Dispatchers.IO turned into an Rx scheduler. On any other thread it runs synchronously in the
 * caller. A failure while building or firing a unit is caught by runCatching and logged under the
 * ModelStat tag instead of being passed to the caller.
 */
package com.heytap.pictorial.cyvirix

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.stats.units.category10000.CyviRixColumnShowUnit
import com.heytap.pictorial.stats.units.category10000.CyviRixUpdateShow
import com.heytap.pictorial.stats.units.category10001.CyviRixColumnClickUnit
import com.heytap.pictorial.stats.units.category10001.CyviRixUpdateIconClickUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/*
    fire打点事件上报
 */
object CyviRixStatReporter {

    // 栏目点击
    fun fireColumnPririNex(
        selectedColumn: CyviRixContent.SelectedColumn?,
        position: Int,
        type: String,
        buttonType: Int,
        scene: String
    ) {
        // Stat reporting must not run on the main thread, so main-thread callers get the same work
        // wrapped in Single.fromCallable and run on Dispatchers.IO; any other thread builds and fires the unit
        // inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable returns the Result from runCatching, so it does not throw, and
            // subscribe() takes no consumers: the caller returns before the unit is built or
            // fired.
            Single.fromCallable {
                runCatching {
                    // The primary constructor is found by Kotlin reflection and called with no
                    // arguments; if the class reports none, unit is null and the ?.fire() below
                    // does nothing.
                    val unit = CyviRixColumnClickUnit::class.primaryConstructor?.call()?.apply {
                        // Called first on every new unit, before any field is assigned.
                        initStatIdAndCategory()
                        // Only cardStyle 1 gives case 1; any other style, or a null
                        // selectedColumn, gives 0.
                        case =
                            if (selectedColumn?.cardStyle == 1) 1 else 0
                        // A missing column or cardId is reported as id -1.
                        id = selectedColumn?.cardId ?: -1
                        name = selectedColumn?.title
                        subtitle = selectedColumn?.subTitle
                        description = selectedColumn?.desc
                        // Kotlin's toString on a nullable value turns a missing poolId, or a
                        // missing column, into the text "null".
                        pool_id = selectedColumn?.poolId.toString()
                        // The URL is resolved from a LinkItem built from the column's link fields;
                        // when the column or its linkType is missing, LinkType.valueOf receives 0.
                        url = LinkItemUtils.getLinkUrl(
                            LinkItem(
                                type = LinkType.valueOf(
                                    selectedColumn?.linkType ?: 0
                                ),
                                url = selectedColumn?.linkUrl,
                                weChatAppId = selectedColumn?.weChatAppId
                            )
                        )
                        // Positions are reported one-based: an index of 0 is sent as 1, and 4 as
                        // 5.
                        this.position = position + 1
                        this.type = type
                        button_type = buttonType
                        this.scene = scene
                    }
                    // fire is the last step, after all fields are set; an exception from
                    // reflection, field setup or fire ends in onFailure and is only logged with
                    // its message.
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This is the same construction and field mapping as the main-thread branch, run
            // synchronously on the caller's thread, so fire has finished or failed before the
            // method returns.
            runCatching {
                val unit = CyviRixColumnClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    case =
                        if (selectedColumn?.cardStyle == 1) 1 else 0
                    id = selectedColumn?.cardId ?: -1
                    name = selectedColumn?.title
                    subtitle = selectedColumn?.subTitle
                    description = selectedColumn?.desc
                    pool_id = selectedColumn?.poolId.toString()
                    url = LinkItemUtils.getLinkUrl(
                        LinkItem(
                            type = LinkType.valueOf(
                                selectedColumn?.linkType ?: 0
                            ),
                            url = selectedColumn?.linkUrl,
                            weChatAppId = selectedColumn?.weChatAppId
                        )
                    )
                    this.position = position + 1
                    this.type = type
                    button_type = buttonType
                    this.scene = scene
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
            }
        }
    }

    // 栏目曝光
    fun fireColumnShowStat(cyviRixColumnShowUnit: CyviRixColumnShowUnit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // A new unit is built and the caller's fields are copied into it, so fire is
                    // called on that copy and never on the instance passed in.
                    val unit = CyviRixColumnShowUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        case = cyviRixColumnShowUnit.case
                        pool_id = cyviRixColumnShowUnit.pool_id
                        url = cyviRixColumnShowUnit.url
                        position = cyviRixColumnShowUnit.position
                        name = cyviRixColumnShowUnit.name
                        id = cyviRixColumnShowUnit.id
                        subtitle =
                            cyviRixColumnShowUnit.subtitle
                        description =
                            cyviRixColumnShowUnit.description
                        type = cyviRixColumnShowUnit.type
                        // button_type is copied only when type is "button"; for any other type the
                        // new unit keeps the button_type its constructor gave it.
                        if (type == "button") {
                            button_type = cyviRixColumnShowUnit.button_type
                        }
                        scene = cyviRixColumnShowUnit.scene
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This mirrors the main-thread branch, with the same field copying and button check,
            // but runs inline on the caller's thread.
            runCatching {
                val unit = CyviRixColumnShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    case = cyviRixColumnShowUnit.case
                    pool_id = cyviRixColumnShowUnit.pool_id
                    url = cyviRixColumnShowUnit.url
                    position = cyviRixColumnShowUnit.position
                    name = cyviRixColumnShowUnit.name
                    id = cyviRixColumnShowUnit.id
                    subtitle = cyviRixColumnShowUnit.subtitle
                    description = cyviRixColumnShowUnit.description
                    type = cyviRixColumnShowUnit.type
                    if (type == "button") {
                        button_type = cyviRixColumnShowUnit.button_type
                    }
                    scene = cyviRixColumnShowUnit.scene
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
            }
        }
    }

    // 更新点击打点
    fun fireUpdateIconPririNex() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // This unit gets only initStatIdAndCategory before fire and carries no data
                    // from the caller.
                    val unit = CyviRixUpdateIconClickUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline version of the update-icon click report for callers that are not on the main
            // thread.
            runCatching {
                val unit = CyviRixUpdateIconClickUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
            }
        }
    }

    // 更新点击曝光
    fun fireUpdateShowStat() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    // As with the update-icon click, the exposure unit gets only
                    // initStatIdAndCategory before fire.
                    val unit = CyviRixUpdateShow::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                    }
                    unit?.fire()
                }.onFailure { e ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Inline version of the update exposure report, where failures are logged in the same
            // way as on the IO path.
            runCatching {
                val unit = CyviRixUpdateShow::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + e.message)
            }
        }
    }
}
