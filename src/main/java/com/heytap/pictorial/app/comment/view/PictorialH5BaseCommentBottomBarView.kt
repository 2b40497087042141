/*
 * Manages a comment bar at the bottom of the screen. The bar can be hosted in a view container or,
 * when `isFloatBottomBarView()` is true, in its own window. `visibleStatus` moves through none,
 * showing, shown, hiding and hidden, and every show and hide path checks it. Showing runs
 * `showBottomBarWithAnim`, which slides the bar up from its own height. Hiding runs
 * `hideBottomBarWithAnim`, which slides it down and detaches it once the slide ends. Subclasses
 * fill in root set-up and animation hooks, while this class builds the fake edit text and input
 * dialog, picks hint text from login, offline and reply state, and removes a float bar when the
 * fragment is destroyed.
 */
package com.heytap.pictorial.app.comment.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.comment.bottom.BottomBarCallback
import com.garberex.appcompat.edittext.COUIEditText
import com.heytap.pictorial.app.comment.R
import com.heytap.pictorial.app.comment.controller.PictorialH5CommentBottomBarController
import com.heytap.pictorial.app.comment.util.CommentVerifyUtilNew
import com.heytap.pictorial.app.comment.util.NavigationBarUtil
import com.heytap.unified.abtest.UnifiedABTestHelper
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.interaction.view.DefaultUnifiedCommentBottomBarView
import com.heytap.unified.comment.interaction.view.dialog.CommentInputDialog
import event.EventData
import app.imagecomment.ImageCommentHost
import app.imagecomment.LikeViewFactory
import app.imagecomment.LogSink
import app.imagecomment.ServiceLocator
import app.imagecomment.TextSource
import app.pager.ScreenUtil2

/**
 * 封装其他几个视图的bottom bar basic reference
 */
abstract class PictorialH5BaseCommentBottomBarView(
    component: UnifiedComponent,
    lifecycleOwner: LifecycleOwner
) :
    DefaultUnifiedCommentBottomBarView(component, lifecycleOwner), BottomBarCallback {
    /**
     * The instance hash is part of the tag, so log lines from several bars alive at once can be
     * told apart.
     */
    private val logTag = "PictorialH5CommentBottomBarView${hashCode()}"

    /**
     * Set through `setImageInfoData` and read by the `uiV10` lazy value and by `observeLifecycle`,
     * so it must be set before either of those runs.
     */
    private var imageInfoData: Any? = null

    /**
     * Three of these lookups use `!!`, so building the bar throws `NullPointerException` if any of
     * those services is not registered.
     */
    private val commentService = ServiceLocator.getInstance().getService(ImageCommentHost::class.java)!!
    private val commentConfig = ServiceLocator.getInstance().getService(TextSource::class.java)!!
    private val logger = ServiceLocator.getInstance().getService(LogSink::class.java)
    private val dataConverter = ServiceLocator.getInstance().getService(LikeViewFactory::class.java)!!

    // 底部bar的显示状态
    private var visibleStatus: Int = -1
    /**
     * `visibleStatus` starts at `statusNone`. The show path moves none/hidden/hiding to showing,
     * then to shown when the slide ends. The hide path moves shown/showing/none to hiding, then to
     * hidden.
     */
    private val statusNone = -1
    private val statusHidden = 1
    private val statusShowing = 2
    private var statusShown = 0
    private val statusHiding = 3

    /**
     * Kept as a private copy that the open `getComponent` returns, so a subclass can supply a
     * different component.
     */
    private var component: UnifiedComponent = component

    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    private var hideAnimator: ObjectAnimator? = null
    private var showAnimator: ObjectAnimator? = null
    private var fragmentDestroyed: Boolean = false
    private var fragmentStarted: Boolean = false

    private var sourceComment: SourceCommentData? = null

    private var aboveCommentBarStub: ViewStub? = null
    /**
     * Starts as the component's context and is replaced by the root view's context in `initView`.
     */
    private var context: Context? = getComponent().context

    /**
     * Only assigned in `showBottomBar` for a float bar, and set back to null when the fragment is
     * destroyed.
     */
    private var windowManager: WindowManager? = null

    /**
     * Computed once, on the first `isUiV10` call, from whatever image info is set at that moment.
     * Later `setImageInfoData` calls do not change it.
     */
    private val uiV10 by lazy { getCommentService().shouldShowBanner(getImageInfoData()) }

    abstract fun initRootView(root: ViewGroup)

    /**
     * When `canShowBottomBarDirectly()` returns false, the show methods put the bar in place but
     * leave the status unchanged. The slide then waits for an explicit `showBottomBarWithAnim`
     * call.
     */
    private var canShowBottomBarDirectly: Boolean = true

    /**
     * Removes a float bar from its window at once, without a slide, and only when it is shown or
     * showing.
     */
    open fun hideFloatBottomBarImmediate() {
        if (isFloatBottomBarView()) {
            logger.logDebug(
                logTag,
                "hideFloatBottomBarImmediate, mVisibleStatus = $visibleStatus"
            )
            // Cancelling the show animator also runs its `onAnimationEnd`, which briefly sets the
            // status to shown before this method sets it to hidden.
            if (visibleStatus == statusShown || visibleStatus == statusShowing) {
                showAnimator?.cancel()
                try {
                    logger.logDebug(
                        logTag,
                        "hideFloatBottomBarImmediate, window manager remove view, windowManager = $windowManager, view = ${getBottomBarView()}"
                    )
                    // `removeViewImmediate` throws `IllegalArgumentException` when the view is not
                    // attached to this window manager. That case is logged, and the status still
                    // becomes hidden.
                    windowManager?.removeViewImmediate(getBottomBarView())
                } catch (e: IllegalArgumentException) {
                    logger.logError(logTag, "hideFloatBottomBarImmediate, exception : ${e.message}")
                }
                visibleStatus = statusHidden
            }
        }
    }

    /**
     * Accepts hidden, hiding or none. `prepareShowAnimation` runs before the bar is made visible.
     * The bar slides from `translationY` equal to its height up to 0: a bar 150 px tall moves from
     * 150 to 0 over 250 ms.
     */
    @SuppressLint("CheckResult")
    fun showBottomBarWithAnim() {
        if (visibleStatus == statusHidden || visibleStatus == statusHiding || visibleStatus == statusNone) {
            prepareShowAnimation()
            getBottomBarView()?.visibility = View.VISIBLE
            // If the bar has not been laid out, its height is 0 and the slide runs from 0 to 0, so
            // the bar just appears.
            showAnimator = ObjectAnimator.ofFloat(
                getBottomBarView(),
                "TranslationY", getBottomBarView()?.height?.toFloat() ?: 0f, 0f
            )
            showAnimator?.duration = 250L
            showAnimator?.interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            showAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Android also calls this after a cancel, so a cancelled show still ends with the
                // status at shown and `onShowAnimationEnd` called.
                override fun onAnimationEnd(animation: Animator) {
                    logger.logDebug(logTag, "showBottomBarWithAnim, onAnimationEnd")
                    visibleStatus = statusShown
                    getBottomBarView()?.visibility = View.VISIBLE

                    onShowAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            showAnimator?.start()
            // The status is set after `start()` and stays at showing until the end callback sets
            // shown.
            visibleStatus = statusShowing
            logger.logDebug(logTag, "showBottomBarWithAnim, show bottom bar anim")
        }
    }

    /**
     * Accepts shown, showing or none. The `container` argument decides how the bar is detached
     * once the slide ends: from that container, or from its window if it is a float bar.
     */
    fun hideBottomBarWithAnim(container: ViewGroup? = null) {
        if (visibleStatus == statusShown || visibleStatus == statusShowing || visibleStatus == statusNone) {
            // Cancelling first stops a running show slide from fighting this one. Its end callback
            // sets shown before this method sets hiding.
            showAnimator?.cancel()
            hideAnimator = ObjectAnimator.ofFloat(
                getBottomBarView(), "TranslationY", 0f,
                getBottomBarView()?.height?.toFloat() ?: 0f
            )
            hideAnimator?.duration = 250L
            hideAnimator?.interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            hideAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    onHideAnimationStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    logger.logDebug(
                        logTag,
                        "hideBottomBarWithAnim, hide bottom bar end at status $visibleStatus"
                    )
                    // The bar is finalised only if the status is still hiding. If a show started
                    // meanwhile, the status is showing and the bar stays visible.
                    if (visibleStatus == statusHiding) {
                        getBottomBarView()?.visibility = View.GONE

                        // A container takes precedence. A float bar is removed from its window
                        // only when no container is given.
                        if (container != null) {
                            // 从容器中移除
                            removeBottomBarView(container)
                        } else if (isFloatBottomBarView()) {
                            try {
                                onRemoveFloatBottomBarView()
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                        visibleStatus = statusHidden
                    }
                    // Runs on every end of this animator, including after a cancel or an `end()`
                    // call, whether or not the bar was finalised.
                    onBottomBarHidden()
                    logger.logDebug(logTag, "hide bottom bar end")
                }

                override fun onAnimationCancel(animation: Animator) {
                    logger.logInfo(
                        logTag,
                        "hide anim cancel"
                    )
                }

                override fun onAnimationRepeat(animation: Animator) {}

            })
            hideAnimator?.start()
            // Set after `start()`. `showBottomBarInContainer` and `showBottomBar` check for this
            // value to jump the slide to its end.
            visibleStatus = statusHiding
            logger.logDebug(logTag, "hideBottomBarWithAnim, hide bottom bar anim")
        }
    }

    /**
     * Optional hook, run after the show slide ends or is cancelled.
     */
    open fun onShowAnimationEnd() {}

    /**
     * Called when the hide slide begins.
     */
    abstract fun onHideAnimationStart()

    abstract fun onLikeStateChanged(likeCount: Int, isLiked: Boolean, commentCount: Int)

    open fun onBottomBarHidden() {}

    /**
     * Called before the bar is made visible and the show slide is built.
     */
    abstract fun prepareShowAnimation()

    open fun getComponent(): UnifiedComponent {
        return component
    }

    fun getContext3() = context

    fun getInputDialog2(): CommentInputDialog? = getInputDialog()

    // getBottomBarView() is DefaultUnifiedCommentBottomBarView's (the bar's root view)

    fun showBottomBarInContainer(container: ViewGroup) {
        // Does nothing without an activity, which comes from the context if that is a
        // `FragmentActivity`, or else from the component's fragment.
        logger.logInfo(logTag, "showBottomBar at status, $visibleStatus")
        val activity =
            if (context is FragmentActivity) context as FragmentActivity else getComponent().fragment?.activity
        if (activity != null) {
            // `end()` runs the hide end callback at once. With the status at hiding, that callback
            // hides and detaches the bar and sets hidden, so the next check passes.
            if (visibleStatus == statusHiding) {
                hideAnimator?.end()
            }

            // Only a bar that is not already shown or showing is attached again, which keeps
            // repeated calls from adding or animating it twice.
            if (visibleStatus == statusNone || visibleStatus == statusHidden) {
                context?.let {
                    if (!NavigationBarUtil.isNavigationBarHidden(it)) {
                        commentService.showCommentPanel(activity)
                    }
                }

                // Posted so visibility is set on a later pass of the UI thread, after this call
                // returns.
                getBottomBarView()?.post {
                    makeBottomBarVisible()
                }
                addBottomBarToContainer(container, getBottomBarView())
                logger.logInfo(
                    logTag,
                    "show at status, $visibleStatus, canShowBottomBarDirectly: ${canShowBottomBarDirectly()}"
                )
                if (canShowBottomBarDirectly()) {
                    showBottomBarWithAnim()
                }
            }
        }
    }

    /**
     * Adds the bar as a full-screen-width, wrap-height child of `container`, pinned to the bottom
     * when the container is a `FrameLayout`. A null bar, or one already in `container`, is left as
     * it is.
     */
    fun addBottomBarToContainer(container: ViewGroup, bottomBarView: View?) {
        if (bottomBarView == null) {
            return
        }

        val containerContext = container.context
        val screenWidth = ScreenUtil2.getScreenWidth(containerContext)
        val layoutParams: ViewGroup.LayoutParams

        // 检查是否已经在目标容器中
        if (bottomBarView.parent == container) {
            Log.d(logTag, "View already in target container")
            return  // 已经在容器中，无需添加
        }

        if (container is FrameLayout) {
            layoutParams = FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM
        } else {
            layoutParams = ViewGroup.LayoutParams(
                screenWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // 从当前父容器中移除
        bottomBarView.parent?.let { currentParent ->
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            // A bar attached as a window root has no `ViewGroup` parent, so the window manager is
            // tried first. If that throws, as it does for a view that is not a window root, the
            // bar is removed from its `ViewGroup` parent instead.
            if (bottomBarView.isAttachedToWindow) {
                try {
                    wm?.removeView(bottomBarView)
                    Log.d(logTag, "Successfully removed view from WindowManager")
                } catch (e: Exception) {
                    Log.e(logTag, "Error removing view from WindowManager: ${e.message}")
                    // 尝试从父容器中移除
                    (bottomBarView.parent as? ViewGroup)?.removeView(bottomBarView)
                }
            } else if (bottomBarView.parent is ViewGroup) {
                // 普通视图，从父容器中移除
                try {
                    (bottomBarView.parent as ViewGroup).removeView(bottomBarView)
                    Log.d(logTag, "Successfully removed view from parent ViewGroup")
                } catch (e: Exception) {
                    Log.e(logTag, "Error removing view from parent ViewGroup: ${e.message}")
                }
            } else {
                Log.d(logTag, "View has no parent, no removal needed")
            }
        }

        // 使用View.post()确保在UI线程中执行
        container.post {
            // Adding is deferred to the container's message queue, so the parent can change before
            // it runs. `addViewToContainer` checks the parent again for that reason.
            addViewToContainer(bottomBarView, container, layoutParams)
        }
    }

    /**
     * Does the deferred add. If the bar is already in `container` it stops. If removing the bar
     * from another parent throws, it gives up without adding. An exception from `addView` is only
     * logged.
     */
    private fun addViewToContainer(
        bottomBarView: View,
        container: ViewGroup,
        layoutParams: ViewGroup.LayoutParams
    ) {
        // 再次检查以确保一致性
        if (bottomBarView.parent != null) {
            // A second call to `addBottomBarToContainer` may have added the bar before this post
            // ran.
            if (bottomBarView.parent == container) {
                Log.d(logTag, "[container.post] view already in container")
                return
            }

            // 从当前父容器中移除
            try {
                (bottomBarView.parent as? ViewGroup)?.removeView(bottomBarView)
                Log.d(logTag, "[container.post] Successfully removed view from parent ViewGroup")
            } catch (e: Exception) {
                Log.e(logTag, "[container.post] Error removing view from parent ViewGroup: ${e.message}")
                return  // 如果移除失败，取消添加操作
            }
        }

        try {
            container.addView(bottomBarView, layoutParams)
            Log.d(logTag, "[container.post] Successfully added view to container")
        } catch (e: Exception) {
            Log.e(logTag, "Error adding view to container: ${e.message}")
            // 记录错误，但避免让应用崩溃
        }
    }

    /**
     * Undoes `addBottomBarToContainer`. `hideBottomBarWithAnim` calls it when a container is
     * given.
     */
    fun removeBottomBarView(container: ViewGroup) {
        container.removeView(getBottomBarView())
    }

    private fun makeBottomBarVisible() {
        getBottomBarView()?.visibility = View.VISIBLE
    }

    /**
     * Follows the same status steps as `showBottomBarInContainer`, but lets the base class place
     * the bar instead of a container. For a float bar it first stores the window manager that
     * `hideFloatBottomBarImmediate` later uses.
     */
    override fun showBottomBar() {
        logger.logInfo(logTag, "showBottomBar at status, $visibleStatus")
        val activity =
            if (context is FragmentActivity) context as FragmentActivity else getComponent().fragment?.activity
        activity?.let { hostActivity ->
            if (visibleStatus == statusHiding) {
                hideAnimator?.end()
            }

            if (visibleStatus == statusNone || visibleStatus == statusHidden) {
                context?.let {
                    if (!NavigationBarUtil.isNavigationBarHidden(it)) {
                        commentService.showCommentPanel(hostActivity)
                    }
                }

                // for float window
                if (isFloatBottomBarView()) {
                    context?.let {
                        windowManager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    }
                }
                super.showBottomBar()
                logger.logInfo(
                    logTag,
                    "show at status, $visibleStatus, canShowBottomBarDirectly: ${canShowBottomBarDirectly()}"
                )
                if (canShowBottomBarDirectly()) {
                    showBottomBarWithAnim()
                }
            }
        }
    }

    // 有 context 时使用杂志样式的输入弹窗，否则使用默认弹窗
    @Suppress("UNCHECKED_CAST")
    override fun <T> createInputDialog(): T? {
        // The unchecked cast means a caller whose `T` is not a supertype of `PictorialInputDialog`
        // fails with `ClassCastException` where the result is used.
        val inputDialog = context?.let {
            PictorialInputDialog(it, R.style.magazine_input_dialog_center, lifecycleOwner)
        }
        return if (inputDialog == null) super.createInputDialog() else inputDialog as T
    }

    /**
     * Inside this method `context` is the parameter, not the field. The dummy `LinearLayout`
     * passed to inflate only supplies layout params, because `attachToRoot` is false.
     */
    override fun onCreateBottomBarView(context: Context): View {
        setBottomBarView(
            LayoutInflater.from(context).inflate(
                R.layout.unified_magazine_bottom_bar_layout, LinearLayout(context), false
            )
        )
        setFakeEditText(getBottomBarView()?.findViewById<COUIEditText>(R.id.fake_edit_text))
        getBottomBarView()?.let { view ->
            val rootView = view.findViewById<LinearLayout>(R.id.wrap_root)
            logger.logInfo(logTag, "onCreateBottomBarView isUiV10 ${isUiV10()}")
            rootView.setBackgroundResource(
                R.color.unified_magazine_bottom_bar_bg_color
            )
            // `initView` casts its argument to `LinearLayout`, so the layout's `R.id.root` view
            // must be one.
            initView(view.findViewById(R.id.root))
        }
        aboveCommentBarStub = getBottomBarView()?.findViewById(R.id.stub_above_comment_bar)

        // The bar starts gone, and only the show paths make it visible.
        getBottomBarView()?.visibility = View.GONE

        getFakeEditText()?.let {
            it.setBackgroundResource(R.drawable.unified_magazine_shape_edit_bg)
            it.setTextSize(14f)
            it.setTextColor(ContextCompat.getColor(context, R.color.comment_edit_text_text_color))
            it.setHintTextColor(ContextCompat.getColor(context, R.color.comment_edit_text_hint_color))

            // Horizontal padding is 8 dp on the left and 16 dp on the right, with no vertical
            // padding. The text is centred vertically and cut with an ellipsis on one line.
            val rightPadding = DimenUtils.dp2px(context, 16f)
            val leftPadding = DimenUtils.dp2px(context, 8f)
            val topPadding = DimenUtils.dp2px(context, 8f)
            it.setGravity(Gravity.CENTER_VERTICAL)
            it.setPadding(leftPadding, 0, rightPadding, 0)
            it.setSingleLine(true)
            it.setMaxLines(1)
            it.setEllipsize(TextUtils.TruncateAt.END)
        }

        return getBottomBarView() as View
    }

    /**
     * Returns 68 dp in pixels, for example 204 px at a density of 3.
     */
    override fun onInitListBottomPadding(context: Context): Int {
        return DimenUtils.dp2px(context, 68f)
    }

    /**
     * The base set-up runs first, then the shadow line is applied, then the subclass's
     * `initRootView`. The `context` field is repointed to the root's context, and later hint and
     * service calls use it.
     */
    override fun initView(root: ViewGroup) {
        super.initView(root)
        context = root.context

        (root as LinearLayout).let {
            it.setVerticalGravity(Gravity.CENTER)
            it.isClickable = true

            // The top shadow line is 0.67 dp thick and is drawn as a top border on the root.
            val shadowLineHeight = DimenUtils.dp2px(context, 0.67f)

            val shadowLineColor = context?.resources?.getColor(R.color.bottombar_shadow_line_color)
            applyTopBorderDrawable(shadowLineHeight, shadowLineColor, null)
        }
        initRootView(root)
    }

    /**
     * Sets the bar's field up again once the page has bound its controller and image info: its
     * hint and its tap to the controller. Only the base set-up runs again, so the root's own
     * children are not added twice; a bar with no root yet is left alone.
     */
    fun initViews() {
        getBottomBarView()?.findViewById<ViewGroup>(R.id.root)?.let { super.initView(it) }
    }

    /**
     * A bar that is shown or showing slides out. Otherwise a visible bar is hidden at once.
     */
    override fun hideBottomBar() {
        if (visibleStatus == statusShown || visibleStatus == statusShowing) {
            logger.logInfo(logTag, "hide at status $visibleStatus")
            hideBottomBarWithAnim()
        } else {
            // Cancelling `hideAnimator` runs its end callback, which may already hide and detach
            // the bar before the lines below repeat that work.
            getBottomBarView()?.let {
                if (it.visibility == View.VISIBLE) {
                    logger.logDebug(logTag, "hide at status $visibleStatus")
                    hideAnimator?.cancel()
                    showAnimator?.cancel()
                    getBottomBarView()?.clearAnimation()
                    getBottomBarView()?.visibility = View.GONE

                    if (isFloatBottomBarView()) {
                        try {
                            onRemoveFloatBottomBarView()
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    visibleStatus = statusHidden
                }
            }
        }
    }

    /**
     * Returns "" when there is no context. When the bar is disabled or the comment SDK is offline,
     * it returns the offline text. Otherwise it picks the not-logged-in hint, then a reply prefix
     * plus the nickname, then the fake edit text's own hint, then the default.
     */
    override fun getDefaultHint(): String {
        return context?.let {
            if (isBottomBarEnabled() && !UnifiedABTestHelper.isCommentSdkOffline()) {
                // 如果未登录，将原hint“有爱评论文明评论”替换为“说说你的看法”
                if (!CommentVerifyUtilNew.isLoggedIn()) {
                    it.getString(R.string.commment_hint_tip_without_login)
                } else {
                    // Example: a logged-in user replying to a comment whose nickname is "Lin" gets
                    // the `comment_reply` string followed by "Lin".
                    if (sourceComment?.isReply ?: false) {
                        it.resources.getString(R.string.comment_reply) + sourceComment?.nickName
                    } else {
                        // hint 为空时显示默认文案
                        if (!TextUtils.isEmpty(getFakeEditText()?.hint)) {
                            getFakeEditText()?.hint.toString()
                        } else {
                            it.getString(R.string.commment_hint_tip_with_login_v2)
                        }
                    }
                }
            } else {
                it.getString(com.heytap.unified.comment.interaction.R.string.unified_comment_sdk_offline)
            }
        } ?: ""
    }

    /**
     * Builds the hint with the same enabled/offline rule as `getCommentHint`, with an empty
     * `hintFromNet` falling back to the default text. The hint goes both to the H5 controller, if
     * there is one, and to the fake edit text, where `getCommentHint` reads it back later.
     */
    fun updateHintText(hintFromNet: String) {
        val controller =
            getBottomBarController() as? PictorialH5CommentBottomBarController
        val hint = if (isBottomBarEnabled() && !UnifiedABTestHelper.isCommentSdkOffline()) {
            if (TextUtils.isEmpty(hintFromNet)) {
                context?.getString(R.string.commment_hint_tip_with_login_v2) ?: ""
            } else {
                hintFromNet
            }
        } else {
            context?.getString(com.heytap.unified.comment.interaction.R.string.unified_comment_sdk_offline) ?: ""
        }
        controller?.updateHint(hint)

        getFakeEditText()?.let {
            it.setHint(hint)
        }
    }

    /**
     * Called from the like-state observer. It writes the hint through `setBottomBarText` instead
     * of the fake edit text's hint.
     */
    fun updateHint() {
        val hint = if (CommentVerifyUtilNew.isLoggedIn()) {
            getCommentHint()
        } else {
            context?.getString(R.string.commment_hint_tip_without_login) ?: ""
        }
        setBottomBarText(hint)
    }

    /**
     * Uses the fake edit text's current hint when it is not empty, so it returns whatever
     * `updateHintText` set last.
     */
    fun getCommentHint(): String {
        return if (isBottomBarEnabled() && !UnifiedABTestHelper.isCommentSdkOffline()) {
            // hint 为空时显示默认文案
            if (!TextUtils.isEmpty(getFakeEditText()?.hint)) {
                getFakeEditText()?.hint.toString()
            } else {
                context?.getString(R.string.commment_hint_tip_with_login_v2) ?: ""
            }
        } else {
            context?.getString(com.heytap.unified.comment.interaction.R.string.unified_comment_sdk_offline) ?: ""
        }
    }

    /**
     * 收起软键盘前，让输入框的父容器获取焦点
     */
    override fun hideKeyBoard() {
        // Focus is moved from the input field to its parent before the base hides the keyboard, so
        // the field no longer holds focus at that point.
        val editText = getInputDialog2()?.inputEditText
        (editText?.parent as? ViewGroup)?.let { container ->
            container.isFocusable = true
            container.isFocusableInTouchMode = true
            container.requestFocus()
            container.requestFocusFromTouch()
        }

        super.hideKeyBoard()
    }

    /**
     * Always false, so the bar uses its light colours whatever the system theme is.
     */
    override fun isDarkMode(context: Context): Boolean {
        return false
    }

    override fun showCommentInputDialog(
        data: EventData?,
        withKeyBoard: Boolean,
        hintText: String,
        isReply: Boolean
    ) {
        // Throws `ClassCastException` if the event data holds another type under this key. It is
        // null when the key is absent, and `getDefaultHint` then treats the dialog as not a reply.
        this.sourceComment = data?.get("key_source_comment") as SourceCommentData?
        super.showCommentInputDialog(data, withKeyBoard, "", isReply)

        getInputDialog2()?.window?.let { w ->
            // 锁屏上也显示评论输入弹窗
            w.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            // Window flags are applied only if a dialog exists after the base call.
            applyWindowFlags(w)
        }
    }

    // 输入框处于打开状态时，bottombar 被隐藏时，window需要设置 SYSTEM_UI_FLAG_HIDE_NAVIGATION 标志位，否则点击屏幕bottombar出现，
    private fun applyWindowFlags(window: Window) {
        // When there is no context, the navigation bar is hidden and immersive mode is set anyway.
        if (context == null || !NavigationBarUtil.isNavigationBarHidden(context as Context)) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    fun getVisibleStatus() = visibleStatus

    fun setImageInfoData(imageInfoData: Any) {
        this.imageInfoData = imageInfoData
    }

    fun getAboveCommentBarStub(): ViewStub? = aboveCommentBarStub

    fun getCommentService(): ImageCommentHost = commentService

    fun getDataConverter(): LikeViewFactory = dataConverter

    /**
     * Open, so subclasses can hold back the show slide, as described for
     * `canShowBottomBarDirectly` above.
     */
    open fun canShowBottomBarDirectly(): Boolean = canShowBottomBarDirectly

    fun isUiV10(): Boolean {
        return uiV10
    }

    fun isFragmentStarted() = fragmentStarted

    fun isFragmentDestroyed() = fragmentDestroyed

    fun getLifecycleOwner() = lifecycleOwner

    fun getImageInfoData(): Any? {
        return imageInfoData
    }

    fun setFragmentStarted(started: Boolean) {
        fragmentStarted = started
    }

    fun setFragmentDestroyed(destroyed: Boolean) {
        fragmentDestroyed = destroyed
    }

    /**
     * Each call adds another observer, so it is meant to be called once per bar.
     */
    fun observeFragmentLifecycle() {
        this.lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                logger.logDebug(logTag, "fragment onCreate")
                setFragmentDestroyed(false)
            }

            // A float bar is removed without a slide, and the window manager and hide animator
            // references are dropped. The destroyed flag is set last.
            override fun onDestroy(owner: LifecycleOwner) {
                hideFloatBottomBarImmediate()
                windowManager = null
                hideAnimator = null
                logger.logDebug(logTag, "fragment destroy and bottomBar hide")
                setFragmentDestroyed(true)
            }
        })
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        // The image info is read now, so `setImageInfoData` must come first. On each like update
        // the hint is refreshed before the subclass hears of the new counts.
        commentService.observeImageInfo(lifecycle, getImageInfoData()
        ) { likeCount, isLiked, commentCount ->
            updateHint()
            onLikeStateChanged(likeCount, isLiked, commentCount)
        }
    }

    override fun onViewBound(view: Any) {
        // Reports to the H5 controller whether the like-view factory considers the bound view
        // valid. Nothing happens when the controller is of another type.
        getH5Controller()?.reportLike(dataConverter.isViewValid(view))
    }

    fun getH5Controller(): PictorialH5CommentBottomBarController? {
        // `as?` gives null when no controller is bound or it is not the H5 type.
        val controller = getBottomBarController() as? PictorialH5CommentBottomBarController
        return controller
    }
}
