package com.heytap.pictorial.slidepicture.slide.vm

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import solranor.SelectContext
import solranor.SlideSelectListener
import datacenter.SlideDataCenter
import app.keyguard.KeyguardImageId
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.utils.CommonUtils
import kotlin.math.max
import kotlin.math.min

// This file holds one section of the SlideDataManager class: fixed-inherit list selection,
// the interest-insert gate and the listener notification path.
// Members it uses that are declared in other sections of the class:
// val currentPosition: Int
// fun copyCurrentDataList(): List<BasePictorialData>
// fun getListeners(): List<SlideSelectListener>
// fun handleReportAction(actionType: Int, imageId: String, groupId: String)
// fun initData(id: KeyguardImageId?): Boolean
// fun dispatchSelect(listener: SlideSelectListener, ctx: SelectContext, manager: SlideDataManager)
class SlideDataManager : SlideDataSource, SlideInterestViewModel {

    companion object {
        var debugFlag = false
    }

    val TAG: String = "SlideDataManager"

    val interestAreaItem = InterestAreaItem()
    val slideDataCenter: SlideDataCenter? = SlideDataCenter.getInstance()
    val fallbackItem = InterestAreaItem()

    var imageIdList = arrayListOf<String>()
    var groupIdSet = hashSetOf<String>()

    val cacheLazy = lazy {
        SlideDiskCacheRepositoryImpl()
    }

    val listenersLazy = lazy { ArrayList<SlideSelectListener>() }

    var currentImageKey: UniqueImageKey? = null

    var currentImageId: String? = null

    var currentGroupId: String? = null

    var isRefreshing = false

    var pageIndex = 0

    var groupIndex = 0

    val solraNorStarterLazy: Lazy<SolraNorStarter> = lazy { SolraNorStarter() }
    val solraNorStarter by solraNorStarterLazy

    fun createFixedInheritList(curList: List<BasePictorialData>, isSwipeLeft: Boolean): List<BasePictorialData> {
        if (curList.isEmpty()) {
            PictorialLog.logInfo(TAG, "[createFixedInheritList] curList is empty")
            return curList
        }

        var curPos = currentPosition
        // Scans backwards from the end, so this finds the last op stub. After previous(),
        // nextIndex() equals the index of the element just returned.
        val opStubIndex = curList.listIterator(curList.size).run {
            var opPosTemp = -1
            while (hasPrevious()) {
                if (previous().isOpStub()) {
                    opPosTemp = this.nextIndex()
                    break
                }
            }
            return@run opPosTemp
        }

        if (opStubIndex >= 0) {
            PictorialLog.logInfo(TAG, "[createFixedInheritList] opStubIndex: $opStubIndex")
            // The position is pushed past the last op stub, so the split never lands on or before
            // it.
            curPos = max(curPos, opStubIndex + 1)
        }

        // The op-stub adjustment can move curPos to curList.size, which is caught here, and the
        // list comes back unchanged.
        if (curPos < 0 || curPos >= curList.size) {
            PictorialLog.logError(TAG, "[createFixedInheritList] invalid curPos: $curPos")
            return curList
        }

        val fixedInheritList = arrayListOf<Int>()
        curList.forEachIndexed { index: Int, imageData: BasePictorialData ->
            if (imageData.fixedInherit) fixedInheritList.add(index)
        }

        PictorialLog.logInfo(TAG, "[createFixedInheritList] isSwipeLeft=$isSwipeLeft curPos=$curPos fixedInheritIndexes=$fixedInheritList")
        return if (isSwipeLeft) {
            val nextPos = curPos + 1

            var currentGroupId: String? = null
            // The start is the later of the next position (capped at lastIndex) and the last
            // fixedInherit index, so every fixedInherit item stays in the returned prefix.
            var fixedInheritIndex = min(nextPos, curList.lastIndex)
            val fixedInheritLastIndex = if (fixedInheritList.isEmpty()) -1 else fixedInheritList.last()
            if (fixedInheritLastIndex != -1) {
                fixedInheritIndex = max(fixedInheritIndex, fixedInheritLastIndex)
            }
            // The group is taken from the start element, and the index moves to the last later
            // index with that same groupId, even if other groups come between. For example, with
            // size 6, curPos 1, fixedInherit at 3, and groups A, B, A at 3, 4, 5, the index moves
            // to 5. The split is then at 6 and the whole list is returned.
            for (index in fixedInheritIndex until curList.size) {
                val imageData = curList[index]
                if (currentGroupId == null) {
                    currentGroupId = imageData.groupId
                    PictorialLog.logDebug(TAG, "[createFixedInheritList] init. index=$index data: ${imageData.toMinString()}")
                } else {
                    if (currentGroupId == imageData.groupId) {
                        fixedInheritIndex = index
                        PictorialLog.logDebug(TAG, "[createFixedInheritList] move. index=$index data: ${imageData.toMinString()}")
                    }
                }
            }
            PictorialLog.logInfo(TAG, "[createFixedInheritList] fixedInheritIndex=$fixedInheritIndex")
            // The result is the prefix up to and including fixedInheritIndex.
            val splitIndex = fixedInheritIndex + 1
            curList.subList(0, splitIndex) to curList.subList(splitIndex, curList.size)
        } else {
            val prePos = curPos - 1

            var currentGroupId: String? = null
            // This mirrors the left swipe. It starts at the earlier of the previous position
            // (floored at 0) and the first fixedInherit index.
            var fixedInheritIndex = max(prePos, 0)
            val fixedInheritFirstIndex = if (fixedInheritList.isEmpty()) -1 else fixedInheritList.first()
            if (fixedInheritFirstIndex != -1) {
                fixedInheritIndex = min(fixedInheritIndex, fixedInheritFirstIndex)
            }
            // The index moves down to the lowest earlier index sharing the start element's
            // groupId.
            for (index in fixedInheritIndex downTo 0) {
                val imageData = curList[index]
                if (currentGroupId == null) {
                    currentGroupId = imageData.groupId
                    PictorialLog.logDebug(TAG, "[createFixedInheritList] init. index=$index data: ${imageData.toMinString()}")
                } else {
                    if (currentGroupId == imageData.groupId) {
                        fixedInheritIndex = index
                        PictorialLog.logDebug(TAG, "[createFixedInheritList] move. index=$index data: ${imageData.toMinString()}")
                    }
                }
            }
            PictorialLog.logInfo(TAG, "[createFixedInheritList] fixedInheritIndex=$fixedInheritIndex")
            // The result is the suffix starting at fixedInheritIndex, so the matched element is
            // kept.
            val splitIndex = fixedInheritIndex
            curList.subList(0, splitIndex) to curList.subList(splitIndex, curList.size)
        }.let {
            // Only one half of the pair is used: the prefix for a left swipe and the suffix
            // otherwise.
            if (isSwipeLeft) it.first else it.second
        }.also {
            CommonUtils.logCollection(TAG, "fixedInheritList", it, PictorialLog.getForceLogger())
        }
    }

    /**
     * 是否支持兴趣数据插入
     */
    fun isSupportInterestDataInsert(triggerSource: TriggerSource): Boolean {
        // Any nonzero fallbackItem id blocks insertion, whatever the trigger or config.
        if (fallbackItem.itemId != 0L) {
            PictorialLog.logError(TAG, "[isSupportInterestDataInsert],id =${fallbackItem?.itemId}")
            return false
        }

        if (triggerSource != TriggerSource.REALTIME_SETTING_INTEREST
            && triggerSource != TriggerSource.INTEREST_PULL) {
            PictorialLog.logInfo(TAG, "[isSupportInterestDataInsert],trigger =${triggerSource}.")
            return false
        }

        // Only the exact string "1" enables insertion. When the key is absent, the default "0"
        // disables it.
        val config = UIServerConfig.getConfigValueWithDefault(
            "open_interest_pull_insert",
            "0") == "1"

        if (!config) {
            PictorialLog.logInfo(TAG, "[handlerInterestDataInsertLogic],config not support interest data insert.")
            return false
        }

        PictorialLog.logInfo(TAG, "[isSupportInterestDataInsert],support insert.")
        return true
    }

    override fun init(id: KeyguardImageId?): Boolean {
        val imageId = id?.imageId
        // The key is null unless both the id and its imageId are present. "ps" and "gt" are read
        // as int params from the same id.
        currentImageKey = if (id != null && imageId != null) {
            UniqueImageKey.createImageKey(
                imageId,
                KeyguardImageId.getIntParam(id, "ps"),
                KeyguardImageId.getIntParam(id, "gt")
            )
        } else {
            null
        }
        // currentImageId takes preImageId, while currentGroupId takes imageId.
        currentImageId = id?.preImageId
        currentGroupId = id?.imageId

        // The first query is updated only after initData succeeds, and on failure the fields set
        // above keep their new values.
        if (!(initData(id))) {
            PictorialLog.logError(TAG, "[init] failed!")
            return false
        }
        solraNorStarter.updateFirstQuery()

        return true
    }

    // 检查Group是否可用
    fun isGroupAvailable(group: GroupData?): Boolean {
        // A null group counts as available. A group whose endTime is zero or negative counts as
        // unavailable, as does one whose endTime has passed.
        return group?.run {
            val now = System.currentTimeMillis()
            endTime > 0 && endTime > now
        } ?: true
    }

    override val dataList: List<BasePictorialData>? get() = slideDataCenter?.pictorialList
    override fun reportAction(actionType: Int, imageId: String, groupId: String) {
        handleReportAction(actionType, imageId, groupId)
    }

    fun notifyListeners(ctx: SelectContext) {
        // Each listener gets its own post to the main thread, so dispatches run later and one at a
        // time, even when this is called on the main thread.
        val handler = Handler(Looper.getMainLooper())
        getListeners().forEach { listener ->
            handler.post {
                dispatchSelect(listener, ctx, this)
            }
        }
    }

    override fun hasMoreGroups(): Boolean {
        // The result is true whenever the copied current list has any item.
        return copyCurrentDataList().isNotEmpty()
    }

    // Triggers the ad download for the given stub position
    @VisibleForTesting
    override fun selectStub(stubIndex: Int) {
        solraNorStarter.triggerDownloadAdForStub(stubIndex = stubIndex)
    }
}
