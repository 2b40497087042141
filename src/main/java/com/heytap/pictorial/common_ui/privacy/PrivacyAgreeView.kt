/*
 * Shows a privacy agreement screen over a welcome image carousel, with a bottom panel holding the
 * agreement text, two tappable links, an optional "no more" checkbox and agree/disagree buttons.
 * The constructor and onConfigurationChanged both go through inflateLayout, which picks a layout
 * for the screen mode and hands it to bindViews to look up views and wire listeners. Attaching to
 * a window runs showAction, fades the panel in and starts the carousel. Agreeing goes through
 * SecureUtils.handleSecureMode, whose callback starts the exit animation; the animation's end or
 * cancel posts executeAgreeActionSafely, which posts finishAgree to hide the title bar and run
 * agreeAction.
 */
package com.heytap.pictorial.common_ui.privacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.garberex.appcompat.animation.c_2
import com.garberex.appcompat.animation.f_2
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.DismissKeyguardMsg
import com.heytap.pictorial.utils.UiSpManager

import app.config3.OptionConfig
import feedback.OpenActionCallback as AttiLike

/**
 * Lint's ViewConstructor check is suppressed because every constructor needs isNeedPrivacyDetail,
 * so this view is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PrivacyAgreeView  : LinearLayout, View.OnClickListener{
    // View相关属性
    private var context: Context? = null
    /**
     * Run by finishAgree at the end of the exit animation; the agreeExecuted guard keeps it to one
     * run until that flag is cleared again.
     */
    private var agreeAction: (() -> Unit)? = null
    private var disagreeAction: (() -> Unit)? = null
    /**
     * Run only from invokeExitAction, and only while agreeClicked is false, so leaving the screen
     * after agree has started does not also report an exit.
     */
    private var exitAction: (() -> Unit)? = null
    /**
     * Invoked on every attach to a window, before the enter animation starts.
     */
    private var showAction: (() -> Unit)? = null
    /**
     * Re-read from the launching activity's intent extra on each inflate and logged there.
     */
    private var systemToSetting: Boolean = false
    // 界面UI状态属性
    private var titleBar: SlideTitleBar? = null
    /**
     * currentIv and nextIv are looked up again after each inflate; the carousel keeps the first
     * pair it was built with until onConfigurationChanged passes it the new ones.
     */
    private var currentIv: ImageView? = null
    private var nextIv: ImageView? = null
    /**
     * Target of both the enter and the exit animation; it holds every control of the agreement
     * panel.
     */
    private var bottomView: View? = null
    /**
     * Visible only when leftWelcome was true at the last bind, which isNoMoreChecked depends on.
     */
    private var noMoreCheckBox: CheckBox? = null
    // 特性开关属性
    private var leftWelcome: Boolean = false
    /**
     * Kept so that onConfigurationChanged can rebuild with the same choice the constructor was
     * given.
     */
    private var showPrivacyDetail: Boolean = true
    // 动画控制属性
    private var agreeClicked: Boolean = false
    /**
     * Guards executeAgreeActionSafely; onConfigurationChanged clears it, and finishAgree sets it
     * again.
     */
    private var agreeExecuted: Boolean = false
    // 轮播管理器
    private var welcomeSlider: ImageCarouselManager? = null
    /**
     * The three drawables the carousel cycles through, in this order.
     */
    private val welcomeIcons = listOf(
        R.drawable.ic_welcome_launcher,
        R.drawable.ic_welcome_launcher_2,
        R.drawable.ic_welcome_launcher_3
    )

    /**
     * isNeedPrivacyDetail has no default, so every generated overload requires it; the first
     * inflate passes isFirst = true so the panel starts transparent for the enter animation.
     */
    @JvmOverloads
    constructor(context: Context?,
                isNeedPrivacyDetail: Boolean,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0,
                defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes){
        // 统一初始化
        inflateLayout(context, isNeedPrivacyDetail, true)

    }
    /**
     * agreeClicked is set before the animation starts, so invokeExitAction is silent from this
     * point on. The post defers the animation until bottomView has been laid out.
     */
    fun startExitAnimation() {
        agreeClicked = true
        // 停止轮播动画
        welcomeSlider?.stopAnimation()
        bottomView?.post {
            animateHideBottom(this)
        }
    }

    /**
     * Fades the panel from alpha 0 to 1, matching the alpha 0 that bindViews sets on the first
     * inflate.
     */
    fun startEnterAnimation() {
        bottomView?.post {
            animateShowBottom(this)
        }
    }


    fun invokeExitAction(){
        if (!agreeClicked) {
            exitAction?.invoke()
        }
    }

    fun executeAgreeActionSafely() {
        // The agreeExecuted flag is set here before finishAgree is posted, so a second call that
        // lands before that post runs is skipped.
        if (agreeExecuted) {
            PictorialLog.logDebug(TAG, "[executeAgreeActionSafely] already executed, skip")
            return
        }
        agreeExecuted = true
        post {
            finishAgree(this)
        }
        PictorialLog.logDebug(TAG, "[executeAgreeActionSafely] executed successfully")
    }
    // 生命周期方法
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach order: the callback first, then the panel fade-in, then the carousel.
        showAction?.invoke()
        startEnterAnimation()
        welcomeSlider?.start()
    }

    // 事件处理方法
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_agree -> {
                // The request asks for the keyguard to be unlocked next while keeping the activity
                // open. The exit animation, and with it agreeAction, starts only when
                // handleSecureMode calls doOpenAction.
                val intent = JumpIntent()
                val msg = DismissKeyguardMsg()
                msg.type = DismissKeyguardMsg.TYPE_UNLOCK_NEXT
                intent.dismissKeyguardMsg = msg
                intent.isNeedFinishActivity = false
                val applySecureModeCallback = object : AttiLike {
                    override fun doOpenAction() {
                        startExitAnimation()
                    }
                }
                SecureUtils.handleSecureMode(context, intent, applySecureModeCallback)
            }

            // Disagree runs its callback straight away, with no animation and no change to
            // agreeClicked.
            R.id.btn_disagree -> {
                disagreeAction?.invoke()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        PictorialLog.logDebug(
            TAG,
            "isUnFoldWithFoldDisplay ${OptionConfig.isLandscapeScreen(getContext())}" )
        // Clearing the flag lets executeAgreeActionSafely post finishAgree again after the
        // rebuild.
        agreeExecuted = false
        removeAllViews()
        // The whole view tree is thrown away and inflated again with isFirst = false, so the panel
        // is shown at full opacity without rerunning the enter animation. The carousel object
        // survives and is then given the new image views.
        inflateLayout(getContext(), showPrivacyDetail, isFirst = false)
        // 配置变化后需要重新更新轮播中的视图引用
        welcomeSlider?.setViews(currentIv, nextIv)
    }

    // 公共API方法
    fun setExitAction(exitAction: (() -> Unit)?){
        this.exitAction = exitAction

    }
    /**
     * inflateLayout overwrites this value on every inflate, so a call made before a later rebuild
     * does not last.
     */
    fun setLeftWelcome(l: Boolean) {
        leftWelcome = l
    }

    fun setOnAgreeClick(agreeAction: (() -> Unit)?) {
        this.agreeAction = agreeAction
    }

    fun setOnDisAgreeClick(disagreeAction: (() -> Unit)?) {
        this.disagreeAction = disagreeAction
    }

    fun setShowAction(showAction: (() -> Unit)?) {
        this.showAction = showAction
    }

    /**
     * True only when the checkbox is visible (leftWelcome was true at bind time) and checked; a
     * hidden checkbox always reads as false.
     */
    val isNoMoreChecked: Boolean get() {
        return noMoreCheckBox?.visibility == VISIBLE && noMoreCheckBox?.isChecked == true
    }

    val isLeftWelcome: Boolean get() {
        return leftWelcome
    }

    /**
     * Sets both flags that needShowNetDialog and feedbackShowNetDialog read, so any link tapped
     * afterwards passes true for isShowConnectNetDialog.
     */
    fun saveNetDialogAllowed() {
        CommonMMKV.setCtaPolicyNetDialogShown(true)
        UiSpManager.writeValue("UI_LocalRecords", "feedback_is_net_allow", true)
    }

    fun stopWelcomeAnimation() {
        welcomeSlider?.stopAnimation()
    }

    // 内部辅助方法
    fun inflateLayout(context: Context?, isNeedPrivacyDetail: Boolean, isFirst: Boolean) {
        this.context = context
        // The context must be an Activity; any other context throws a ClassCastException here.
        val activity = context as Activity
        systemToSetting = activity.intent.getBooleanExtra("system_to_setting", false)
        // 决定是否显示不再提示复选框
        leftWelcome = PictorialActivityManager.getInstance().isPictorialActivateActivity(activity)
        // leftWelcome (set just above) and showPrivacyDetail must be set before bindViews, because
        // it reads both to choose which controls to show.
        showPrivacyDetail = isNeedPrivacyDetail
        PictorialLog.logDebug(TAG, "isSystemToSetting: $systemToSetting")
        // Adaptive screen in landscape uses the unfolded layout and adaptive in portrait the
        // folded one; non-adaptive screens always use privacy_agree_view.
        val layoutRes = if (OptionConfig.isScreenAdaptive()) {
            if (OptionConfig.isLandscapeScreen(context!!)) {
                R.layout.privacy_agree_un_folder_view
            } else {
                R.layout.privacy_agree_folder_view
            }
        } else {
            R.layout.privacy_agree_view
        }
        // The layout is inflated straight into this LinearLayout, so its views become children of
        // this view.
        View.inflate(context, layoutRes, this)
        bindViews(this, isFirst)
    }

    fun bindViews(rootView: View?, isFirst: Boolean) {
        // 初始化欢迎页轮播视图
        currentIv = rootView?.findViewById(R.id.current_iv)
        nextIv = rootView?.findViewById(R.id.next_iv)
        bottomView = rootView?.findViewById(R.id.privacy_bottom_view)
        titleBar = rootView?.findViewById(R.id.title_bar)
        // An existing carousel is kept rather than rebuilt, so its state survives a configuration
        // change; only the first bind creates one, and both image views must exist in the layout
        // at that point.
        welcomeSlider = welcomeSlider ?: ImageCarouselManager(currentIv!!, nextIv!!, welcomeIcons)
        bottomView?.let { bottomContainer ->
            bottomContainer.alpha = if (isFirst) 0f else 1f
            bottomContainer.z = 2f
            val tvTitle = bottomContainer.findViewById<TextView>(R.id.tv_title)
            val layoutPrivacyDetail = bottomContainer.findViewById<ConstraintLayout>(R.id.privacy_detail_layout)
            val tvPrivacyNoDetail = bottomContainer.findViewById<TextView>(R.id.tv_privacy_no_datail)
            val svPrivacyDetail = bottomContainer.findViewById<NestedScrollView>(R.id.sv_privacy_detail)
            val tvPrivacyDetail = bottomContainer.findViewById<TextView>(R.id.tv_privacy_detail)
            val tvNote = bottomContainer.findViewById<TextView>(R.id.tv_note)
            noMoreCheckBox = bottomContainer.findViewById<CheckBox>(R.id.no_more_ck)
            val tvNoMore = bottomContainer.findViewById<TextView>(R.id.no_more_tv)
            // The "no more" checkbox and its label appear only on the activation activity, as
            // recorded in leftWelcome.
            val shouldShowNoMore = leftWelcome
            if (showPrivacyDetail) {
                tvPrivacyNoDetail?.visibility = GONE
                svPrivacyDetail?.visibility = VISIBLE
                tvNote?.visibility = VISIBLE
                tvPrivacyDetail?.visibility = VISIBLE
            } else {
                tvPrivacyNoDetail?.visibility = VISIBLE
                svPrivacyDetail?.visibility = GONE
                tvNote?.visibility = GONE
                tvPrivacyDetail?.visibility = GONE
            }
            // Both the checkbox and its label follow the same flag, so neither ever shows without
            // the other.
            noMoreCheckBox?.visibility = if (shouldShowNoMore) VISIBLE else GONE
            tvNoMore?.visibility = if (shouldShowNoMore) VISIBLE else GONE
            // The margins depend on the current orientation and flags, for example landscape with
            // leftWelcome gives 82 and portrait on a non-adaptive screen without it gives 34.
            layoutPrivacyDetail?.let { CommonUtils2.setBottomMargin(it, privacyLayoutBottomMargin) }
            tvTitle?.let { CommonUtils2.setBottomMargin(it, titleBottomMargin) }
            // LinkMovementMethod is needed for the ClickableSpans in privacyDetailText to receive
            // taps; the transparent highlight hides the tap highlight on a link.
            tvPrivacyDetail?.takeIf { it.visibility == VISIBLE }?.apply {
                highlightColor = BaseApplication.instance.baseContext.getColor(R.color.transparent)
                movementMethod = LinkMovementMethod.getInstance()
                text = privacyDetailText
            }
            tvNote?.takeIf { it.visibility == VISIBLE }?.apply {
                // The note can scroll inside a scrolling parent, so its touches are routed through
                // handleNoteTouch to keep the parent from taking the gesture.
                setOnTouchListener { view, event ->
                    handleNoteTouch(view, event)
                }
            }
            noMoreCheckBox?.takeIf { it.visibility == VISIBLE }?.apply {
                setButtonDrawable(R.drawable.privacy_no_more_checkbox_select)
            }
            // Both buttons route to onClick on this view, which tells them apart by id.
            bottomContainer.findViewById<View>(R.id.btn_agree)?.setOnClickListener(this)
            bottomContainer.findViewById<View>(R.id.btn_disagree)?.apply {
                setOnClickListener(this@PrivacyAgreeView)
                // Extra touch feedback is added to the disagree button only on non-adaptive
                // screens.
                if (!OptionConfig.isScreenAdaptive()) {
                    val touchFeedbackHelper = TouchFeedbackHelper()
                    touchFeedbackHelper.setupTouchFeedbackWithClickArea(this)
                }
            }

        }

        // Raised to z 2 like the bottom panel, so it draws above siblings at default elevation;
        // the back arrow follows the layout direction.
        titleBar?.apply {
            z = 2f
            setBackButtonResource(
                if (LayoutUtils.isRtl()) {
                    R.drawable.ic_title_bar_return_dark_rtl
                } else {
                    R.drawable.ic_title_bar_return_dark
                }
            )
            hideEndImageButton()
            hideCloseButton()
            refreshChildModeVisibility()
            // Back finishes the hosting activity directly; it does not run exitAction or
            // disagreeAction.
            setOnBackClickListener {
                this@PrivacyAgreeView.context?.let { ctx -> (ctx as Activity).finish() }
            }
        }
    }

    /**
     * Flag written by saveNetDialogAllowed under the UI_LocalRecords store; false until then.
     */
    private val feedbackShowNetDialog: Boolean
        get() = UiSpManager.readValue(
            "UI_LocalRecords",
            "feedback_is_net_allow",
            false
        )

    /**
     * Despite its name, this returns whether the policy network dialog has been recorded as shown.
     */
    private val needShowNetDialog: Boolean
        get() = CommonMMKV.isCtaPolicyNetDialogShown()
    
    /**
     * Used only to color the text before the first link in the normal text color; tapping it does
     * nothing.
     */
    private class PlainClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) = Unit

        override fun updateDrawState(ds: TextPaint) {
            ds.color = BaseApplication.instance.baseContext.getColor(R.color.privacy_nomal_text_bg)
            ds.isUnderlineText = false
        }
    }

    /**
     * Built fresh on each read: the two link strings are put into the detail template, then each
     * one gets its own clickable span.
     */
    private val privacyDetailText: CharSequence
        get() {
            val userLink = BaseApplication.instance.baseContext.getString(R.string.privacy_user_link_text)
            val personalLink =
                BaseApplication.instance.baseContext.getString(R.string.privacy_personal_link_text)
            val fullText = BaseApplication.instance.baseContext.getString(R.string.pictorial_privacy_detail, userLink, personalLink)
            // lastIndexOf finds the last copy of each link in the formatted text, so the spans
            // land on the inserted link text even if the same words also appear earlier in the
            // template.
            val userStart = fullText.lastIndexOf(userLink)
            val personalStart = fullText.lastIndexOf(personalLink)
            val spannable = SpannableString(fullText)
            // Spans from 0 to userStart; for example, if the user link starts at 40, characters 0
            // to 39 get the plain color.
            spannable.setSpan( PlainClickableSpan(), 0, userStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the web view route with type 12 for the user link; the personal
                        // link below uses type 1. Both pass true for isShowConnectNetDialog if
                        // either stored flag is set.
                        ReadyGate.awaitInstance()
                            .build("/app/webview")
                            .withInt("type", 12)
                            .withString("url", "")
                            .withBoolean(
                                "isShowConnectNetDialog",
                                needShowNetDialog || feedbackShowNetDialog
                            )
                            .navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = BaseApplication.instance.baseContext.getColor(R.color.privacy_dialog_text_bg)
                        ds.isUnderlineText = false
                    }
                },
                userStart,
                userStart + userLink.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ReadyGate.awaitInstance()
                            .build("/app/webview")
                            .withInt("type", 1)
                            .withString("url", "")
                            .withBoolean(
                                "isShowConnectNetDialog",
                                needShowNetDialog || feedbackShowNetDialog
                            )
                            .navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = BaseApplication.instance.baseContext.getColor(R.color.privacy_dialog_text_bg)
                        ds.isUnderlineText = false
                    }
                },
                personalStart,
                personalStart + personalLink.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

    /**
     * Checked in order: landscape on any screen (82 or 33), then adaptive portrait (78 or 34),
     * then other portrait (75 or 34), with the larger value used when leftWelcome is true.
     */
    private val privacyLayoutBottomMargin: Float
        get() = if (OptionConfig.isLandscapeScreen(context!!)) {
            if (leftWelcome) 82f else 33f
        } else if (OptionConfig.isScreenAdaptive() && !OptionConfig.isLandscapeScreen(context!!)) {
            if (leftWelcome) 78f else 34f
        } else if (leftWelcome) {
            75f
        } else {
            34f
        }

    /**
     * The title sits further from the content when the scrolling detail is shown (20) than with
     * the short text (10).
     */
    private val titleBottomMargin: Float
        get() = if (showPrivacyDetail) 20f else 10f

    /**
     * Attached only to the exit animation; it turns the animation's end or cancel into the agree
     * action.
     */
    private class AgreeAnimatorListener(private val view: PrivacyAgreeView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            (view.handler ?: Handler(Looper.getMainLooper())).post {
                view.executeAgreeActionSafely()
            }
        }

        /**
         * Android's Animator reports onAnimationEnd after onAnimationCancel, so both callbacks
         * post here; the agreeExecuted check lets only the first go through.
         */
        override fun onAnimationCancel(animation: Animator) {
            PictorialLog.logError(
                TAG,
                "[doAgreeClickWithAnimation] Animation cancelled, executing agreeAction"
            )
            (view.handler ?: Handler(Looper.getMainLooper())).post {
                view.executeAgreeActionSafely()
            }
        }
    }

    companion object {
        private const val TAG = "PrivacyAgreeView"
        /**
         * A local alias so the bodies above can write GONE without the View prefix.
         */
        private const val GONE = View.GONE

        private fun animateHideBottom(view: PrivacyAgreeView) {
            val animatorSet = AnimatorSet()
            // 800 ms, during which the panel drops 10 pixels and fades out; AgreeAnimatorListener
            // runs the agree action when it ends.
            animatorSet.duration = 800
            val translationY = ObjectAnimator.ofFloat(view.bottomView, "translationY", 0f, 10f).apply {
                interpolator = f_2()
            }
            val alpha = ObjectAnimator.ofFloat(view.bottomView, "alpha", 1f, 0f).apply {
                interpolator = c_2()
            }
            animatorSet.playTogether(translationY, alpha)
            animatorSet.addListener(AgreeAnimatorListener(view))
            animatorSet.start()
        }

        /**
         * The mirror of animateHideBottom: the panel rises 10 pixels and fades in over 800 ms,
         * with no listener.
         */
        private fun animateShowBottom(view: PrivacyAgreeView) {
            val animatorSet = AnimatorSet()
            animatorSet.duration = 800
            val translationY = ObjectAnimator.ofFloat(view.bottomView, "translationY", 10f, 0f).apply {
                interpolator = f_2()
            }
            val alpha = ObjectAnimator.ofFloat(view.bottomView, "alpha", 0f, 1f).apply {
                interpolator = c_2()
            }
            animatorSet.playTogether(translationY, alpha)
            animatorSet.start()
        }

        private fun finishAgree(view: PrivacyAgreeView) {
            // The flag is set again here so that this step also blocks later calls to
            // executeAgreeActionSafely.
            view.agreeExecuted = true
            view.titleBar?.visibility = GONE
            view.agreeAction?.invoke()
        }

        /**
         * Blocks parent interception on down and move and releases it on up. It always returns
         * false, so the note still handles the touch itself.
         */
        private fun handleNoteTouch(view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    }
}
