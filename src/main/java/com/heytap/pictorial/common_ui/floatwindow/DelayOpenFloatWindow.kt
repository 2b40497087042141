/*
 * Manages a single overlay window shown over other apps that switches between a narrow folded tab
 * and a larger expanded panel holding either an app preview or a music player. showWindow picks
 * the content source and resolves the app label and icon, then routes to showWindowView.
 * showWindowView either builds and adds a fresh window or swaps between the two views through
 * expandWindow and foldWindow. The singleton shares windowState, the cached fold and expanded
 * views, and a main-thread Handler whose only queued work here is the delayed auto-fold.
 * dismissAll removes both windows and reset returns state to WINDOW_STATE_NONE while keeping the
 * view objects for reuse.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.MusicDataPackage
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.floatwindow.expandview.ExpandViewFactory
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DraneMexUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.utils.AppInfoCache
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.AddMusicViewEvent
import app.floatwindow.DelayFloatWindow
import app.floatwindow.FloatWindowView
import ui.WindowUtils

/**
 * The object keeps views created from the application context for its whole lifetime, which is
 * what the lint suppression covers. It also serves as the fold tab's listener, receiving
 * onAnimationFinished and onPutAway.
 */
@SuppressLint("StaticFieldLeak")
object DelayOpenFloatWindow : DelayRoundRectView.FoldListener {
    private const val TAG = "DelayOpenFloatWindow"

    // 展开后窗口状态为 WINDOW_STATE_FOLD，折叠后为 WINDOW_STATE_FLOAT
    private const val WINDOW_STATE_FLOAT = 2
    private const val WINDOW_STATE_FOLD = 1
    /**
     * No window attached; showWindowView treats this as the only state in which a new window is
     * built and added.
     */
    private const val WINDOW_STATE_NONE = -1

    /**
     * Delay used by postAutoFold before the expanded panel folds itself.
     */
    private const val DELAY_CLOSE_MILLIS = 5000L

    private var clickAction: (() -> Unit)? = null
    private var foldClickListener: View.OnClickListener? = null
    /**
     * Gesture handler wrapping the expanded content view; gestureDetector feeds it touches from
     * the root view's touch listener.
     */
    private var contentPanel: ExpandGestureDetector? = null
    /**
     * Folded tab view, created once by initFoldView and reused across show and dismiss cycles.
     */
    private var unfoldScreenWindow: DelayRoundRectView? = null
    /**
     * Last view returned by resolveWindowView, set there as a side effect.
     */
    private var currentView: View? = null
    private var gestureDetector: GestureDetector? = null
    private var windowData: String? = null
    /**
     * Expanded panel produced by ExpandViewFactory; it is replaced only when initExpandView
     * decides a fresh view is required.
     */
    private var expandView: FloatWindowView? = null
    private var recordDeleteListener: RecordDeleteListener? = null

    /**
     * Application context used for views, resources and package lookups, so no activity is held.
     */
    private val mAppContext = BaseApplication.getInstance().applicationContext
    private val windowManager: WindowManager =
        BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Bound to the main looper so the delayed auto-fold runs on the UI thread.
     */
    private val mainHandler: Handler = Handler(BaseApplication.getInstance().mainLooper)

    /**
     * Minimum leftward drag distance, in pixels, that ScrollFoldListener needs before folding.
     */
    private val touchSlop = ViewConfiguration.getTouchSlop()

    interface OutClickListener {

    }

    interface RecordDeleteListener {
        fun onDelete()
    }

    /**
     * Set after any successful add, broadcast after each add, and cleared only by reset.
     */
    private var mAddedWindow: Boolean = false
    fun setOnOutClickListener(listener: OutClickListener) {
    }

    /**
     * Current window mode; changed only by addWindowView after a successful add, by reset, and by
     * the music branch of showWindow.
     */
    private var windowState = WINDOW_STATE_NONE

    /**
     * True while the expanded panel is showing, because addWindowView stores WINDOW_STATE_FOLD for
     * expanded windows; onOutsideTouch relies on this.
     */
    fun isFolded(): Boolean = WINDOW_STATE_FOLD == windowState

    fun isAddedWindowFlag(): Boolean = mAddedWindow

    /**
     * Returns the singleton to idle by clearing the view type, state, added flag and data,
     * cancelling any pending auto-fold and hiding expanded content. Fold and expanded view objects
     * are kept for reuse, and window removal is left to dismissAll.
     */
    private fun reset() {
        PictorialLog.logDebug(TAG, "reset")
        ExpandViewFactory.resetViewType()
        windowState = WINDOW_STATE_NONE
        mAddedWindow = false
        this.windowData = null
        removeHandlerMessage()
        expandView?.setVisibility(false)
    }

    fun setOnClickAction(listener: () -> Unit) {
        this.clickAction = listener
    }

    /**
     * @param listener 折叠和拉扯动画到目的地之后执行的逻辑
     */
    fun setOnFoldClickListener(listener: View.OnClickListener) {
        this.foldClickListener = listener
    }

    /**
     * Runs block and swallows any Throwable, logging only its message, so the caller continues as
     * if the block had stopped at the failing step.
     */
    private fun runSafely(tag: String, block: () -> Unit) {
        runCatching {
            block()
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[$tag],error message = ${it.message}")
        }
    }

    // autoDismiss 为 true 时 5秒后折叠悬浮窗
    fun showWindow(
        pkg: String,
        expand: Boolean = true,
        autoDismiss: Boolean = false,
        draneMexData: DraneMexBean? = null,
        isWeChatApplet: Boolean = false,
        isWechatNative: Boolean = false,
        musicDataPackage: MusicDataPackage? = null,
        isBothViewInit: Boolean = false,
    ) {
        PictorialLog.logInfo(TAG, "[showWindow],pkg=$pkg,expand=$expand,autoDismiss=$autoDismiss,$windowState,draneMexData:$draneMexData,isWeChatApplet:$isWeChatApplet，isMusicCardWindow=${ExpandViewFactory.isMusicViewType()}")
        // Cancel any pending auto-fold first so an earlier timer cannot fold the window being
        // shown now.
        removeHandlerMessage()
        if (draneMexData != null) {
            // The icon loads asynchronously, so the window is shown from the callback and the end
            // log below may print before it runs. When loading fails, the fallback uses the
            // package-based path without the bean's data.
            DraneMexUtils.getDrawableFromUri(mAppContext, draneMexData.iconUrl) { drawable ->
                if (drawable != null) {
                    //获取icon 网络资源成功
                    draneMexData.iconDrawable = drawable
                    showAppWindow(pkg, expand, autoDismiss, draneMexData, isWeChatApplet, isWechatNative, isBothViewInit)
                } else {
                    //获取icon 网络资源失败，使用自定义icon
                    showAppWindow(pkg, expand, autoDismiss, isWeChatApplet = isWeChatApplet, isWechatNative = isWechatNative, isBothViewInit = isBothViewInit)
                }
            }
        } else if (ExpandViewFactory.isMusicViewType()) {
            // When the cached expanded view is neither an app view nor a music view, state is
            // forced to WINDOW_STATE_NONE so showWindowView builds and adds a view instead of
            // toggling an existing one.
            if (!ExpandViewFactory.isAppFloatView(expandView) && ExpandViewFactory.isMusicFloatView(expandView).not()) {
                windowState = WINDOW_STATE_NONE
            }
            //show miniPlayWindow
            showWindowView(expand, autoDismiss, null, musicDataPackage)
        } else {
            //show gameWindow
            showAppWindow(pkg, expand, autoDismiss, isWeChatApplet = isWeChatApplet, isWechatNative = isWechatNative, isBothViewInit = isBothViewInit)
        }
        PictorialLog.logInfo(TAG, "[showWindow],pkg=$pkg,expand=$expand,autoDismiss=$autoDismiss,$windowState  end ----")
    }

    /**
     * 将折叠悬浮窗更新为展开大窗口
     *
     * @param dismiss true：展开后5秒自动折叠
     */
    private fun expandWindow(dismiss: Boolean) {
        // Only acts while the folded tab is showing (WINDOW_STATE_FLOAT): it removes the tab and
        // adds the existing expanded root view. addWindowView then sets WINDOW_STATE_FOLD and
        // optionally schedules the auto-fold.
        PictorialLog.logDebug(TAG, "[expandWindow],$windowState")
        if (windowState != WINDOW_STATE_FOLD && windowState != WINDOW_STATE_NONE) {
            expandView?.setVisibility(true)
            dismissWindow(unfoldScreenWindow)
            val resolveWindowView = resolveWindowView(true)
            addWindowView(resolveWindowView, true, dismiss)
            expandView?.hide()
        }
    }

    /**
     * Mirror of expandWindow that only acts while the expanded panel is showing: it removes the
     * panel's root view and adds the 34 by 103 dp tab. Passing autoDismiss as false means no timer
     * is queued for the tab.
     */
    private fun foldWindow() {
        PictorialLog.logDebug(TAG, "[foldWindow].$windowState")
        if (windowState != WINDOW_STATE_FLOAT && windowState != WINDOW_STATE_NONE) {
            expandView?.setVisibility(false)
            dismissWindow(expandView?.getRootView())
            val resolveWindowView = resolveWindowView(false)
            addWindowView(resolveWindowView, false, false)
            expandView?.show()
        }
    }

    /**
     * @param musicDataPackage miniPlayWindow 展示数据
     * @param info  gameWindow 展示数据（icon, appName）
     * @param isBothViewInit true -->首次添加折叠view时也初始化展开view
     */
    private fun showWindowView(expand: Boolean,
                               autoDismiss: Boolean,
                               info: Pair<Drawable?, String>? = null,
                               musicDataPackage: MusicDataPackage? = null,
                               isBothViewInit: Boolean = false,) {
        // From NONE a window is built and added in the requested mode; from FLOAT only an expand
        // request changes anything, and from FOLD only a fold request. A request matching the
        // current mode, such as expand while already expanded, leaves the window as is and only
        // refreshes its content below.
        when (windowState) {
            WINDOW_STATE_NONE -> {
                val resolveWindowView = resolveWindowView(expand, true, isBothViewInit)
                addWindowView(resolveWindowView, expand, autoDismiss)
            }
            WINDOW_STATE_FLOAT -> {
                if (expand) {
                    expandWindow(autoDismiss)
                }
            }
            WINDOW_STATE_FOLD -> {
                if (!expand) {
                    foldWindow()
                }
            }
        }
        // Content is refreshed in every case, even when the window did not change above.
        if (ExpandViewFactory.isMusicViewType()) {
            expandView?.bindMusicData(musicDataPackage)
        } else {
            //确保展开view已创建
            resolveWindowView(true)
            expandView?.setPreviewInfo(info)
        }
    }

    /**
     * 获取要添加到窗口的view
     * @param isInitView 展开时是否按初始化逻辑处理展开view
     * @param isBothViewInit true -->折叠时也初始化展开view
     */
    private fun resolveWindowView(
        expand: Boolean,
        isInitView: Boolean = false,
        isBothViewInit: Boolean = false,
    ): View? {
        // With isInitView false an existing expanded view is reused unchanged.
        if (expand) {
            initExpandView(isInitView)
            currentView = expandView?.getRootView()
        } else {
            // isBothViewInit builds the expanded view alongside the first fold, so it exists
            // before the tab is first expanded.
            if (isBothViewInit) {
                initExpandView(true)
            }
            initFoldView()
            currentView = unfoldScreenWindow
        }
        return currentView
    }


    /**
     * Resolves the preview icon and label in priority order: bean data, then WeChat applet or
     * native resources, then the installed package. Any exception inside, such as PackageManager
     * throwing NameNotFoundException for a package that is not installed, leaves the result null.
     */
    private fun getAppInfo(pkg: String,
                           draneMexData: DraneMexBean?,
                           isWeChatApplet: Boolean,
                           isWechatNative: Boolean): Pair<Drawable?, String>? {
        var result: Pair<Drawable?, String>? = null
        runSafely("getAppInfo") {
            if (draneMexData != null) {
                result = Pair(draneMexData.iconDrawable, draneMexData.appName.orEmpty())
            } else if (isWeChatApplet) {
                result = Pair(ResourcesCompat.getDrawable(mAppContext.resources, R.drawable.wechat_friends_icon, null),
                    mAppContext.getString(R.string.wechat_applet_name))
            } else if (isWechatNative) {
                result = Pair(ResourcesCompat.getDrawable(mAppContext.resources, R.drawable.wechat_friends_icon, null),
                    mAppContext.getString(R.string.wechat_name))
            } else {
                PictorialLog.logDebug(TAG, "[getAppInfo], pkg = $pkg")
                // The cached entry is tried first, and the PackageManager lookup is the fallback.
                val packageInfo = AppInfoCache.getAppInfo(pkg) ?: mAppContext.packageManager.getApplicationInfo(pkg, 0)
                val label = packageInfo.loadLabel(mAppContext.packageManager).toString()
                val icon = packageInfo.loadIcon(mAppContext.packageManager)
                PictorialLog.logDebug(TAG, "[getAppInfo],label =$label,icon=$icon")
                result = Pair(icon, label)
            }
        }
        return result
    }


    /**
     * Public entry that shows an app preview window; when no app info is found it shows a
     * store-download snackbar on the top activity.
     */
    fun showAppWindow(pkg: String,
                              expand: Boolean,
                              autoDismiss: Boolean,
                              draneMexData: DraneMexBean? = null,
                              isWeChatApplet: Boolean = false,
                              isWechatNative: Boolean = false,
                              isBothViewInit: Boolean = false
    ) {
        val appInfo = getAppInfo(pkg, draneMexData, isWeChatApplet, isWechatNative)
        if (appInfo != null) {
            showWindowView(expand, autoDismiss, appInfo, isBothViewInit = isBothViewInit)
        } else {
            // A pkg value starting with pages returns without showing any message.
            if (!TextUtils.isEmpty(pkg) && pkg.startsWith("pages")) {
                return
            }
            SnackBarUtils.showSnackBarRes(PictorialActivityManager
                .getInstance()
                .getPictorialOrAppTopActivity(false),
                R.string.goto_app_store_to_download_game_tips, Toast.LENGTH_LONG)
        }
    }

    /**
     * Decides whether a new expanded view must be produced. On an initial show with an existing
     * view, an app view is kept; any other view is dismissed and dropped, and the fold tab is
     * removed. Outside initial shows an existing view is reused. Only when expandView is null at
     * this point does it post the music-view event and build a new view through initViewListener.
     */
    private fun initExpandView(isInitView: Boolean) {
        if (isInitView && expandView != null) {
            if (ExpandViewFactory.isAppFloatView(expandView)) {
                PictorialLog.logDebug(TAG, "[initExpandView] the appView -> appView, return")
                return
            }
            PictorialLog.logDebug(TAG, "[initExpandView] the appView -> musicView, musicView -> musicView, null ->  appView/musicView. clear the old view and product a new one")
            expandView?.dismiss()
            expandView = null
            dismissWindow(unfoldScreenWindow)
        }
        if (!isInitView && expandView != null) {
            PictorialLog.logDebug(TAG, "[initExpandView] expand -> fold or fold -> expand, no need to product a new one, return")
            return
        }
        val productMusicViewEvent = AddMusicViewEvent(sourceTags = TAG)
        LiveEventBus.get("EVENT_PRODUCT_MUSIC_VIEW", AddMusicViewEvent::class.java).post(productMusicViewEvent)
        initViewListener()

    }


    /**
     * 初始化折叠view
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initFoldView() {
        // Created once; later calls keep the existing tab.
        if (unfoldScreenWindow == null) {
            unfoldScreenWindow = DelayRoundRectView(mAppContext).apply {
                setListener(this@DelayOpenFloatWindow)
            }
            // On Android 10 and later the whole 34 by 103 dp tab area is excluded from system edge
            // gestures, so drags on it reach the view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                unfoldScreenWindow?.let { rootView ->
                    val dp34 = DensityUtils2.dp2Px(mAppContext, 34f)
                    val dp103 = DensityUtils2.dp2Px(mAppContext, 103f)
                    mutableListOf(Rect(0, 0, dp34, dp103)).apply {
                        rootView.systemGestureExclusionRects = this
                    }

                }
            }
        }

    }

    /**
     * 初始化展开view
     */
    private fun initViewListener() {
        // Builds a fresh expanded view and wires its gestures; it is called only from
        // initExpandView.
        expandView = ExpandViewFactory.createProductView()
        // Closing removes both windows and resets state; the delete callback fires only for
        // DelayFloatWindow views.
        expandView?.setCloseListener {
            dismissAll()
            if (expandView is DelayFloatWindow) {
                recordDeleteListener?.onDelete()
            }
        }
        contentPanel = ExpandGestureDetector(expandView?.createView())
        // Music panels get no content click. For other panels a tap cancels the pending auto-fold
        // and runs clickAction.
        if (!ExpandViewFactory.isMusicViewType()) {
            contentPanel?.setOnClickListener { view ->
                removeHandlerMessage()
                PictorialLog.logDebug(TAG, "ContentPanel setOnClickListener")
                clickAction?.invoke()
            }
        }
        contentPanel?.setOnLongClickListener { view ->
            PictorialLog.logDebug(TAG, "ContentPanel setOnLongClickListener")
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            true
        }
        contentPanel?.setOnScrllListener(ScrollFoldListener())
        // gestureDetector forwards the root view's touches to the click, long-press and scroll
        // handlers set on contentPanel.
        gestureDetector = GestureDetector(mAppContext, contentPanel!!)
        val rootView = expandView?.getRootView()
        // ACTION_OUTSIDE arrives because buildLayoutParams sets FLAG_WATCH_OUTSIDE_TOUCH.
        // Returning true consumes every touch on the root view.
        rootView?.setOnTouchListener { v, event ->
            PictorialLog.logDebug(TAG, "[onTouch],${event?.action},${event?.rawX}")
            if (event?.action == MotionEvent.ACTION_OUTSIDE) {
                onOutsideTouch()
            }
            if (event != null) {
                gestureDetector?.onTouchEvent(event)
            }
            true
        }
    }

    /**
     * Builds the overlay parameters; isUpdateParams uses the given width and height, otherwise
     * both wrap content. With gravity TOP or END, x is an inset from the end edge, so only the
     * expanded panel gets the margin while the tab sits flush against the edge.
     */
    private fun buildLayoutParams(expand: Boolean, isUpdateParams: Boolean = false, width: Int = 0, height: Int = 0): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        if (isUpdateParams) {
            params.width = width
            params.height = height
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Overlays from Android O onward must use TYPE_APPLICATION_OVERLAY, so older releases
        // alone use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        // Not focusable, so key input stays with the app beneath. Watching outside touches
        // delivers the ACTION_OUTSIDE events used by onOutsideTouch.
        params.flags = (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        params.format = PixelFormat.TRANSLUCENT
        params.gravity = Gravity.TOP or Gravity.END
        params.windowAnimations = R.style.expand_window_open_anim
        params.resolveLayoutDirection(mAppContext.resources.configuration.layoutDirection)
        params.x = if (expand) mAppContext.resources.getDimensionPixelOffset(R.dimen.delay_window_margin_start) else 0
        params.y = mAppContext.resources.getDimensionPixelOffset(R.dimen.delay_window_margin_top)
        return params
    }

    private fun addWindowView(view: View?, expand: Boolean, autoDismiss: Boolean) {
        // A view that is still attached is removed first, because WindowManager.addView throws for
        // a view that already has a parent. On any exception runSafely logs it, and the state,
        // flag and auto-fold stay unchanged.
        runSafely("addWindowView") {
            if (view != null) {
                PictorialLog.logDebug(TAG, "[addWindowView],mAddedWindow = ${isAddedWindowFlag()},${view.parent}")
                if (view.parent != null) {
                    PictorialLog.logError(TAG, "[addWindowView],remove view.$view")
                    windowManager.removeView(view)
                }
                // The expanded panel wraps its content, while the tab is sized 34 by 103 dp
                // converted to pixels.
                if (expand) WindowUtils.addViewSafely(windowManager, view, buildLayoutParams(true)) else windowManager.addView(view, buildLayoutParams(false, true, DensityUtils2.dp2Px(mAppContext, 34f), DensityUtils2.dp2Px(mAppContext, 103f)))
                mAddedWindow = true

                LiveEventBus.get<Any>("EVENT_SHOW_DELAY_OPEN_FLOAT_WINDOW").post(isAddedWindowFlag())
                // Expanded maps to WINDOW_STATE_FOLD and the tab maps to WINDOW_STATE_FLOAT.
                windowState = if (expand) WINDOW_STATE_FOLD else WINDOW_STATE_FLOAT
                if (autoDismiss) {
                    postAutoFold()
                }
            }
        }
    }

    /**
     * 点击外部事件
     */
    private fun onOutsideTouch() {
        // Outside taps fold only the expanded panel and cancel its timer; taps while the tab is
        // showing are ignored.
        if (!isFolded()) return
        removeHandlerMessage()
        foldWindow()
    }


    /**
     * 用于处理拖拽动作，向左拖动超过 touchSlop 时折叠
     */
    internal class ScrollFoldListener : ExpandGestureDetector.OnScrollListener {
        /**
         * Folds when the drag moves left past touchSlop. With a touchSlop of 8, a drag from rawX
         * 300 to 290 gives -10, which is below -8, so the window folds; a rightward drag gives a
         * positive difference and never folds.
         */
        override fun onScrolled(startE: MotionEvent?, endE: MotionEvent?) {
            if (startE != null && endE != null) {
                if (endE.rawX - startE.rawX < -touchSlop) {
                    PictorialLog.logDebug(TAG, "ready to fold window.")
                    foldWindow()
                }
            }
        }
    }

    private fun removeHandlerMessage() {
        PictorialLog.logInfo(TAG, "clearHandlerMessage")
        // Passing null clears every callback and message on mainHandler, which drops a pending
        // auto-fold.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 5秒后折叠
     */
    private fun postAutoFold() {
        // Each call queues another fold; showWindow cancels earlier ones by calling
        // removeHandlerMessage before any window change.
        mainHandler.postDelayed({
            foldWindow()
        }, DELAY_CLOSE_MILLIS)
    }

    /**
     * Removes both windows, whichever is attached, and then resets state; dismissWindow skips
     * views that have no parent.
     */
    fun dismissAll() {
        dismissWindow(unfoldScreenWindow)
        dismissWindow(expandView?.getRootView())
        reset()
    }

    private fun dismissWindow(view: View?) {
        runSafely("dismissWindow") {
            if (view != null) {
                PictorialLog.logDebug(TAG, "[dismissWindow],${view.parent}")
                if (view.parent != null) windowManager.removeView(view)
            }
        }
    }

    /**
     * Updates music content on the current expanded view only; nothing happens when there is no
     * expanded view.
     */
    fun notifyMusicData(musicDataPackage: MusicDataPackage?) {
        expandView?.bindMusicData(musicDataPackage)
    }

    fun setOnRecordDeleteListener(listener: RecordDeleteListener) {
        recordDeleteListener = listener
    }

    /**
     * Called by the tab when its pull animation ends. It expands without auto-fold, cancels any
     * timer, then passes the tab view to foldClickListener.
     */
    override fun onAnimationFinished() {
        PictorialLog.logInfo(TAG, "[animationEnd]")
        expandWindow(false)
        removeHandlerMessage()
        foldClickListener?.onClick(unfoldScreenWindow)
    }

    /**
     * Resizes the tab's window to the given width at a height of 103 dp. If updating fails, for
     * example because the tab is not attached, the tab is created when missing and added with
     * those parameters instead.
     */
    private fun updateFoldViewWindowParams(width: Int) {
        runCatching {
            windowManager.updateViewLayout(unfoldScreenWindow,
                buildLayoutParams(
                    false,
                    isUpdateParams = true,
                    width,
                    DensityUtils2.dp2Px(mAppContext, 103f)
                )
            )
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[updateFoldViewWindowParams] error :$it")
            if (unfoldScreenWindow == null) initFoldView()
            WindowUtils.addViewSafely(windowManager, unfoldScreenWindow,
                buildLayoutParams(false, true, width, DensityUtils2.dp2Px(mAppContext, 103f)))
        }
    }

    /**
     * Reported by the tab with its new width; only the window size changes and windowState is
     * untouched.
     */
    override fun onPutAway(width: Int, view: View) {
        updateFoldViewWindowParams(width)
    }

}
