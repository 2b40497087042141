/*
 * Builds and drives a bottom comment bar: a fake edit text whose clicks go to an
 * IUnifiedCommentBottomBarController, plus an input dialog and a topic-list dialog, both created
 * on first use. Each setter stores its value in a field and passes it to the dialog if one exists,
 * so initInputDialog can replay every stored value when the dialog is first set up. Send, dismiss,
 * text-change and quick-comment events from the dialog go back to the controller; topic picks from
 * the topic list go into the input dialog's controller. The config and controller must be set
 * before onCreateBottomBarView, because initView reads both only at that moment. When the bar is
 * disabled or comments are offline, the offline string replaces the hints and clicks do nothing.
 */
package com.heytap.unified.comment.interaction.view

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garberex.appcompat.edittext.COUIEditText
import com.heytap.unified.abtest.UnifiedABTestHelper
import com.heytap.unified.comment.base.common.CommentDocConfig
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.State
import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.UnifiedInputDialogType
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarController
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarView
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.ui.IUnifiedTopicListDialogWrapper
import com.heytap.unified.comment.base.common.ui.IUnifiedTopicListListener
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.base.common.utils.UnifiedImmersiveUtils
import com.heytap.unified.comment.base.common.utils.runMainThreadDelay
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.util.ActivityNavigator
import com.heytap.unified.comment.interaction.util.AppStateChecker
import com.heytap.unified.comment.interaction.util.ChildModeHelper
import com.heytap.unified.comment.interaction.view.dialog.CommentInputDialog
import com.heytap.unified.comment.interaction.view.dialog.FullInputDialog
import com.heytap.unified.comment.interaction.view.dialog.InputDialogController
import com.heytap.unified.comment.interaction.view.dialog.MiniInputDialog
import app.log2.LogDispatcher
import app.pager.ScreenUtil2
import bus.EventData
import bus.LiveDataBus

/**
 * Open so subclasses can override hooks such as getDefaultHint, isDarkMode, scheduleChildModeCheck
 * and initInputDialog; the lifecycle owner scopes the dialog's lifecycle observer and the bus
 * subscription made in initInputDialog.
 */
open class DefaultUnifiedCommentBottomBarView(
    private val component: UnifiedComponent,
    private val mLifecycleOwner: LifecycleOwner
) : IUnifiedCommentBottomBarView {

    companion object {
        private const val TAG = "DefaultUnifiedCommentBottomBarView"
    }

    private var commentConfig: UnifiedCommentConfig? = null

    /**
     * 底部评论栏
     */
    private var bottomBarView: View? = null

    /**
     * 评论输入框
     */
    private var fakeEditText: COUIEditText? = null


    /**
     * 输入框
     */
    private var inputDialog: CommentInputDialog? = null

    /**
     * Set to true only at the end of initInputDialog and never reset here, so the dialog setup
     * runs at most once per instance.
     */
    private var isDialogInited = false
    /**
     * Starts false, so initInputDialog calls setDarkModeEnable only when the current mode is dark,
     * or differs from the last mode seen.
     */
    private var isDarkMode = false
    /**
     * Read once from the component at construction; while it is null, getInputDialog returns null,
     * so every call that goes through it does nothing.
     */
    private val context: Context? = component.context
    private var bottomBarController: IUnifiedCommentBottomBarController? = null
    private var docConfig: CommentDocConfig? = null
    /**
     * Fallback input limit, used when docConfig is absent or has no maxCommentTopicNum.
     */
    private val defaultMaxTopicNum = 5
    /**
     * This field and the cached fields below hold dialog state set before any dialog exists;
     * initInputDialog pushes them into the dialog on its first run.
     */
    private var popupEditTextContent = ""
    private var inputDialogHint = ""
    private var selectedTopic: TopicBean? = null
    private var gifList: ArrayList<String> = ArrayList()
    private var privateBusKey = ""
    private var picPreUri: Uri? = null
    private var inputDialogTopicTag: TopicBean? = null
    /**
     * Topic list state starts as LOADING with no beans; both are replayed when the topic dialog is
     * created later.
     */
    private var state = State.LOADING
    private var topicBeans: List<TopicBean>? = null

    /**
     * 话题列表窗口
     */
    private var topicDialogWrapper: IUnifiedTopicListDialogWrapper? = null
    /**
     * Child age levels are set even when the bar is hidden. Only an explicit showBottomBar ==
     * false stops here; a null config carries on. The fake edit text is looked up in
     * bottomBarView, not in root, so bottomBarView must already be assigned, which
     * onCreateBottomBarView does first.
     */
    override fun initView(root: ViewGroup) {
        ChildModeHelper.setChildAgeLevels(getCommentConfig()?.ageLevels)
        if (getCommentConfig()?.showBottomBar == false) {
            return
        }

        fakeEditText = bottomBarView?.findViewById(R.id.fake_edit_text)
        setHintWithClear(getDefaultHint())
        // 获取一次底部栏提示文案，只有存在控制器时才响应点击
        bottomBarController?.let { controller ->
            controller.getBottomBarHintFromNet()
            fakeEditText?.setOnClickListener {
                // The enabled and offline checks run on each click, so a later
                // setBottomBarEnabled(false) blocks clicks without rebinding the listener. No
                // listener is attached if the controller is set after initView.
                if (bottomBarEnabled && !UnifiedABTestHelper.isCommentOffline()) {
                    controller.onFakeEditTextClick()
                }
            }
        }
    }

    /**
     * Counterpart of onAddFloatBottomBarView. In this class it is reached only from hideBottomBar
     * when isFloatBottomBarView is true, which it never is here, so only subclasses that turn on
     * float mode use it.
     */
    override fun onRemoveFloatBottomBarView() {
        (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(bottomBarView)
    }

    override fun onAddFloatBottomBarView(context: Context, bottomBarView: View?) {
        if (bottomBarView == null) {
            return
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.addView(bottomBarView, createFloatLayoutParams(context))
    }

    /**
     * 生成参数
     */
    fun createFloatLayoutParams(context: Context): WindowManager.LayoutParams {
        // A panel window as wide as the screen, 52dp high and pinned to the bottom. It is not
        // focusable and not touch-modal, so touches outside it reach the window below and it does
        // not take keyboard focus. The translucent format lets transparent parts of the background
        // show through.
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.width = ScreenUtil2.getScreenWidth(context)
        layoutParams.height = DimenUtils.dp2px(context, 52f)
        layoutParams.gravity = Gravity.BOTTOM
        return layoutParams
    }

    /**
     * Picks the dialog class from the config, defaulting to MINI and the centered theme when the
     * config or inputDialogConfig is missing. Returns null without a context. The result is cast
     * to the caller's T; callers here assign it to CommentInputDialog.
     */
    override fun <T> createInputDialog(): T? {
        val context1: Context = context ?: return null
        val mConfig: UnifiedCommentConfig? = getCommentConfig()
        val mDialogType: UnifiedInputDialogType =
            mConfig?.inputDialogConfig?.dialogType ?: UnifiedInputDialogType.MINI
        val theme = mConfig?.inputDialogConfig?.inputDialogStyle
            ?: R.style.unified_comment_dialog_center
        val dialog: CommentInputDialog = when (mDialogType) {
            UnifiedInputDialogType.NEW -> FullInputDialog(context1, theme, mLifecycleOwner)
            UnifiedInputDialogType.MINI -> MiniInputDialog(context1, theme, mLifecycleOwner)
        }
        return dialog as T
    }

    /**
     * Posts the shared task 100ms later through the bar view's handler; with no bar view nothing
     * is posted.
     */
    open fun scheduleChildModeCheck() {
        if (context == null) return
        bottomBarView?.postDelayed(checkChildModeTask, 100L)
    }

    /**
     * Oversea accounts skip the check. The report key is the controller's bus key, or an empty
     * string without a controller, and it is set before the dialog shows.
     */
    private fun checkChildMode(view: DefaultUnifiedCommentBottomBarView) {
        val context = view.context ?: return
        if (!AppStateChecker.isOverseaAccount(context) && ChildModeHelper.shouldShowChildMode()) {
            val privateBusKey = view.bottomBarController?.mPrivateBusKey.orEmpty()
            ChildModeHelper.setReportKey(privateBusKey)
            ChildModeHelper.showChildModeDialog(context)
        }
    }

    private val checkChildModeTask = Runnable {
        checkChildMode(this)
    }

    /**
     * In normal mode, a non-empty hint already on the fake edit text, such as one from the layout,
     * wins over the add-comment string resource. When disabled or offline, the offline string is
     * returned.
     */
    open fun getDefaultHint(): String {
        return if (bottomBarEnabled && !UnifiedABTestHelper.isCommentOffline()) {
            if (!TextUtils.isEmpty(fakeEditText?.hint)) {
                fakeEditText?.hint.toString()
            } else {
                context?.getString(R.string.unified_comment_lh_add_comment_hint).orEmpty()
            }
        } else {
            context?.getString(R.string.unified_comment_sdk_offline).orEmpty()
        }
    }

    override fun getCommentConfig(): UnifiedCommentConfig? {
        return commentConfig
    }

    fun getBottomBarController(): IUnifiedCommentBottomBarController? {
        return bottomBarController
    }

    /**
     * Every dialog call in this class goes through this method, so a null context turns them all
     * into no-ops even if a dialog exists.
     */
    open fun getInputDialog(): CommentInputDialog? {
        if (context == null) {
            return null
        }
        return inputDialog
    }

    /**
     * With no dialog or no text, Kotlin's toString on null yields the literal string "null".
     */
    override fun getInputDialogText(): String {
        return inputDialog?.inputEditText?.text.toString()
    }

    /**
     * Intentionally empty hook; subclasses may show the count.
     */
    override fun onCommentNumChange(num: Int) {
    }

    override fun showCommentInputDialog(
        data: EventData?,
        withKeyBoard: Boolean,
        hintText: String,
        isReply: Boolean
    ) {
        // The dialog is created and given its config only once; later shows reuse it, and
        // initInputDialog does nothing after its first run.
        if (inputDialog == null) {
            inputDialog = createInputDialog()
            inputDialog?.applyConfig(getCommentConfig()?.inputDialogConfig)
        }
        initInputDialog()
        val canSendWithoutContent =
            getCommentConfig()?.inputDialogConfig?.enableSendButtonWithEmptyText == true
        // Replies always start with send disabled. Otherwise the config flag decides: with
        // enableSendButtonWithEmptyText true and isReply false, send starts enabled; with isReply
        // true it stays disabled whatever the flag says.
        val sendEnabled = if (isReply) false else canSendWithoutContent
        getInputDialog()?.setSendEnabled(sendEnabled)
        getInputDialog()?.setHint(if (hintText.isEmpty()) getDefaultHint() else hintText)
        // 隐藏topic按钮
        if (isTopicButtonDisabled()) {
            getInputDialog()?.dialogController?.setGifInitialized(true)
        }
        getInputDialog()?.showDialog(withKeyBoard)
        // 检查儿童模式
        scheduleChildModeCheck()
    }

    /**
     * Cached so a dialog built later gets the same image in initInputDialog; the same caching
     * pattern holds for the setters below.
     */
    override fun initPicturePreShow(uri: Uri?) {
        picPreUri = uri
        getInputDialog()?.onImageUriChanged(uri = uri)
    }

    /**
     * Also passed to the topic dialog, but only if it has already been created.
     */
    override fun initPrivateBusKey(privateBusKey: String) {
        this.privateBusKey = privateBusKey
        getInputDialog()?.setPrivateBusKey(busKey = privateBusKey)
        getTopicDialogInstance()?.initPrivateBusKey(privateBusKey = privateBusKey)

    }

    /**
     * initInputDialog calls this again with the cached value, which reassigns the same text and
     * pushes it into the new dialog.
     */
    override fun setPopupEditTextContent(text: String) {
        popupEditTextContent = text
        getInputDialog()?.setInputText(text)
    }

    override fun setInputDialogHint(hintText: String) {
        inputDialogHint = hintText
        getInputDialog()?.setHint(hintText)
    }

    override fun setInputDialogTopicTag(topicBean: TopicBean?) {
        inputDialogTopicTag = topicBean
        getInputDialog()?.setTopicBean(topicBean)
    }

    override fun setCommentBottomBarController(bottomBarController: IUnifiedCommentBottomBarController) {
        this.bottomBarController = bottomBarController
    }

    /**
     * Inflates against a throwaway LinearLayout without attaching, so the root's layout params are
     * resolved from the XML. bottomBarView is stored before initView because initView looks up the
     * fake edit text in it.
     */
    override fun onCreateBottomBarView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.unified_comment_bottom_bar,
            LinearLayout(context), false
        )
        bottomBarView = view
        this.initView(view.findViewById(R.id.root))
        return view
    }

    override fun setCommentConfig(commentConfig: UnifiedCommentConfig?) {
        this.commentConfig = commentConfig
    }

    /**
     * In float mode each call adds the view to the window manager again, so show and hide calls
     * must alternate.
     */
    override fun showBottomBar() {
        bottomBarView?.visibility = View.VISIBLE
        if (isFloatBottomBarView()) {
            context?.let {
                onAddFloatBottomBarView(context = it, bottomBarView = bottomBarView)
            }
        }
    }

    override fun hideBottomBar() {
        bottomBarView?.visibility = View.GONE
        if (isFloatBottomBarView()) {
            onRemoveFloatBottomBarView()
        }
    }

    /**
     * Cached so that initInputDialog reapplies the topic if the input dialog is first set up after
     * the pick.
     */
    override fun onTopicListItemClick(bean: TopicBean) {
        selectedTopic = bean
        getInputDialog()?.dialogController?.onTopicSelected(bean)
    }

    override fun onDocConfigUpdate(config: CommentDocConfig) {
        docConfig = config
    }

    /**
     * Fixed 68dp converted to pixels for the current display density.
     */
    override fun onInitListBottomPadding(context: Context): Int {
        return DimenUtils.dp2px(context, 68f)
    }

    /**
     * Cached first, then pushed to the topic dialog if it exists; a null list becomes an empty
     * one.
     */
    override fun setTopicDialogData(state: State, topicBeans: List<TopicBean>?) {
        this.state = state
        this.topicBeans = topicBeans
        val d = getTopicDialogInstance()
        d?.setData(this@DefaultUnifiedCommentBottomBarView.topicBeans.orEmpty())
        d?.updateState(this@DefaultUnifiedCommentBottomBarView.state)
    }

    override fun getTopicDialogInstance(): IUnifiedTopicListDialogWrapper? {
        return topicDialogWrapper
    }

    fun getBottomBarView(): View? {
        return bottomBarView
    }

    fun isBottomBarEnabled(): Boolean {
        return bottomBarEnabled
    }

    fun getFakeEditText(): COUIEditText? {
        return fakeEditText
    }


    /**
     * Forwards each dialog event to the controller; events are dropped while no controller is set.
     * Picture sends use the same prepareCommentMessage call, adding the URI and the GIF flag.
     */
    private val mInputDialogListener = object : InputDialogController.OnSendListener {

        override fun onDismissSend(content: RawCommentData) {
            bottomBarController?.doDialogDismissAction(content)
        }

        override fun onSendText(content: RawCommentData) {
            bottomBarController?.prepareCommentMessage(content)
        }

        override fun onTextChanged2(str: String) {
            bottomBarController?.onInputTextChanged(str)
        }

        override fun onSendWithPicture(content: RawCommentData, uri: Uri, isGifPic: Boolean) {
            bottomBarController?.prepareCommentMessage(
                sendData = content,
                picUri = uri,
                isGif = isGifPic
            )
        }

        override fun onClickQuickComment() {
            bottomBarController?.onClickQuickComment()
        }
    }

    open fun initInputDialog() {
        LogDispatcher.debug2(TAG, "initInputDialog, mDialogInited=${isDialogInited}")
        // Runs at most once per instance. Without this guard, every showCommentInputDialog call
        // would add another lifecycle observer and LiveDataBus observer, and each would dismiss
        // the dialog again. Before the first show there is no dialog yet: nothing is set up then.
        if (isDialogInited || getInputDialog() == null) {
            return
        }
        // The dialog is initialized and its window configured before the limit and the views are
        // touched. The limit comes from docConfig.maxCommentTopicNum, or 5 when it is absent.
        getInputDialog()?.initDialog()
        getInputDialog()?.configureWindow()
        getInputDialog()?.setInputLimit(
            limitNumber = docConfig?.maxCommentTopicNum ?: defaultMaxTopicNum
        )
        // Only an explicit false hides the fast comments; a null docConfig keeps them, matching
        // needShowQuickCommentButton.
        if (docConfig?.fastReplyEnable == false) {
            getInputDialog()?.dialogController?.getFastCommentsView()?.visibility = View.GONE
        }
        context?.let {
            val curDarkMode: Boolean = isDarkMode(context = it)
            if (isDarkMode != curDarkMode) {
                isDarkMode = curDarkMode
                LogDispatcher.info2(TAG, "Change isDarkMode to $isDarkMode")
                getInputDialog()?.dialogController?.setDarkModeEnable(isDarkMode)
            }
        }

        // 恢复缓存的输入框状态
        getInputDialog()?.apply {
            // Replays all cached state, so values set before the first show appear in the dialog.
            this@DefaultUnifiedCommentBottomBarView.setPopupEditTextContent(popupEditTextContent)
            setHint(inputDialogHint)
            setTopicBean(this@DefaultUnifiedCommentBottomBarView.inputDialogTopicTag)
            selectedTopic?.let { topic ->
                dialogController?.onTopicSelected(topic)
            }
            setGifList(gifList)
            setPrivateBusKey(privateBusKey)
            onImageUriChanged(uri = picPreUri)
        }

        getInputDialog()?.setOnSendListener(mInputDialogListener)
        getInputDialog()?.setTopicBtnClickListener(mTopicBtnListener)

        // 页面恢复时关闭输入框，销毁时移除发送监听
        mLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Clears the send listener so no events reach the controller after destroy, then
            // unregisters this observer.
            override fun onDestroy(owner: LifecycleOwner) {
                getInputDialog()?.setOnSendListener(null)
                owner.lifecycle.removeObserver(this)
            }

            // If the owner is already resumed when the observer is added, the androidx lifecycle
            // replays onResume at once. That dismiss runs before showDialog in
            // showCommentInputDialog, so the first show is not affected.
            override fun onResume(owner: LifecycleOwner) {
                LogDispatcher.info2(
                    TAG,
                    "mLifecycleOwner onResume, dismiss input dialog"
                )
                getInputDialog()?.dismiss()
            }
        })

        // 配置变化时关闭输入框
        LiveDataBus.get().with("onConfigurationChanged").observe(mLifecycleOwner) {
            // Also closes any child-mode dialog that scheduleChildModeCheck may have shown.
            LogDispatcher.info2(TAG, "onConfigurationChanged, dismiss input dialog")
            getInputDialog()?.dismiss()
            ChildModeHelper.dismissChildModeDialog()
        }

        isDialogInited = true
    }

    /**
     * Topic-button taps respect isTopicButtonDisabled, but onTopicDismiss reopens the list without
     * that check.
     */
    private val mTopicBtnListener = object : InputDialogController.TopicListListener {
        override fun onTopicInput() {
            if (isTopicButtonDisabled()) {
                return
            }
            showTopicListDialog()
        }

        override fun onTopicDismiss() {
            showTopicListDialog()
        }

        override fun isTopicDialogShowing(): Boolean {
            return this@DefaultUnifiedCommentBottomBarView.isTopicDialogShowing()
        }
    }

    /**
     * Returns true when the controller's topic list is empty but not null, or when the cloud value
     * is "0", with "1" as the default. Example: with no controller, cfg and the list are both
     * null, so the result is false.
     */
    fun isTopicButtonDisabled(): Boolean {
        // 如果开关要求隐藏，直接返回true
        val cfg = bottomBarController?.getCloudConfigValue("topic_btn_enable_state", "1")
        LogDispatcher.debug2(TAG, "inputDialog cloudConfig topic_btn_enable_state -> $cfg")
        // 云控隐藏 或 话题列表为空
        return bottomBarController?.getTopicList()?.isEmpty() == true
                || cfg == "0"
    }

    /**
     * Defaults to true; read at click time and whenever a hint is computed.
     */
    private var bottomBarEnabled = true

    /**
     * Always false here, which turns off the float add and remove paths unless a subclass
     * overrides this.
     */
    override fun isFloatBottomBarView(): Boolean {
        return false
    }

    open fun isDarkMode(context: Context): Boolean {
        return UnifiedImmersiveUtils.isDarkMode(context)
    }

    /**
     * 是否默认显示底部栏
     */
    override fun isFloatBottomBarViewDefaultShowed(): Boolean {
        return false
    }

    /**
     * The quick-comment button shows unless the document's config turns fast replies off.
     */
    override fun needShowQuickCommentButton(): Boolean = docConfig?.fastReplyEnable != false

    override fun updateGifList(gifList: ArrayList<String>) {
        this.gifList = gifList
        getInputDialog()?.setGifList(gifList)
    }

    override fun showKeyBoard() {
        getInputDialog()?.showSoftKeyboard()
    }

    /**
     * Hiding the keyboard goes through the dialog's clearInputState.
     */
    override fun hideKeyBoard() {
        getInputDialog()?.clearInputState()
    }

    override fun isDialogInit(): Boolean = isDialogInited

    override fun hideCommentInputDialog() {
        getInputDialog()?.hideAndDismiss()
    }

    override fun isTopicDialogShowing(): Boolean {
        return getTopicDialogInstance()?.isShowing() == true
    }

    /**
     * 展示话题列表窗
     */
    override fun showTopicListDialog() {
        // The keyboard is hidden first; the show is posted to the main thread with no delay, so it
        // runs after the current message. getTopicDialog creates the dialog on first use. When the
        // list is dismissed, the keyboard comes back after 50ms.
        hideKeyBoard()
        runMainThreadDelay({
            getTopicDialog()?.showDialog()
        }, 0)
    }

    /**
     * 初始化话题列表窗
     */
    private fun initTopicListDialog() {
        // The wrapper's init and theme run only with a context, but the cached data, state and
        // listener are applied either way.
        topicDialogWrapper?.let { mTopicListDialogWrapper ->
            context?.let { mContext ->
                mTopicListDialogWrapper.init(context = mContext)
                mTopicListDialogWrapper.onThemeModeSwitch(
                    isDark = isDarkMode(context = mContext)
                )
            }
            mTopicListDialogWrapper.setData(topicBeans.orEmpty())
            mTopicListDialogWrapper.updateState(state)
            mTopicListDialogWrapper.setTopicListListener(object : IUnifiedTopicListListener {
                override fun onDismiss() {
                    runMainThreadDelay({
                        showKeyBoard()
                    }, 50)
                }

                override fun onItemClickListener(bean: TopicBean) {
                    onTopicListItemClick(bean = bean)
                }

                override fun onSettingBtnClickListener() {
                    getViewContext()?.let {
                        ActivityNavigator.openTopicSettings(it)
                    }
                }

            })
        }
    }

    /**
     * 获取当前的topic dialog对象
     */
    private fun getTopicDialog(): IUnifiedTopicListDialogWrapper? {
        // A wrapper from the topic dialog config wins over the factory default;
        // initTopicListDialog runs only when the wrapper is first created.
        if (topicDialogWrapper == null) {
            topicDialogWrapper = getCommentConfig()?.topicDialogConfig?.dialogWrapper
                ?: UnifiedImplementsFactory.getTopicDialogWrapperImpl()
            initTopicListDialog()
        }
        return topicDialogWrapper
    }

    fun applyTopBorderDrawable(
        borderHeight: Int?,
        borderColor: Int?,
        backgroundColor: Int?
    ) {
        // Layer 0 takes the border color. Layer 1 is inset from the top by borderHeight, so layer
        // 0 shows as a strip that many pixels high: borderHeight 2 gives a 2px line. The
        // background color defaults to white only when borderHeight is given; otherwise layer 1 is
        // left as loaded. Without a context nothing changes.
        val drawable = ContextCompat.getDrawable(
            context ?: return,
            R.drawable.unified_comment_border_top
        ) as LayerDrawable
        if (borderColor != null) {
            (drawable.getDrawable(0) as GradientDrawable).setColor(borderColor)
        }
        if (borderHeight != null) {
            drawable.setLayerInset(1, 0, borderHeight, 0, 0)
            (drawable.getDrawable(1) as GradientDrawable).setColor(backgroundColor ?: Color.WHITE)
        }
        bottomBarView?.background = drawable
    }

    private fun getViewContext(): Context? {
        return context
    }

    fun setFakeEditText(editText: COUIEditText?) {
        fakeEditText = editText
    }

    /** Sets the bar's hint text (the guidance); with [clear] what was typed is cleared too. */
    fun setBottomBarText(text: String, clear: Boolean = false) = setHintWithClear(text, clear)

    /**
     * clear empties the typed text first. When the bar is disabled or offline, the offline string
     * replaces content. The top hint is blanked so only the plain hint shows.
     */
    fun setHintWithClear(content: String, clear: Boolean = false) {
        if (clear) {
            fakeEditText?.setText("")
        }
        var finalContent: String? =
            if (bottomBarEnabled && !UnifiedABTestHelper.isCommentOffline()) {
                content
            } else {
                getViewContext()?.getString(R.string.unified_comment_sdk_offline)
            }
        fakeEditText?.setTopHint("")
        fakeEditText?.setHint(finalContent)
    }

    /**
     * Only stores the flag; the visible hint changes at the next setHintWithClear or
     * getDefaultHint call.
     */
    fun setBottomBarEnabled(enable: Boolean) {
        bottomBarEnabled = enable
    }

    fun setBottomBarView(bottomBarView: View?) {
        this.bottomBarView = bottomBarView
    }

    /** Enables or disables the bar, under the name the half comment page updates its comment state with. */
    fun updateCommentState(enable: Boolean) = setBottomBarEnabled(enable)
}
