package com.heytap.pictorial.core

import androidx.annotation.WorkerThread
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.vm.ShowRecordManager
import com.heytap.pictorial.utils.GameRankDataUtils

/**
 * 组可见性/展示策略相关的判定逻辑
 */
object GroupVisibilityChecker {
    val instance: GroupVisibilityChecker get() = this


    /**
     * Shows the group only while isShowTime() holds and both limits have been reached. If either
     * limit is still open, or group is null, it hides.
     */
    @WorkerThread
    fun GroupList.shouldHide(): Boolean {
        return isShowTime && (group?.isExposureExceeded() != true || group?.isInterveneExceeded() != true)
    }

    /** shouldHide for callers outside this object, which name the group as an argument. */
    @WorkerThread
    @JvmName("shouldHideGroup")
    fun shouldHide(groupList: GroupList): Boolean = groupList.shouldHide()

    /**
     * Whether the group may be shown now. [GroupList.shouldHide] answers exactly that (its show
     * time has come and its exposure limits are not both reached), whatever its name says.
     */
    @WorkerThread
    fun shouldShow(groupList: GroupList): Boolean = groupList.shouldHide()


    /**
     * 判断组内光效图的展示次数是否已达上限
     */
    @WorkerThread
    fun GroupData.isExposureExceeded(): Boolean {
        //仅当pullScene为运营、曝光次数exposure大于0时才生效
        return isOperationPullScene
                && exposure > 0
                //在以上情况下若组内图片展示次数不小于光效图展示次数的最大值，则返回true，即组不合法
                && if (isContainGameCard) with(GameRankDataUtils) { isInvalidGameRankGroup() } else ShowRecordManager.getLightGroupShowNum(groupId) >= exposure
    }

    /** The same check for callers outside this object. */
    @JvmName("checkExposureExceeded")
    fun isExposureExceeded(group: GroupData): Boolean = group.isExposureExceeded()

    /** The same check for callers outside this object. */
    @JvmName("checkInterveneExceeded")
    fun isInterveneExceeded(group: GroupData): Boolean = group.isInterveneExceeded()

    /**
     * 判断滑屏干预次数是否已达上限
     */
    @WorkerThread
    fun GroupData.isInterveneExceeded(): Boolean {
        //若组的拉取场景不是运营，则不对滑屏次数做限制
        if (pullScene != PullScene.OPERATION.type) {
            // Groups that do not come from operation pull are never limited by slide count.
            return false
        }
        //干预开关关闭时视为已达上限
        if (!interveneOpSwitch) {
            // With interveneOpSwitch off, the group is counted as exceeded at once, whatever its
            // show count.
            return true
        }
        //滑屏图片次数是否超过滑屏次数限制，若超过则认为非法
        if (ShowRecordManager.getSlideGroupShowNum(groupId) >= interveneOpCounts) {
            // A count equal to interveneOpCounts already counts as exceeded, so a limit of 3 stops
            // after the third slide.
            return true
        }
        return false
    }

    /**
     * 该组是否已经展示过
     */
    /** The same check for callers outside this object. */
    @JvmName("checkPulled")
    fun isPulled(group: GroupList): Boolean = group.isPulled()

    @WorkerThread
    fun GroupList.isPulled(): Boolean = ShowRecordManager.isShowed(groupId)
}
