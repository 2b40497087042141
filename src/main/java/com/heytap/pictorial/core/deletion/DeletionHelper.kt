/*
 * Builds deletion tasks for a request and defines where they apply. A request with the dislike
 * call context yields one task per target, and every task shares the request's item list; any
 * other context yields none. Most targets read the current entries of a view model or manager and
 * delete the matched entries by distinct group key. The keyguard target instead clears the current
 * data when its group was matched, and then sends a notification.
 */
package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DeletionRequest
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.BusinessBaseViewModel
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.LifecycleCardViewModel
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.SlideSourceViewModel
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.NormalLightDataFace
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.core.vm.slidepit.SlidePitStrategyViewModel
import com.heytap.pictorial.utils.UIControlUtil
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 通用删除服务
 */
object DeletionHelper {

    fun createTasks(request: DeletionRequest): List<DeletionTask> {
        PictorialLog.logInfo("GenericDeletionService", "[createTask] request: $request")
        if (request.callContext == "dislike") {
            val items = request.items
            return buildTargets().map { DeletionTask(it, items) }
        }
        return emptyList()
    }

    private fun buildTargets(): List<DeletionTarget> {
        val list = mutableListOf<DeletionTarget>()
        // Five view models are always included, and three more depend on the UI style.
        val models = mutableListOf<BusinessBaseViewModel>(
            ActivityGroupViewModel.instance,
            LightColumnViewModel.instance,
            SubscribeColumnViewModel,
            DoubleStreamMainViewModel.instance,
            LifecycleCardViewModel.getInstance()
        )
        if (UIControlUtil.is10UIStyle()) {
            models.add(CarouselViewModelV10.instance)
            models.add(SlideSourceViewModelV10.instance)
            models.add(SlidePitStrategyViewModelV10.getInstance())
        } else {
            models.add(CarouselViewModel.instance)
            models.add(SlideSourceViewModel.instance)
            models.add(SlidePitStrategyViewModel.getInstance())
        }
        // View models are wrapped first and the three special targets are appended after them, so
        // the keyguard target runs last when tasks run in order.
        models.mapTo(list) { ViewModelTarget(it) }
        list.add(OpStubTarget())
        list.add(SortListTarget())
        list.add(KeyguardListTarget())
        return list
    }

    class KeyguardListTarget : DeletionTarget {
        override val name: String = "KeyguardList"

        /**
         * In the 10 UI style, the list is rebuilt from the light queue's image keys, and keys with
         * no image info are dropped. Otherwise it is the last exposed result, or an empty list if
         * there is none.
         */
        override fun getCurList(): List<BasePictorialData> {
            if (UIControlUtil.is10UIStyle()) {
                val imageKeys = LightQueueController.imageKeys
                return buildList {
                    imageKeys.forEach {
                        PictorialDataProxy.impl.getImageInfo(it)?.let { it1 -> add(it1) }
                    }
                }
            } else {
                return LightExposeControllerV9.instance.lastResultList ?: emptyList()
            }
        }

        override fun onHandleList(list: List<BasePictorialData>) {
            // If any removed entry shares the group of the current slide data, that current data
            // is cleared. The notification is sent for any non-empty list.
            list.takeIf { it.isNotEmpty() }?.also {
                val curGroupId: String? = if (UIControlUtil.is10UIStyle()) {
                    LightQueueController.currentData?.groupId
                } else {
                    LightExposeControllerV9.instance.curSlideData?.groupId
                }
                if (list.any { it.groupId == curGroupId }) {
                    PictorialLog.logDebug("GenericDeletionService", "[onHandleList] clear slideFirstData")
                    if (UIControlUtil.is10UIStyle()) {
                        LightQueueController.currentData = null
                    } else {
                        LightExposeControllerV9.instance.curSlideData = null
                    }
                }
                KeyguardNotifier.instance.notifyOverTime()
            }
        }
    }

    class OpStubTarget : DeletionTarget {

        override val name: String = "OpStub"

        override fun getCurList(): List<BasePictorialData> = OperationalStrategyViewModel.instance.getAllData()

        override fun onHandleList(list: List<BasePictorialData>) {
            // Several matched entries may share a group key, so distinct passes each group only
            // once.
            val deletionKeys = list.map { it.uniqueGroupKey }.distinct()
            OperationalStrategyViewModel.instance.deleteGroups(deletionKeys)
        }

    }

    class SortListTarget : DeletionTarget {

        override val name: String = "SortList"

        override fun getCurList(): List<BasePictorialData> = SortListManager.instance.allGroups().flatten()

        override fun onHandleList(list: List<BasePictorialData>) {
            val deletionKeys = list.map { it.uniqueGroupKey }.distinct()
            // The replacement is chosen before the sort list is changed, from the current data and
            // the data list as they stand now.
            val newCurData = findNewCurData(
                NormalLightDataFace.getInstance().getCurrentData(),
                NormalLightDataFace.getInstance().getDataList(),
                deletionKeys
            )
            // deleteGroups reports completion through its callback, and the latch holds this
            // thread until then. After one second, execution goes on either way, and an interrupt
            // is only logged.
            val latch = CountDownLatch(1)
            SortListManager.instance.deleteGroups(deletionKeys) { latch.countDown() }
            // Wait up to one second for the sort list to finish deleting
            try {
                latch.await(1, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                PictorialLog.logError("GenericDeletionService", "[onHandleList] await interrupted: $e")
            }
            // The replacement is applied only when the current data was in a deleted group and an
            // earlier usable group exists.
            newCurData?.also { NormalLightDataFace.getInstance().onDataReplaced(it) }
        }

        /**
         * Walks back from the group before the current one and returns the first entry of the
         * nearest group that is neither empty nor deleted. Example: with groups A, B, C, current
         * data in C, and B and C deleted, it checks B, skips it, and returns A's first entry.
         */
        private fun findNewCurData(
            curData: BasePictorialData?,
            dataList: List<GroupList>,
            deletedList: List<UniqueGroupKey>
        ): BasePictorialData? {
            val deletedGroupIdList = deletedList.map { it.groupId }
            if (curData == null || !deletedGroupIdList.contains(curData.groupId)) {
                return null
            }
            PictorialLog.logDebug("GenericDeletionService", "[findNewCurData] curData: ${curData.toMinString()}")
            val groups = dataList.toList()
            // If the current group is first, or not in the list at all, the range starts below
            // zero and the loop never runs, so the result is null.
            for (i in groups.indexOfFirst { it.groupId == curData.groupId } - 1 downTo 0) {
                val data = groups[i]
                if (data.isNotEmpty() && !deletedGroupIdList.contains(data.groupId)) {
                    val newData = data[0]
                    PictorialLog.logDebug("GenericDeletionService", "[findNewCurData] newCurData: ${newData.toMinString()}")
                    return newData
                }
            }
            return null
        }

    }

    /**
     * Adapts any business view model: its tag names the target, its available list is searched,
     * and matched entries are deleted by distinct group key.
     */
    class ViewModelTarget(val viewModel: BusinessBaseViewModel) : DeletionTarget {

        override val name: String = viewModel.tag

        override fun getCurList(): List<BasePictorialData> = viewModel.availableList

        override fun onHandleList(list: List<BasePictorialData>) {
            val deletionKeys = list.map { it.uniqueGroupKey }.distinct()
            viewModel.deleteGroups(deletionKeys)
        }
    }

    /** The tasks of a request, under the name the data interface reads. */
    fun prepareTaskInfo(request: DeletionRequest): List<DeletionTask> = createTasks(request)
}
