/*
 * Drives the slide-up title animation and the label handling for the current page. On each page
 * selection it pushes the current data and title bar into the slide container. It then picks an
 * animation handler from the factory by the current main image and gives it the data. Collapse,
 * expand and scroll-percent events from the container go to that handler. Label selections are
 * saved in the shared registry, update the recommendation text, report a stat event and refresh
 * the double stream by label, and a bus event clears saved label state for one image id.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.NormalBottomViewHolder
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.slideanim.BaseScrollUpTitle
import com.heytap.pictorial.slidepicture.slide_v10.ui.slideanim.SlideUpTitleCallbackFactory
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.jeremyliao.liveeventbus.LiveEventBus

class SlidingScrollAnimManager(
    val virtualActivity: SlideViewVirtualActivityV10,
    private val serviceKey: String,
    val managerCommonContext: ManagerCommonContext
) : LoopViewPager.OnPageChangeCallback() {

    companion object {
        private const val TAG = "SlidingScrollAnimManager"
    }

    init {

        // Observed with virtualActivity as the lifecycle owner; null or empty ids are ignored.
        LiveEventBus.get("EVENT_CLEAR_LABEL_STATE_V10", String::class.java).observe(virtualActivity) { imageId ->
            if (!imageId.isNullOrEmpty()) {
                managerCommonContext.registry.clearLabelState(imageId)
                PictorialLog.logInfo(TAG, "[EVENT_CLEAR_LABEL_STATE_V10] cleared label state for imageId: $imageId")
            }
        }
    }


    /**
     * These three lazy views are read during construction anyway, because the animFactory
     * initializer below passes all of them in, so the virtual activity must already supply them
     * when this manager is created.
     */
    private val slidTitleBar by lazy {
        virtualActivity.getTitleBar()
    }

    private val moreRecTitleLayout by lazy {
        virtualActivity.getMoreRecTitleBar()
    }


    private val root by lazy {
        virtualActivity.slideViewPresenterV10.getSlideContainerView()
    }


    private val animFactory = SlideUpTitleCallbackFactory(this, root, moreRecTitleLayout, slidTitleBar)


    /**
     * Handler for the current title; null until the first selection that passes the same-data
     * check.
     */
    private var animHandler: BaseScrollUpTitle? = null


    /**
     * Data last given to the handler, compared only by main image id.
     */
    private var lastData: NonImmGroupList? = null


    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Runs before the same-data check, so the container is refreshed even when the page
        // repeats.
        updateSlidingContainerData()
        val currentData = managerCommonContext.currentData
        // Two null ids also count as the same, so while there is neither current nor previous
        // data, nothing reaches a handler.
        if (currentData?.mainImage?.imageId == lastData?.mainImage?.imageId) {

            PictorialLog.logInfo(TAG, "[onPageSelected] same data return")
            return
        }
        lastData = currentData

        val matchedHandler = animFactory.findCallback(currentData)
        // Handlers are compared by title name: if the factory returns one with the same title, the
        // existing instance is kept and only told about the new data.
        if (matchedHandler.getTitleName() != animHandler?.getTitleName()) {
            animHandler = matchedHandler
        }
        animHandler?.onPageSelected(currentData)
    }


    private fun getOrCreateAnimHandler(): BaseScrollUpTitle {
        // The fallback is not stored, so before the first handled selection each call asks the
        // factory again.
        return animHandler ?: animFactory.findCallback(managerCommonContext.currentData)
    }


    //region 监听接口

    fun onLabelSelected(originLabelId: String?, labelName: String?, labelIndex: Int) {
        // A null id is stored as an empty string, yet the raw id is passed to
        // refreshDoubleStreamByLabel below, which does nothing for null.
        managerCommonContext.registry.updateCurrentLabelId(originLabelId ?: "")

        PictorialLog.logDebug(TAG, "[onLabelSelected] update currentLabelId: $originLabelId, labelName: $labelName, labelIndex: $labelIndex")

        val currentImageId = managerCommonContext.currentData?.mainImage?.imageId
        // Index and name are keyed by the current main image id, which is null when there is no
        // current data.
        managerCommonContext.registry.saveLabelIndex(currentImageId, labelIndex)
        managerCommonContext.registry.saveLabelName(currentImageId, labelName)

        // 更新右侧的定制化的推荐标签
        updateMoreRecommendText(labelName)

        /** 跟新埋点数据 */
        val commonBottomViewHolder = managerCommonContext.presenter?.getCommonListData() as? NormalBottomViewHolder
        // Without a NormalBottomViewHolder no stat is reported, but the double stream still
        // refreshes.
        if (commonBottomViewHolder == null) {
            refreshDoubleStreamByLabel(originLabelId)
            return
        }
        val abcInfo = ABCInfoManager.getInstance().findCurInfoByImageId(currentImageId)
        val abInfo = ABInfoManager.getInstance().findInfoByImageId(currentImageId)
        // The duration is the time since slideStartTime: a start at 10000 ms and a selection at
        // 13500 ms reports 3500. When extraLabel is the empty string, the group's first outside
        // label name is reported instead of it.
        SlideStatConstantV10.slideStatConstantV10.fireMoreFlowPage(
            currentImageId,
            if (commonBottomViewHolder.extraLabel == "") {
                commonBottomViewHolder.getCurrentDataOrNull()?.group?.jsonData?.nonImmOutsideLabels?.firstOrNull()?.name
            } else {
                commonBottomViewHolder.extraLabel
            },
            commonBottomViewHolder.getSavedLabelName(),
            2,
            System.currentTimeMillis() - commonBottomViewHolder.slideStartTime,
            "${abcInfo?.ABC}${abInfo?.b}${abcInfo?.e}",
            commonBottomViewHolder.getCurrentDataOrNull()?.groupId ?: "",
            commonBottomViewHolder.getCurrentDataOrNull()?.group?.jsonData?.transparent ?: "transparent is empty"
        )

        // 更新额外标签，准备泳道间数据上报
        commonBottomViewHolder.extraLabel = labelName
        // 重点：重制上滑开始时间
        commonBottomViewHolder.slideStartTime = System.currentTimeMillis()

        refreshDoubleStreamByLabel(originLabelId)
    }

    fun updateSlidingContainerData() {
        val currentData = managerCommonContext.currentData
        virtualActivity.slideViewPresenterV10.getSlideContainerView()?.let {
            it.currentData = currentData
            it.titleBar = slidTitleBar
        }
        PictorialLog.logDebug(TAG, "[updateSlidingContainerData] currentData=${currentData?.mainImage?.imageId}")

    }

    /**
     * 折叠展开状态变更
     */
    fun onSlidingStateChanged(state: Int) {
        when (state) {
            // Matched by ordinal, so the int must come from the same State enum; any other value
            // only reaches the handler.
            SlidingContainerLayout.State.COLLAPSED.ordinal -> {
                virtualActivity.setExpandedState(false)
            }

            SlidingContainerLayout.State.EXPANDED.ordinal -> {
                virtualActivity.setExpandedState(true)
            }
        }
        getOrCreateAnimHandler().onStateChanged(state)
    }

    /**
     * 垂直滚动百分比回调
     */
    fun onVerticalScrollPercentChanged(percent: Float) {
        PictorialLog.logDebug(TAG, "[onVerticalScrollPercentChanged] percent=$percent")
        getOrCreateAnimHandler().onScrollPercent(percent)
    }


    /**
     * 通过标签刷新泳道数据
     */
    fun refreshDoubleStreamByLabel(originLabelId: String?) {
        PictorialLog.logInfo(TAG, "[refreshDoubleStreamByLabel] originLabelId: $originLabelId")

        // With a null id nothing is refreshed, though the log line above still records the call.
        if (originLabelId == null) {
            return
        }

        val presenter = managerCommonContext.presenter
        if (presenter == null) {
            PictorialLog.logError(TAG, "[refreshDoubleStreamByLabel] currentSlideViewPresenter10 is null")
            return
        }

        // 获取底部视图的 ViewHolder
        val bottomViewHolder = presenter.getCommonListData() as? NormalBottomViewHolder
        // A bottom holder of any other type is skipped, and the success line is still logged.
        bottomViewHolder?.refreshByLabel(originLabelId)

        PictorialLog.logInfo(TAG, "[refreshDoubleStreamByLabel] refresh triggered successfully")
    }


    /**
     * 更新右侧慢滑的推荐标签
     */
    fun updateMoreRecommendText(labelName: String?) {
        // Null or empty names leave the current recommendation text unchanged.
        if (labelName.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[updateMoreRecommendText] labelName is null or empty, skip")
            return
        }
        val presenter = managerCommonContext.presenter
        if (presenter == null) {
            PictorialLog.logError(TAG, "[updateMoreRecommendText] currentSlideViewPresenter10 is null")
            return
        }

        val bottomViewHolder = presenter.getCommonListData() as? NormalBottomViewHolder
        bottomViewHolder?.updateMoreRecommendText(labelName)

        PictorialLog.logInfo(TAG, "[updateMoreRecommendText] moreRecommendText updated successfully")
    }
}
