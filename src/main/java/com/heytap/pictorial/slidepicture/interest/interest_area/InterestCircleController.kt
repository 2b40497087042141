/*
 * Builds and runs a full-screen interest-picking overlay on top of a slide view. Construction
 * inflates the layout, wires its views and asks the activity-scoped InterestAreaViewModel for
 * data. When at least two interest items arrive, the overlay is filled and attached to the given
 * parent. Ball taps and the items' initial flags feed one shared set of selected ids, and that
 * set's size drives the confirm button. Confirm, back, skip and activity destruction all end in
 * finishInterestView, which detaches the overlay, restores the slide screen and clears the
 * selection.
 */
package com.heytap.pictorial.slidepicture.interest.interest_area

import android.util.ArraySet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider

import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.interest.new_version.InterestViewAdapter
import com.heytap.pictorial.slidepicture.interest.new_version.InterestViewIndexManager
import com.heytap.pictorial.slidepicture.interest.new_version.InterestsShowView
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager

import com.heytap.pictorial.common_ui.ActivityStack
import theme.ThemeAttrResolver

/**
 * All setup happens in init, so constructing an instance already starts the data request, and the
 * overlay appears later from the observer. Nothing is shown if the ViewModel never emits a list of
 * at least two items.
 */
class InterestCircleController(activity: FragmentActivity,viewGroup: ViewGroup,initFrom:Int,
                               interestChangeManager: InterestChangeManager?,
                               slideViewPresenter: SlideViewPresenter,
                               showPosition: Int) {

    private val TAG = "InterestCircleController"
    private var contentView: View? = null
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var showView: InterestsShowView? = null
    private var confirmButton: COUIButton? = null
    /**
     * Replaced by initFrom in init. It is passed on to recordDismiss, submitInterests and
     * onBackFromInterestArea, so it tells the ViewModel where the overlay was opened from.
     */
    private var fromType : Int = 1
    private var loadNewDataCallback: (() -> Unit)? = null
    /**
     * Holds first- and second-level ids as strings in a single flat set, so a duplicate id counts
     * once. Its size is what updateConfirmButton shows and what enables the confirm click.
     */
    private var selectedIds = ArraySet<String>()
    /**
     * Insertion-ordered views that other code registers. Their visibility is switched only by
     * setHideViewsGone, and finishInterestView makes them VISIBLE again before emptying the set.
     */
    private var hideViews: MutableSet<View>? = LinkedHashSet()
    private var slidePresenter: SlideViewPresenter? = null
    private var changeManager: InterestChangeManager?= null
    private lateinit var viewModel: InterestAreaViewModel
    
    /**
     * clearSelection runs first so leftover ids and InterestViewIndexManager state from an earlier
     * overlay do not leak into this one.
     */
    init {
        clearSelection()
        fromType = initFrom
        slidePresenter = slideViewPresenter
        changeManager = interestChangeManager
        // Scoped to the activity, so every controller created for the same activity shares one
        // ViewModel and its LiveData.
        viewModel = ViewModelProvider(activity)[InterestAreaViewModel::class.java]
        ActivityStack.getInstance().addActivity(activity)
        // Inflated with no root, so the view stays detached until the list observer adds it to
        // viewGroup.
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.interest_new_ui , null, false)
        // Runs before the observers are registered, so showView, titleView, descView and
        // confirmButton are already looked up when data arrives.
        initContentView(contentView as ViewGroup,activity,viewGroup)
        this.contentView = contentView

        // 观察 ViewModel 的数据
        viewModel.interestListEvent.observe(activity) { interestItems ->
            PictorialLog.logInfo(
                TAG,
                "[InterestCircleController],start to add interest new ui,"+interestItems?.size+"."
            )
            // new ui 不需要考虑fromType，interestItems只有>=2时创建view
            if (interestItems != null && interestItems.size >= 2) {
                // The set is rebuilt from the items' own flags on every emission. For example, a
                // selected parent with two selected children yields three ids.
                selectedIds.clear()
                interestItems?.forEach { interestItem ->
                    if (interestItem.isSelected){
                        PictorialLog.logDebug(TAG , "[InterestCircleController]" +
                                " first interestIds=${interestItem.id},interestName=${interestItem.name}")
                        selectedIds.add(interestItem.id.toString())
                    }
                    interestItem.list?.forEach { subInterestItem ->
                        if (subInterestItem.isSelected){
                            PictorialLog.logDebug(TAG , "[InterestCircleController]" +
                                    " second interestIds=${subInterestItem.id},interestName=${subInterestItem.name}")
                            selectedIds.add(subInterestItem.id.toString())
                        }
                    }
                }
                updateConfirmButton(activity)

                PictorialLog.logInfo(TAG, "[interestCircleAreaListLiveData],ids=${selectedIds.size}")
                // Old ball views are dropped before a new adapter is set, so a repeat emission
                // does not stack balls.
                showView?.removeAllViews()
                showView?.adapter = InterestViewAdapter(interestItems,activity)
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Without this removal, a second emission would call addView on a view that
                // already has a parent, and ViewGroup rejects that.
                if (contentView.parent != null) {
                    viewGroup.removeView(contentView)
                }
                viewGroup.setTag(R.id.interest_view_tag_id, "interestViewTag")
                viewGroup.addView(contentView,lp)
                // A new observer is added on each qualifying emission. On destroy it calls
                // finishInterestView with true, which records a dismiss only if the overlay is
                // still attached.
                activity.lifecycle.addObserver(object : LifecycleObserver{
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy(owner: LifecycleOwner?) {
                        PictorialLog.logDebug(TAG, "[onDestroy] context: " + owner?.javaClass?.simpleName)
                        finishInterestView(true,viewGroup,contentView)
                    }
                })
                // The top margin is set only when the title bar sits in a LinearLayout. Otherwise
                // the safe cast gives null and the margin stays as laid out.
                val title = contentView.findViewById<TitleBar>(R.id.title_bar)
                val titleLayoutParam = title.layoutParams as? LinearLayout.LayoutParams
                titleLayoutParam?.let {
                    it.topMargin = activity.resources.getDimension(R.dimen.TD32).toInt()
                }
                viewModel.onInterestAreaShown()
                //重置状态
                InterestAreaViewModel.increaseInterestShowTime()
            }
        }
        // 观察标题标签数据
        viewModel.titleEvent.observe(activity) { title ->
            PictorialLog.logDebug(TAG, "interestCircleTitleLiveData $title")
            this.titleView?.setText(title)
        }
        // 观察标题描述数据
        viewModel.textEvent.observe(activity) { desc ->
            PictorialLog.logDebug(TAG, "interestCircleContentLiveData $desc")
            this.descView?.setText(desc)
        }
        // The page position and start time are set before the request, so they are in place when
        // the ViewModel later answers through interestListEvent.
        viewModel.setPagePosition(showPosition)
        viewModel.markViewStartTime()
        viewModel.requestCircleInterest(false)
    }

    /**
     * With zero ids, the button shows the plain label, uses the "false" colours and is disabled.
     * With ids, for example 3, it shows "label ( 3 )", uses the theme's couiColorPrimary and is
     * enabled.
     */
    private fun updateConfirmButton(activity: FragmentActivity){
        val interestConfirmStr: String = activity.getString(R.string.interest_area_confirm)
        if (selectedIds.size == 0){
            confirmButton?.let {
                it.setText(interestConfirmStr)
                it.setTextColor(activity.getColor(R.color.interest_new_ui_text_false))
                it.setDrawableColor(activity.getColor(R.color.interest_new_ui_btn_false_bg))
                it.isEnabled = false
            }
        }else{
            confirmButton?.let {
                val tempStr = interestConfirmStr+" ( " + selectedIds.size +" )"
                it.setText(tempStr)
                it.setTextColor(activity.getColor(R.color.interest_new_ui_text_true))
                val tempColor = ThemeAttrResolver.resolveAttr(activity, R.attr.couiColorPrimary)
                it.setDrawableColor(tempColor)
                it.isEnabled = true
            }
        }
    }
    
    /**
     * Only records the views. The log wording aside, visibility changes only through
     * setHideViewsGone.
     */
    fun addHideViews(views: List<View>) {
        hideViews?.addAll(views)
        PictorialLog.logDebug(TAG, "[addHideViewsAndSetGone] set ${hideViews?.size} view's visibility = View.GONE")
    }
    
    /**
     * The indexOfChild check makes teardown run at most once per attachment. For example, confirm
     * followed by activity destroy tears down only on the first call.
     */
    private fun finishInterestView(isActivityFinishRemove:Boolean,parentView:ViewGroup,contentView:ViewGroup){
        if (parentView.indexOfChild(contentView) >= 0) {
            PictorialLog.logInfo(TAG, "finishInterestView isActivityFinishRemove = $isActivityFinishRemove")
            if (isActivityFinishRemove) {
                viewModel.recordDismiss(fromType)
            }
            parentView.removeView(contentView)
            slidePresenter?.setIsHasShowed()
            slidePresenter?.refreshEndImageButtonUI()
            // Visibility is restored before the set is cleared; in the other order, the hidden
            // views would stay GONE.
            setHideViewsGone(false)
            hideViews?.clear()
            // These calls undo the slide screen's overlay mode: pager input is back on, swipe is
            // set through disableSwipe(true), and the popup manager's controller reference is
            // dropped.
            this@InterestCircleController.slidePresenter?.slideViewPager?.isUserInputEnabled = true
            slidePresenter?.context?.disableSwipe(true)
            slidePresenter?.popupManager?.setInterestCircleController(null)
            slidePresenter?.setFinishShow(112)
            clearSelection()
        }
    }
    fun getHideViews(): MutableSet<View>? {
        return hideViews
    }
    
    /**
     * Null entries are skipped, and an empty or null set does nothing.
     */
    fun setHideViewsGone(isGone: Boolean) {
        PictorialLog.logDebug(TAG, "[hideOrShowViewInSlide] set visibilty isGone = $isGone,size =${hideViews?.size}")
        hideViews?.forEach {
            if (it == null) return@forEach
            it.visibility = if (isGone) View.GONE else View.VISIBLE
        }
    }
    
    /**
     * The back icon follows layout direction, and the end text button acts as skip. The two
     * lambdas are kept separate, even though initContentView passes identical ones.
     */
    private fun initBackView(
        title: SlideTitleBar?, activity: FragmentActivity,
        dismissImpl: () -> Unit, skipInterestIssueImpl: () -> Unit
    ) {
        title?.let {
            val backIconRes = if (LayoutUtils.isRtl()) R.mipmap.ic_title_bar_back_dark_rtl else R.mipmap.ic_title_bar_back_dark
            title.setBackButtonResource(backIconRes)
            val backLayoutParam = title.backButton?.layoutParams as? RelativeLayout.LayoutParams
            backLayoutParam?.let {
                it.marginStart = activity.resources.getDimension(R.dimen.new_content_padding_17).toInt()
            }
            title.setOnEndTextButtonClickListener{
                skipInterestIssueImpl()
            }
        }
        title?.hideEndImageButton()
        title?.setOnBackClickListener{
            dismissImpl()
        }
    }

    private fun initContentView(contentView: ViewGroup,activity: FragmentActivity,parentView: ViewGroup){
        // Returning true from consumeTouch keeps touches from reaching the slide views under the
        // overlay.
        contentView.setOnTouchListener { v, event ->
            consumeTouch(v,event)
        }
        val title = contentView?.findViewById<SlideTitleBar>(R.id.title_bar)
        title?.setEndTextButtonTextColor(activity.getColor(R.color.interest_area_skip_button_e6ffffff))
        this@InterestCircleController.titleView = contentView?.findViewById<TextView>(R.id.interest_area_title)
        this@InterestCircleController.descView = contentView?.findViewById<TextView>(R.id.interest_area_title_dec)
        this@InterestCircleController.showView = contentView?.findViewById<InterestsShowView>(R.id.interestsShowView)

        showView?.let {  cView ->
            cView.setOnBallClickListener(object : InterestsShowView.BallClickListener{
                override fun onBallClick(isSelected: Boolean, interestId: Long) {
                    Log.d("uuu", "[initContentView] [onBallClick] isSelected:$isSelected,interestId:$interestId")
                    // A ball already in the set is removed when it reports deselected, and nothing
                    // changes when it reports selected again. An id not yet in the set is added
                    // only when it reports selected.
                    if (selectedIds.size > 0){
                        // The return right after remove stops the loop, so the set is never
                        // iterated again after it changes. A repeated "selected" report returns
                        // without refreshing the button.
                        for (id in selectedIds){
                            if (id == interestId.toString()){
                                if (!isSelected){
                                    Log.d("uuu","[initContentView] [onBallClick] isSelected:$isSelected,interestId:$interestId,remove done")
                                    selectedIds.remove(id)
                                    updateConfirmButton(activity)
                                }
                                return
                            }
                        }
                        if (isSelected) selectedIds.add(interestId.toString())
                        updateConfirmButton(activity)
                    }else{
                        if (isSelected) selectedIds.add(interestId.toString())
                        updateConfirmButton(activity)
                    }
                }
            })
        }

        // On confirm, ids are joined with a trailing comma and the last character is cut off. For
        // example, {"5","12"} becomes "5,12," and then "5,12", in the set's iteration order.
        confirmButton = contentView?.findViewById<COUIButton>(R.id.btn_ok)
        confirmButton?.let {
            it.setOnClickListener {
                if (selectedIds.size > 0) {
                    var ids = ""
                    for (id in selectedIds) {
                        ids = ids + id + ","
                    }
                    PictorialLog.logInfo(TAG, "[setOnClickListener],before ids=$ids")
                    // 去掉末尾的逗号
                    ids = ids.substring(0, ids.length - 1)
                    PictorialLog.logInfo(TAG, "[setOnClickListener],after ids=$ids")

                    // The refresh count and selection scene are stored before the submit call,
                    // regardless of whether the push later succeeds.
                    val mmkv = CommonMMKV
                    // 重置兴趣刷新次数，并设置兴趣选择场景
                    mmkv.setInterestRefreshNum(0)
                    mmkv.setCurrentInterestSelectedScene(2)
                    // Only onInterestAreaPushSuccess acts. It hands the same id string to the
                    // ViewModel and notifies changeManager, so listeners learn of changes only
                    // after a successful push.
                    viewModel.submitInterests(fromType,ids, object: InterestAreaView.InterestAreaCallback {
                        override fun onViewClick(type: Int) {
                        }
                        override fun onInterestSelected() {
                        }
                        override fun onInterestAreaPushSuccess(type: Int) {
                            PictorialLog.logInfo(TAG, "[onInterestAreaPushSuccess],type=$type ids=$ids")
                            viewModel.onPushSuccess(ids)
                            changeManager?.notifyInterestChanged()
                        }
                    })

                    // Runs right after submitInterests is called, without waiting for its
                    // callback, so new data is loaded and the overlay closes even if the push
                    // fails.
                    loadNewDataCallback?.invoke()
                    finishInterestView(false,parentView,contentView)
                }else{
                    PictorialLog.logDebug(TAG, "[setOnClickListener],select id is null.")
                }
            }
        }

        // At this point the set was just cleared, so the button starts disabled until the list
        // observer or a ball tap adds ids.
        updateConfirmButton(activity)

        // Back and skip take the same path: teardown without recordDismiss, then
        // onBackFromInterestArea with fromType.
        initBackView(title,activity,{
            finishInterestView(false,parentView,contentView)
            viewModel.onBackFromInterestArea(fromType)
        },{
            finishInterestView(false,parentView,contentView)
            viewModel.onBackFromInterestArea(fromType)
        })
    }

    /**
     * Always returns true, whatever the event.
     */
    private fun consumeTouch(v:View?,event: MotionEvent): Boolean {
        return true
    }

    fun resetInterestAreaState() {
       viewModel.stateEvent.value = false
    }

    /**
     * Also resets the shared InterestViewIndexManager, so it runs both at construction and at the
     * end of teardown.
     */
    fun clearSelection(){
        selectedIds.clear()
        InterestViewIndexManager.clear()
    }

    /**
     * Invoked on confirm before teardown. Passing null disables the call.
     */
    fun setLoadNewDataCallback(loadNewInterestAreaData: (() -> Unit)?) {
        this.loadNewDataCallback = loadNewInterestAreaData
    }
}
