/*
 * Selects which detail resource entries to show and reports a detail-card display statistic.
 * arrangeByPriority groups entries by priority 1 to 4. For each group in turn, it keeps type-1
 * entries whose link passes JumpLinkApiUtil.isValidLink (via filterValidLinks) plus type-2 entries
 * (via filterType2). fireStat fills a DetailAllCardShowUnit, taking its source from mapSourceCode,
 * and fires it off the main thread.
 */
package com.heytap.pictorial.common_ui.utils

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.DetailAppInfoBean
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.stats.units.category10003.DetailAllCardShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

object DetailResourceHelper {

    /**
     * Returns null for null or empty input, and entries with a priority outside 1 to 4 are never
     * returned. If no group yields anything, an empty list comes back. Example: if priority 1
     * holds only a type-1 entry with an invalid link and priority 2 holds a type-2 entry, the
     * result is just that type-2 entry.
     */
    fun arrangeByPriority(weakResourceContentBeanList: List<DetailResourceContentInfo>?): List<DetailResourceContentInfo>? {
        if (weakResourceContentBeanList.isNullOrEmpty()) {
            return null
        }
        val priorityOneResourceContentBeanList =
            weakResourceContentBeanList.filter { it.priority == 1 }
        val priorityTwoResourceContentBeanList =
            weakResourceContentBeanList.filter { it.priority == 2 }
        val priorityThreeResourceContentBeanList =
            weakResourceContentBeanList.filter { it.priority == 3 }
        val priorityFourResourceContentBeanList =
            weakResourceContentBeanList.filter { it.priority == 4 }

        val resultList: ArrayList<DetailResourceContentInfo> = ArrayList()

        // Only the highest-priority group that has any usable entries is returned
        listOf(
            priorityOneResourceContentBeanList,
            priorityTwoResourceContentBeanList,
            priorityThreeResourceContentBeanList,
            priorityFourResourceContentBeanList
        ).forEach {
            val validLinkList = filterValidLinks(it)
            val typeTwoList = filterType2(it)
            if (!validLinkList.isNullOrEmpty() || !typeTwoList.isNullOrEmpty()) {
                // Within the chosen group, valid type-1 entries come before type-2 entries.
                validLinkList?.run {
                    resultList.addAll(this)
                }
                typeTwoList?.run {
                    resultList.addAll(this)
                }
                return resultList
            }
        }

        return resultList
    }

    /**
     * An empty list yields null rather than an empty list; arrangeByPriority checks both with
     * isNullOrEmpty.
     */
    fun filterType2(weakResourceContentBeanList: List<DetailResourceContentInfo>?): List<DetailResourceContentInfo>? {
        if (weakResourceContentBeanList?.isEmpty() == true) {
            return null
        }
        return weakResourceContentBeanList!!.filter { it.type == 2 }

    }

    fun filterValidLinks(weakResourceContentBeanList: List<DetailResourceContentInfo>?): List<DetailResourceContentInfo>? {
        if (weakResourceContentBeanList?.isEmpty() == true) {
            return null
        }
        return weakResourceContentBeanList!!.filter { it.type == 1 }
            .filter {
                JumpLinkApiUtil.isValidLink(
                    it.hyperlinksInfo?.linkItem
                )
            }
    }

    /**
     * Turns the incoming source into the value reported in the statistic: 4 becomes 1, 5 becomes
     * 2, 3 stays 3, and 1, 2 or any other value become 0.
     */
    fun mapSourceCode(source: Int): Int {
        return when (source) {
            1, 2 -> 0
            3 -> 3
            4 -> 1
            5 -> 2
            else -> 0
        }
    }

    fun fireStat(
        gameData: DetailAppInfoBean?,
        source: Int,
        condition: Int,
        imageId: String,
        groupId: String,
        detailUrl: String?,
        firstShowTime: Long
    ) {
        // Any exception while building or firing the unit is caught by runCatching and logged, so
        // the callable returns a Result instead of throwing.
        val callable = Callable<Result<Unit?>> {
            runCatching {
                // The unit is built through its primary constructor by reflection; if there is
                // none, the result is null and nothing is fired.
                val allCardShowUnit = DetailAllCardShowUnit::class.primaryConstructor?.call()
                allCardShowUnit?.initStatIdAndCategory()
                allCardShowUnit?.apply {
                    sceneid = StatKeyConstants.reportCode208
                    this.support_open = 0
                    this.case = 3
                    this.apk_name = gameData?.appPkg
                    this.source = mapSourceCode(source)
                    this.id = imageId
                    this.groupid = groupId
                    this.url = detailUrl
                    // Milliseconds since the card was first shown; for example, first shown at
                    // 1000 and fired at 4500 gives 3500.
                    this.duration = System.currentTimeMillis() - firstShowTime
                    this.color_change_time = 2
                    // 3 when game data is present and its subStatus is 1 or 0; otherwise,
                    // including null game data, 1.
                    this.ad_interact_type =
                        if (gameData?.subStatus == 1 || (gameData?.subStatus == 0 && gameData != null)) 2 + 1 else 1
                    this.condition = condition
                }
                allCardShowUnit?.fire()
            }
                .onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
        }
        // On the main thread the work is handed to the coroutine IO dispatcher through an Rx
        // Single; on any other thread it runs synchronously on the caller.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(callable)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            callable.call()
        }
    }
}
