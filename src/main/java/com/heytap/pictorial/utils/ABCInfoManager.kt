/*
 * Tracks, in one shared instance, the ABC counters of the wallpaper page now shown and of the page
 * before it. refreshCurInfo starts a visit: it sets paramA, the per-day use count, restores that
 * count from preferences on first use in a non-release build, and records the entry page. As the
 * user moves between pages, updateCurParamBC and updateCurParamX rewrite curInfo in place after
 * copying it into preInfo, and the calculate methods turn list positions into B values and
 * indexes. updateCurParamX parks the earlier info in pendingInfo, and promotePendingInfo later
 * puts it back as curInfo. Lookups by image id check curInfo first, then preInfo.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ABCInfo
import com.heytap.pictorial.service.IABCInfo
import com.heytap.pictorial.service.ui.ServiceLocator
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

class ABCInfoManager {

    companion object {
        /**
         * Created as soon as the companion loads, so getInstance never returns null and every
         * caller shares the same preInfo, curInfo and counters.
         */
        private var instance = ABCInfoManager()

        @JvmStatic
        fun getInstance(): ABCInfoManager = instance

        /**
         * Compares year, month and day of month in the default time zone, so 23:59 and 00:01 of
         * the next day are different days. A stored time of 0 or -1 lies far in the past, so it
         * never matches today.
         */
        private fun isSameDay(currentTime: Long, pastTime: Long): Boolean {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.timeInMillis = currentTime
            val pastCalendar = Calendar.getInstance()
            pastCalendar.timeInMillis = pastTime
            //检查是否为同一年、同一月、同一日
            return (currentCalendar[Calendar.YEAR] == pastCalendar[Calendar.YEAR]) &&
                    (currentCalendar[Calendar.MONTH] == pastCalendar[Calendar.MONTH]) &&
                    (currentCalendar[Calendar.DAY_OF_MONTH] == pastCalendar[Calendar.DAY_OF_MONTH])
        }
    }

    /**
     * Snapshot of the previous page's info, copied from curInfo before each change. On the first
     * non-release refresh it is restored from preferences instead.
     */
    private var preInfo: ABCInfo? = null
    /**
     * Info of the page now shown. It is null until refreshCurInfo runs, and while it is null
     * refresh, setCurInfoNew, promotePendingInfo, updateCurParamBC and updateCurParamX change
     * nothing.
     */
    private var curInfo: ABCInfo? = null
    /**
     * [updateCurParamX] 产生的ABCInfo暂存在[pendingInfo]，由[promotePendingInfo]确认后刷新为[curInfo]
     */
    private var pendingInfo : ABCInfo? = null


    /**
     * Entry values set by refreshCurInfo; calculateParamB reads enterParamB and enterGroupId to
     * decide showZero.
     */
    private var enterParamB = 0
    private var enterParamC = 0
    private var enterImageId: String? = null
    private var enterGroupId: String? = null
    /**
     * calculateParamB assigns this in both of its branches before reading it, so no old value
     * carries over between calls.
     */
    private var showZero: Boolean = false
    private var relativePosition :Int = 0

    /** The slide list was replaced: the current page counts as new. */
    fun refresh() {
        curInfo?.isNew = true
    }

    /**
     * paramA：自然日内，壁纸使用（可见）的次数
     */
    private val paramACounter = AtomicInteger(0)

    /**
     * Starts the info for a newly entered page and returns it. A release build takes curInfo from
     * the IABCInfo service and keeps a copy as preInfo. Otherwise paramA is worked out here and
     * written to preferences together with paramE, the time and the ids.
     */
    fun refreshCurInfo(@Type type: Int, paramB: Int, paramC: Int, imageId: String?, groupId: String?, isLight: Boolean): ABCInfo? {
        if (BuildTypeUtils.isReleaseBuild()) {
            curInfo = ServiceLocator.get(IABCInfo::class.java)
                ?.createCurInfo(type, paramB, paramC, imageId, groupId, isLight)
            preInfo = curInfo?.copy()
            enterParamB = paramB
            enterParamC = paramC
            enterImageId = imageId
            enterGroupId = groupId
        } else {
            // Preferences are read only while preInfo is null. Since this branch always sets
            // preInfo at its end, they are read only on the first call.
            if (preInfo == null) {
                val info = getPreferences()
                val recordParamA = info?.getInt("paramA", -1)
                val recordParamE = info?.getInt("paramE", 0) ?: 0
                val preTime = info?.getLong("record_time", -1)
                val preImageId = info?.getString("imageId", "")
                val preGroupId = info?.getString("groupId", "")
                // -1 is the read default, meaning nothing was recorded yet; preInfo then stays
                // null and the count starts at 1.
                if (recordParamA != null && recordParamA != -1) {
                    preInfo = ABCInfo(
                        paramA = recordParamA, paramE = recordParamE,
                        imageId = preImageId, groupId = preGroupId
                    )
                    preInfo?.time = preTime ?: 0
                }
            }
            // Example: preInfo holds paramA 3 from today. A non-light call with a new imageId
            // gives 4, while the same imageId keeps 3. A light call always gives 4, and a record
            // from another day, or no record, gives 1.
            preInfo?.time?.let {
                //同一天内沿用历史次数
                if (isSameDay(System.currentTimeMillis(), it)) {
                    paramACounter.set(preInfo?.paramA!!)
                    if (!isLight) {
                        //换图时计数+1
                        if (preInfo?.imageId != imageId) {
                            paramACounter.incrementAndGet()
                        }
                    } else {
                        //直接+1
                        paramACounter.incrementAndGet()
                    }
                } else {
                    paramACounter.set(1)
                }
            } ?: run {
                paramACounter.set(1)
            }
            val paramA = paramACounter.get()
            // Arguments are positional in ABCInfo's constructor order; the fourth and fifth are
            // fixed at 0 and -1000 on every refresh.
            curInfo = ABCInfo(paramA, paramB, paramC, 0, -1000, type, imageId, groupId)
            enterParamB = paramB
            enterParamC = paramC
            enterImageId = imageId
            enterGroupId = groupId
            // Persisted so the day's count survives a restart. The record_time written is the time
            // the new ABCInfo holds, which isSameDay compares on the next first read.
            val edit = getPreferences()?.edit()
            edit?.apply {
                putInt("paramA", curInfo!!.paramA)
                putInt("paramE", curInfo!!.paramE)
                putLong("record_time", curInfo!!.time)
                putString("imageId", imageId)
                putString("groupId", groupId)
            }?.apply()
            // preInfo becomes a copy of the new curInfo, and isNew is then set on the copy
            // explicitly.
            preInfo = curInfo?.copy()
            preInfo?.isNew = curInfo?.isNew ?: false
        }
        return curInfo
    }

    /**
     * 在高智能化推荐场景下,使用相对[动图]的位置来显示 B文件
     *
     *@param isReverseSwipe  是否反向滑动，用于可能的取反处理
     */
    fun calculateParamB(position: Int, enterPostion: Int, groupId: String?, isReverseSwipe: Boolean): Int {
        // When entry was at B 1 past the first slot, the page just before the entry counts as the
        // start only if it is in the entry group.
        if (enterParamB == 1 && enterPostion > 0 && position == enterPostion - 1) {
            showZero = TextUtils.equals(groupId, enterGroupId)
        } else {
            showZero = position == enterPostion && enterPostion == 0
        }
        // 每张卡面算一次 B值
        PictorialLog.logDebug(
            "ABCInfoManager",
            "calculateParamB position:$position, enterPostion:$enterPostion,groupId:$groupId, enterGroupId:$enterGroupId, enterParamB: $enterParamB, showZero: $showZero, isCurInfoNew: ${isCurInfoNew()}"
        )
        // Branches are tried in order, so a new curInfo wins over showZero and position. The first
        // branch (same image and group as preInfo, but a group other than the entry group) gives
        // preInfo.paramB+1, or 2 without preInfo. Example with enterPostion 3: position 5 gives
        // 2+1+1 = 4, position 1 gives -2. With enterPostion 0, position 2 gives 3.
        val paramB = if (isSameImageAndGroup() && !TextUtils.equals(
                groupId,
                enterGroupId
            )
        ) {
            (preInfo?.paramB ?: 1) + 1
        } else if (isCurInfoNew()) {
            // 上报只读模式,
            position + 1
        } else if (showZero) {
            // 初始化位置的B值保持为1
            1
        } else if (position >= enterPostion) {
            // B：翻页的绝对位置值（从1开始）
            val theSameGroupIndex = if (enterPostion == 0) {
                0
            } else {
                1
            }
            val value = (position - enterPostion) + 1 + theSameGroupIndex // 从2开始
            PictorialLog.logDebug("ABCInfoManager", "[calculateParamB] position >= enterPostion分支: paramB=$value, theSameGroupIndex=$theSameGroupIndex")
            value
        } else {
            // B = 翻页的绝对位置值（从1开始） - 1(前一页进入的)
            val value = position - enterPostion
            PictorialLog.logDebug("ABCInfoManager", "[calculateParamB] position < enterPostion分支: paramB=$value")
            value
        }

        // 返回最终结果：根据 isReverseSwipe 决定是否取反
        val finalParamB = if (isReverseSwipe) -paramB else paramB
        PictorialLog.logDebug("ABCInfoManager", "[calculateParamB] 最终结果: paramB=$paramB -> finalParamB=$finalParamB (isReverseSwipe=$isReverseSwipe)")
        // A reverse swipe only flips the sign, so B 4 is returned as -4.
        return finalParamB
    }

    /**
     * 用于计算在自然卡组卡面位置处，在同一个自然卡组中的序号 1,2,3...
     */
    fun calculateChildIndex(position: Int, enterPostion: Int, chilPos: Int): Int {
        // Every branch returns chilPos+1, so the result is the 1-based child position whatever
        // position and enterPostion are; chilPos 0 gives 1.
        return if (position - enterPostion == 0) {
            //enter
           chilPos + 1
        } else if (position - enterPostion < 0) {
            //left swip
            chilPos + 1
        } else chilPos + 1

    }

    /**
     * Pages from the entry onward count 1, 2, 3..., and pages before it count -1, -2..., so 0
     * never comes out. Example with enterPostion 4: position 4 gives 1, 6 gives 3 and 3 gives -1.
     */
    fun calculateRelativeIndex(position: Int, enterPostion: Int): Int {
        return if (position >= enterPostion) {
            position - enterPostion + 1
        } else {
            position - enterPostion
        }
    }


    /**
     * TextUtils.equals treats two nulls as equal, so with neither curInfo nor preInfo this returns
     * true.
     */
    fun isSameImageAndGroup(): Boolean {
        val curGroupId = curInfo?.groupId
        val preGroupId = preInfo?.groupId
        val curImageId = curInfo?.imageId
        val preImageId = preInfo?.imageId
        return TextUtils.equals(curGroupId, preGroupId) && TextUtils.equals(curImageId, preImageId)
    }

    /**
     * 将待确认暂存的[pendingInfo] 刷新为[curInfo]
     */
    fun promotePendingInfo() {
        // Acts only when something is parked and curInfo has paramB -1000 (as updateCurParamX sets
        // it) with a paramBX other than -1000. The current info then moves to preInfo and the
        // parked copy becomes curInfo. In every other case pendingInfo is kept for a later call.
        if (pendingInfo != null) {
            if (curInfo?.paramB == -1000) {
                if (curInfo?.paramBX == -1000) {
                    return
                }
                preInfo = curInfo?.copy()
                curInfo = pendingInfo!!.copy()
                pendingInfo = null
                return
            }
        }


    }

    /**
     * Applies a new B and C to curInfo in place and decides E. Null ids are stored as empty
     * strings.
     */
    fun updateCurParamBC(paramB: Int, paramC: Int, imageId: String?, groupId: String?, isFromUserScrollAndIsNotFirstPage: Boolean?) {
        val newImageId = imageId ?: ""
        val newGroupId = groupId ?: ""
        if (curInfo == null) {
            return
        }
        val oldParamB = curInfo?.paramB
        val oldParamC = curInfo?.paramC
        val oldImageId = curInfo?.imageId
        val oldGroupId = curInfo?.groupId
        PictorialLog.logDebug("ABCInfoManager", "[updateCurParamBC] 更新前: oldParamB=$oldParamB, oldParamC=$oldParamC, 新值: paramB=$paramB, paramC=$paramC, imageId=$imageId, groupId=$groupId")

        val preParamE: Int
        // If B and C are unchanged, a new page keeps its own E as the base without saving preInfo;
        // otherwise matching ids mean a repeated call. The ids are compared after nulls become
        // empty strings, so an old null imageId and a null argument differ and count as a change.
        if (paramB == curInfo?.paramB && paramC == curInfo?.paramC) {
            if (curInfo?.isNew == true) {
                preParamE = curInfo?.paramE ?: 0
                PictorialLog.logDebug("ABCInfoManager", "[updateCurParamBC] isNew=true，preParamE=$preParamE")
            } else if (oldImageId == newImageId && oldGroupId == newGroupId) {
                // BC字段未变化，且imageId/groupId也未变化，这是重复回调，不应该更新E
                PictorialLog.logDebug("ABCInfoManager", "[updateCurParamBC] BC未变且isNew=false，且imageId/groupId未变：视为重复回调，不更新E。 oldImageId=$oldImageId, oldGroupId=$oldGroupId")
                // 只更新BC字段，不更新E
                curInfo?.paramBX = -1000
                curInfo?.paramB = paramB
                curInfo?.paramC = paramC
                curInfo?.imageId = newImageId
                curInfo?.groupId = newGroupId
                return
            } else {
                // BC字段未变化，但imageId或groupId变化了，沿用旧E继续+1
                preInfo = curInfo?.copy()
                preInfo?.isNew = curInfo?.isNew ?: false
                preParamE = preInfo?.paramE ?: 0
                PictorialLog.logDebug("ABCInfoManager", "[updateCurParamBC] BC未变但imageId/groupId变化：沿用旧E继续+1。 oldImageId=$oldImageId, oldGroupId=$oldGroupId -> newImageId=$newImageId, newGroupId=$newGroupId, preParamE=$preParamE")
            }
        } else {
            // If B or C changed, the old info becomes preInfo and its E is the base.
            preInfo = curInfo?.copy()
            preInfo?.isNew = curInfo?.isNew ?: false
            preParamE = preInfo?.paramE ?: 0
            PictorialLog.logDebug("ABCInfoManager", "[updateCurParamBC] B或C字段变化，保存preABInfo: ${preInfo?.ABC}")
        }

        // Setting paramBX to -1000 puts curInfo back in B mode, which updateCurParamX and
        // promotePendingInfo test.
        curInfo?.paramBX = -1000
        curInfo?.paramB = paramB
        curInfo?.paramC = paramC
        // 只有在用户滑动且不是第一页时才累加E
        val newParamE = if (isFromUserScrollAndIsNotFirstPage == true) {
            preParamE + 1
        } else {
            preParamE
        }
        // E grows by one only when the flag is exactly true; null counts as false. Example: base E
        // 2 with a user scroll gives 3, and without one it stays 2.
        curInfo?.paramE = newParamE
        curInfo?.imageId = newImageId
        curInfo?.groupId = newGroupId
        PictorialLog.logInfo("ABCInfoManager", "[updateCurParamBC] 更新后: curInfo.paramB=${curInfo?.paramB}, curInfo.paramC=${curInfo?.paramC}, curInfo.getABC()=${curInfo?.ABC}, groupId:${curInfo?.groupId}, preInfo: ${preInfo?.ABC} - groupId:${preInfo?.groupId}")
    }


    /**
     * Switches curInfo to X mode by setting paramB to -1000 and rebuilding E; it does nothing
     * while curInfo is null.
     */
    fun updateCurParamX(paramBX: Int, paramC: Int, imageId: String?, groupId: String?) {
        curInfo?.apply {
            PictorialLog.logDebug("ABCInfoManager", "[updateCurParamX] curABInfo imageId = ${this.imageId}, paramX = ${this.paramBX}, paramB = ${this.paramB}")
            // B有效且尚未进入X模式时，暂存当前信息
            if (this.paramB != -1000 && this.paramBX == -1000) {
                // Only the first switch out of B mode parks a copy; while curInfo is already in X
                // mode, pendingInfo is left as it was.
                pendingInfo = curInfo?.copy()
            }
            var preParamE = 0
            // E is preInfo's E plus one only when BX or C changed. With both unchanged the base
            // stays 0 and E becomes 1. Example: E 4 and a new BX gives 5.
            if (curInfo == null || curInfo?.paramBX != paramBX || curInfo?.paramC != paramC) {
                preInfo = curInfo?.copy()
                preParamE = preInfo?.paramE ?: 0
            }
            curInfo?.paramB = -1000
            curInfo?.paramBX = paramBX
            curInfo?.paramC = paramC
            curInfo?.paramE = preParamE + 1
            curInfo?.imageId = imageId ?: ""
            curInfo?.groupId = groupId ?: ""
        }
    }

    /**
     * curInfo is checked before preInfo, so when both hold the image curInfo is returned. A null
     * imageId matches an info whose imageId is null.
     */
    fun findCurInfoByImageId(imageId: String?): ABCInfo? {
        return when (imageId) {
            curInfo?.imageId -> {
                curInfo
            }
            preInfo?.imageId -> {
                preInfo
            }
            else -> {
                null
            }
        }
    }

    /**
     * 获取 imageId 对应的 ABC，并将 AB 信息中的 b 与 e 追加在 abc 后面
     */
    fun getAbcByImageId(imageId: String?): String? {
        // ABInfoManager's record for the image supplies the b part. The result is null whenever
        // neither curInfo nor preInfo holds the image, whatever that record holds.
        val abinfo = ABInfoManager.getInstance().findInfoByImageId(imageId)
        return ABCInfoManager.getInstance().findCurInfoByImageId(imageId)?.let {
            it.ABC + (abinfo?.b ?: null) + it.e
        }

    }

    /**
     * 根据ImageId查找有无对应ABC信息
     * @param imageId
     */
    fun findInfoByImageId(imageId: String?): ABCInfo? {
        // Same lookup, in the same order, as findCurInfoByImageId.
        return when (imageId) {
            curInfo?.imageId -> {
                curInfo
            }
            preInfo?.imageId -> {
                preInfo
            }
            else -> {
                null
            }
        }
    }

    private fun getPreferences(): SharedPreferences? {
        // One private preferences file holds only the last record, and each non-release
        // refreshCurInfo overwrites it.
        return BaseApplication.getInstance().getSharedPreferences("ABCInfo", Context.MODE_PRIVATE)
    }

    /**
     * The stat field new_show_num: the E count (pages newly shown so far) of the info recorded for
     * this image, as text; null when no info has the image.
     */
    fun getNewShowNum(imageId: String?): String? = findInfoByImageId(imageId)?.paramE?.toString()

    /**
     * False while no curInfo exists yet.
     */
    fun isCurInfoNew() = curInfo?.isNew ?: false

    /**
     * Has the same effect as refresh, plus a debug log.
     */
    fun setCurInfoNew() {
        PictorialLog.logDebug("ABCInfoManager", "setCurInfoNew")
        curInfo?.isNew = true
    }

    fun setRelativePosition(relativePosition: Int) {
        this.relativePosition = relativePosition
    }

    /**
     * SOURCE retention keeps this marker for the type argument of refreshCurInfo out of runtime
     * reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /** The ABC info of an image, under the name the app card stat reads. */
    fun getABCInfo(imageId: String?): ABCInfo? = findInfoByImageId(imageId)

    /** The relative index, under the name the video stream stat reads. */
    fun getLastParamBX(position: Int, enterPostion: Int): Int = calculateRelativeIndex(position, enterPostion)

    /** The child index, under the name the video stream stat reads. */
    fun getLastParamC(position: Int, enterPostion: Int, chilPos: Int): Int = calculateChildIndex(position, enterPostion, chilPos)
}
