/*
 * Coordinates a comment bottom bar: it connects an IUnifiedCommentBottomBarView to the comment API
 * repository, to cloud-config deny rules, and to page-wide LiveDataBus and EventBus channels keyed
 * by mPrivateBusKey. Network requests run in a lifecycle-bound coroutine scope and land back on
 * the main thread, either by launching on Dispatchers.Main or by posting to mainHandler. Sending
 * flows from prepareCommentMessage through a permission check into onSendComment, which routes the
 * comment onto one of three bus events. Quick comments rotate through a shared list, which is
 * seeded from resources and replaced by server or event data. generateType records whether the
 * current text came from the user or from that list.
 */
package com.heytap.unified.comment.interaction.controller

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.heytap.unified.comment.android.param.DocConfigParam
import com.heytap.unified.comment.android.param.GifListParam
import com.heytap.unified.comment.android.param.GuidanceParam
import com.heytap.unified.comment.android.param.RequestTopicListParam
import com.heytap.unified.comment.android.response.GifListResponse
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentDocConfig
import com.heytap.unified.comment.base.common.CommentGenerateType
import com.heytap.unified.comment.base.common.QuickCommentBean
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.State
import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.cloudconfig.CommentDenyFeature
import com.heytap.unified.comment.base.common.cloudconfig.CommentDenyFeatureState
import com.heytap.unified.comment.base.common.cloudconfig.IUnifiedConfigChangedListener
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.base.common.interact.OnPermissionGrantedCallBack
import com.heytap.unified.comment.base.common.interact.bottom_bar.CommentPermissionScene
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarController
import com.heytap.unified.comment.base.common.interact.bottom_bar.IUnifiedCommentBottomBarView
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.base.common.utils.runMainThread
import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.model.DefaultUnifiedCommentApiModel
import com.heytap.unified.comment.interaction.view.DefaultUnifiedCommentBottomBarView
import comment.api.ExtraCommentApi as UnifiedCommentApi
import app.comment.param.CategoryParam
import app.log2.LogDispatcher
import app.tracking.CommentBarExposeTracker
import app.tracking.ClickCommentSendButtonEvent
import app.tracking.SendCommentFailedTracker
import tracking.BusEvent
import app.util4.EmojiDetector
import comment.toast.ToastManager
import bus.EventBus
import bus.EventData
import bus.LiveDataBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

open class DefaultUnifiedCommentBottomBarController(
    private val component: UnifiedComponent,
    private val mLifecycleOwner: LifecycleOwner,
    private val mCloudConfigChangeListener: OnGetCloudConfigChangedListener?
) : IUnifiedCommentBottomBarController {

    /**
     * Set by setCommentBottomBar. Most view calls are null-safe, but showGuidance,
     * refreshCommentHint and doDialogDismissAction cast it to DefaultUnifiedCommentBottomBarView.
     */
    private var commentBottomBarView: IUnifiedCommentBottomBarView? = null

    /**
     * Cleared in onDestroy. Later code that needs resources or toasts checks it and returns early
     * when it is null.
     */
    private var context: Context? = component.context

    /**
     * Holds the event that opened the current input dialog; prepareCommentMessage reads the source
     * comment and extension info from it. showCommentInputDialog replaces it and calls recycle()
     * on the old one; onDestroy drops it.
     */
    private var pendingEventData: EventData? = null

    /**
     * Stays false until parseQuickComments or getQuickCommentsFromNet installs a list. Until then,
     * the first quick-comment click is delayed.
     */
    private var quickCommentsLoaded: Boolean = false

    /**
     * Index of the next quick comment to hand out; clickQuickComment advances it and wraps it
     * around.
     */
    private var quickCommentIndex: Int = 0

    private val tag = DefaultUnifiedCommentBottomBarController::class.java.simpleName
    /**
     * Written only by requestDocConfig, just before its request starts.
     */
    private var lastRequestTime: Long = 0

    /**
     * Created in onCreate and cancelled and nulled in onDestroy. Every request uses ?.launch, so
     * no request starts outside that window.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Mode of the most recently opened input dialog. onInputTextChanged reads it to keep
     * quick-comment hints out of reply dialogs.
     */
    private var isReply: Boolean = false

    override var globalBaseParam: BaseParam? = null

    fun getCoroutineScope(): CoroutineScope? {
        return coroutineScope
    }

    // 输入框默认的快捷评论集合
    private val quickComments: ArrayList<QuickCommentBean> = arrayListOf()
    /**
     * Only the very first click before a list has loaded is delayed; every later click runs at
     * once.
     */
    private var firstQuickClick = true
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * BY_FAST_COMMENT while the text is an unedited quick comment, BY_USER otherwise. It is
     * written into each outgoing comment as commentType.
     */
    private var generateType: CommentGenerateType = CommentGenerateType.BY_USER
    /**
     * Text of the quick comment picked last. onInputTextChanged compares the typed text against it
     * and reuses it as the dialog hint.
     */
    private var lastQuickCommentContent: String = ""
    private var quickCommentId: String = ""

    /**
     * An empty value means getGuidanceString falls back to the resource hint.
     */
    private var lastGuidanceString: String = ""

    /**
     * Runs during construction, so an overriding createRepository executes before any of the
     * subclass's own property initialisers.
     */
    private var repository = createRepository()

    /**
     * False whenever no view is attached or the view's config leaves the deny feature off.
     * Otherwise it is true for both the send-denied and the totally-denied states.
     */
    private val isSendDenied: Boolean
        get() {
            if (commentBottomBarView == null || !isCommentDenyEnabled) {
                return false
            }
            return commentDenyState.isSendCommentDenied() || commentDenyState.isCommentTotallyDenied()
        }
    private val isCommentDenyEnabled: Boolean
        get() {
            return commentBottomBarView?.getCommentConfig()?.enableCommentDenyFeature ?: false
        }
    private val gson = Gson()
    private val permissionCallback: OnPermissionGrantedCallBack = PermissionCallback()
    /**
     * Built on first use. It reads the deny state from cloud config as an integer string, and uses
     * TYPE_DEFAULT when there is no listener or the listener returns null. onConfigChange later
     * updates it in place.
     */
    val commentDenyState: CommentDenyFeatureState by lazy {
        CommentDenyFeatureState(CommentDenyFeature.TYPE_DEFAULT).also {
            val value = getCloudConfigListener()?.onGetConfigValue(
                CommentDenyFeatureState.key(),
                CommentDenyFeature.TYPE_DEFAULT.value.toString()
            )?.let { configValue ->
                Integer.parseInt(configValue)
            } ?: CommentDenyFeature.TYPE_DEFAULT.value
            it.updateValue(value)
        }
    }

    /**
     * Channel key for every EventBus and LiveDataBus post made by this controller.
     */
    override var mPrivateBusKey: String = ""

    /**
     * Cached topics. A non-empty cache answers requestTopicList without a network call; a failed
     * request clears it.
     */
    private var topicList = mutableListOf<TopicBean>()

    /**
     * Kotlin runs initialisers in declaration order. context and quickComments are declared above
     * this block, so loadQuickComments can use them here.
     */
    init {
        loadQuickComments()
        val lifeCycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Dispatchers.IO, so launched blocks run off the main thread unless they name
                // another dispatcher or setCoroutineScope swaps the scope.
                coroutineScope = CoroutineScope(Dispatchers.IO)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                context = null
                // cancel() on a scope without a Job throws IllegalStateException, so the Job is
                // checked first. The CoroutineScope factory adds a Job itself, but a scope passed
                // to setCoroutineScope may lack one.
                coroutineScope?.coroutineContext?.get(Job)?.let {
                    LogDispatcher.logDebug(tag, "Cancel jobs with coroutineScope onActivityDestroyed.")
                    coroutineScope?.cancel()
                } ?: run {
                    LogDispatcher.logDebug(
                        tag, "CoroutineScope no need to be cancelled because it does not have a job onActivityDestroyed."
                    )
                }
                coroutineScope = null
                pendingEventData = null
                // Drops the delayed first quick-comment click and any posted hint, topic or
                // quick-comment updates, so none of them run after destruction.
                mainHandler.removeCallbacksAndMessages(null)
            }

            override fun onStop(owner: LifecycleOwner) {
                LogDispatcher.logDebug(tag, "onActivityStopped. Do hideKeyBoard!")
                hideKeyBoard()
            }
        }
        mLifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
    }

    open fun createRepository(): UnifiedCommentApi {
        val realRepository = DefaultUnifiedCommentApiModel()
        return realRepository
    }

    /**
     * 加载快捷评论
     */
    private fun loadQuickComments() {
        // When the context is gone, this returns before an index is chosen, which leaves the index
        // at 0.
        context?.resources?.let {
            val comments = it.getStringArray(R.array.quick_comments)
            comments.forEach { comment ->
                quickComments.add(QuickCommentBean("", comment, null))
            }
        } ?: return
        quickCommentIndex = Random.nextInt(quickComments.size)
    }

    /**
     * Called from the IO coroutine in requestDocConfig. It starts a separate Main-dispatched
     * coroutine so the view is touched on the main thread.
     */
    open fun onDocConfigUpdate(config: CommentDocConfig) {
        coroutineScope?.launch(Dispatchers.Main) {
            getCommentBottomBarView()?.onDocConfigUpdate(config)
        }
    }

    /**
     * 更新gif列表回调
     */
    open fun onGifListUpdate(list: ArrayList<String>) {
        coroutineScope?.launch(Dispatchers.Main) {
            getCommentBottomBarView()?.updateGifList(list)
        }
    }

    fun getCommentBottomBarView(): IUnifiedCommentBottomBarView? {
        return commentBottomBarView
    }

    fun getPendingEventData(): EventData? {
        return pendingEventData
    }

    fun getCloudConfigListener(): OnGetCloudConfigChangedListener? {
        return mCloudConfigChangeListener
    }

    fun getLastQuickCommentContent(): String {
        return lastQuickCommentContent
    }

    fun getLastGuidanceString(): String {
        return lastGuidanceString
    }

    fun getRepository(): UnifiedCommentApi {
        return repository
    }

    fun getPermissionCallback(): OnPermissionGrantedCallBack {
        return permissionCallback
    }

    private fun getGuidanceString(): String {
        // The guidance from the last replace-guidance event wins; otherwise the resource hint is
        // used, or "" once the context is gone.
        return lastGuidanceString.ifEmpty { context?.getString(R.string.unified_comment_lh_add_comment_hint) ?: "" }
    }

    /** The page is done with the bar: drop what the controller holds for it (subclasses add theirs). */
    open fun dispose() {
    }

    fun getLastRequestTime(): Long {
        return lastRequestTime
    }

    /**
     * Puts the guidance text back on the fake bar after a send or after a dismissal with nothing
     * to keep.
     */
    private fun showGuidance() {
        context ?: return
        val commentBottomBarView = getCommentBottomBarView() as DefaultUnifiedCommentBottomBarView
        commentBottomBarView.setBottomBarText(getGuidanceString())
    }

    /**
     * Posts a CommentBarExposeTracker event whose behaviorSource is the event's
     * "key_behavior_source", or "normal" when the data, the key or the value is missing or empty.
     */
    protected fun postBehaviorEvent(data: EventData?) {
        val sourceVal = data?.get("key_behavior_source") as String?
        val eventBusKey = mPrivateBusKey
        var behaviorSource = EventData.obtain()
        if (!sourceVal.isNullOrEmpty()) {
            behaviorSource.put("behaviorSource", sourceVal)
        } else {
            behaviorSource.put("behaviorSource", "normal")
        }

        EventBus.post(
            eventBusKey, CommentBarExposeTracker::class.java, behaviorSource
        )
    }

    override fun setCommentBottomBar(commentBottomBarView: IUnifiedCommentBottomBarView) {
        this.commentBottomBarView = commentBottomBarView
    }

    fun setGenerateType(newGenerateType: CommentGenerateType) {
        generateType = newGenerateType
    }

    fun setCoroutineScope(scope: CoroutineScope?) {
        coroutineScope = scope
    }

    fun setLastGuidanceString(guidance: String) {
        lastGuidanceString = guidance
    }

    fun setLastRequestTime(newLastRequestTime: Long) {
        lastRequestTime = newLastRequestTime
    }

    fun setPendingEventData(eventData: EventData?) {
        pendingEventData = eventData
    }

    /**
     * Subscribes to deny-rule changes before setting the bar text, so the first hint already
     * reflects the current deny state.
     */
    override fun initialize() {
        initCloudConfigChangedListener()
        refreshCommentHint()
    }

    override fun bindLiveDataBusEvent(liveDataEventCenter: IUnifiedLiveDataEventCenter) {
        // Each handler returns true to mark an event as consumed; the else branch returns false
        // for events this controller did not claim.
        liveDataEventCenter.addLiveDataEventListener(object : UnifiedLiveDataEventListener {
            override fun onInitObserveEventList(eventList: MutableList<String>) {
                eventList.add("event_reply_comment")
                eventList.add("event_reply_reply")
                eventList.add("event_comment_show_fast")
                eventList.add("event_replace_guidance")
            }

            @Throws(JSONException::class)
            override fun onLiveDataEvent(event: String, data: EventData): Boolean {
                when (event) {
                    "event_reply_comment", "event_reply_reply" -> {
                        // Both reply events open the dialog in reply mode with the event data,
                        // which becomes pendingEventData and supplies the source comment when
                        // sending.
                        showCommentInputDialog(data, isReply = true)
                        return true
                    }
                    "event_comment_show_fast" -> {
                        parseQuickComments(data)
                        return true
                    }
                    "event_replace_guidance" -> {
                        // While sending is denied, the event is consumed without touching the bar,
                        // so the deny hint set by refreshCommentHint stays visible.
                        if (isSendDenied) {
                            return true
                        }
                        // Only the default view type can take bar text; with another view the
                        // guidance is neither stored nor shown, but the event is still consumed.
                        if (getCommentBottomBarView() is DefaultUnifiedCommentBottomBarView) {
                            val guidance = data.get("guidance") as String?
                            guidance?.let {
                                LogDispatcher.logDebug(tag, "guidance=$it")
                                setLastGuidanceString(guidance)
                                (getCommentBottomBarView() as DefaultUnifiedCommentBottomBarView).setBottomBarText(
                                    guidance
                                )
                            }
                        }
                        return true
                    }
                    else -> return false
                }
            }
        })
    }

    override fun onClickComment() {
        // do nothing
    }

    /**
     * Before a list has loaded, the first click waits 500 ms, giving a server or event list time
     * to replace the resource list. The tap falls back to whichever list is present when the delay
     * ends.
     */
    override fun onClickQuickComment() {
        if (quickCommentsLoaded) {
            clickQuickComment(false)
        } else {
            if (firstQuickClick) {
                mainHandler.postDelayed({
                    clickQuickComment(false)
                }, 500)
                firstQuickClick = false
            } else {
                clickQuickComment(false)
            }
        }
    }

    /**
     * The fake edit text always opens a non-reply dialog with no event data, then posts a BusEvent
     * on the private channel.
     */
    override fun onFakeEditTextClick() {
        showCommentInputDialog(null, isReply = false)
        EventBus.post(mPrivateBusKey, BusEvent::class.java, EventData.obtain())
    }

    override fun hideKeyBoard() {
        getCommentBottomBarView()?.hideKeyBoard()
    }

    /**
     * The callback argument is not used here; callers store their retry task in permissionCallback
     * before calling. A null context denies every scene, and scenes other than the two checked
     * pass when a context exists.
     */
    override fun isCommentPermissionGranted(
        scene: CommentPermissionScene,
        callback: OnPermissionGrantedCallBack
    ): Boolean {
        context?.let {
            if (scene == CommentPermissionScene.BEFORE_SEND_COMMENT
                && !HttpUtil.isNetworkAvailable(it)
            ) {
                ToastManager.showToastById(it, R.string.unified_comment_no_network_please_to_try, 0)
                return false
            }
            if (scene == CommentPermissionScene.BEFORE_SHOW_INPUT_DIALOG) {
                if (isSendDenied) {
                    ToastManager.showToastById(it, R.string.unified_comment_send_deny_for_operation, 0)
                    return false
                }
            }
        } ?: return false
        return true
    }

    override fun shouldHideKeyBoardImmediatelyOnSend(): Boolean = true

    /**
     * Only the totally-denied state hides the list; send-denied alone still lets the comments
     * show.
     */
    override fun isDisabledShowCommentList(): Boolean {
        if (commentBottomBarView == null || !isCommentDenyEnabled) {
            return false
        }
        return commentDenyState.isCommentTotallyDenied()
    }

    /**
     * Example: if the last quick comment was "Nice" and the user types "Nice!", generation
     * switches to BY_USER. Clearing the field in a non-reply dialog that allows sending empty text
     * switches it back to BY_FAST_COMMENT, with "Nice" as the hint, so sending the empty field
     * counts as that quick comment.
     */
    override fun onInputTextChanged(text: String) {
        if (generateType == CommentGenerateType.BY_FAST_COMMENT && text != getLastQuickCommentContent()) {
            generateType = CommentGenerateType.BY_USER
        }
        // Elvis binds tighter than &&, so a missing config reads as false before !isReply is
        // applied.
        val isShowQuickComment = commentBottomBarView?.getCommentConfig()
            ?.inputDialogConfig?.enableSendButtonWithEmptyText ?: false && !isReply
        if ((text.isEmpty() && !isReply)) {
            if (isShowQuickComment) {
                generateType = CommentGenerateType.BY_FAST_COMMENT
                commentBottomBarView?.setInputDialogHint(getLastQuickCommentContent())
            } else {
                commentBottomBarView?.setInputDialogHint(getGuidanceString())
            }
        }
    }

    override fun onSendComment(data: EventData) {
        if (shouldHideKeyBoardImmediatelyOnSend()) {
            commentBottomBarView?.hideCommentInputDialog()
        }
        showGuidance()
        // The first flag marks a comment with a picture; the second says the picture is a GIF,
        // which is sent as a plain URI string rather than through the picture flow.
        val isCommentWithPics = data.bundle?.getBoolean("key_is_comment_with_pic", false) ?: false
        val isCommentWithPicsFromGif = data.bundle?.getBoolean("key_is_comment_with_pic_from_gif", false) ?: false
        // The GIF URI is written into the raw comment's imageList, and the comment then follows
        // the text routing below.
        if (isCommentWithPicsFromGif) {
            val resourceUri = data["key_comment_pic_uri"].toString()
            (data["key_input_comment"] as RawCommentData?)?.imageList = arrayOf(resourceUri)
        } else if (isCommentWithPics) {
            // Non-GIF pictures go out on their own event and return here, skipping the reply and
            // comment routing.
            LiveDataBus.get().with(mPrivateBusKey, "event_send_pictures_comment_action")
                .postValue(data)
            return
        }
        // Bundle.getInt yields 0 when the key is absent. Any value other than the two reply
        // actions, including the -1 set by prepareCommentMessage for a plain comment, goes to the
        // comment action.
        val actionType = data.bundle?.getInt("actionType")
        if (actionType != null && actionType == CommentContextMenu.ACTION_REPLY_COMMENT) {
            LiveDataBus.get().with(mPrivateBusKey, "event_send_reply_action")
                .postValue(data)
        } else if (actionType != null && actionType == CommentContextMenu.ACTION_REPLY_REPLY) {
            LiveDataBus.get().with(mPrivateBusKey, "event_send_reply_action")
                .postValue(data)
        } else {
            LiveDataBus.get().with(mPrivateBusKey, "event_send_comment_action")
                .postValue(data)
        }
    }

    /**
     * Builds the send event and routes it through onSendComment when the network is available.
     * Otherwise it posts a failure tracker and keeps the task in permissionCallback, so a later
     * onPermissionGranted can run it.
     */
    override fun prepareCommentMessage(sendData: RawCommentData, picUri: Uri?, isGif: Boolean) {
        sendData.commentType = generateType.value
        if (generateType == CommentGenerateType.BY_FAST_COMMENT) {
            sendData.quickCommentId = quickCommentId
        }
        // The task reads pendingEventData when it runs, not when it is built, so a dialog opened
        // in between changes which comment is replied to.
        val task = Runnable {
            val sourceComment = pendingEventData?.get("key_source_comment") as SourceCommentData?
            var commentActionType = -1
            if (sourceComment != null) {
                // Replying to a reply sends the parent comment's id as commentId and the reply's
                // own id as replyId. Replying to a comment sets only commentId.
                if (sourceComment.isReply) {
                    sendData.commentId = (sourceComment.bean as CommentBean.Reply?)?.commentId
                    sendData.replyId = (sourceComment.bean as CommentBean.Reply?)?.id
                    commentActionType = CommentContextMenu.ACTION_REPLY_REPLY
                } else {
                    sendData.commentId = (sourceComment.bean as CommentBean?)?.id
                    commentActionType = CommentContextMenu.ACTION_REPLY_COMMENT
                }
            }
            val eventData = EventData.obtain()
            eventData.bundle = bundleOf(Pair("actionType", commentActionType))
            eventData.put("key_input_comment", sendData)
            sourceComment?.let {
                eventData.put("key_source_comment", it)
            }
            if (picUri != null) {
                eventData.put("key_comment_pic_uri", picUri)
                eventData.bundle?.putBoolean("key_is_comment_with_pic", true)
                eventData.bundle?.putBoolean(
                    "key_is_comment_with_pic_from_gif",
                    isGif
                )
            }
            pendingEventData?.get("key_comment_extension_info")?.let { info ->
                info as String
                eventData.put("key_comment_extension_info", info)
            }
            onSendComment(eventData)
        }
        // Overwrites any earlier stored task; the callback holds one task at a time.
        permissionCallback.task = task
        if (isCommentPermissionGranted(
                CommentPermissionScene.BEFORE_SEND_COMMENT,
                permissionCallback
            )
        ) {
            task.run()
        } else {
            // Read from sendData as it arrived, because the task that fills replyId has not run in
            // this branch.
            val isReply = sendData.replyId != null
            val event = EventData.obtain()
            event.put("isReply", isReply)
            event.put("errorCode", "408")
            event.put(
                "errorMsg",
                context?.getString(R.string.unified_comment_no_network_please_to_try).toString()
            )
            event.put("commType", generateType.value)
            event.put("hasEmoji", EmojiDetector.containsEmoji(sendData.text))
            event.put("hasPic", sendData.imageList != null)
            event.put(
                "commentContent",
                if (isReply) sendData.commentId.toString() else sendData.text
            )
            event.put("commentId", sendData.commentId.toString())
            event.put("replyContent", if (isReply) sendData.text else "")
            EventBus.post(
                mPrivateBusKey,
                SendCommentFailedTracker::class.java,
                event
            )
        }
        // Posted whether or not the send went ahead, so it counts every press of the send button.
        EventBus.post(mPrivateBusKey, ClickCommentSendButtonEvent::class.java, EventData.obtain())
    }

    override fun requestDocConfig() {
        // The param is filled from globalBaseParam at call time; a later updateBaseParam does not
        // affect a request already started.
        val param = DocConfigParam()
        globalBaseParam?.let {
            param.init(it)
        }
        getCoroutineScope()?.launch(DocConfigExceptionHandler(this)) {
            setLastRequestTime(System.currentTimeMillis())
            // A null response ends the coroutine silently; only a non-zero code is logged.
            // Exceptions reach DocConfigExceptionHandler instead.
            val response = getRepository().getDocConfig(param) ?: return@launch
            when (response.code) {
                0 -> {
                    val data: CommentDocConfig? = response.data
                    data?.let { onDocConfigUpdate(it) }
                    LogDispatcher.logDebug(tag, "requestDocConfig success data: $response")
                }
                else -> {
                    LogDispatcher.logError(
                        tag,
                        "requestDocConfig failed: code=${response.code}, msg=${response.desc}"
                    )
                }
            }
        }
    }

    override fun requestGifList() {
        // Only an explicit false skips the request; a missing view or config still fetches GIFs.
        val isOpenGifCloudConfig = commentBottomBarView?.getCommentConfig()?.inputDialogConfig?.showGifBtn
        if (isOpenGifCloudConfig == false) {
            return
        }
        val param = GifListParam()
        globalBaseParam?.let {
            param.init(it)
        }
        getCoroutineScope()?.launch(GifListExceptionHandler(this)) {
            val response = getRepository().getGifList(param) ?: return@launch
            when (response.code) {
                0 -> {
                    val data: ArrayList<GifListResponse.DataBean>? = response.data
                    val gifList = arrayListOf<String>()
                    data?.forEach {
                        gifList.add(it.url)
                    }

                    // An empty data list still calls onGifListUpdate, with an empty list; only
                    // null data skips the update.
                    data?.let { onGifListUpdate(gifList) }
                    LogDispatcher.debug2(tag, "requestGifList success")
                }
                else -> {
                    LogDispatcher.logError(
                        tag,
                        "requestGifList failed: code=${response.code}, msg=${response.desc}"
                    )
                }
            }
        }
    }

    override fun requestTopicList() {
        // When the context is null, the network check is skipped and the request proceeds.
        context?.let {
            if (!HttpUtil.isNetworkAvailable(it)) {
                commentBottomBarView?.setTopicDialogData(State.NO_NETWORK)
                return
            }
        }
        if (topicList.isNotEmpty()) {
            commentBottomBarView?.setTopicDialogData(State.SUCCESS, topicList)
            return
        }
        // The dialog shows LOADING until the posted result below replaces it with SUCCESS,
        // NO_CONTENT or NO_NETWORK.
        commentBottomBarView?.setTopicDialogData(State.LOADING)
        val param = RequestTopicListParam()
        globalBaseParam?.let {
            param.init(it)
        }
        getCoroutineScope()?.launch(TopicListExceptionHandler(this)) {
            // Sends the param initialised from globalBaseParam above.
            val response = getRepository().getTopicList(param) ?: return@launch
            // The response is handled on the main looper, so topicList is only changed on the main
            // thread here.
            mainHandler.post {
            when (response.code) {
                0 -> {
                    response.data?.let {
                        topicList.clear()
                        topicList.addAll(it.topics)
                        // setTopicDialogData is called on the main thread here.
                        getCommentBottomBarView()?.apply {
                            if (topicList.isEmpty()) {
                                this.setTopicDialogData(State.NO_CONTENT, topicList)
                            } else {
                                this.setTopicDialogData(State.SUCCESS, topicList)
                            }
                        }
                    }
                }
                else -> {
                    // A failure code clears the cache, so the next call asks the server again.
                    topicList.clear()
                    getCommentBottomBarView()?.setTopicDialogData(State.NO_NETWORK)
                    LogDispatcher.logWarn(
                        tag,
                        "requestTopicList failed: code=${response.code}, msg=${response.desc}"
                    )
                }
            }
            }
        }
    }

    override fun getQuickCommentsFromNet() {
        val param = CategoryParam()
        globalBaseParam?.let {
            param.init(it)
        }
        getCoroutineScope()?.launch(QuickCommentExceptionHandler(this)) {
            val response = getRepository().getQuickComment(param) ?: return@launch
            when (response.code) {
                0 -> {
                    response.data?.let {
                        // A null or empty list leaves the current quick comments and
                        // quickCommentsLoaded untouched.
                        if (it.size > 0) {
                            // Posted to the main thread, where clickQuickComment reads the list.
                            mainHandler.post {
                            quickComments.clear()
                            quickComments.addAll(it)
                            // The rotation restarts at a random position within the new list.
                            quickCommentIndex = Random.nextInt(it.size)
                            quickCommentsLoaded = true
                            }
                        }
                    }
                }
                else -> {
                    LogDispatcher.logError(
                        tag,
                        "requestQuickComments failed: code=${response.code}, msg=${response.desc}"
                    )
                }
            }
        }
    }

    /**
     * Returns defValue both when there is no listener and when the listener returns null.
     */
    override fun getCloudConfigValue(key: String, defValue: String): String {
        return mCloudConfigChangeListener?.onGetConfigValue(key, defValue) ?: defValue
    }

    /**
     * Stores the param first, because the three requests read globalBaseParam when they build
     * their params. Guidance and quick comments are not requested here.
     */
    override fun updateBaseParam(param: BaseParam) {
        globalBaseParam = param
        requestDocConfig()
        requestGifList()
        requestTopicList()
    }


    override fun showCommentInputDialog(
        data: EventData?,
        withKeyBoard: Boolean,
        isReply: Boolean
    ) {
        // Run straight away when permission holds; otherwise it stays in permissionCallback for a
        // later grant.
        val task = Runnable {
            pendingEventData?.recycle()
            pendingEventData = data
            // Treated as fresh when there is no view, the dialog is not initialised, or its text
            // is empty. Only then is a new quick comment drawn, so text the user typed survives
            // reopening.
            val isCommentInit = if (commentBottomBarView != null && commentBottomBarView!!.isDialogInit()) commentBottomBarView!!.getInputDialogText().isNullOrEmpty() else true
            if (!isReply && isCommentInit) {
                // layOnHint = true advances the rotation and records the content without writing
                // it into the edit text; it is shown as the hint below instead.
                clickQuickComment(true)
            }
            // Assigned after clickQuickComment, which does not read it. onInputTextChanged reads
            // it afterwards.
            this.isReply = isReply
            val isShowQuickComment = commentBottomBarView?.getCommentConfig()
                ?.inputDialogConfig?.enableSendButtonWithEmptyText ?: false && !isReply
            // The quick-comment content is passed as the hint only for non-reply dialogs whose
            // config allows sending empty text; otherwise the hint is "".
            commentBottomBarView?.showCommentInputDialog(data, withKeyBoard, if (!isReply && isShowQuickComment) {
                getLastQuickCommentContent()
            } else {
                ""
            }, isReply)
            postBehaviorEvent(data)
        }
        permissionCallback.task = task
        if (isCommentPermissionGranted(
                CommentPermissionScene.BEFORE_SHOW_INPUT_DIALOG,
                permissionCallback
            )
        ) {
            task.run()
        }
    }

    override fun showKeyBoard() {
        getCommentBottomBarView()?.showKeyBoard()
    }

    /**
     * Does nothing without a cloud-config listener, so the deny state then keeps whatever
     * commentDenyState read at creation.
     */
    override fun initCloudConfigChangedListener() {
        mCloudConfigChangeListener?.also { listener ->
            val updateListener = object : IUnifiedConfigChangedListener {

                override fun onConfigChange(changedConfigKeys: List<String>) {
                    val listenKey = CommentDenyFeatureState.key()
                    // Ignores changes to any other key.
                    if (!changedConfigKeys.contains(listenKey)) {
                        return
                    }
                    val value = listener.onGetConfigValue(
                        listenKey,
                        CommentDenyFeature.TYPE_DEFAULT.value.toString()
                    ).toInt()
                    // Refreshes the hint only on an actual change, so repeated notifications with
                    // the same value do nothing.
                    if (value != commentDenyState.state.value) {
                        commentDenyState.updateValue(value)
                        refreshCommentHint()
                    }
                }
            }
            listener.addCloudConfigChangedListener(updateListener)
        }
    }

    /**
     * Both branches post to the main looper and read the context when they run, so a page
     * destroyed in the meantime gets no update.
     */
    private fun refreshCommentHint() {
        if (isSendDenied) {
            mainHandler.post {
                val ctx = context ?: return@post
                (commentBottomBarView as DefaultUnifiedCommentBottomBarView).setBottomBarText(
                    ctx.getString(R.string.unified_comment_send_deny), true
                )
            }
        } else {
            mainHandler.post {
                val ctx = context ?: return@post
                (commentBottomBarView as DefaultUnifiedCommentBottomBarView).setBottomBarText(
                    ctx.getString(R.string.unified_comment_lh_add_comment_hint)
                )
            }
        }
    }

    /**
     * Only when the config enables syncing input to the fake bar. A hint or an untouched quick
     * comment restores the guidance; typed text is copied onto the bar.
     */
    override fun doDialogDismissAction(msg: RawCommentData) {
        if (commentBottomBarView?.getCommentConfig()?.inputDialogConfig?.enableSyncInput2FakeOnDismiss == true) {
            if (msg.isHint
                || generateType == CommentGenerateType.BY_FAST_COMMENT
            ) {
                showGuidance()
            } else {
                (getCommentBottomBarView() as DefaultUnifiedCommentBottomBarView).setBottomBarText(
                    msg.text
                )
            }
        } else {
            // do nothing
        }
    }

    override fun getTopicList(): List<TopicBean> {
        return topicList
    }

    /**
     * Fetches size guidance strings and posts one chosen at random as event_replace_guidance,
     * which bindLiveDataBusEvent's handler then puts on the bar. success runs on the scope's
     * dispatcher, not the main thread.
     */
    override fun getBottomBarHintFromNet(size: Int, success: ((mainTitle: String, backTitles: ArrayList<String>) -> Unit)?) {
        LogDispatcher.debug2(tag, "getBottomBarHintFromNet")
        val param = GuidanceParam().apply {
            this.size = size
        }
        globalBaseParam?.let {
            param.init(it)
        }
        getCoroutineScope()?.launch(GuidanceExceptionHandler(this)) {
            // 等待 docId 与 businessType 就绪，最多重试 10 次
            var delayCount = 0
            // Waits up to 10 × 200 ms = 2 s for both docId and businessType. After that it sends
            // whatever the param holds.
            while (globalBaseParam?.docId.isNullOrEmpty()
                || globalBaseParam?.businessType.isNullOrEmpty()
            ) {
                if (delayCount < 10) {
                    ++delayCount
                    LogDispatcher.logInfo(tag, "requestGuidance delay 200 ms while globalBaseParam?.value not ready!")
                    delay(200)
                } else {
                    break
                }
            }
            // Re-initialised after the wait, because updateBaseParam may have replaced
            // globalBaseParam in the meantime.
            globalBaseParam?.let {
                param.init(it)
            }
            val response = getRepository().getGuidance(param) ?: return@launch
            when (response.code) {
                0 -> {
                    response.data?.let {
                        val liveData = LiveDataBus.get().with(mPrivateBusKey, "event_replace_guidance")
                        val eventData = EventData.obtain()
                        // mainTitle is drawn from it, and success receives both the pick and the
                        // full list it came from.
                        val mainTitle = it[Random.nextInt(it.size)]
                        eventData.put("guidance", mainTitle)
                        success?.invoke(mainTitle, it)
                        liveData.postValue(eventData)
                    }
                }
                else -> {
                    LogDispatcher.logError(
                        tag,
                        "requestGuidance failed: code=${response.code}, msg=${response.desc}"
                    )
                }
            }
        }
    }


    /**
     * Round-robin pick: with 3 comments and index 2, item 2 is used and the index becomes 3, which
     * wraps to 0. layOnHint = false also writes the content into the popup edit text. Either way,
     * generation becomes BY_FAST_COMMENT.
     */
    fun clickQuickComment(layOnHint: Boolean = false) {
        val selectedComment = quickComments[quickCommentIndex]

        if (!layOnHint) {
            getCommentBottomBarView()?.setPopupEditTextContent(selectedComment.content)
        }

        lastQuickCommentContent = selectedComment.content
        quickCommentId = selectedComment.id
        quickCommentIndex++
        if (quickCommentIndex == quickComments.size) {
            quickCommentIndex = 0
        }
        generateType = CommentGenerateType.BY_FAST_COMMENT
    }

    /**
     * Expects "key_fast_comments_info" to hold a JSON array whose elements are each read as a
     * string and parsed by Gson into a QuickCommentBean. A null or empty string, or an empty
     * array, leaves the current list unchanged.
     */
    @Throws(JSONException::class)
    open fun parseQuickComments(data: EventData) {
        val fastCommentsData = data.bundle?.getString("key_fast_comments_info")
        val isToShowRightNow = data.bundle?.getBoolean("need_show_right_now", false) ?: false
        fastCommentsData?.let {
            it.takeIf {
                it.isNotEmpty()
            }?.let {
                val jsonArray = JSONArray(it)
                if (jsonArray.length() == 0) return@let
                quickComments.clear()
                for (i in 0 until jsonArray.length()) {
                    val item: QuickCommentBean = gson.fromJson(
                        jsonArray.getString(i), QuickCommentBean::class.java
                    )
                    quickComments.add(item)
                }
                // An empty JSON array is ignored above, so the bound here is never 0.
                quickCommentIndex = Random.nextInt(quickComments.size)
                quickCommentsLoaded = true
                // Because quickCommentsLoaded was just set, onClickQuickComment fills the popup at
                // once rather than through the delayed first click.
                if (isToShowRightNow) {
                    onClickQuickComment()
                }
            }
        }
    }

    /**
     * Holds a single pending task. onPermissionGranted runs it on the main thread and clears it,
     * so a grant runs it at most once.
     */
    private class PermissionCallback : OnPermissionGrantedCallBack {
        override var task: Runnable? = null

        override fun onPermissionGranted() {
            task?.let { runMainThread(it) }
            task = null
        }
    }

    /**
     * The exception handlers log only the exception message and take no other action. Each is
     * passed into its own launch as a context element, so failures in that request reach it.
     */
    private class DocConfigExceptionHandler(
        private val controller: DefaultUnifiedCommentBottomBarController
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logs only the message; the bar keeps its current doc config.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logError(
                controller.tag,
                "requestDocConfig exception: msg=${exception.message}"
            )
        }
    }

    private class QuickCommentExceptionHandler(
        private val controller: DefaultUnifiedCommentBottomBarController
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logs only the message; the current quick comments stay in use.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logError(
                controller.tag,
                "requestQuickComments exception: msg=${exception.message}"
            )
        }
    }

    private class GifListExceptionHandler(
        private val controller: DefaultUnifiedCommentBottomBarController
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logError(
                controller.tag,
                "requestDocConfig exception: msg=${exception.message}"
            )
        }
    }

    private class TopicListExceptionHandler(
        private val controller: DefaultUnifiedCommentBottomBarController
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logged as a warning, where the other handlers log errors.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logWarn(
                controller.tag,
                "requestTopicList exception: msg=${exception.message}"
            )
        }
    }

    private class GuidanceExceptionHandler(
        private val controller: DefaultUnifiedCommentBottomBarController
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logs only the message; the bar keeps its current guidance.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogDispatcher.logError(
                controller.tag,
                "requestGuidance exception: msg=${exception.message}"
            )
        }
    }
}
