/*
 * Builds and runs the button card that sits above the H5 detail page's bottom comment bar, and a
 * desktop-widget card that can slide in when the page shows no comment bar. init stores the data,
 * activity, URL and fragment. bind then picks a button class and function, inflates the stub,
 * builds the button and card, and wires up animation, click handling and touch forwarding.
 * Container visibility follows the flag the H5 page sets through callBottomCommentBarShowOnH5, and
 * it is applied on the main-thread scheduler whether that call arrives before or after the button
 * exists. hide starts the display timer, show or onPageExit then report the display statistic
 * once, release fires a resource statistic, and release7 drops the listeners, the button and the
 * WebView.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.PathInterpolator
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.comment.ICommentService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DetailResourceHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.multifuncbutton.BottomButtonAnimHelper
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorButtonFactory
import com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget.DesktopWidgetFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.ui.viewmodel.DetailCommentManager
import com.heytap.pictorial.details.ui.viewmodel.bottomview.ui.BottomCardLayoutFactory
import com.heytap.pictorial.details.ui.viewmodel.bottomview.ui.DesktopWidgetOperationBottomCardLayout
import com.heytap.pictorial.details.ui.viewmodel.bottomview.ui.DetailBottomButtonLayout
import com.heytap.pictorial.details_head.widget.NestedWebView
import com.heytap.pictorial.feature.slide.utils.DetailBottomButtonUtil
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi

import app.ralraren.VersionController
import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveData
import multifunction.ui.SelraTorTypeProvider
import reserve.ReserveStatusListener

import io.reactivex.Single

import java.util.concurrent.atomic.AtomicBoolean

import schedulers.MainThreadSchedulers

import ui.bottombar.BottomBarController

class DetailBottomViewManager : BottomBarController {

    /**
     * The instance hash code keeps log lines from different manager instances apart.
     */
    private val logTag = "DetailBottomViewManager_${this.hashCode()}"

    companion object {
        /**
         * Tag set on the desktop-widget card. setShowStateWithoutComment uses it to find a card
         * already in the container, and BottomLayoutShowListener logs with it as a String.
         */
        private const val KEY_BOTTOM_BUTTON_WITHOUT_COMMENT = "bottom_button_without_comment"
    }

    /**
     * Detaches a view from any ViewGroup parent before it is added elsewhere, because addView
     * throws for a child that still has a parent.
     */
    private fun removeFromParent(view: View) {
        if (view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeView(view)
        }
    }

    private var pictorialData: BasePictorialData? = null
    private var activity: Activity? = null
    private var detailUrl: String? = null

    /**
     * Start of the display interval. hide sets it only while the statistic is unreported, and
     * reportBottomViewStat and release read it.
     */
    private var showStartTime: Long = 0
    /**
     * Makes sure the button display statistic is sent at most once per manager.
     */
    private var statReported = false

    private var bottomView: View? = null
    private var bottomContainer: ViewGroup? = null
    private var bottomButtonFunction: SelraTorTypeProvider? = null
    private var imageOperation: BaseImageOperation? = null
    private var resourceContentInfo: DetailResourceContentInfo? = null

    private var detailFragment : PictorialDetailFragment? = null

    /**
     * Last state passed to setShowStateWithoutComment. A call with the same value returns early,
     * so the card animates only on a change.
     */
    private var showWithoutComment: Boolean = false

    ////////////// 按钮相关
    private var selraTorButton: SelraTorBaseButton? = null
    /**
     * Receives touch events forwarded from the button. It is cleared by release7.
     */
    private var webView: NestedWebView? = null
    private var commentManager : DetailCommentManager?= null
    private var buttonState: SelraTorButtonState? = null
    private var animHelper: BottomButtonAnimHelper? = null
    /**
     * Set in hide only when an animation helper exists. reportBottomViewStat sends nothing until
     * it is true.
     */
    private var animationFinished:Boolean = false
    /**
     * Becomes false after the first successful exposure. From then on exposeButton makes no
     * further exposure attempts.
     */
    private var firstExpose = true
    /**
     * Evaluated once, on first access. If activity or pictorialData is still null at that point,
     * the lazy keeps null for good, so the first access has to come after init.
     */
    private val desktopWidgetLayout: Lazy<DesktopWidgetOperationBottomCardLayout?> = lazy {
        activity?.let { currentActivity ->
            pictorialData?.let { data ->
                DesktopWidgetOperationBottomCardLayout(
                    this@DetailBottomViewManager.activity,
                    data,
                    currentActivity
                ).apply {
                    setTag(KEY_BOTTOM_BUTTON_WITHOUT_COMMENT)
                }
            }
        }
    }
    /**
     * Set once the button and card are attached. Only after that does callBottomCommentBarShowOnH5
     * apply visibility directly.
     */
    private val hasInitButton = AtomicBoolean(false)
    /**
     * True only when H5 applied its state after the button was ready. This lets initBottomButton
     * skip a second visibility update.
     */
    private val showStateReceived = AtomicBoolean()
    /**
     * Last visibility requested by H5, visible by default. The flags are atomic because
     * JavascriptInterface calls run on a WebView thread, not the main thread.
     */
    private val h5ShowState = AtomicBoolean(true)
    /**
     * Resolved through the router on first use, which is registerCommentListener or release7.
     */
    private val commentService by lazy {
        ReadyGate.awaitInstance().build("/comment/service").navigation() as ICommentService
    }

    fun setCommentManager(commentManager :DetailCommentManager?){
        this.commentManager = commentManager
    }

    override fun bind(stubAboveBottomBar: ViewStub?, lifecycleOwner:LifecycleOwner,canUseLocal : Boolean?,groupId:String?){
        val commentFragment = commentManager?.commentFragment
        // Only a bind whose owner is the comment fragment builds the button. Any other lifecycle
        // owner is ignored.
        if(lifecycleOwner == commentFragment){
            // A non-null groupId that differs from this page's data belongs to another item, so
            // nothing is built. A null groupId passes.
            if(groupId != null && groupId != pictorialData?.groupId){
                return
            }
            // Red-book items use the RED_BOOK class, and only when they carry detail bar data. No
            // operation is resolved on this path.
            if(pictorialData?.isRedBook() == true){
                val redBook = pictorialData?.jsonData?.redBookExtraData?.detailBarBean
                if(redBook != null){
                    val buttonClass = DetailBottomButtonUtil.ButtonClass.RED_BOOK
                    bottomButtonFunction = createButtonFunction(buttonClass)
                    if(bottomButtonFunction != null){
                        initBottomButton(stubAboveBottomBar, buttonClass, bottomButtonFunction!!)
                    }
                }
            }else{
                // The resource content info feeds the class choice here, and later
                // createButtonFunction and release.
                resourceContentInfo = DetailBottomButtonUtil.getFloatButton(pictorialData)
                val buttonClass = DetailBottomButtonUtil.getResourceButtonClass(
                    pictorialData,
                    resourceContentInfo
                )
                val pair = DetailBottomButtonUtil.resolveOperation(pictorialData,canUseLocal)
                val canShow = pair.first
                PictorialLog.logDebug(
                    logTag, "[onCreateH5BottomCommentBarView] canShow: $canShow data: ${BasePictorialData}"
                )
                // imageOperation must be stored before createButtonFunction, which passes it to
                // the function lookup. canShow is only logged.
                imageOperation = pair.second
                bottomButtonFunction = createButtonFunction(buttonClass, resourceContentInfo)
                PictorialLog.logInfo(logTag, "[onCreateH5BottomCommentBarView] buttonClass: $buttonClass, buttonFunction: ${bottomButtonFunction?.getSelraTorType()}")
                // A null function, for example from the version or switch checks in
                // createButtonFunction, leaves the stub uninflated.
                if (bottomButtonFunction != null) {
                    initBottomButton(stubAboveBottomBar, buttonClass, bottomButtonFunction!!)
                }
            }

        }
    }

    override fun show(){
        // Sends the display statistic if hide has already marked the animation finished, then
        // stops the helper's show timer.
        reportBottomViewStat()
        animHelper?.cancelShowTimer()
    }

    override fun hide(){
        if (bottomButtonFunction != null && bottomButtonFunction?.getSelraTorType() != null) {
            PictorialLog.logInfo(
                logTag,
                "[onH5BottomCommentBarShowAnimEnd]  buttonFunction: ${bottomButtonFunction?.getSelraTorType()}"
            )
        }
        // Only DetailBottomButtonLayout cards are exposed here. The desktop-widget card is slid
        // out first, then the card is exposed if its container is visible.
        if (bottomView is DetailBottomButtonLayout) {
            setShowStateWithoutComment(null, false)
            exposeButton((bottomView as DetailBottomButtonLayout), bottomContainer?.visibility == View.VISIBLE)
        }
        // Each hide before reporting moves the start forward. For example, hide at 1000 ms, hide
        // again at 2000 ms, then show at 5000 ms reports 3000 ms.
        if (!statReported) {
            showStartTime = System.currentTimeMillis()
        }

        // The helper exists only after a button was built, so without a button animationFinished
        // stays false and no statistic is sent.
        animHelper?.let {
            it.onShow()
            animationFinished = true
        }
    }

    private fun initBottomButton(
        stubAboveBottomBar: ViewStub?,
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        bottomButtonFunction: SelraTorTypeProvider
    ) {
        PictorialLog.logDebug(logTag, "[initBottomButton] parent: ${stubAboveBottomBar?.parent}")
        // A ViewStub loses its parent once inflated, and inflating it again would throw. A second
        // bind with the same stub therefore returns here.
        if (stubAboveBottomBar == null || stubAboveBottomBar.parent == null) {
            return
        }
        stubAboveBottomBar.layoutResource = R.layout.layout_above_h5_bottom_comment_bar
        // Returns quietly if the inflated root is not a ViewGroup.
        val container = stubAboveBottomBar.inflate() as? ViewGroup ?: return
        this.bottomContainer = container

        val barStyle = getButtonStyle(buttonClass)

        // The fragment is preferred as lifecycle owner. The activity is used only if it implements
        // LifecycleOwner, and otherwise null is passed.
        selraTorButton = SelraTorButtonFactory.createButton(
            activity,
            detailFragment
                ?:activity as? LifecycleOwner,
            pictorialData,
            3,
            barStyle,
            bottomButtonFunction,
            operation = imageOperation
        )
        // Everything below, including setting hasInitButton, happens only when the factory returns
        // a button. Otherwise the container stays empty and H5 visibility calls are only stored.
        selraTorButton?.let { button ->
            bottomView = BottomCardLayoutFactory.createCardLayout(
                activity,
                container.context,
                buttonClass,
                pictorialData,
                button,
                detailUrl,
                false,
                imageOperation,
                resourceContentInfo
            ) {
                // Callback handed to the card layout. It empties the container, which removes the
                // card.
                bottomContainer?.removeAllViews()
            }
            bottomView?.run {
                removeFromParent(this)
                // Width is forced to MATCH_PARENT on the container's existing layout params.
                container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                container.addView(this)

                // Reserve status is tracked only for DetailBottomButtonLayout cards, a type
                // DesktopWidgetOperationBottomCardLayout belongs to. A missing package or
                // component name becomes an empty string.
                if(bottomView is DetailBottomButtonLayout){
                    val item = pictorialData?.jsonData?.imagePromoteInfo?.desktopConfigBean
                    val desktopStruct = DesktopWidgetReserveData(item?.pkgName.orEmpty(),item?.componentName.orEmpty())
                    // If the service is null, no listener is registered. release7 unregisters only
                    // when this lazy was initialized.
                    desktopWidgetReserveService.value?.registerStatusListener(reserveStatusListener,desktopStruct)
                }
            }
            BottomButtonStyler.applyMiniStyle(button)


            button.run {
                PictorialLog.logDebug(logTag, "[initBottomButton] addView")
                // The button state is captured once here for the statistic, so later state changes
                // do not reach buttonState.
                this@DetailBottomViewManager.buttonState = getButtonState()
                animHelper = BottomButtonAnimHelper(this, getButtonState())
                animHelper?.clickListener?.let { addClickListener(it) }
            }
            // 按钮上的触摸事件转交给 WebView 处理
            selraTorButton?.setOnTouchListener { v, event ->
                if (webView?.onTouchEvent(event) == true) {
                    // The event counts as consumed only when the WebView handles it. Returning
                    // false lets the button process it as usual.
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }

            // The ready flag is set before showStateReceived is checked. An H5 call racing with
            // this line then either applies its own state or has it applied here, and the stored
            // h5ShowState is used either way.
            hasInitButton.set(true)
            if(!showStateReceived.get()) {
                controlButtonVisibility("initBottomButton")
            }
        }
    }

    /**
     * Ignores buttonClass and returns 0. The button factory receives this value as the bar style.
     */
    private fun getButtonStyle(buttonClass: DetailBottomButtonUtil.ButtonClass): Int {
        return 0
    }

    /**
     * Delegates to the button's safePause. It does nothing before a button is built or after
     * release7.
     */
    fun refreshFuncButton(){
        selraTorButton?.safePause()
    }


    fun setShowStateWithoutComment(viewContainer: View?, showStateWithoutComment: Boolean) {
        // The flag is updated before the container checks, so a true call without a RelativeLayout
        // container still counts as shown.
        if (showWithoutComment == showStateWithoutComment) {
            PictorialLog.logInfo(logTag, "setBottomButtonShowStateWithoutComment, showStateWithoutComment is same.")
            return
        }
        showWithoutComment = showStateWithoutComment
        if (showStateWithoutComment) {
            val relativeLayout: RelativeLayout? = viewContainer as? RelativeLayout
            var view: DetailBottomButtonLayout? = null

            if (relativeLayout != null) {
                // Reuses a card already in the container under the tag, so repeated shows do not
                // add a second card.
                val detailBottomButtonLayout = relativeLayout.findViewWithTag<DetailBottomButtonLayout>(KEY_BOTTOM_BUTTON_WITHOUT_COMMENT)
                view = detailBottomButtonLayout
                if (detailBottomButtonLayout == null) {
                    // First use creates the desktop-widget card. It is null if init had not
                    // supplied both activity and data.
                    val layout: DesktopWidgetOperationBottomCardLayout? = desktopWidgetLayout.value
                    layout?.let {
                        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Pins the full-width card to the bottom edge of fl_container and makes
                        // its safe-area spacer visible.
                        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.fl_container)
                        removeFromParent(it)
                        relativeLayout.addView(it, layoutParams)
                        val safeArea = it.findViewById<View>(R.id.detail_bottom_button_safe_area)
                        safeArea?.visibility = View.VISIBLE
                    }
                    view = layout
                }
                view?.let {
                    // Slides the card in from below: translationY goes from its measured height to
                    // 0 in 250 ms. A card 200 px tall starts 200 px down, and an unmeasured card
                    // (height 0) appears without moving.
                    val animation1 = ObjectAnimator.ofFloat(it, "TranslationY", it.measuredHeight.toFloat(), 0F).apply {
                        duration = 250
                        interpolator = PathInterpolator(0.4F, 0F, 0.2F, 1F)
                    }
                    it.clearAnimation()
                    animation1.start()
                    // The listener is attached after start but still gets the end callback, which
                    // triggers exposure.
                    animation1.addListener(BottomLayoutShowListener(it,this))
                }
            }
        } else {
            // Hiding never forces the card to be created. If it was never built, there is nothing
            // to slide out.
            if (!desktopWidgetLayout.isInitialized()) {
                PictorialLog.logInfo(logTag, "setBottomButtonShowStateWithoutComment, do nothing.")
                return
            }
            desktopWidgetLayout.value?.let {
                // Reverse slide from 0 to the measured height. The card stays attached and is only
                // moved out of view.
                val animation1 = ObjectAnimator.ofFloat(it, "TranslationY", 0F, it.measuredHeight.toFloat()).apply {
                    duration = 250
                    interpolator = PathInterpolator(0.4F, 0F, 0.2F, 1F)
                }
                it.clearAnimation()
                animation1.start()
            }
        }
    }

    private fun reportBottomViewStat() {
        // A null bottomView does not equal GONE, so only a card explicitly set to GONE skips
        // reporting.
        if(bottomView?.visibility == View.GONE){
            return
        }
        if (animationFinished) {
            if (!statReported && bottomButtonFunction != null) {
                // Duration is now minus the start set in hide. For example, hide at 10000 ms and
                // report at 13500 ms gives 3500 ms.
                val showDuration = System.currentTimeMillis() - showStartTime
                DetailBottomViewStat.reportButtonStat(pictorialData,buttonState,detailUrl,bottomButtonFunction,showDuration,imageOperation,selraTorButton?.getCloudGameButtonState())
                statReported = true
            }
        }

    }

    private fun controlButtonVisibility(from:String){
        PictorialLog.logInfo(logTag, "tryControlButtonVisibility, from:$from,show=$h5ShowState")
        // subscribeOn runs the callable on the main-thread scheduler, since the H5 caller arrives
        // on a WebView thread. The flag is read when the callable runs, not when the call is made.
        Single.fromCallable {
            if (h5ShowState.get()) {
                bottomContainer?.visibility = View.VISIBLE
            } else {
                bottomContainer?.visibility = View.GONE
            }
        }.subscribeOn(MainThreadSchedulers.scheduler)
            .subscribe()
    }

    private fun exposeButton(button: DetailBottomButtonLayout,isVisible:Boolean){
        PictorialLog.logInfo(logTag, "exposureButton, isVisible:$isVisible, isFirstExpose:$firstExpose")
        // A card that is already exposed is never exposed twice.
        if(button.isExposed()){
            return
        }
        // Only the first exposure per manager is attempted. If exposeIfVisible does not mark the
        // card exposed, firstExpose stays true and a later call tries again.
        if(firstExpose){
            button.exposeIfVisible(isVisible)
            if(button.isExposed()){
                firstExpose = false
            }
        }
    }

    /**
     * H5 通知底部评论栏显示状态，按钮初始化后同步底部容器可见性
     */
    @UnifiedJsApi(category = "Action", isSyncMethod = true, name = "callBottomCommentBarShowOnH5", permissionStrategy = DefaultLevel1PermissionStrategy::class)
    @JavascriptInterface
    fun callBottomCommentBarShowOnH5(showing: Boolean) {
        // The state is stored even before the button exists. In that case showStateReceived stays
        // false, which tells initBottomButton to apply the state once the button is ready.
        PictorialLog.logInfo(logTag, "callBottomCommentBarShowOnH5, showing:$showing,hasInitButton=${hasInitButton.get()}")
        h5ShowState.set(showing)
        if(hasInitButton.get()) {
            controlButtonVisibility("callBottomCommentBarShowOnH5")
            showStateReceived.set(true)
        }else{
            showStateReceived.set(false)
        }
    }

    private fun createButtonFunction(
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        mResourceContentInfo: DetailResourceContentInfo? = null
    ): SelraTorTypeProvider? {
        // No function is produced outside the first decoupling version or while the RalraRen
        // switch is on, and bind then builds no button.
        if(!VersionController.getInstance().isFirstDecouplingVersion){
            return null
        }
        if (RalraRenSwitch.isRalraRenOn()) {
            return null
        }
        // A new separation helper is built on each call. The red-book path relies on the default
        // null resource info.
        return DetailBottomViewFunctionalSeparation(detailUrl).getFunction(
            activity,
            pictorialData,
            buttonClass,
            imageOperation,
            mResourceContentInfo,
            detailUrl
        )
    }

    override fun release() {
        // Skips a card set to GONE. Otherwise the resource statistic fires when a button function
        // exists, using source -1 and empty ids for missing data.
        if(bottomView?.visibility == View.GONE){
            return
        }
        if (bottomButtonFunction != null) {
            val appInfo = resourceContentInfo?.appInfo
            val source = resourceContentInfo?.source ?: -1
            val buttonCondition = getButtonCondition(selraTorButton)
            val imageId = pictorialData?.imageId
            val groupId = pictorialData?.groupId
            DetailResourceHelper.fireStat(
                appInfo,
                source,
                buttonCondition,
                imageId ?: "",
                groupId ?: "",
                detailUrl,
                showStartTime)
        }
    }

    /**
     * Reserve and download buttons report their own condition codes. Any other button type, or no
     * button, yields 0.
     */
    private fun getButtonCondition(button: SelraTorBaseButton?): Int {
        return if (button != null && button is ReserveFuncButton) {
            val reserveButton = button as ReserveFuncButton
            reserveButton.getReserveCondition()
        } else if (button != null && button is DownloadFuncButton) {
            val downloadButton = button as DownloadFuncButton
            downloadButton.getDownloadCondition()
        } else
            0
    }
    fun init(data: BasePictorialData?, activity: Activity?, detailUrl: String?,detailFragment: PictorialDetailFragment?) {
        PictorialLog.logDebug(
            logTag, "[init] data: ${data?.displayContent}, activity: ${activity?.javaClass?.simpleName}"
        )
        // These fields must be set before bind and before the desktop-widget card is first used,
        // because both read them.
        this.pictorialData = data
        this.activity = activity
        this.detailUrl = detailUrl
        this.detailFragment = detailFragment

    }
    fun setWebView(webView: NestedWebView?) {
        this.webView = webView
    }

    fun showDesktopWidgetContainer() : Boolean{
        // Returns true and shows the container only for a desktop-widget button whose container
        // and card both exist. Visibility is set directly, not through the scheduler, so the call
        // must come from the main thread.
        return if(selraTorButton is DesktopWidgetFuncButton){
            bottomContainer?.let { container ->
                bottomView?.let {
                    container.visibility = View.VISIBLE
                    true
                }
            } ?: false
        }else{
            false
        }
    }

    /**
     * Looked up only when a DetailBottomButtonLayout card is built. The returned service may be
     * null.
     */
    private val desktopWidgetReserveService = lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java).getSpecificReserveService(
            ReserveType.DESKTOP_WIDGET)
    }

    // 桌面组件预约成功后同步底部按钮状态
    private val reserveStatusListener = object :ReserveStatusListener{
        override fun getReserveType() = ReserveType.DESKTOP_WIDGET
        override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
            // Only a RESERVED status on a desktop-widget card switches the button to reserved. The
            // slide-in card is updated too if it already exists, without forcing its creation.
            if (bottomView is DesktopWidgetOperationBottomCardLayout && status == ReserveStatus.RESERVED) {
                (bottomView as DesktopWidgetOperationBottomCardLayout).apply {
                    setButtonStatus(true)
                }

                if (desktopWidgetLayout.isInitialized()) {
                    desktopWidgetLayout.value?.setButtonStatus(true)
                }
            }
        }
    }


    fun release7() {
        // Pairs with registerCommentListener. The comment service is resolved here even if it was
        // never used before.
        commentService.unregisterCommentActionListener(this)
        DetailBottomButtonUtil.removeOperationCache(pictorialData)
        // The button is released before its reference is dropped, so later calls such as
        // refreshFuncButton do nothing.
        selraTorButton?.release()
        webView = null

        selraTorButton = null
        // Checking isInitialized avoids a service lookup just to unregister when no listener was
        // ever registered.
        if(desktopWidgetReserveService.isInitialized())
            desktopWidgetReserveService.value?.unregisterListener(reserveStatusListener)
    }

    fun registerCommentListener() {
        commentService.registerCommentActionListener(this)
    }
    fun onPageExit(){
        // A last chance to send the display statistic when the page is left. It still needs hide
        // to have run first.
        reportBottomViewStat()
    }

    /**
     * Completes the slide-in started by setShowStateWithoutComment by exposing the card as
     * visible.
     */
    private class BottomLayoutShowListener(private val layout: DetailBottomButtonLayout,private val manager: DetailBottomViewManager) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The cast expects a String tag, which holds for cards found by or created with
            // KEY_BOTTOM_BUTTON_WITHOUT_COMMENT.
            PictorialLog.logInfo(layout.tag as String,"onAnimationEnd, show end.")
            super.onAnimationEnd(animation)
            manager.exposeButton(layout,true)
        }
    }
}
