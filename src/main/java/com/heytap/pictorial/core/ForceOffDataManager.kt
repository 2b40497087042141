/*
 * Removes force-taken-down groups from the in-memory group lists by building one UniqueGroupKey
 * per group id and pull scene, then passing the same key list to each list holder. Which holders
 * are cleared depends on two flags: VersionController's isFirstDecouplingVersion and the UI style
 * from UIControlUtil. Only the decoupled path also tells the host, through CoreHolder.outer, to
 * delete stored rows, so CoreHolder.init must have run before that path is reached. The other path
 * instead posts the ids on a LiveEventBus channel.
 */
package com.heytap.pictorial.core

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import app.ralraren.VersionController
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.HotSpotViewModel
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PushStrategyViewModel
import com.heytap.pictorial.core.vm.SlideSourceViewModel
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.StandingUpdateViewModel
import com.heytap.pictorial.core.vm.WeekSourceViewModel
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.HotSpotViewModel10
import com.heytap.pictorial.core.vm.nonimm.NonImmStandingViewModelV10
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.core.vm.nonimm.subscribe.WeekSourceViewModelV10
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 强制下架数据处理类
 */
object ForceOffDataManager {
    val instance: ForceOffDataManager get() = this


    @SuppressLint("CheckResult")
    @WorkerThread
    fun deleteForceOffData(size: Int, delGroupIds: List<String>) {
        // The ids are logged before the empty check, so calls with an empty list still leave a log
        // entry.
        CommonUtils.logCollection("CoreDataManager", "deleteForceOffData", delGroupIds, PictorialLog.getForceLogger())
        if (delGroupIds.isEmpty()) {
            return
        }
        // Keys cover every pull scene because a group id can live under any scene. With k scenes,
        // two ids give 2k keys, and the holders drop whichever of them they hold.
        val delGroupKeys = mutableListOf<UniqueGroupKey>()
        for (delGroupId in delGroupIds) {
            for (pullScene in PullScene.values()) {
                delGroupKeys += UniqueGroupKey.createGroupKey(delGroupId, pullScene.type)
            }
        }
        val is10UIStyle = UIControlUtil.is10UIStyle()
        // The decoupled branch clears every list holder and the host's stored data. The other
        // branch clears only the standing, hot spot, push and ad lists, and leaves the rest to
        // listeners of the bus event.
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            // SortListManager is touched only after PictorialCore reports it is initialized.
            // Before that, its groups are left as they are.
            if (PictorialCore.initializedLiveData.value == true) {
                SortListManager.getInstance().deleteGroups(delGroupKeys)
            }
            PushStrategyViewModel.getInstance().deleteGroups(delGroupKeys)
            OperationalStrategyViewModel.deleteGroups(delGroupKeys)
            AdStrategyViewModel.getInstance().deleteGroups(delGroupKeys)
            if (is10UIStyle) {
                NonImmStandingViewModelV10.instance.deleteGroups(delGroupKeys)
                HotSpotViewModel10.deleteGroups(delGroupKeys)
                SlideSourceViewModelV10.deleteGroups(delGroupKeys)
                CarouselViewModelV10.deleteGroups(delGroupKeys)
                WeekSourceViewModelV10.deleteGroups(delGroupKeys)
            } else {
                StandingUpdateViewModel.instance.deleteGroups(delGroupKeys)
                HotSpotViewModel.deleteGroups(delGroupKeys)
                SlideSourceViewModel.deleteGroups(delGroupKeys)
                CarouselViewModel.deleteGroups(delGroupKeys)
                WeekSourceViewModel.deleteGroups(delGroupKeys)
            }
            // The host deletes the stored rows for the raw ids first, and only then is told that
            // the groups are gone.
            CoreHolder.outer.deleteDataByGroupId(delGroupIds)
            CoreHolder.outer.onGroupsDeleted(delGroupIds)
        } else {
            if (is10UIStyle) {
                NonImmStandingViewModelV10.instance.deleteGroups(delGroupKeys)
                HotSpotViewModel10.deleteGroups(delGroupKeys)
            } else {
                StandingUpdateViewModel.instance.deleteGroups(delGroupKeys)
                HotSpotViewModel.deleteGroups(delGroupKeys)
            }
            PushStrategyViewModel.getInstance().deleteGroups(delGroupKeys)
            AdStrategyViewModel.getInstance().deleteGroups(delGroupKeys)
            // The raw group ids, not the per-scene keys, are posted. Listeners therefore get
            // exactly the ids the caller passed.
            LiveEventBus.get<Any>("bus_event.EVENT_IMAGES_OFFLINE").post(delGroupIds)
        }
    }
}
