/*
 * Drives a list for the pull-down service space, creating one holder per numeric view type and
 * binding content from the inherited pairs list. Continuation and recommend cards get callbacks: a
 * successful continuation jump moves its entry up under the continuation title, a delete removes
 * it (and the title if no card follows), and each path updates use history in
 * CyviRixServiceDataManager. Attached holders trigger exposure reports, while the shared
 * mViewHolderList gains holders on create and bind and loses them on recycle. Message count and
 * red dot flags follow listeners registered on the about-me controller at construction, and
 * release unregisters the network listener and clears ad bookkeeping.
 */
package com.heytap.pictorial.cyvirix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.lifecycle.Observer
import app.ui.controller.AboutMeUiController
import com.garberex.appcompat.poplist.b_2
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.cyvirix.PullServiceSpaceController
import com.heytap.pictorial.cyvirix.CyviRixStatReporter
import com.heytap.pictorial.cyvirix.bean.CardTitleTypeEnum
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.stat.PullServiceSpaceEventHelper
import com.heytap.pictorial.cyvirix.utils.getContinueTypeId
import com.heytap.pictorial.cyvirix.utils.getRecommendTypeId
import com.heytap.pictorial.cyvirix.utils.CyviRixServiceDataManager
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.cyvirix.viewholder.PullServiceSpaceChildModeVH
import com.heytap.pictorial.cyvirix.viewholder.PullServiceSpaceContinuationCardVH
import com.heytap.pictorial.cyvirix.viewholder.PullServiceSpaceMainServiceVH
import com.heytap.pictorial.cyvirix.viewholder.PullServiceSpaceRecommendCardVH
import com.heytap.pictorial.cyvirix.viewholder.CyviRixSpacerVH
import com.heytap.pictorial.pullspace.adapter.SimpleCyviRixAdapter
import com.heytap.pictorial.pullspace.viewholder.CyviRixTitleViewHolder
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.PullServiceSpaceColumnStateVH
import com.heytap.pictorial.cyvirix.viewmodel.PullServiceSpaceViewModel
import com.heytap.pictorial.stats.units.category10000.CyviRixColumnShowUnit
import com.heytap.pictorial.utils.NetWorkController

/**
 * Adapter whose constructor arguments are shared with the caller; mViewHolderList in particular is
 * mutated here, so the caller sees every holder this adapter creates until it is recycled.
 */
class PullServiceServiceSpaceAdapter(
    var mContext: Context,
    var mCurrentInfo: BasePictorialData?,
    var mAboutMeUiController: AboutMeUiController?,
    var mViewHolderList: ArrayListMultimap<Int, BaseCyviRixVH<*>>,
    var isSlideUIMode: (() -> Boolean)?,
    var cyviRixController: PullServiceSpaceController,
    var pullServiceSpaceViewModel: PullServiceSpaceViewModel
) : SimpleCyviRixAdapter<PullServiceSpaceContent>() {

    //悬浮窗
    var popupList: b_2? = null
    /**
     * Read only when a type 8 holder is created, so assigning it later does not reach holders that
     * already exist.
     */
    var stateListener: Callback2? = null

    /**
     * 网络监听
     */
    private var networkCallback: NetWorkController.OnNetWorkChangeListener? = null

    /**
     * 未读消息数量
     */
    var messageCount = 0
    /**
     * Overwritten by the loading listener registered in initMessageObservers.
     */
    var redDotVisible = false

    /**
     * Listeners are registered once, from the controller passed at construction; replacing
     * mAboutMeUiController afterwards does not register them again.
     */
    init {
        initMessageObservers()
    }

    fun updateRecommendData(data: PbServiceSpaceResponse.RecommendService?) {
        CyviRixServiceDataManager.addUseHistory(
            data?.let { it.getRecommendTypeId() }
        )
    }

    /**
     * 跳转成功回调
     */
    private val onContinuationJumpSuccess: (data: PbServiceSpaceResponse.ContinueService?) -> Unit =
        {
            moveContinueService(it)
            pullServiceSpaceViewModel.traceCardClick(it?.trackUrl)
        }
    /**
     * Unlike the continuation callback, a recommend jump does not reorder the list; it only
     * records use history and traces the click.
     */
    private val onRecommendJumpSuccess: (data: PbServiceSpaceResponse.RecommendService?) -> Unit =
        {
            updateRecommendData(it)
            pullServiceSpaceViewModel.traceCardClick(it?.trackUrl)
        }
    private val onDelClick: (data: PbServiceSpaceResponse.ContinueService?) -> Unit = {
        removeContinueService(it)
    }
    /**
     * Types 4 and 5 are the continuation and recommend cards; any other type, such as the title
     * type 3, counts as a non-card row.
     */
    fun isNotCardViewType(position: Int): Boolean {
        return getItemViewType(position) !in intArrayOf(4, 5)
    }

    private fun initMessageObservers() {
        // Falls back to -1 when there is no controller, so a negative count means no value was
        // ever received.
        messageCount = mAboutMeUiController?.getPageDisPlayMode() ?: -1
        PictorialLog.logInfo(logTag, "init current message count: $messageCount")
        mAboutMeUiController?.setStateListener {
            PictorialLog.logInfo(logTag, "observer message count callback: $it")
            messageCount = it
        }
        mAboutMeUiController?.setLoadingListener {
            PictorialLog.logInfo(logTag, "observer subscribe Red Visible callback: $it")
            redDotVisible = it
        }
    }

    override fun onViewAttachedToWindow(holder: BaseCyviRixVH<PullServiceSpaceContent>) {
        super.onViewAttachedToWindow(holder)
        // Uses the layout position; when no item exists there, nothing is reported.
        val model = getItem(holder.layoutPosition) ?: return

        when (holder.itemViewType) {
            2 -> (holder as? PullServiceSpaceMainServiceVH)?.reportCurrentPage()
            4 -> {
                // The exposure report carries the position the content was first placed at, not
                // the current layout position.
                model.continuationService?.let {
                    PullServiceSpaceEventHelper.reportContinuationContentShow(
                        it, model.initializedPosition
                    )
                }
            }

            5 -> {
                model.recommendService?.let {
                    PullServiceSpaceEventHelper.reportRecommendContentShow(
                        it, model.initializedPosition
                    )
                }
            }

        }
    }

    override fun onViewDetachedFromWindow(holder: BaseCyviRixVH<PullServiceSpaceContent>) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseCyviRixVH<PullServiceSpaceContent>) {
        super.onViewRecycled(holder)
        // Removes only this holder's entry so the shared multimap does not keep a recycled holder
        // while other holders of the same type stay.
        mViewHolderList.remove(holder.itemViewType, holder)
    }

    fun refreshWallpaperItem() {
        PictorialLog.logDebug(logTag, "Refresh Wallpaper Item")
    }


    /**
     * 释放数据
     */
    fun release() {
        networkCallback?.let {
            NetWorkController.getInstance().unRegisterOnNetWorkChange(it)
        }
        networkCallback = null
        // Drops the content reference along with the network listener, so the adapter holds
        // neither after release.
        cyviRixContent = null

        releaseAdValue()
        mViewHolderList.keys().stream().forEach {
            for (vh in mViewHolderList[it]) {
            }
        }
    }

    private var cyviRixContent: CyviRixContent? = null


    /**
     * 存储广告的index、真实位置的列表
     */
    private val mAdIndexPosMap: MutableMap<Int, Int> by lazy { LinkedHashMap() }

    /**
     * 存储是否需要进行位置曝光的广告
     */
    private val needStatLocationShow: MutableList<Boolean> by lazy { ArrayList() }

    /**
     * 存储需要曝光的广告
     */
    private val mStatDownShowList: MutableList<Int> by lazy { ArrayList() }

    /**
     * Empties all three ad bookkeeping collections together so they stay consistent with each
     * other.
     */
    fun releaseAdValue() {
        PictorialLog.logDebug(logTag, "[releaseAdValue]}")
        needStatLocationShow.clear()
        mAdIndexPosMap.clear()
        mStatDownShowList.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAndNotify() {
        // Does nothing unless the check passes and ad positions are recorded, so a full refresh
        // happens only when there is ad state to discard.
        if (VerifyUtil.isVerified(0) && mAdIndexPosMap.isNotEmpty()) {
            releaseAdValue()
            notifyDataSetChanged()
        }
    }

    fun removeContinueService(data: PbServiceSpaceResponse.ContinueService?) {
        data ?: return
        try {
            // Matches by equality of continuationService; indexOfFirst yields -1 when nothing
            // matches, which the range check below skips.
            var removeIndex = pairs.indexOfFirst { pair ->
                pair.second?.continuationService == data
            }
            if (removeIndex >= 0 && removeIndex < pairs.size) {
                pairs.removeAt(removeIndex)
                notifyItemRemoved(removeIndex)
            }
            // For types [2,3,4,6], deleting the card at 2 leaves [2,3,6]; the title at 1 is
            // followed by a 6, so it is removed too, giving [2,6]. A title at index 0 is never
            // removed.
            var index = pairs.indexOfFirst { pair ->
                pair.first == 3 && pair.second?.cardTitleType == CardTitleTypeEnum.continuation
            }
            // 标题后面已没有续接卡片时移除标题
            if (index > 0 && (index + 1 !in pairs.indices || pairs[index + 1].first != 4)) {
                pairs.removeAt(index)
                notifyItemRemoved(index)
            }
            // Use history is removed even when no matching entry was in the list.
            updateContinueData(data)
        } catch (e: Exception) {
            // Any failure while editing pairs is only printed, so the list may be left partly
            // changed.
            e.printStackTrace()
        }
    }


    fun updateContinueData(data: PbServiceSpaceResponse.ContinueService?) {
        CyviRixServiceDataManager.removeUseHistory(
            data?.let { it.getContinueTypeId() }
        )
    }

    /**
     * Walks backwards to the nearest non-card row; for types [2,3,4,4] and position 3 it skips
     * both cards and returns 1. Out-of-range positions, and runs with no non-card row, give 0.
     */
    fun findNonCardPosition(position: Int): Int{
        if(position !in 0 until itemCount){
            return 0
        }

        for(i in position downTo 0){
            if(isNotCardViewType(i)){
                return i
            }
        }

        return 0
    }
    var columnShowUnits = SparseArray<CyviRixColumnShowUnit>()

    /**
     * 上报所有的统计单元
     */
    fun reportColumnUnits() {
        PictorialLog.logInfo(logTag, "[reportColumnUnitArray]")
        // Fires every collected unit and then clears the array, so each unit is reported once per
        // collection.
        val iterator = columnShowUnits.valueIterator()
        while (iterator.hasNext()) {
            val column = iterator.next()
            CyviRixStatReporter.fireColumnShowStat(column)
        }
        columnShowUnits.clear()
    }

    fun moveContinueService(data: PbServiceSpaceResponse.ContinueService?) {
        data ?: return
        try {
            var fromIndex = pairs.indexOfFirst { pair ->
                pair.second?.continuationService == data
            }

            if (fromIndex >= 0 && fromIndex < pairs.size) {
                // Target is the slot just after the continuation title; without a title this is -1
                // + 1 = 0, and a title at 0 gives 1, so the check below skips the move in both
                // cases.
                val toIndex = pairs.indexOfFirst { pair ->
                    pair.first == 3 && pair.second?.cardTitleType == CardTitleTypeEnum.continuation
                } + 1

                if (toIndex > 1) {
                    if (fromIndex == toIndex) {
                        // A card already in first place returns here, which also skips the use
                        // history update below.
                        return
                    }
                    // For pairs [2,3,4a,4b] moving 4b: fromIndex 3, toIndex 2, giving [2,3,4b,4a]
                    // and notifyItemMoved(3, 2).
                    val removed = pairs.removeAt(fromIndex)
                    pairs.add(toIndex, removed)
                    notifyItemMoved(fromIndex, toIndex)
                }
                CyviRixServiceDataManager.addUseHistory(
                    data.getContinueTypeId()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindItem(holder: BaseCyviRixVH<PullServiceSpaceContent>, position: Int) {
        holder.bindData(getItem(position), position)
        // The holder is usually already stored by createItemViewHolder, so this check prevents a
        // duplicate entry on each rebind.
        if (!mViewHolderList.containsEntry(holder.itemViewType, holder)) {
            mViewHolderList.put(holder.itemViewType, holder)
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCyviRixVH<PullServiceSpaceContent> {
        // Types map to holders: 2 main service, 3 title, 4 continuation card, 5 recommend card, 6
        // spacer, 7 child mode, 8 column state; any other type throws.
        val holder = when (viewType) {
            2 -> PullServiceSpaceMainServiceVH.create(
                parent.context,
                mAboutMeUiController
            ).apply {
                setShowDelay(50L)
            }

            3 -> CyviRixTitleViewHolder.create(parent.context)
                .apply {
                    setShowDelay(100L)
                }

            4 -> PullServiceSpaceContinuationCardVH(
                parent,
                onDelClick,
                onContinuationJumpSuccess,
                Observer {
                    // Stores the popup handed back by the card so dismissPopup can close it later.
                    popupList = it
                }
            ).apply {
                setShowDelay(100L)
            }

            5 -> PullServiceSpaceRecommendCardVH(
                parent,
                onRecommendJumpSuccess,
            ).apply {
                setShowDelay(100L)
            }

            6 -> CyviRixSpacerVH.create(parent.context)
            // The child mode holder is built first and then asked for its empty holder, which is
            // what the list receives.
            7 -> PullServiceSpaceChildModeVH(
                parent,
                this,
                cyviRixController,
                pullServiceSpaceViewModel
            ).createEmptyHolder(parent.context).apply {
                setShowDelay(0L)
            }

            8 -> PullServiceSpaceColumnStateVH(parent, stateListener)

            else -> throw IllegalStateException("[CyviRixAdapter] invalid type: $viewType")
        }
        // In slide mode each new row starts fully transparent.
        if (isSlideUIMode?.invoke() == true) {
            holder.itemView.alpha = 0f
        }
        mViewHolderList.put(viewType, holder)

        return holder
    }

    /**
     * 消掉popupList
     */
    fun dismissPopup() {
        // Closes the popup only while it is showing; the reference is kept afterwards.
        popupList?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    //栏目状态回调
    interface Callback2 {
        /**
         * Invoked by column state holders through the stateListener they received at creation.
         */
        fun onAction()
    }

    companion object

}
