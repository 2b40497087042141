/*
 * Builds and manages the action button card shown above the H5 comment bar on a detail page. init
 * stores the page data, activity, URL and fragment. bind then picks a button class and function,
 * and initBottomButton inflates the ViewStub, creates the button and card, and wires the animation
 * helper and touch forwarding. The container's visibility is agreed between the JS callback
 * callBottomCommentBarShowOnH5 and initBottomButton through the hasInitButton and
 * visibilityControlled flags. hide records a start time and marks the show animation done, show
 * and onPageShown report the show stat once, release fires a resource stat, and release4
 * unregisters the listeners.
 */
package com.heytap.pictorial.details.detail_v10.ui.bottomview.viewmodel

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
import ui.bottombar.BottomBarController
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.comment.ICommentService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DetailResourceHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailCommentManagerV10
import com.heytap.pictorial.details.ui.multifuncbutton.BottomButtonAnimHelper
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorButtonFactory
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.ui.viewmodel.bottomview.BottomButtonStyler
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewFunctionalSeparation
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.details.ui.viewmodel.bottomview.ui.BottomCardLayoutFactory
import com.heytap.pictorial.details.ui.viewmodel.bottomview.ui.DesktopWidgetOperationBottomCardLayout
import com.heytap.pictorial.details.ui.viewmodel.bottomview.ui.DetailBottomButtonLayout
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.feature.slide.utils.DetailBottomButtonUtil
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.reserve._api.IReserveRepoService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import multifunction.ui.SelraTorTypeProvider
import reserve.ReserveController
import reserve.ReserveStatusListener
import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveData
import schedulers.MainThreadSchedulers
import app.ralraren.VersionController

/**
 * 详情页底部按钮
 **/
class DetailBottomViewManagerV10 : BottomBarController {

    /**
     * The hash code is part of the tag so log lines from several instances can be told apart.
     */
    private val logTag = "DetailBottomViewManager_${hashCode()}"

    private var activity: Activity? = null

    private var detailUrl: String? = null

    private var pictorialData: BasePictorialData? = null

    private var detailFragment: PictorialDetailFragmentV10? = null

    private var imageOperation: BaseImageOperation? = null

    private var resourceContentInfo: DetailResourceContentInfo? = null

    /**
     * Zero until hide runs; reportBottomButtonStat sends now minus this value as the show
     * duration, and release passes it to fireStat.
     */
    private var showStartTime: Long = 0

    /**
     * Set true only at the end of a complete initBottomButton; it is atomic because
     * JavascriptInterface methods are called on a WebView bridge thread, not the main thread.
     */
    private val hasInitButton: AtomicBoolean = AtomicBoolean(false)

    /**
     * True when the JS callback has already applied visibility after the button was built;
     * initBottomButton applies visibility itself only while this is false.
     */
    private val visibilityControlled: AtomicBoolean = AtomicBoolean()

    /**
     * Holds the last value reported by H5; it defaults to true so the container is shown if H5
     * never reports.
     */
    private val bottomCommentBarShowing: AtomicBoolean = AtomicBoolean(true)

    /**
     * Limits reportBottomButtonStat to one report per instance; nothing resets it.
     */
    private var statReported: Boolean = false

    /**
     * Set in hide once animHelper exists; until then reportBottomButtonStat reports nothing.
     */
    private var showAnimEnded: Boolean = false

    /**
     * exposureButton only tries to expose while this is true, and it is cleared after the first
     * successful exposure.
     */
    private var firstExpose: Boolean = true

    private var commentManager: DetailCommentManagerV10? = null

    /**
     * Looked up on first use, from registerCommentListener or release4.
     */
    private val commentService: ICommentService by lazy {
        ReadyGate.awaitInstance().build(ROUTER_COMMENT_SERVICE)
            .navigation() as ICommentService
    }

    /**
     * Must be set before bind: with no manager, lifecycleOwner never equals a null fragment, so
     * bind does nothing.
     */
    fun setCommentManager(commentManager: DetailCommentManagerV10?) {
        this.commentManager = commentManager
    }

    /**
     * The bottom button's touch events are forwarded to this view.
     */
    private var webView: PictorialWebView? = null

    /**
     * The view inflated from the ViewStub; tryControlButtonVisibility switches it between VISIBLE
     * and GONE, and the card callback empties it.
     */
    private var bottomContainer: ViewGroup? = null

    private var bottomButtonFunction: SelraTorTypeProvider? = null

    private var bottomButton: SelraTorBaseButton? = null

    //当前点阵图底部按钮布局，根据卖场类型添加需要的ui
    private var bottomView: View? = null

    /**
     * Captured once in initBottomButton and passed to statShow.
     */
    private var buttonState: SelraTorButtonState? = null

    private var animHelper: BottomButtonAnimHelper? = null

    /**
     * Lazy, so the reserve service is looked up only when a DetailBottomButtonLayout card
     * registers; release4 checks isInitialized so it does not create the service just to
     * unregister.
     */
    private val desktopWidgetReserveService: Lazy<ReserveController?> = lazy {
        ReadyGate.awaitInstance().getService(IReserveRepoService::class.java)
            .getSpecificReserveService(ReserveType.DESKTOP_WIDGET)
    }

    /**
     * Only RESERVED changes anything, and only while the card is a
     * DesktopWidgetOperationBottomCardLayout; the copy without comments is updated only if it
     * already exists, so it is never created here.
     */
    private val reserveStatusListener = object : ReserveStatusListener {

        override fun getReserveType(): ReserveType = ReserveType.DESKTOP_WIDGET

        override fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData) {
            if (bottomView is DesktopWidgetOperationBottomCardLayout) {
                if (status == ReserveStatus.RESERVED) {
                    (bottomView as DesktopWidgetOperationBottomCardLayout).setButtonStatus(true)
                    if (lazyWithoutCommentLayout.isInitialized()) {
                        lazyWithoutCommentLayout.value?.apply {
                            setButtonStatus(true)
                        }
                    }

                }
            }
        }
    }

    /**
     * Gives null if activity or pictorialData is null at first access, and lazy keeps that result,
     * null included, for the life of this instance.
     */
    private val lazyWithoutCommentLayout = lazy {
        activity?.let { act ->
            pictorialData?.let { data ->
                DesktopWidgetOperationBottomCardLayout(activity, data, act).also {
                    it.tag = TAG_BUTTON_WITHOUT_COMMENT
                }
            }
        }
    }

    /**
     * Returns at once when the state is unchanged, so repeated calls do not restart the slide;
     * hide passes a null container because hiding only needs the cached layout.
     */
    private fun setBottomButtonShowStateWithoutComment(viewContainer: View?, show: Boolean) {
        if (showStateWithoutComment == show) {
            PictorialLog.logInfo(
                logTag,
                "setBottomButtonShowStateWithoutComment, showStateWithoutComment is same."
            )
            return
        }

        // Recorded before the container check, so a show with a container that is not a
        // RelativeLayout still counts as shown.
        showStateWithoutComment = show
        if (show) {
            (viewContainer as? RelativeLayout)?.let { container ->
                var view = container.findViewWithTag<DetailBottomButtonLayout>(TAG_BUTTON_WITHOUT_COMMENT)
                // Reuses a layout already tagged in the container; otherwise the lazy layout is
                // attached, aligned to the bottom of fl_container.
                if (view == null) {
                    view = lazyWithoutCommentLayout.value?.also {
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        val p: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(-1, -2)
                        p.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.fl_container)
                        // A view can have only one parent, so it is detached first; otherwise
                        // addView would throw.
                        it.removeFromParent()
                        container.addView(it, p)
                        it.findViewById<View>(R.id.detail_bottom_button_safe_area)?.visibility = View.VISIBLE
                    }
                }

                // Slides up from its own height to rest: a 180px layout starts 180px low and ends
                // at 0; an unmeasured layout has height 0 and does not move visibly.
                view?.let { layout ->
                    val translation = ObjectAnimator.ofFloat(
                        layout,
                        "TranslationY",
                        layout.measuredHeight.toFloat(),
                        0f
                    )
                    translation.duration = 250L
                    // Cubic easing with control points (0.4, 0) and (0.2, 1).
                    translation.interpolator = PathInterpolator(.4f, 0f, .2f, 1f)
                    layout.clearAnimation()
                    translation.start()
                    // Exposure is reported only when the slide-in finishes.
                    translation.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            PictorialLog.logInfo(layout.logTag, "onAnimationEnd, show end.")
                            super.onAnimationEnd(animation)
                            exposureButton(layout, true)
                        }
                    })
                }
            }
        } else {
            // Hiding before any show has nothing to animate, and this also avoids building the
            // layout.
            if (!lazyWithoutCommentLayout.isInitialized()) {
                PictorialLog.logInfo(
                    logTag,
                    "setBottomButtonShowStateWithoutComment, do nothing."
                )
                return
            }

            val view = lazyWithoutCommentLayout.value
            view?.apply {
                // Slides down by its own height; the layout stays attached, only moved.
                val translation = ObjectAnimator.ofFloat(
                    this,
                    "TranslationY",
                    0.0f,
                    this.measuredHeight.toFloat()
                )
                translation.duration = 250L
                translation.interpolator = PathInterpolator(.4f, 0f, .2f, 1f)
                this.clearAnimation()
                translation.start()
            }
        }
    }
    /**
     * Last requested state, false at start.
     */
    private var showStateWithoutComment = false

    companion object {
        private const val TAG_BUTTON_WITHOUT_COMMENT = "bottom_button_without_comment"

        private const val ROUTER_COMMENT_SERVICE = "/comment/service"
    }

    /**
     * Acts only for the comment manager's web comment fragment; a null groupId skips the group
     * check.
     */
    override fun bind(
        parent: ViewStub?, lifecycleOwner: LifecycleOwner, canUseLocal: Boolean?, groupId: String?
    ) {
        if (lifecycleOwner == commentManager?.getWebCommentFragment()) {
            // 仅在同一组图内展示时，进行数据同步
            if (groupId != null && groupId != pictorialData?.groupId) {
                return
            }
            val redBookButtonClass = DetailBottomButtonUtil.ButtonClass.RED_BOOK
            // The red book path needs a detailBarBean and uses no resource content, so
            // imageOperation and resourceContentInfo keep their previous values.
            if (pictorialData?.isRedBook() == true) {
                pictorialData?.jsonData?.redBookExtraData?.detailBarBean?.let {
                    val defaultFunction = createBottomButtonFunction(redBookButtonClass)
                    bottomButtonFunction = defaultFunction
                    defaultFunction?.let { function ->
                        initBottomButton(parent, redBookButtonClass, function)
                    }
                }

            } else {
                // 获取按钮相关信息
                resourceContentInfo = DetailBottomButtonUtil.getFloatButton(pictorialData)
                // The class depends on resourceContentInfo, so the float button must be resolved
                // first.
                val buttonClass = DetailBottomButtonUtil.getResourceButtonClass(
                    pictorialData, resourceContentInfo
                )

                // 获取操作相关信息
                val (canShow, operation) = DetailBottomButtonUtil.resolveOperation(
                    pictorialData,
                    canUseLocal
                )
                PictorialLog.logDebug(
                    logTag,
                    "[onCreateH5BottomCommentBarView] canShow: $canShow data: $pictorialData"
                )
                // Must be stored before createBottomButtonFunction, which reads this field.
                imageOperation = operation
                // 更新UI
                val buttonFunction = createBottomButtonFunction(buttonClass, resourceContentInfo)
                // Kept so show, hide, release and the stat code can check whether a button
                // function exists.
                bottomButtonFunction = buttonFunction
                PictorialLog.logInfo(
                    logTag,
                    "[onCreateH5BottomCommentBarView] buttonClass: $buttonClass, buttonFunction: ${buttonFunction?.getSelraTorType()}"
                )
                bottomButtonFunction?.let {
                    initBottomButton(parent, buttonClass, it)
                }
            }
        }
    }

    /**
     * The stat is sent only if hide has already marked the animation done; otherwise this only
     * cancels the timer.
     */
    override fun show() {
        reportBottomButtonStat()
        animHelper?.cancelShowTimer()
    }

    /**
     * Hides the layout without comments, tries a first exposure using the container's visibility,
     * records the start time and starts the helper's show.
     */
    override fun hide() {
        bottomButtonFunction?.getSelraTorType()?.let { functionType ->
            PictorialLog.logInfo(
                logTag,
                "[onH5BottomCommentBarShowAnimEnd]  buttonFunction: $functionType"
            )
        }

        if (bottomView is DetailBottomButtonLayout) {
            setBottomButtonShowStateWithoutComment(null, false)

            (bottomView as DetailBottomButtonLayout).also {
                val bottomContainer = bottomContainer
                exposureButton(
                    it, bottomContainer != null && bottomContainer.visibility == View.VISIBLE
                )
            }
        }

        // Refreshed on each call until the stat is sent, so the duration counts from the latest
        // hide before the report.
        if (!statReported) {
            showStartTime = System.currentTimeMillis()
        }
        animHelper?.let {
            it.onShow()
            // Only set once initBottomButton has created the helper.
            showAnimEnded = true
        }
    }

    /**
     * Skipped while the card is GONE; an unknown jump source is sent as -1 and missing ids as
     * empty strings.
     */
    override fun release() {
        if (bottomView?.visibility == View.GONE) return
        bottomButtonFunction?.let {
            val appInfo = resourceContentInfo?.appInfo
            val jumpSource = resourceContentInfo?.source ?: -1
            val source = getButtonCondition(bottomButton)
            val imageId = pictorialData?.imageId ?: ""
            val groupId = pictorialData?.groupId ?: ""
            DetailResourceHelper.fireStat(
                appInfo, jumpSource, source,
                imageId, groupId, detailUrl,
                showStartTime
            )
        }
    }

    /**
     * 上报底部按钮统计
     */
    private fun reportBottomButtonStat() {
        // A GONE card is never counted as shown.
        if (bottomView?.visibility == View.GONE) {
            return
        }
        if (!showAnimEnded || statReported) {
            return
        }
        bottomButtonFunction?.let {
            DetailBottomViewStat.statShow(
                pictorialData, buttonState,
                detailUrl, it, System.currentTimeMillis() - showStartTime,
                imageOperation, bottomButton?.getCloudGameButtonState()
            )
            // Set only when a function exists, so a later call can still report.
            statReported = true
        }
    }

    @JavascriptInterface
    @UnifiedJsApi(
        category = "Action", name = "callBottomCommentBarShowOnH5",
        isSyncMethod = true, permissionStrategy = DefaultLevel1PermissionStrategy::class
    )
    /**
     * Stores the wanted state; before the button is built it clears visibilityControlled, so
     * initBottomButton applies the stored value. Example: H5 sends false early, and init later
     * sets the container to GONE.
     */
    fun callBottomCommentBarShowOnH5(showing: Boolean) {
        PictorialLog.logInfo(logTag, "callBottomCommentBarShowOnH5, showing:$showing,hasInitButton=$hasInitButton")
        bottomCommentBarShowing.set(showing)
        if (hasInitButton.get()) {
            tryControlButtonVisibility("callBottomCommentBarShowOnH5")
            visibilityControlled.set(true)
            return
        }
        visibilityControlled.set(false)
    }

    /**
     * 底部按钮曝光（appear/disappear）
     * @param isVisible 是否可见
     */
    private fun exposureButton(button: DetailBottomButtonLayout, isVisible: Boolean) {
        PictorialLog.logInfo(
            logTag, "exposureButton, isVisible:$isVisible, isFirstExpose:$firstExpose"
        )
        // An already exposed layout is left alone.
        if (button.isExposed()) return
        if (firstExpose) {
            button.exposeIfVisible(isVisible)
            if (button.isExposed()) {
                firstExpose = false
            }
        }
    }

    private fun tryControlButtonVisibility(from: String) {
        PictorialLog.logInfo(
            logTag,
            "tryControlButtonVisibility, from:${from},show=$bottomCommentBarShowing"
        )
        // Runs on the main-thread scheduler so the view is touched on the UI thread even from the
        // JS bridge thread; the flag is read at run time, so the latest value wins.
        Single.fromCallable {
            if (bottomCommentBarShowing.get()) {
                bottomContainer?.visibility = View.VISIBLE
            } else {
                bottomContainer?.visibility = View.GONE
            }
        }.subscribeOn(MainThreadSchedulers.getScheduler())
            .subscribe()
    }

    /**
     * 提供默认点阵图底部按钮状态
     */
    private fun getDefaultButtonCondition(buttonClass: DetailBottomButtonUtil.ButtonClass): Int {
        // Returns 0 for every class; the value becomes adClass in the button factory.
        return 0
    }

    /**
     * 创建底部按钮功能
     * @param buttonClass 按钮规则
     * @param resourceContentInfo 关联关系的其它服务内容
     */
    private fun createBottomButtonFunction(
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        resourceContentInfo: DetailResourceContentInfo? = null,
    ): SelraTorTypeProvider? {
        // Either gate returning null makes bind skip initBottomButton, so no button is built.
        if (!VersionController.getInstance().isFirstDecouplingVersion) return null
        if (RalraRenSwitch.isEnabled()) return null

        // Uses the imageOperation field as it is at call time.
        return DetailBottomViewFunctionalSeparation(detailUrl).getFunction(
            context = activity,
            data = pictorialData,
            buttonClass = buttonClass,
            operation = imageOperation,
            mResourceContentInfo = resourceContentInfo,
            detailUrl = detailUrl,
        )
    }

    /**
     * 展示底部按钮
     * @param parent 父容器
     * @param buttonClass 按钮分类
     * @param buttonFunction 按钮的功能
     */
    private fun initBottomButton(
        parent: ViewStub?, buttonClass: DetailBottomButtonUtil.ButtonClass,
        buttonFunction: SelraTorTypeProvider,
    ) {
        PictorialLog.logDebug(logTag, "[initBottomButton] parent: ${parent?.parent}")
        // ViewStub.inflate removes the stub from its parent, so a stub without a parent is already
        // inflated, and a second inflate would throw.
        parent?.parent ?: return

        parent.apply {
            // The layout resource must be set before inflate.
            layoutResource = R.layout.layout_above_h5_bottom_comment_bar
            val view = inflate()
            // A result that is not a ViewGroup builds nothing and leaves hasInitButton false.
            if (view is ViewGroup) {
                bottomContainer = view

                // 1、创建按钮
                val condition = getDefaultButtonCondition(buttonClass)
                // Falls back to the activity as lifecycle owner when no fragment was given.
                bottomButton = SelraTorButtonFactory.createButton(
                    context = activity,
                    lifecycleOwner = detailFragment ?: activity as? LifecycleOwner,
                    data = pictorialData,
                    viewPictureCase = 3,
                    adClass = condition,
                    function = buttonFunction,
                    operation = imageOperation,
                )
                // If the factory returns null, the container is inflated but empty and
                // hasInitButton stays false, so visibility is never applied.
                val button = bottomButton ?: return

                // 2.创建底部卡片并添加到布局中
                bottomView = BottomCardLayoutFactory.createCardLayout(
                    activity,
                    view.context,
                    buttonClass,
                    pictorialData,
                    button,
                    detailUrl,
                    false,
                    operation = imageOperation,
                    detailResourceContentInfo = resourceContentInfo,
                    detailBottomViewCallBack = { bottomContainer?.removeAllViews() },
                )
                bottomView?.let {
                    it.removeFromParent()
                    view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.addView(bottomView)

                    // 桌面小组件预约的特殊逻辑
                    if (bottomView is DetailBottomButtonLayout) {
                        // A missing desktop config gives empty package and component names.
                        val dto: DesktopConfigBean? =
                            pictorialData?.jsonData?.imagePromoteInfo?.desktopConfigBean
                        val data =
                            DesktopWidgetReserveData(dto?.pkgName ?: "", dto?.componentName ?: "")
                        // This first use creates the lazy service; release4 later unregisters the
                        // listener.
                        desktopWidgetReserveService.value?.registerStatusListener(
                            reserveStatusListener,
                            data
                        )
                    }
                }

                // 3.单独处理样式
                BottomButtonStyler.applyMiniStyle(button)

                // 4.添加动画逻辑
                PictorialLog.logDebug(logTag, "[initBottomButton] addView")
                buttonState = button.getButtonState()
                // The helper's click listener is added to the button so clicks reach the helper.
                animHelper = BottomButtonAnimHelper(button, button.getButtonState()).also {
                    button.addClickListener(it.clickListener)
                }

                // 5.设置TouchListener
                bottomButton?.setOnTouchListener { _, event ->
                    webView?.onTouchEvent(event) == true
                }

                // Set only after all wiring, so the JS callback controls a container that is fully
                // built.
                hasInitButton.set(true)
                // Skipped when the JS callback already applied visibility after this instance was
                // built.
                if (!visibilityControlled.get()) {
                    tryControlButtonVisibility("initBottomButton")
                }
            }
        }
    }

    /**
     * Buttons other than reserve or download buttons report 0.
     */
    private fun getButtonCondition(button: SelraTorBaseButton?): Int {
        return when (button) {
            is ReserveFuncButton -> button.getReserveCondition()
            is DownloadFuncButton -> button.getDownloadCondition()
            else -> 0
        }
    }

    /**
     * Does nothing when the view has no ViewGroup parent.
     */
    private fun View.removeFromParent() {
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
    }


    // ====================================================================
    //  一、生命周期
    // ====================================================================

    fun init(
        detailData: BasePictorialData?, activity: Activity?, detailUrl: String?,
        fragment: PictorialDetailFragmentV10?,
    ) {
        PictorialLog.logDebug(
            logTag, "[init] data: ${detailData?.displayContent}, activity: ${activity?.let {
                it::class.java.simpleName
            }}"
        )
        // Must run before bind and before the lazy layout first reads these fields.
        this.pictorialData = detailData
        this.activity = activity
        this.detailUrl = detailUrl
        this.detailFragment = fragment
    }

    fun setWebView(webView: PictorialWebView?) {
        this.webView = webView
    }

    /**
     * Paired with unregisterCommentActionListener in release4.
     */
    fun registerCommentListener() {
        commentService.registerCommentActionListener(this)
    }

    /**
     * Safe to call before the button exists, since the call is null-checked.
     */
    fun pauseBottomButton() {
        bottomButton?.pause()
    }

    /**
     * 释放，模块内释放
     */
    fun release4() {
        // After this, bottomButton is null, so a later release reports condition 0 through
        // getButtonCondition.
        commentService.unregisterCommentActionListener(this)
        DetailBottomButtonUtil.removeOperationCache(pictorialData)
        bottomButton?.release()
        webView = null
        bottomButton = null

        // Checked first so the service is not created just to unregister.
        if (desktopWidgetReserveService.isInitialized()) {
            desktopWidgetReserveService.value?.unregisterListener(reserveStatusListener)
        }
    }

    // ====================================================================
    //  二、统计
    // ====================================================================

    fun onPageShown() {
        // Subject to the same GONE, animation-ended and one-time gates as show.
        reportBottomButtonStat()
    }
}
