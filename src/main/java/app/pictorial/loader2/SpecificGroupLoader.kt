/*
 * Merges a server image-group query into the list already shown, for automated tests. Each method
 * writes the query to the database, converts every image with its group and media data, and queues
 * each image as a single-image Group. The image listed first in a show order is queued last for
 * its group, and carries the second as interaction data when it is a video. The queue is inserted
 * after the current group's entries, unless groupId is already present; then the list stays as it
 * was and only the target index moves. Private extension properties give both state types shared
 * names.
 */
package app.pictorial.loader2

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.SparseArray
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import datalist.state.GroupListState
import pictorial.convert.ImageDataConverter2

class SpecificGroupLoader {

    /**
     * 用于自动化测试
     */
    @Deprecated("只用于自动化测试调用，请勿主动调用")
    @SuppressLint("CheckResult")
    fun loadSpecificGroup(
        it: PbImageGroupQuery.ImageGroupQuery, curSlideInfo: SlideState, groupId: String?
    ): Pair<Int, List<BasePictorialData>> {
        PictorialLog.logDebug(
            "LoadGroupForTestManager",
            "[loadSpecificGroup] imageGroupsList size: ${it.imageGroupsList.size}"
        )
        val pictureQueue = PictureQueue()

        // Defaults to the current position and is replaced only when groupId is found among the
        // existing items, so a fresh insert leaves the view where it was.
        var targetIndex = curSlideInfo.currentIndex
        //-------将服务器的图更新数据库---------
        UIPictorialStatusViewModel.getInstance()
            .updateServerItemsToDB(
                PictorialStatusData.parseImageGroupListToEntityList(it.imageGroupsList).toMutableList<PictorialStatusData?>(),
                false, "loadSpecificGroup"
            )
        // The database write above covers every group in the query before any parsing, whether or
        // not that group ends up in the returned list.
        it.imageGroupsList?.forEach { item ->
            val groupData = GroupData.parseItem(item, ImageNodeType.AUTOPLAY, 0L, false)
            val media = MediaData.parseItem(item.mediaInfo)
            val mItem = item.imagesList
            val showOrderList = item.showOrderList
            val inGroupImages2 = SparseArray<BasePictorialData>()
            // Copies the server's monitor-status flag onto the parsed group's JSON; nothing is set
            // when parsing gave no group or no JSON.
            groupData?.jsonData?.reportMonitorStatus = item.reportMonitorStatus

            // Runs only for its side effects and the mapped list is discarded. The elvis branch is
            // taken only when the images list is null, which skips this group's main-image step
            // below.
            mItem?.map { it ->
                val data =
                    ImageDataConverter2.convert(
                        item, it
                    )

                //填充分组数据
                data?.group = groupData
                //填充子节点数据
                data?.media = media
                // A fresh Group per image, so every queued entry holds at most one image.
                val mGroup = Group()
                // 按展示顺序：第一张为主图(1)，第二张为互动图(2)
                if (showOrderList == null || showOrderList.size < 2) {
                    mGroup.add(data)
                } else if (!TextUtils.isEmpty(showOrderList[1]) && showOrderList[1] == it.imageId) {
                    // The second-shown image is never queued on its own; it is kept only if it is
                    // attached to a video below.
                    inGroupImages2.put(2, data)
                    return@map
                } else if (!TextUtils.isEmpty(showOrderList[0]) && showOrderList[0] == it.imageId) {
                    inGroupImages2.put(1, data)
                } else {
                    mGroup.add(data)
                }
                if (mGroup.size > 0) pictureQueue.add(mGroup)
                PictorialLog.logInfo(
                    "LoadGroupForTestManager",
                    "[loadSpecificGroup] data: ${data?.toMinString()}"
                )
                return@map
            } ?: return@forEach

            // SparseArray.get gives null for a key that was never put.
            val info = inGroupImages2.get(1)
            val info2 = inGroupImages2.get(2)
            // The second image is attached only when the main entry is a VideoData and the second
            // is an InteractionData; with any other pairing it goes nowhere.
            if (info != null && info is VideoData && info2 != null && info2 is InteractionData) {
                info.interactionData = info2
            }
            if (info != null) {
                val mGroup = Group()
                mGroup.add(info)
                pictureQueue.add(mGroup)
            }
        }

        var targetCurrentIndex = curSlideInfo.currentIndex
        val groupList = mutableListOf<BasePictorialData>()
        // 插入位置在当前组的最后一项之后
        for (i in targetCurrentIndex until curSlideInfo.items.size) {
            val item = curSlideInfo.items[i]
            if (item.groupId != curSlideInfo.currentItem?.groupId) {
                break
            }
            targetCurrentIndex++
        }

        // Scans the whole list without breaking, so the last item carrying groupId wins; a null
        // groupId matches items whose groupId is null.
        var tempIndex = -1
        for ((i, item) in curSlideInfo.items.withIndex()) {
            if (item.groupId == groupId) {
                tempIndex = i
            }
        }
        // When the group is already loaded, the parsed queue is discarded and only the returned
        // index changes.
        if (tempIndex != -1) {
            targetIndex = tempIndex
            groupList.addAll(curSlideInfo.items)
        } else {
            groupList.addAll(curSlideInfo.items)
            pictureQueue.iterator().forEach {
                it?.forEach { img ->
                    groupList.add(targetCurrentIndex, img)
                    targetCurrentIndex++
                }
            }
        }

        curSlideInfo.items.forEach {
            PictorialLog.logInfo(
                "LoadGroupForTestManager",
                "[loadSpecificGroup] old,${it.toMinString()}"
            )
        }
        PictorialLog.logInfo("LoadGroupForTestManager", "[loadSpecificGroup] --------")
        groupList.forEach {
            PictorialLog.logInfo(
                "LoadGroupForTestManager",
                "[loadSpecificGroup] new,${it.toMinString()}"
            )
        }

        // First is the index to show; second is a new list, and curSlideInfo.items is left
        // unchanged.
        return Pair(targetIndex, groupList)
    }

    /**
     * 用于自动化测试
     */
    @Deprecated("只用于自动化测试调用，请勿主动调用")
    @SuppressLint("CheckResult")
    fun loadSpecificNonImmGroup(
        it: PbImageGroupQuery.ImageGroupQuery, curSlideInfo: GroupListState, groupId: String?
    ): Pair<Int, List<NonImmGroupList>> {
        // Parses the query exactly as loadSpecificGroup does; only the state type and the element
        // type differ.
        PictorialLog.logDebug(
            "LoadGroupForTestManager",
            "[loadSpecificGroup] imageGroupsList size: ${it.imageGroupsList.size}"
        )
        val pictureQueue = PictureQueue()

        var targetIndex = curSlideInfo.currentIndex
        //-------将服务器的图更新数据库---------
        UIPictorialStatusViewModel.getInstance()
            .updateServerItemsToDB(
                PictorialStatusData.parseImageGroupListToEntityList(it.imageGroupsList).toMutableList<PictorialStatusData?>(),
                false, "loadSpecificGroup"
            )
        it.imageGroupsList?.forEach { item ->
            val groupData = GroupData.parseItem(item, ImageNodeType.AUTOPLAY, 0L, false)
            val media = MediaData.parseItem(item.mediaInfo)
            val mItem = item.imagesList
            val showOrderList = item.showOrderList
            val inGroupImages2 = SparseArray<BasePictorialData>()
            groupData?.jsonData?.reportMonitorStatus = item.reportMonitorStatus

            mItem?.map { it ->
                val data =
                    ImageDataConverter2.convert(
                        item, it
                    )

                //填充分组数据
                data?.group = groupData
                //填充子节点数据
                data?.media = media
                val mGroup = Group()
                // 按展示顺序：第一张为主图(1)，第二张为互动图(2)
                if (showOrderList == null || showOrderList.size < 2) {
                    mGroup.add(data)
                } else if (!TextUtils.isEmpty(showOrderList[1]) && showOrderList[1] == it.imageId) {
                    inGroupImages2.put(2, data)
                    return@map
                } else if (!TextUtils.isEmpty(showOrderList[0]) && showOrderList[0] == it.imageId) {
                    inGroupImages2.put(1, data)
                } else {
                    mGroup.add(data)
                }
                if (mGroup.size > 0) pictureQueue.add(mGroup)
                PictorialLog.logInfo(
                    "LoadGroupForTestManager",
                    "[loadSpecificGroup] data: ${data?.toMinString()}"
                )
                return@map
            } ?: return@forEach

            val info = inGroupImages2.get(1)
            val info2 = inGroupImages2.get(2)
            if (info != null && info is VideoData && info2 != null && info2 is InteractionData) {
                info.interactionData = info2
            }
            if (info != null) {
                val mGroup = Group()
                mGroup.add(info)
                pictureQueue.add(mGroup)
            }
        }

        var targetCurrentIndex = curSlideInfo.currentIndex
        val groupList = mutableListOf<NonImmGroupList>()
        // 插入位置在当前组的最后一项之后
        for (i in targetCurrentIndex until curSlideInfo.groups.size) {
            val item = curSlideInfo.groups[i]
            if (item.getGroupId() != curSlideInfo.currentGroup?.getGroupId()) {
                break
            }
            targetCurrentIndex++
        }

        var tempIndex = -1
        for ((i, item) in curSlideInfo.groups.withIndex()) {
            if (item.getGroupId() == groupId) {
                tempIndex = i
            }
        }
        if (tempIndex != -1) {
            targetIndex = tempIndex
            groupList.addAll(curSlideInfo.groups)
        } else {
            groupList.addAll(curSlideInfo.groups)
            pictureQueue.iterator().forEach {
                // Null queue slots are skipped. Each Group becomes one NonImmGroupList, so the
                // index advances once per group rather than once per image.
                if (it == null) return@forEach
                groupList.add(
                    targetCurrentIndex,
                    NonImmGroupList(it.toList())
                )
                targetCurrentIndex++
            }
        }

        curSlideInfo.groups.forEach {
            PictorialLog.logInfo(
                "LoadGroupForTestManager",
                "[loadSpecificGroup] old,${it.mainImage.toMinString()}"
            )
        }
        PictorialLog.logInfo("LoadGroupForTestManager", "[loadSpecificGroup] --------")
        groupList.forEach {
            PictorialLog.logInfo(
                "LoadGroupForTestManager",
                "[loadSpecificGroup] new,${it.mainImage.toMinString()}"
            )
        }

        // Same contract as loadSpecificGroup: the target index and a new list, with
        // curSlideInfo.groups left unchanged.
        return Pair(targetIndex, groupList)
    }

    companion object
}

// The slide states name their fields data/dataList and cur: read them under the names used above.
private val SlideState.currentIndex: Int get() = cur
/**
 * Map the states' own field names onto the names used in both methods; GroupListState's current
 * group comes from its getCurrentGroup().
 */
private val SlideState.items: List<BasePictorialData> get() = data
private val GroupListState.currentIndex: Int get() = cur
private val GroupListState.groups: List<NonImmGroupList> get() = dataList
private val GroupListState.currentGroup: NonImmGroupList? get() = getCurrentGroup()
