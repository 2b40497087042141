/*
 * Manages a feedback card, either a choice card or a rating card, inside a slide item's
 * evaluate_entry container. onPageSelected runs directly or through bindData, checks the item's
 * evaluateResponse with EvaluationCardUtil, and posts the card onto a main-thread Handler after
 * 500 or 3000 ms depending on appearType. The leave, stop, destroy and enter-other-screen
 * callbacks all lead to finishEvaluation, which cancels or removes the card once per selection and
 * saves a show record through EvaluationMMKV. The flags isPageLeave, isClosed and isFirstSelected
 * are shared by these callbacks and decide whether each one tears down, records or re-checks. The
 * container's bottom margin can be changed temporarily and is restored when the view is recycled.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.evaluation.EvaluationMMKV
import app.evaluation2.EvaluationCardUtil
import app.slide5.SlidePage
import app.stats2.EvaluationStatReporter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.widget.EvaluateCard
import com.heytap.pictorial.common_ui.widget.IEvaluationCard
import com.heytap.pictorial.common_ui.widget.RatingCard
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.EvaluateResponse
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

/**
 * 评论卡片
 */

class EvaluateVHAgent(private val host: AgentHost) : DataBindable {


    private val viewHolder: SlideItemBinding = host.viewHolder
    private val browserModeChecker: SlidePage = host.dataManager

    /**
     * The hash code keeps log lines apart when several agents exist at once.
     */
    private val logTag = "EvaluateVHAgent_${hashCode()}"

    /**
     * Every delayed card-add task is posted here, so removeCallbacksAndMessages(null) in
     * clearEvaluateCard cancels any card that has not appeared yet.
     */
    private var handler = Handler(Looper.getMainLooper())

    private var evaluationCard: IEvaluationCard? = null
    private var currentData: BasePictorialData? = null

    /**
     * Set to true as soon as a show is scheduled, not only once the card is attached, so bindData
     * also finishes a pending show.
     */
    private var evaluateShowing = false
    /**
     * Only the first selection after creation or recycling looks for a card; later re-selections
     * skip it unless isUpdate is passed.
     */
    private var isFirstSelected = true
    /**
     * Makes finishEvaluation run once per selection, so several teardown callbacks write only one
     * show record; onPageSelected clears it.
     */
    private var isClosed = false

    /**
     * Starts as true, so stop, destroy and enter-other-screen callbacks do nothing before the
     * first selection.
     */
    private var isPageLeave = true

    /**
     * Set by changeBottomMargin, so resetBottomMargin touches the layout only after a change.
     */
    private var isBottomMarginChanged = false
    private var evaluateEntry: ViewGroup? = null

    fun resetBottomMargin() {
        if (isBottomMarginChanged) {
            // Restores the default margin from the evaluation_card_bottom_margin dimension.
            val newBottomMargin = viewHolder.root.resources.getDimensionPixelOffset(
                R.dimen.evaluation_card_bottom_margin
            )
            evaluateEntry =
                viewHolder.findView<ViewGroup>(R.id.evaluate_entry)?.also { card ->

                    (card.layoutParams as? LinearLayout.LayoutParams)?.apply {
                        bottomMargin = newBottomMargin
                    }.also {
                        card.layoutParams = it
                    }
                }
            // Cleared even when the container view is not found.
            isBottomMarginChanged = false
            PictorialLog.logInfo(
                logTag,
                "[resetEvalationCardBottomMargin] newBottomMargin: $newBottomMargin"
            )
        }
    }

    /**
     * Writes a record only while canShowEvaluate still accepts the response, passing its
     * evaluateId and frequency to EvaluationMMKV.
     */
    fun recordEvaluationShow(data: BasePictorialData?) {
        val evaluateResponse = data?.interactResponse?.evaluateResponse
        val isCanShow = EvaluationCardUtil.canShowEvaluate(evaluateResponse)
        PictorialLog.logInfo(
            logTag,
            "[saveEvaluationCardShow] isCanShow $isCanShow imageId ${data?.imageId} groupId ${data?.groupId}"
        )
        if (evaluateResponse != null && isCanShow) {
            EvaluationMMKV.saveShowRecord(
                evaluateResponse.evaluateId,
                evaluateResponse.frequency
            )
        }
    }


    /**
     * When new data arrives for the same holder, any shown or pending card is first finished,
     * which records the show against the previous currentData; isUpdate then forces a new check
     * regardless of isFirstSelected.
     */
    override fun bindData(data: BasePictorialData) {
        PictorialLog.logInfo(
            logTag, "[updateData] imageId: ${currentData?.imageId}, " +
                    "isShowEvaluate $evaluateShowing"
        )
        if (evaluateShowing) {
            finishEvaluation()
        }
        onPageSelected(data, isUpdate = true)
    }

    fun showEvaluateView(
        baseData: BasePictorialData,
        evaluateResponse: EvaluateResponse,
        appearType: Int,
        startTime: Long
    ) {
        PictorialLog.logInfo(logTag, "addEvaluateView")
        // A choice card needs options; with an empty list nothing is scheduled and evaluateShowing
        // is left unchanged.
        if (evaluateResponse.evaluateOption.isEmpty()) return
        val addEvaluateView = fun() {
            // evaluateEntry is read when the task runs, not when it is posted; if it is null then,
            // nothing is added.
            evaluateEntry?.let { card ->
                val evaluateCard = EvaluateCard(host.context)
                evaluateShowing = true
                evaluateCard.addEvaluateItem(
                    lifecycleOwner = host.lifecycleOwner,
                    data = baseData,
                    startTime = startTime,
                    evaluateResponse = evaluateResponse
                )
                // evaluationType 1 marks the choice card in the stats, while the rating card
                // reports 2.
                EvaluationStatReporter.fireShowStat(
                    groupId = baseData.groupId,
                    imageId = baseData.imageId,
                    evaluationType = 1
                )
                // Kept so clearEvaluateCard can release it later.
                this.evaluationCard = evaluateCard
                card.addView(evaluateCard)
            }
        }

        // appearType 1: show shortly after selection, 2: show after a longer delay
        when (appearType) {
            // An appearType other than 1 or 2 schedules nothing.
            1 -> {
                evaluateShowing = true
                handler.postDelayed(
                    {
                        addEvaluateView()
                    },
                    500
                )
            }
            2 -> {
                evaluateShowing = true
                handler.postDelayed(
                    {

                        addEvaluateView()
                    },
                    3000
                )
            }
        }
    }

    fun showRatingView(
        baseData: BasePictorialData,
        evaluateResponse: EvaluateResponse,
        appearType: Int,
        startTime: Long
    ) {
        PictorialLog.logInfo(logTag, "addRatingView")
        // Unlike showEvaluateView, there is no check for empty options here.
        val addRatingView = fun() {
            evaluateEntry?.let { card ->
                val ratingCard = RatingCard(host.context)
                ratingCard.updateUi(
                    lifecycleOwner = host.lifecycleOwner,
                    data = baseData,
                    startTime = startTime,
                    evaluateResponse = evaluateResponse
                )
                evaluateShowing = true
                EvaluationStatReporter.fireShowStat(
                    groupId = baseData.groupId,
                    imageId = baseData.imageId,
                    evaluationType = 2
                )
                this.evaluationCard = ratingCard
                card.addView(ratingCard)
            }
        }
        when (appearType) {
            1 -> {
                evaluateShowing = true
                handler.postDelayed(
                    {
                        addRatingView()
                    },
                    500
                )
            }
            2 -> {
                evaluateShowing = true
                handler.postDelayed(
                    {
                        addRatingView()
                    },
                    3000
                )
            }
        }
    }

    fun changeBottomMargin(bottomMargin: Int, tabBottomMargin: Int) {

        // For example, bottomMargin 120 and tabBottomMargin 40 give a margin of 80 px; a larger
        // tab margin gives a negative value.
        val newBottomMargin = bottomMargin - tabBottomMargin

        evaluateEntry = viewHolder.findView<ViewGroup>(R.id.evaluate_entry)
        evaluateEntry?.let { card ->
            (card.layoutParams as? LinearLayout.LayoutParams)?.apply {
                this.bottomMargin = newBottomMargin
            }.also {
                card.layoutParams = it
            }
            // Set only when the container was found.
            isBottomMarginChanged = true
            PictorialLog.logInfo(
                logTag,
                "[changeEvalationCardBottomMargin] bottomMargin: $bottomMargin, newBottomMargin: $newBottomMargin"
            )
        }
    }

    fun onEnterDetailOrOthers() {
        PictorialLog.logInfo(
            logTag,
            "[onEnterDetailOrOthers] isPageLeave $isPageLeave, imageId: ${currentData?.imageId}"
        )
        // Acts only while the page is current, because leaving the page has already torn the card
        // down.
        if (!isPageLeave) {
            finishEvaluation()
        }
    }

    fun onPageLeave(isParent: Boolean = false) {
        // Marked first so that later stop, destroy or enter-other-screen callbacks skip their
        // work; if already closed, finishEvaluation returns at once.
        isPageLeave = true
        PictorialLog.logInfo(logTag, "[onPageLeave] isParent $isParent")
        finishEvaluation()
    }

    fun onPageSelected(
        baseData: BasePictorialData?,
        isUpdate: Boolean = false,
        isParent: Boolean = false
    ) {
        // Clearing isClosed lets the next finishEvaluation run again for this selection.
        currentData = baseData
        isClosed = false
        isPageLeave = false
        (host as? SlideGroupViewHolder)?.putCallback(hashCode(), this)
        // With null data the page still counts as active, but nothing is shown.
        baseData ?: return
        // While the page is animating nothing is scheduled, and isFirstSelected stays true, so a
        // later selection can still show a card.
        if (browserModeChecker.isAnimating()) {
            PictorialLog.logInfo(logTag, "onPageSelected isBrowserImage")
            return
        }
        PictorialLog.logInfo(
            logTag,
            "onPageSelected isFirstSelected $isFirstSelected isUpdate $isUpdate isParent $isParent imageId ${baseData.imageId} groupId ${baseData.groupId}"
        )
        if (isFirstSelected || isUpdate) {
            // Cleared before the response check, so an item without an evaluateResponse is not
            // checked again on re-selection unless it is updated.
            isFirstSelected = false
            val evaluateResponse =
                currentData?.interactResponse?.evaluateResponse ?: return
            val isCanShow = EvaluationCardUtil.canShowEvaluate(evaluateResponse)

            val evaluateId = evaluateResponse.evaluateId
            val frequency = evaluateResponse.frequency

            val appearType = evaluateResponse.appearType
            PictorialLog.logInfo(
                logTag,
                "onPageSelected imageId: ${baseData.imageId}, isCanShow $isCanShow evaluateId $evaluateId $frequency appearType $appearType"
            )

            if (isCanShow) {
                val startTime = System.currentTimeMillis()

                // The container is made visible before the delayed add; clearEvaluateCard sets it
                // back to GONE.
                evaluateEntry = viewHolder.findView<ViewGroup>(R.id.evaluate_entry)?.apply {
                    this.visibility = View.VISIBLE
                }

                // optionType 1 picks the choice card and 2 the rating card; any other value shows
                // nothing, though the container stays visible.
                if (evaluateResponse.optionType == 1) {
                    showEvaluateView(baseData, evaluateResponse, appearType, startTime)
                } else
                    if (evaluateResponse.optionType == 2) {
                        showRatingView(
                            baseData,
                            evaluateResponse,
                            appearType,
                            startTime
                        )
                    }

            }
        }
    }

    fun onViewDestroy() {
        PictorialLog.logInfo(logTag, "onViewDestroy")
        if (!isPageLeave) {
            finishEvaluation()
        }
    }

    fun onViewRecycled() {
        PictorialLog.logInfo(logTag, "[onViewRecycled] isPageLeave $isPageLeave")
        // A card is cleared only if the page was left; the bottom margin is restored in both
        // cases.
        if (isPageLeave) {
            isFirstSelected = true
            clearEvaluateCard()
        }
        resetBottomMargin()
    }

    fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logInfo(
            logTag,
            "[onViewStop] isPageLeave $isPageLeave, imageId: ${currentData?.imageId}"
        )
        if (!isPageLeave) {
            finishEvaluation()
        }
    }

    fun finishEvaluation() {
        // For example, onPageLeave followed by onViewStop: the first call clears and records, and
        // the second returns here.
        if (isClosed) {
            return
        }
        isClosed = true
        clearEvaluateCard()
        // Runs after clearing and uses currentData, so a show is recorded whenever canShowEvaluate
        // accepts it, even if the delayed card was cancelled before it appeared.
        recordEvaluationShow(currentData)
    }

    private fun clearEvaluateCard() {
        evaluateShowing = false
        // A null token removes every pending callback and message on this handler, which cancels
        // any delayed add.
        handler.removeCallbacksAndMessages(null)
        // The card is released before its views are removed from the container.
        evaluationCard?.release()
        evaluateEntry?.let { card ->
            card.removeAllViews()
            card.visibility = View.GONE
        }
    }
}
