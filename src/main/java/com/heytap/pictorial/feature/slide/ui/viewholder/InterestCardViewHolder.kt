/*
 * Shows an interest-selection card in a slide pager and sends the user's choices to the server.
 * InterestCardHelper fills the title, description, manager link and item list, and the adapter
 * calls back into selectChanged so the select button always shows the current count. On a
 * successful push the chosen ids and names are added to or removed from InterestPrefs, depending
 * on the card's config type, and the card is then removed and closed. The page callbacks share
 * isReportStart, dwellStart and position, which decide whether an entry event fires and how long
 * the card counts as shown. bindData installs the click handlers, so the buttons do nothing until
 * it has run.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.lazyFindView
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.InteractCardConfig
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.adapter.InterestCardAdapter
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NewPhoneUtil as PhoneTypeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.slide5.SlidePage
import kotlin.math.abs

internal class InterestCardViewHolder(
    lifecycleOwner: LifecycleOwner,
    slideItemBinding: SlideItemBinding,
    val commonSuits: SlidePage,
    private val rootView: View,
    private val config: InteractCardConfig?,
) : BaseViewHolder(
    slideItemBinding,
    lifecycleOwner,
    commonSuits
), RootView {

    override fun getRootView(): View = rootView

    private val interestTitleView by lazyFindView<TextView>(R.id.interest_title)
    private val interestDescView by lazyFindView<TextView>(R.id.interest_desc)
    private val interestRecycleView by lazyFindView<RecyclerView>(R.id.interest_recycle)
    private val unSelectButtonView by lazyFindView<TextView>(R.id.interest_un_select)
    private val selectButtonView by lazyFindView<TextView>(R.id.interest_select)
    private val interestMangerView by lazyFindView<TextView>(R.id.interest_manger)
    /**
     * The adapter gets the configured item count and the algorithm flag, which falls back to false
     * when config is null; passing selectChanged as the callback keeps the button text in step
     * with every selection change.
     */
    private val interestCardAdapter = InterestCardAdapter(config?.itemNum,
                                                          config?.isAlgorithmType() ?: false,
                                                          ::selectChanged)


    /**
     * Stays true until the first onPageSelected2, so saveFirstShowFlag records the show time once
     * per holder instance.
     */
    private var firstShow = true

    //是否上报进入埋点
    private var isReportStart = true

    //当前页面位置
    private var position = config?.position ?: 0

    /**
     * Holds the time of the last page leave; it is only used to compute the dwell reported in
     * onPageLeave.
     */
    private var firstDwellStart = 0L
    /**
     * Set each time the page is selected; every dwell report measures from this value, and abs
     * keeps the result non-negative.
     */
    private var dwellStart = 0L

    /**
     * The position argument is only logged. Handlers are installed again on each bind, then
     * selectChanged syncs the button with whatever the adapter already has selected.
     */
    fun bindData(position: Int) {
        PictorialLog.logInfo(TAG, "[bindData], position $position")
        InterestCardHelper.bindCard(
            rootView,
            interestTitleView,
            interestDescView,
            interestMangerView,
            interestRecycleView,
            interestCardAdapter,
            config
        )
        initClicks()
        selectChanged()
    }

    /**
     * Sets up touch feedback on the clicked view before the action runs, so all three buttons
     * share the same press behaviour.
     */
    private fun bindClickAction(view: View, action: () -> Unit) {
        view.setClickWithTrigger { v ->
            TouchFeedbackHelper().setupTouchFeedbackWithClickArea(v)
            action()
        }
    }

    /**
     * Removes at most one trailing comma: "3,5," becomes "3,5", "3,5,," becomes "3,5," and ""
     * stays "".
     */
    private fun removeExtraComma(str: String): String {
        return if (str.endsWith(",")) {
            str.substring(0, str.length - 1)  // 或使用 dropLast(1)
        } else {
            str
        }
    }

    private fun initClicks() {
        // Dismissing clears isReportStart so the next onPageLeave skips the entry event, then
        // removes the card from the page and fires the manager stat.
        bindClickAction(unSelectButtonView) {
            isReportStart = false
            commonSuits.removeInterestCard()
            InterestCardHelper.fireMangerStat(config?.id,config?.isAlgorithmType() ?: false)
        }

        bindClickAction(selectButtonView) {
            // The checks run in order: something must be selected first, then the network must be
            // up, and only then is the request sent.
            if (interestCardAdapter.selectedCount == 0) {
                val err = context.getString(R.string.interest_card_select_first)
                SnackBarUtils.showSnackBar(rootView.context, err)
                return@bindClickAction
            }
            if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                SnackBarUtils.showViewSnackBar(
                    selectButtonView,
                    selectButtonView.context.getString(R.string.no_network_request)
                )
                return@bindClickAction
            }
            pushInterest()
        }


        // Opens the interest settings screen, which needs rootView.context to be an Activity or
        // the cast throws; it also reports the dwell measured from dwellStart.
        bindClickAction(interestMangerView) {
            ReadyGate.awaitInstance().build("/slideviewpicture/interested")
                .withBoolean("system_to_setting", false)
                .withInt("interest_from_page_type", 9)
                .navigation(rootView.context as Activity)
            isReportStart = false
            InterestCardHelper.fireSelectStat(config?.id,config?.isAlgorithmType() ?: false)
            val dwell = abs(System.currentTimeMillis() - dwellStart)
            InterestCardHelper.fireGuideShowStat(dwell,position,config?.id,config?.isAlgorithmType() ?: false)
        }
    }


    private fun pushInterest() {
        // A config type of 1 maps to orientation 0, which later adds the selection to the stored
        // prefs; any other type, including a null config, maps to 1, which removes it.
        val orientationType = if (config?.type == 1) {
            0 // 正向
        } else {
            1 //逆向
        }
        val params = QueryParam.build().apply {
            // The ids are sent as the adapter's comma-joined selectedIds string, the same value
            // that is split below to update the prefs.
            put("ids", interestCardAdapter.selectedIds)
            put("senceType", "card")
            put("newPhoneType", PhoneTypeUtils.getPhoneType())
            put("orientationType", orientationType)

        }
        // The request runs on the IO dispatcher. An unsuccessful response and a thrown exception
        // both end in the same failure snackbar.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val pair = OnlineRepo().pushInterestCard(params)
                if (pair.first.isSuccessful) {
                    // Every UI change and pref write after a success happens on the main thread,
                    // in the order shown.
                    withContext(Dispatchers.Main) {
                        isReportStart = false
                        SnackBarUtils.showSnackBarRes(
                            rootView.context,
                            R.string.interest_card_push_feedback_success
                        )
                        InterestCardHelper.fireReasonStat(
                            interestCardAdapter.selectedIds,
                            config?.id,config?.isAlgorithmType() ?: false
                        )
                        PictorialLog.logInfo(TAG, "pushInterest success orientationType $orientationType")
                        commonSuits.removeInterestCard()
                        // The stored id and name strings may end with a trailing comma, and that
                        // comma is cut off before splitting. Empty elements, such as the one an
                        // empty stored string splits to, are dropped before the list is written
                        // back.
                        val selectedIdLists = removeExtraComma(InterestPrefs.getSelectedIds())
                            .split(",").filter { it.isNotEmpty() }.toMutableList()
                        val readySelectIdLists =
                            interestCardAdapter.selectedIds.split(",")
                                .toMutableList()
                        val selectedNameLists =
                            removeExtraComma(InterestPrefs.getSelectedNamesAll())
                                .split(",").filter { it.isNotEmpty() }.toMutableList()
                        val readySelectNameLists = interestCardAdapter.selectedNames
                        // For example, with stored ids "1,2," and selected ids "2,3", orientation
                        // 0 gives [1,2,2,3], because addAll keeps duplicates, while orientation 1
                        // gives [1], because removeAll drops every occurrence. Names are handled
                        // the same way in parallel.
                        when (orientationType) {
                            0 -> {
                                selectedIdLists.addAll(readySelectIdLists)
                                selectedNameLists.addAll(readySelectNameLists)
                            }

                            1 -> {
                                selectedIdLists.removeAll(readySelectIdLists)
                                selectedNameLists.removeAll(readySelectNameLists)
                            }

                        }
                        // joinToString writes no trailing comma, so removeExtraComma only matters
                        // for values stored elsewhere.
                        val readyWriteSelectedIdLists = selectedIdLists.joinToString(",")
                        PictorialLog.logInfo(
                            TAG,
                            "[pushInterest] readyWriteSelectedIdLists =$readyWriteSelectedIdLists"
                        )
                        InterestPrefs.setSelectedIds(readyWriteSelectedIdLists)
                        val readyWriteSelectedNameLists = selectedNameLists.joinToString(",")
                        PictorialLog.logInfo(
                            TAG,
                            "[pushInterest] readyWriteSelectedNameLists =$readyWriteSelectedNameLists"
                        )
                        InterestPrefs.setSelectedNames(readyWriteSelectedNameLists)
                        // Ids and names are paired by index, so the combined pref is only correct
                        // while both lists stay aligned.
                        val selectedNameAndIdLists = zipWithDash(selectedIdLists,selectedNameLists).joinToString(",")
                        PictorialLog.logInfo(
                            TAG,
                            "[pushInterest] readyWriteSelectedNameAndIdLists =$selectedNameAndIdLists"
                        )
                        InterestPrefs.setSelectedNamesAndIds(selectedNameAndIdLists)
                        // Once the prefs are written, the page data is refreshed, the refresh
                        // count is reset to 0, the current scene is set to 3, and then the card is
                        // closed.
                        commonSuits.refreshInterestData()
                        CommonMMKV.setInterestRefreshNum(0)
                        CommonMMKV.setCurrentInterestSelectedScene(3)
                        closeCard()
                    }
                } else {
                    PictorialLog.logInfo(TAG, "pushInterest fail orientationType $orientationType")
                    val err =
                        context.getString(R.string.interest_card_push_feedback_failed)
                    SnackBarUtils.showSnackBar(rootView.context, err)

                }
            }.onFailure {
                val err =
                    context.getString(R.string.interest_card_push_feedback_failed)
                SnackBarUtils.showSnackBar(rootView.context, err)
                PictorialLog.logVerbose(TAG, "pushInterest error ${it.message}")
            }
        }
    }

    /**
     * Closes the card that is current in the slide host.
     */
    private fun closeCard() {
        slideHost().closeCurrentCard()
    }

    /**
     * Records the show time on the first selection only; later selections leave the stored time
     * unchanged.
     */
    private fun saveFirstShowFlag() {
        if (firstShow) {
            InterestCardMMKV.recordInterestCardShowTime()
            firstShow = false
        }
    }


    /**
     * The helper styles the button for the count, and the string resource takes the count as its
     * format argument.
     */
    private fun selectChanged() {
        val selectedCount = interestCardAdapter.selectedCount
        InterestCardHelper.updateSelectButton(selectedCount, selectButtonView)
        selectButtonView.text =
            rootView.context.getString(R.string.interest_selected, selectedCount)

    }

    /**
     * The entry event fires only if no button action has cleared isReportStart since the last
     * select or restart. The dwell from dwellStart is reported on every leave.
     */
    override fun onPageLeave() {
        super.onPageLeave()
        if (isReportStart){
            InterestCardHelper.fireEntryStat(config?.id,config?.isAlgorithmType() ?: false)
        }
        firstDwellStart = System.currentTimeMillis()
        InterestCardHelper.fireGuideShowStat(abs(firstDwellStart - dwellStart),position,config?.id,config?.isAlgorithmType() ?: false)
    }



    /**
     * Reports the same dwell as onPageLeave but does not update firstDwellStart.
     */
    fun reportDwellTime(){
        InterestCardHelper.fireGuideShowStat(abs(System.currentTimeMillis() - dwellStart),position,config?.id,config?.isAlgorithmType() ?: false)
    }

    /**
     * Re-arms the entry event, records the first show, takes position from commonSuits, and
     * restarts the dwell clock.
     */
    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        isReportStart = true
        saveFirstShowFlag()
        position = commonSuits.currentPosition
        dwellStart = System.currentTimeMillis()
    }

    /**
     * Pairs by index and stops at the shorter list: [1,2,3] with [a,b] gives ["1-a","2-b"], and
     * the extra id is dropped.
     */
    private fun zipWithDash(first: List<String>, second: List<String>):List<String>{
        val zippedList  = mutableListOf<String>()
        val secondIterator = second.iterator()
        for (id in first){
            if (secondIterator.hasNext()){
                val name = secondIterator.next()
                zippedList.add("$id-$name")
            }
        }
        return zippedList
    }


    /**
     * A restart re-arms the entry event, so the next leave reports it again.
     */
    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        super.onViewRestart(holder, curPos)
        PictorialLog.logInfo(TAG, "onViewRestart")
        isReportStart = true
    }


    /**
     * 自定义间距装饰类，设置左右间距小，上下间距大
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        companion object {
            // 水平间距，列间距，使用较小的值
            private const val HORIZONTAL_SPACING_DP = 5f

            // 垂直间距，行间距，使用较大的值
            private const val VERTICAL_SPACING_DP = 10f

        }

        /**
         * Treats the grid as two columns by position parity. Even positions get 5dp on the right
         * and odd ones 5dp on the left, so neighbouring items sit 10dp apart. Items from position
         * 2 on get a 10dp top gap, which leaves the first row flush.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // 获取项目在列表中的位置
            val position = parent.getChildAdapterPosition(view)

            if (position % 2 == 0) {
                // 第一列
                outRect.right =
                    DensityUtils2.dpToPx(view.context, HORIZONTAL_SPACING_DP)
            } else {
                // 其它列
                outRect.left = DensityUtils2.dpToPx(view.context, HORIZONTAL_SPACING_DP)
            }

            if (position >= 2) {
                outRect.top = DensityUtils2.dpToPx(view.context, VERTICAL_SPACING_DP)
            }


        }
    }

    /**
     * The tag used by every log call in this holder.
     */
    companion object {
        private const val TAG = "InterestCardViewHolder"
    }
}
