/*
 * Renders a guide overlay that shows either a large card (title, subtitle, looping lottie, action
 * and close buttons) or a collapsed small entry row. Texts and click actions come from three
 * states, checked in this order: the DpGuideUtil controller is marked ready, slide lock is already
 * on, or slide lock is off. onClick routes each tap to an action method that opens the intro web
 * page, opens the interest page or turns slide lock on, and each action reports a GuideClickUnit
 * stat off the main thread. Instances coordinate through three LiveEventBus channels, observed
 * only when a LifecycleOwner was given and removed on detach.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.locker.LockerService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.utils.DpGuideUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.GuideClickUnit
import com.heytap.pictorial.stats.units.category10001.SlideSwitchUnit
import com.heytap.pictorial.stats.units.category10001.SwitchUnit
import com.heytap.pictorial.utils.AnimationUtils2
import com.heytap.pictorial.utils.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import app.event.DpGuideBigCardShowEvent
import app.event.DpGuideBigCardToSmallCardShowEvent
import app.event.DpGuideChangeStateEvent

import gg.DataCallback2

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import schedulers.MainThreadSchedulers

import support.isContextAlive

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import io.reactivex.disposables.Disposable

/**
 * <pre>
 *       dp拉起Slide后的引导层
 * </pre>
 */

@SuppressLint("ViewConstructor")
class DpGuideOperationBoxLayout : FrameLayout, DataCallback2, View.OnClickListener {

    /**
     * Large card container. A tap on it counts as a blank-area tap, and refreshVisibility and
     * hideEntry switch its visibility.
     */
    private var rootLayout: ConstraintLayout? = null
    private var bgView: View? = null
    private var lottieView: LottieAnimationView? = null
    private var closeButton: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var jumpButton: COUIButton? = null
    private var entryOutLayout: LinearLayout? = null
    /**
     * Collapsed entry row. Taps on it and on the inner entryLayout both go to entryViewAction.
     */
    private var entryLayout: LinearLayout? = null
    private var entryIcon: ImageView? = null
    private var entryTitleView: TextView? = null

    private var userTriggered: Boolean = false
    /**
     * Guards onAttachedToWindow so repeated attaches register the observers once.
     * onDetachedFromWindow clears it.
     */
    private var attached: Boolean = false
    /**
     * Only set by the four-argument constructor. Without it, registerEvents and unregisterEvents
     * do nothing.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private val isOsBelow21 : Boolean // 是否为osv21以前的版本
    /**
     * Becomes true during construction and false once hideEntry runs. The show-event observer acts
     * only while it is true, so a card that has already collapsed ignores later show events.
     */
    private var cardVisible = false

    /**
     * Controller fetched by service key. Its ready flag picks texts and actions ahead of the
     * slide-lock check, and its visible flag decides whether refreshVisibility starts collapsed.
     */
    private var guideState: DpGuideUtil.DpGuideUiController? = null

    /**
     * Runs only while this card is still showing. It marks the controller ready before posting the
     * collapse event, so every restyle after that uses the ready texts. It then calls fire() and
     * reports type 2, with scene 1 when slide lock is on and 0 otherwise.
     */
    private val bigCardShowObserver = Observer<DpGuideBigCardShowEvent> { t: DpGuideBigCardShowEvent ->
        PictorialLog.logDebug(TAG, "DpGuideBigCardShowEvent,$t,cardVisible=$cardVisible from ${t.sourceTags}")
        if (cardVisible) {
            guideState?.setReady(true)
            postCardToEntry()
            guideState?.fire()
            fireGuidePririNex(2, if (isSlideLockEnabled()) 1 else 0)
        }
    }

    /**
     * Receives collapse events from any instance, including this one's own postCardToEntry, and
     * animates this card into the entry row.
     */
    private val cardToEntryObserver = Observer<DpGuideBigCardToSmallCardShowEvent> { t: DpGuideBigCardToSmallCardShowEvent ->
        PictorialLog.logDebug(TAG, "DpGuideBigCardToSmallCardShowEvent,$t,cardVisible=$cardVisible from ${t.sourceTags}")
        hideEntry()
    }

    /**
     * Fired after slide lock is turned on. It marks the controller visible, restyles both views
     * and reports the switch.
     */
    private val changeStateObserver = Observer<DpGuideChangeStateEvent> { t ->
        PictorialLog.logDebug(TAG, "DpGuideChangeStateEvent,$t,cardVisible=$cardVisible from ${t.sourceTags}")
        guideState?.setVisible(true)
        val isOpenFromDp = hasOpenFromDpIntent()
        val openFrom = getOpenFrom()
        changeEntryViewStyle()
        changeCardViewStyle()
        // lastEventId lives in the companion, so it is shared by all instances. For example, if
        // two layouts receive an event with timeStamp T, the first sets lastEventId to T and
        // reports, and the second sees an equal value and skips.
        if (lastEventId != t.timeStamp) {
            lastEventId = t.timeStamp
            if (isOsBelow21) reportSwitch(isOpenFromDp, openFrom, t.openByTag)
            else reportSlideSwitch(isOpenFromDp, openFrom, t.openByTag)
        }
    }

    /**
     * The order matters. isOsBelow21 and guideState must be set before refreshVisibility, because
     * it reads the controller flags and isSlideLockEnabled. cardVisible is set before the card can
     * be collapsed.
     */
    constructor(context: Context, serviceKey: String, osVersionIsBelow21: Boolean) : super(context) {
        this.isOsBelow21 = osVersionIsBelow21
        initViews()
        cardVisible = true
        guideState = DpGuideUtil.getController(serviceKey)
        refreshVisibility()
        renderImg()
    }

    /**
     * Delegates to the three-argument constructor and then subscribes the observers to the given
     * owner.
     */
    constructor(context: Context, lifecycleOwner: LifecycleOwner?, serviceKey: String, osVersionIsBelow21: Boolean) : this(context, serviceKey, osVersionIsBelow21) {
        PictorialLog.logDebug(TAG, "[constructor], registerEvents")
        this.lifecycleOwner = lifecycleOwner
        registerEvents()
    }

    /**
     * 点击入口应该执行什么
     *  1：刚开启过：打开介绍页
     *  2：开启了：打开兴趣设置页
     *  3：未开启：打开介绍页
     */
    private fun entryViewAction() {
        // Stat numbers: type 3 with scene 1 when ready or slide lock is on, and scene 0 when slide
        // lock is off.
        if (guideState?.isReady() == true) {
            openIntroWebView()
            fireGuidePririNex(3, 1)
            PictorialLog.logDebug(TAG, "[entryViewAction] just open and isJustInJSOpen is true")
        } else if (isSlideLockEnabled()) {
            navigateToInterest()
            fireGuidePririNex(3, 1)
        } else {
            openIntroWebView()
            fireGuidePririNex(3, 0)
        }
    }

    /**
     * 点击大卡片按钮应该执行什么
     *  1：刚开启过：打开介绍页
     *  2：开启了：设置兴趣
     *  3：未开启：去打开
     */
    private fun btnAction() {
        // Reports type 0. In the off state, turnOnSlideLock posts a state-change event, and its
        // observer then restyles the card to the interest texts.
        userTriggered = true
        if (guideState?.isReady() == true) {
            openIntroWebView()
            fireGuidePririNex(0, 1)
            PictorialLog.logDebug(TAG, "[btnAction] just open and isJustInJSOpen is true")
        } else if (isSlideLockEnabled()) {
            navigateToInterest()
            fireGuidePririNex(0, 1)
        } else {
            turnOnSlideLock()
            fireGuidePririNex(0, 0)
        }
    }

    /**
     * 点击空白应该执行什么
     *  1：刚开启过：打开介绍页
     *  2：开启了：设置兴趣
     *  3：未开启：打开介绍页
     */
    private fun outsideButtonAction() {
        // Same branches and stat numbers as entryViewAction, but also sets userTriggered.
        userTriggered = true
        if (guideState?.isReady() == true) {
            openIntroWebView()
            fireGuidePririNex(3, 1)
            PictorialLog.logDebug(TAG, "[outsideButtonAction] just open and isJustInJSOpen is true")
        } else if (isSlideLockEnabled()) {
            navigateToInterest()
            fireGuidePririNex(3, 1)
        } else {
            openIntroWebView()
            fireGuidePririNex(3, 0)
        }
    }

    /**
     * 关闭按钮应该干啥
     */
    private fun closeAction() {
        // Collapses this card, then marks the controller fired and ready, then broadcasts the
        // collapse to the other observers. It reports type 1 with scene 1 when slide lock is on
        // and 0 otherwise.
        userTriggered = true
        hideEntry()
        guideState?.fire()
        guideState?.setReady(true)
        postCardToEntry()
        fireGuidePririNex(1, if (isSlideLockEnabled()) 1 else 0)
        PictorialLog.logDebug(TAG, "[closeAction] close")
    }

    /**
     * Returns null unless the view's context is an Activity, because only then is there a launch
     * intent to read.
     */
    private fun getOpenFrom(): String? {
        val context = context
        if (context == null || context !is Activity) {
            return null
        }
        return OpenFromUtil.getOpenFrom(context.intent)
    }

    private val settingService: LockerService
        get() = settingLazy.value

    /**
     * Resolved through the router on first access only. Only the non-below-21 branch of
     * turnOnSlideLock reaches it.
     */
    private val settingLazy = lazy {
        ReadyGate.awaitInstance().build("/pictorialMain/setting").navigation() as LockerService
    }

    /**
     * 更新大卡片的样式
     */
    private fun changeCardViewStyle() {
        // The subtitle uses getText in the ready and off states, so styled spans in those string
        // resources are kept. The slide-lock-on state uses plain getString.
        if (guideState?.isReady() == true) {
            jumpButton?.text = context.getString(R.string.dp_guide_operation_box_know_about)
            titleView?.text = context.getString(R.string.dp_guide_operation_box_is_open_slide_lock)
            subtitleView?.text = context.getText(R.string.dp_guide_operation_box_find_more)
            PictorialLog.logDebug(TAG, "[changeCardViewStyle] go to know about it")
        } else if (isSlideLockEnabled()) {
            jumpButton?.text = context.getString(R.string.dp_guide_operation_box_choice)
            titleView?.text = context.getString(R.string.dp_guide_operation_box_like_slide_lock)
            subtitleView?.text = context.getString(R.string.dp_guide_operation_box_have_fun)
            PictorialLog.logDebug(TAG, "[changeCardViewStyle] go to choice your interest")
        } else {
            jumpButton?.text = context.getString(R.string.dp_guide_operation_box_open)
            titleView?.text = context.getString(R.string.dp_guide_operation_box_is_open_slide_lock)
            subtitleView?.text = context.getText(R.string.dp_guide_operation_box_find_more)
            PictorialLog.logDebug(TAG, "[changeCardViewStyle] go to open left slide")
        }
    }

    /**
     * 更新入口的样式
     */
    private fun changeEntryViewStyle() {
        // Also called from hideEntry when its animation starts, so the entry text reflects the
        // state at the moment of collapse.
        if (guideState?.isReady() == true) {
            entryTitleView?.text = context.getString(R.string.dp_guide_operation_box_know_about_slide_lock)
            PictorialLog.logDebug(TAG, "[changeEntryViewStyle] go to know about it")
        } else if (isSlideLockEnabled()) {
            entryTitleView?.text = context.getString(R.string.dp_guide_operation_box_interest)
            PictorialLog.logDebug(TAG, "[changeEntryViewStyle] go to choice your interest")
        } else {
            entryTitleView?.text = context.getString(R.string.dp_guide_operation_box_open_slide_lock)
            PictorialLog.logDebug(TAG, "[changeEntryViewStyle] go to open left slide")
        }
    }

    /**
     * Starts the card's show animation built from the entry and card views. Ending or cancelling
     * resets the card alpha to 1, so an interrupted animation does not leave it faded.
     */
    private fun showEntry() {
        cardVisible = true
        val set = AnimationUtils2.createShowCardAnimator(entryOutLayout, rootLayout)
        set?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootLayout?.alpha = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
                rootLayout?.alpha = 1f
            }
        })
        set?.start()
    }

    private fun hideEntry() {
        // Skips the collapse when the context is no longer alive. cardVisible then stays true.
        if (!isContextAlive(context)) {
            PictorialLog.logError(TAG, "the context is isNoAvailable")
            return
        }
        cardVisible = false

        // The entry row is made visible when the animation starts and the card is made gone when
        // it ends or is cancelled. Either way, the layout settles in the collapsed state.
        val set = AnimationUtils2.createHideCardAnimator(entryOutLayout, rootLayout)
        set?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                entryOutLayout?.visibility = View.VISIBLE
                changeEntryViewStyle()
            }

            override fun onAnimationEnd(animation: Animator) {
                rootLayout?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                rootLayout?.visibility = View.GONE
            }
        })
        set?.start()
    }

    /**
     * Posts on the same channel that registerEvents observes, so this instance receives its own
     * collapse event too when it is registered.
     */
    private fun postCardToEntry() {
        LiveEventBus.get("EVENT_DP_GUIDE_CARD_TO_ENTRY", DpGuideBigCardToSmallCardShowEvent::class.java)
            .post(DpGuideBigCardToSmallCardShowEvent(sourceTags = TAG))
    }

    private fun initViews() {
        // Inflates into this FrameLayout as parent. Every later view access uses safe calls, so a
        // missing id leaves that view null instead of throwing.
        LayoutInflater.from(context).inflate(R.layout.dp_guide_item, this)
        rootLayout = findViewById(R.id.rootView)
        bgView = findViewById(R.id.view_bg)
        closeButton = findViewById(R.id.card_close)

        lottieView = findViewById(R.id.lav_phone_lottie)
        titleView = findViewById(R.id.tv_title)
        subtitleView = findViewById(R.id.tv_subtitle)
        jumpButton = findViewById(R.id.btn_jump)

        entryOutLayout = findViewById(R.id.ll_titlebox_entry_out)
        entryLayout = findViewById(R.id.ll_titlebox_entry)
        entryIcon = findViewById(R.id.iv_entry_icon)
        entryTitleView = findViewById(R.id.tv_titlebox_entry)

        entryIcon?.setBackgroundResource(R.drawable.lockscreen_logo)
        rootLayout?.setOnClickListener(this)
        jumpButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
        entryOutLayout?.setOnClickListener(this)
        entryLayout?.setOnClickListener(this)
    }

    /**
     * The below-21 and newer checks come from different DeviceUtils methods, chosen by the flag
     * fixed at construction.
     */
    private fun isSlideLockEnabled(): Boolean {
        return if (isOsBelow21) {
            DeviceUtils.isSlideLockOnBelowOs21()
        } else {
            DeviceUtils.isSlideLockOn()
        }
    }

    /**
     * Below 21 it writes 1 to the slide-lock setting directly. Otherwise it goes through
     * LockerService. Either path then posts a state-change event stamped with the current time,
     * which changeStateObserver uses to report once.
     */
    private fun turnOnSlideLock() {
        guideState?.setVisible(true)
        if (isOsBelow21) {
            DeviceUtils.putSettingInt(DeviceUtils.SLIDE_LOCK_SETTING_KEY, 1)
        } else {
            settingService.handlePictorialSwitch(context, true, null, "ENABLE_KEY_FROM_EXTERNAL_DP_TAG")
        }
        val state = DpGuideChangeStateEvent(0, true, System.currentTimeMillis(), TAG)
        LiveEventBus.get("EVENT_DP_GUIDE_CHANGE_STATE", DpGuideChangeStateEvent::class.java).post(state)
    }

    /**
     * False when the context is not an Activity. In that case no openFrom is attached to any stat.
     */
    private fun hasOpenFromDpIntent(): Boolean {
        val context = context
        if (context == null || context !is Activity) {
            return false
        }
        return OpenFromUtil.hasScheme(context.intent)
    }

    /**
     * The navigation call casts the view's context to Activity, so this action requires an
     * Activity context.
     */
    private fun navigateToInterest(): Any? {
        return ReadyGate.awaitInstance().build("/slideviewpicture/interested")
                .withBoolean("system_to_setting", false)
                .withInt("interest_from_page_type", 7)
                .withBoolean("is_form_dp_guide_page", true)
                .navigation(context as Activity)
    }

    // 打开介绍页
    private fun openIntroWebView() {
        // The dev server environment uses a fixed page. Other environments read the
        // "SlideIntroduceH5" key from the remote UI config and fall back to the built-in page.
        val url = if (AppConfig2.getServerEnv() === ServerEnv.DEV) {
            "https://cms-dev.example/magazine-cms-static/magazine/magazine_new_introduction/index.html"
        } else {
            UIServerConfig.getConfigValueWithDefault("SlideIntroduceH5",
                    "https://static.example/userfiles/cms/magazine/magazine_new_introduction/index.html")
        }
        ReadyGate.awaitInstance().build("/common/webview_activity")
                .withString("url", url)
                .withBoolean("from_app", false)
                .withString("referer", "dp_guide")
                .navigation()
    }

    // 更新 lottie
    private fun renderImg() {
        // Called from the constructor and from onDataShownWithInfo. Clearing the old listeners
        // first keeps repeated calls from stacking replay listeners on the same view.
        lottieView?.let { animView ->
            animView.removeAllAnimatorListeners()
            animView.playAnimation()
            animView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    PictorialLog.logInfo(TAG, "onAnimationStart")
                }

                // 动画结束 100ms 后重新播放
                override fun onAnimationEnd(animation: Animator) {
                    // Each finished playback schedules a replay 100 ms later on the main thread,
                    // so the lottie loops with a short pause. Any earlier timer is disposed first,
                    // so at most one is pending and it is disposed on detach.
                    disposable?.dispose()
                    disposable = Observable.timer(100, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .subscribe {
                        animView.playAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    PictorialLog.logInfo(TAG, "onAnimationCancel")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    PictorialLog.logInfo(TAG, "onAnimationRepeat")
                }
            })
        }
    }

    /**
     * Its null initializer runs before any secondary constructor body, so renderImg called from
     * the constructor sees a valid field.
     */
    private var disposable: Disposable? = null
    /**
     * If the controller is already visible, the layout starts collapsed to the entry. Otherwise
     * the card is shown with its animation. Both views are then restyled for the current state.
     */
    private fun refreshVisibility() {
        if (guideState?.isVisible() == true) {
            entryOutLayout?.visibility = View.VISIBLE
            rootLayout?.visibility = View.GONE
        } else {
            entryOutLayout?.visibility = View.GONE
            rootLayout?.visibility = View.VISIBLE
            showEntry()
        }
        changeEntryViewStyle()
        changeCardViewStyle()
    }

    /**
     * Reached from the four-argument constructor and from the first attach. All three channels are
     * bound to the owner's lifecycle.
     */
    private fun registerEvents() {
        lifecycleOwner?.let { owner ->
            LiveEventBus.get("EVENT_DP_GUIDE_15_SHOW", DpGuideBigCardShowEvent::class.java)
                .observe(owner, bigCardShowObserver)
            LiveEventBus.get("EVENT_DP_GUIDE_CARD_TO_ENTRY", DpGuideBigCardToSmallCardShowEvent::class.java)
                .observe(owner, cardToEntryObserver)
            LiveEventBus.get("EVENT_DP_GUIDE_CHANGE_STATE", DpGuideChangeStateEvent::class.java)
                .observe(owner, changeStateObserver)
        }
    }

    /**
     * Mirrors registerEvents and detaches the observers explicitly, so a detached view stops
     * reacting even while the owner is alive.
     */
    private fun unregisterEvents() {
        if (lifecycleOwner != null) {
            LiveEventBus.get("EVENT_DP_GUIDE_15_SHOW", DpGuideBigCardShowEvent::class.java).removeObserver(bigCardShowObserver)
            LiveEventBus.get("EVENT_DP_GUIDE_CARD_TO_ENTRY", DpGuideBigCardToSmallCardShowEvent::class.java).removeObserver(cardToEntryObserver)
            LiveEventBus.get("EVENT_DP_GUIDE_CHANGE_STATE", DpGuideChangeStateEvent::class.java).removeObserver(changeStateObserver)
        }
    }

    /**
     * Fixed sort slot and display position for this operation box.
     */
    override val index: OperationSortIndex
        get() = OperationSortIndex.DP_GUIDE

    val position: OperationShowPosition
        get() = OperationShowPosition.TITLE_BOX

    /**
     * 上报引导卡片的操作
     */
    private fun fireGuidePririNex(type: Int, scene: Int) {
        // On the main thread the task runs on the IO scheduler. The task wraps its work in
        // runCatching, so the Single emits a Result and does not error. Off the main thread, or on
        // a thread with no Looper, the stat is built and fired inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(GuideClickTask(type, scene, this))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            kotlin.runCatching {
                // Built by reflection with no arguments. If there is no primary constructor, the
                // unit is null and nothing is fired. If the constructor throws, runCatching logs
                // the error.
                val unit = GuideClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.type = type
                    it.scene = scene

                    val isOpenFromDp = hasOpenFromDpIntent()
                    val openFrom = getOpenFrom()
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    // 刷新大卡片
    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        // Each time data is shown, the lottie is restarted with fresh listeners.
        renderImg()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers only on the first attach after construction or after a detach.
        if (!attached) {
            PictorialLog.logDebug(TAG, "[onAttachedToWindow], registerEvents")
            attached = true
            registerEvents()
        }
    }

    // 上报开启人数
    private fun reportSlideSwitch(isOpenFromDp: Boolean, openFrom: String?, openByTag: Boolean) {
        // Newer-OS switch stat with case 1, reason 6 when opened by tag and 7 otherwise. openFrom
        // is attached only when the launch intent has a scheme.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(SlideSwitchTask(openByTag, isOpenFromDp, openFrom))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            kotlin.runCatching {
                val unit = SlideSwitchUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.case = 1
                    it.reason = if (openByTag) 6 else 7
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    //上报开启人数 os21 之前
    private fun reportSwitch(isOpenFromDp: Boolean, openFrom: String?, openByTag: Boolean) {
        // Below-21 switch stat with case 0, reason 7 when opened by tag and 5 otherwise. The
        // main-thread split is the same as in reportSlideSwitch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(SwitchTask(openByTag, isOpenFromDp, openFrom))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            kotlin.runCatching {
                val unit = SwitchUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.case = 0
                    it.reason = if (openByTag) 7 else 5
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Background form of reportSlideSwitch's inline branch, with the same field values. Failures
     * are logged and returned as a failed Result.
     */
    private class SlideSwitchTask constructor(private val openByTag: Boolean, private val isOpenFromDp: Boolean, private val openFrom: String?) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                val unit = SlideSwitchUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.case = 1
                    it.reason = if (openByTag) 6 else 7
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }

    }

    /**
     * Background form of reportSwitch's inline branch, with the same case and reason values.
     */
    private class SwitchTask constructor(private val openByTag: Boolean, private val isOpenFromDp: Boolean, private val openFrom: String?) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                val unit = SwitchUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.case = 0
                    it.reason = if (openByTag) 7 else 5
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Holds the layout so that the open-from checks read the Activity intent when the task runs on
     * the IO thread.
     */
    private class GuideClickTask constructor(private val type: Int, private val scene: Int, private val layout: DpGuideOperationBoxLayout) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return kotlin.runCatching {
                val unit = GuideClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let {
                    it.type = type
                    it.scene = scene
                    val isOpenFromDp = layout.hasOpenFromDpIntent()
                    val openFrom = layout.getOpenFrom()
                    if (isOpenFromDp) {
                        it.openFrom = openFrom
                    }
                }
                unit?.fire()
            }.onFailure { e ->
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Clears attached so a later attach registers again. It also disposes any pending lottie
     * replay timer, so no replay fires on a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PictorialLog.logDebug(TAG, "[onDetachedFromWindow], unRegisterEvents")
        attached = false
        unregisterEvents()
        disposable?.dispose()
    }


    companion object {
        private const val TAG = "DpGuideOperationBoxLayout"
        /**
         * Timestamp of the last handled state-change event, shared by all instances in the
         * process. It starts at 0.
         */
        private var lastEventId = 0L
    }

    /**
     * A tap on the card background counts as a blank-area tap. Both the outer and inner entry rows
     * lead to the same entry action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rootView -> {
                outsideButtonAction()
            }
            R.id.btn_jump -> {
                btnAction()
            }
            R.id.card_close -> {
                closeAction()
            }
            R.id.ll_titlebox_entry_out, R.id.ll_titlebox_entry -> {
                entryViewAction()
            }
            else -> {
                PictorialLog.logDebug(TAG, "click nothing")
            }
        }
    }
}
