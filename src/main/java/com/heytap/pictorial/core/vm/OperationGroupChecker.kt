/*
 * Reconciles cached operation image groups with the sort list, choosing the V10 or older view
 * model and pull dispatcher by UI style at every step. The async check runs only in light mode
 * three and only when that style's pull dispatcher has no current task. It then reads all cached
 * images on an IO coroutine, keeps in-show-time operation items whose group has every file
 * available and which are not AVIF, removes over-time groups from SortListManager, adds the kept
 * operations, and logs both sets. clearOperationGroups instead deletes every operation group
 * except those whose groupId matches a pending expose key.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.nonimm.NonImmStandingViewModelV10
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.UIControlUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OperationGroupChecker {

    companion object{
        private const val TAG = "OperationGroupChecker"
    }


    /**
     * 检查运营数据：清理已过期的分组，并更新可展示的运营数据。
     */
    fun checkOperationGroupAsync() {
        PictorialLog.logInfo(TAG, "[checkOperationGroupAsync]")
        // Outside light mode three the method returns without any work.
        if (!LightWallpaperVM.isLightModeThree()) {
            return
        }
        // Returns early if the dispatcher for the current UI style holds a current task, so the
        // check only starts while no pull is in progress.
        if (UIControlUtil.is10UIStyle()) {
            PullImageDispatcherV10.currentTask?.let {
                PictorialLog.logInfo(TAG, "[checkOperationGroupAsync] v10 task is running! ${it.triggerSource}")
                return
            }
        } else {
            PullImageDispatcher.currentTask?.let {
                PictorialLog.logInfo(TAG, "[checkOperationGroupAsync] task is running! ${it.triggerSource}")
                return
            }
        }

        // The caller returns at once; all work below runs on IO threads, and any Throwable inside
        // is caught and only logged.
        CoroutineScope(Dispatchers.IO).launch {
            val startInvokeTime = System.currentTimeMillis()
            try {
                val cacheList = if (UIControlUtil.is10UIStyle()) {
                    NonImmStandingViewModelV10.instance.repo.getAllImages()
                } else {
                    StandingUpdateViewModel.instance.repo.getAllImages()
                }
                val updateOperationGroups = mutableListOf<BasePictorialData>()
                val deleteOperationGroups: MutableSet<String> = mutableSetOf()
                val abnormalGroupId: MutableSet<String> = mutableSetOf()

                // A single unavailable file marks its whole group abnormal: if group g1 has image
                // a present and image b missing, g1 is added here, so a is also skipped in the
                // next pass.
                for (data in cacheList) {
                    if (!FileUtils3.isFileAvailable(data.path)) {
                        abnormalGroupId.add(data.groupId)
                    }
                }

                cacheList.forEach { raw ->
                    if (raw.isOperation() && raw.isShowTime() && !abnormalGroupId.contains(raw.groupId) && !FileUtils3.isAvifFile(
                            raw.path
                        )
                    ) {
                        updateOperationGroups.add(raw)
                    }
                }

                SortListManager.instance.run {
                    val deleteFilePath = mutableSetOf<UniqueGroupKey>()
                    // For each over-time group, the groupId is kept for logging, while the removal
                    // key is built from the group's cover.
                    groupLists.forEach { group ->
                        if (group.isOverTime) {
                            deleteOperationGroups.add(group.groupId)
                            val groupKey = UniqueGroupKey.createGroupKey(group.cover)
                            deleteFilePath.add(groupKey)
                        }
                    }
                    // removeGroups and addOperations are only called when there is something to
                    // pass.
                    if (deleteFilePath.isNotEmpty()) {
                        removeGroups(deleteFilePath.toList())
                    }

                    if (updateOperationGroups.isNotEmpty()) {
                        addOperations(updateOperationGroups) {
                            PictorialLog.logDebug(
                                TAG, "[checkOperationGroupAsync] check operation data update finished"
                            )
                        }
                    }
                }

                PictorialLog.logInfo(TAG, "[checkOperationGroupAsync] cost time: ${System.currentTimeMillis()-startInvokeTime}")
                // dispatchGroupChanges only writes the deleted group ids and inserted operations
                // to the log.
                dispatchGroupChanges(deleteOperationGroups.toList(), updateOperationGroups)
            } catch (e: Throwable) {
                PictorialLog.logDebug(TAG, "check operation group exception:${e.message}")
            }
        }
    }

    /**
     * Runs on the caller's thread: one key per operation image, duplicates collapsed by distinct,
     * and only the deletion itself goes through deleteGroupsAsync.
     */
    fun clearOperationGroups(){
        if (UIControlUtil.is10UIStyle()) {
            val viewModel = NonImmStandingViewModelV10.instance

            viewModel.repo.getAllImages().filter {
                it.isOperation()
            }.map {
                UniqueGroupKey.createGroupKey(it)
            }.distinct().filter {failed->
                LightExposeSelector.pendingExposeKeys.none { succ->
                    failed.groupId == succ.groupId
                }
            }.let {
                CommonUtils.logCollection(TAG, "clearOperation", it, PictorialLog.getForceLogger())
                viewModel.deleteGroupsAsync(it)
            }
            // Return here so only the V10 view model is touched in 10 UI style.
            return
        }

        val viewModel = StandingUpdateViewModel.instance

        viewModel.repo.getAllImages().filter {
            it.isOperation()
        }.map {
            UniqueGroupKey.createGroupKey(it)
        }.distinct().filter {failed->
            LightExposeSelector.pendingExposeKeys.none { succ->
                failed.groupId == succ.groupId
            }
        }.let {
            CommonUtils.logCollection(TAG, "clearOperation", it, PictorialLog.getForceLogger())
            viewModel.deleteGroupsAsync(it)
        }
    }

    private fun dispatchGroupChanges(deleteGroups: List<String>, insertGroups: List<BasePictorialData>) {
        CommonUtils.logCollection(TAG, "delete groups", deleteGroups, PictorialLog.getNormalLogger())
        CommonUtils.logCollection(TAG, "insert operations", insertGroups, PictorialLog.getNormalLogger())
    }

}
