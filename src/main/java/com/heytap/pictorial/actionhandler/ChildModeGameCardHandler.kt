/*
 * Removes game-card wallpaper groups when the device is in child mode. init registers a permanent
 * observer on the "pictorial_login" event channel, and each login change in child mode runs
 * deleteGroupsWhere with a game-card predicate. deleteGroupsWhere collects matching group keys
 * from the sorted list and the carousel data. It then removes those keys from every view model and
 * data store it touches. collectGameCardGroups is a separate helper that only gathers the keys and
 * leaves deletion to a caller-supplied callback.
 */
package com.heytap.pictorial.actionhandler

import androidx.lifecycle.Observer
import com.heytap.login.UserInfo
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.NormalLightDataFace
import com.heytap.pictorial.utils.UIControlUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class ChildModeGameCardHandler {

    companion object {
        val TAG = "ChildModeGameCardHandler"

        /**
         * Gathers the distinct keys of groups flagged as containing a game card and hands them to
         * deleteGroups in one call; items with a null group are skipped.
         */
        fun collectGameCardGroups(
            dataList: List<PictorialDataInfo>,
            deleteGroups: ((List<UniqueGroupKey>) -> Unit)?
        ) {
            val gameCardGroupSet = mutableSetOf<UniqueGroupKey>()
            // Iterates over a copy, so later changes to the caller's list do not affect this pass.
            ArrayList(dataList).forEach { imageInfo ->
                imageInfo.data.group?.let {
                    if (it.isContainGameCard) {
                        val groupKey = UniqueGroupKey.createGroupKey(imageInfo.data)
                        if (!gameCardGroupSet.contains(groupKey)) {
                            gameCardGroupSet.add(groupKey)
                        }
                    }
                }
            }
            // The callback runs only when at least one key was found; a null callback means the
            // keys are collected and then dropped.
            if (gameCardGroupSet.isNotEmpty()) {
                deleteGroups?.invoke(gameCardGroupSet.toList())
            }
        }

        /**
         * Matches groups from two sources: first the sorted list, keyed by each entry's cover,
         * then the carousel data, keyed by the carousel item itself. The same group found in both
         * sources yields only one key.
         */
        fun deleteGroupsWhere(deletePredicate: (data: GroupData?) -> Boolean) {
            val deleteGroupIds = mutableListOf<Any?>()
            val deleteGroupKeys = mutableListOf<UniqueGroupKey>()
            SortListManager.getInstance().getCopyList().forEach {
                if (deletePredicate.invoke(it.group)) {
                    // Deduplicates by groupId, so a group with several matching entries adds one
                    // key. For example, three entries sharing groupId 7 give one key, built from
                    // the first entry seen.
                    if (!deleteGroupIds.contains(it.groupId)) {
                        deleteGroupIds.add(it.groupId)
                        deleteGroupKeys.add(UniqueGroupKey.createGroupKey(it.cover))
                    }
                }
            }

            // The carousel source depends on the UI style, and the matching deleteGroups call
            // below uses the same check.
            val carouselInfos =
                if (UIControlUtil.is10UIStyle()) CarouselViewModelV10.copyAvailable() else CarouselViewModel.copyDataList()
            for (info in carouselInfos) {
                if (deletePredicate.invoke(info.group)) {
                    if (!deleteGroupIds.contains(info.groupId)) {
                        deleteGroupIds.add(info.groupId)
                        deleteGroupKeys.add(UniqueGroupKey.createGroupKey(info))
                    }
                }
            }

            // Nothing is logged or invalidated when no group matched. Otherwise the same key list
            // goes to the sort list, carousel, operational strategy, ad strategy, data proxy and
            // light-data stores in turn.
            if (deleteGroupKeys.isNotEmpty()) {
                Logger2.logDebug(TAG, "deleteGroup $deleteGroupKeys")
                SortListManager.getInstance().invalidateUniqueGroupKey(deleteGroupKeys)
                if (UIControlUtil.is10UIStyle()) {
                    CarouselViewModelV10.deleteGroups(deleteGroupKeys)
                } else {
                    CarouselViewModel.deleteGroups(deleteGroupKeys)
                }
                OperationalStrategyViewModel.removeGroupKeys(deleteGroupKeys)
                AdStrategyViewModel.getInstance().deleteGroups(deleteGroupKeys)
                deleteGroupKeys.forEach {
                    PictorialDataProxy.deleteGroup(it)
                }
                NormalLightDataFace.getInstance().deleteGroups(deleteGroupKeys)
            }
        }
    }

    /**
     * Holds the login observer created in init so the same instance is passed to observeForever.
     */
    private var loginObserver: Observer<UserInfo>? = null

    /**
     * 观察登录事件
     */
    fun init() {

        // Registered with observeForever, so the observer is not tied to any lifecycle and stays
        // active for every later login event.
        loginObserver = Observer<UserInfo> { userInfo ->
            onUserInfoChanged(userInfo)
        }

        val channel = LiveEventBus.get("pictorial_login", UserInfo::class.java)
        channel.observeForever(loginObserver!!)
    }

    /**
     * userinfo改变
     */
    private fun onUserInfoChanged(userInfo: UserInfo) {
        // Runs only while child mode is on; a login change outside child mode deletes nothing.
        if (VerifyUtil.isChildMode()) {
            deleteGroupsWhere { it != null && it.isContainGameCard }
        }
    }

}
