/*
 * Hosts a comment list screen as a fragment and turns comment events into controller calls. In
 * onAttach the fragment sets up the controller's model from the base parameters and subscribes to
 * a fixed set of named live-data events. Each event becomes a param object (posting, liking,
 * deleting, uploading pictures) and then a controller call. onCreateView gives the list delegate a
 * listener, through which it builds its error, empty, header, footer and bottom-bar views from the
 * attachment view factory. onViewCreated reads the private bus key that onStop later uses to post
 * how long the page was shown, minus loading time.
 */
package app.comment.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.comment.param.CommentParam
import app.comment.param.CommentPostParam
import app.comment.param.CommentReportParam
import app.comment.param.CommentSubmitParam
import app.log2.LogDispatcher
import app.tracking.CommentListStayDurationTracker
import app.tracking.DeleteCommentTracker
import comment.toast.ToastManager
import com.heytap.unified.comment.android.R
import com.heytap.unified.comment.android.mvc.controller.AbstractUnifiedCommentController
import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.RawCommentData
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.stat.IDurationRecord
import com.heytap.unified.comment.base.common.ui.UnifiedCommentFragment
import com.heytap.unified.comment.base.common.ui.android.EmptyAdapter
import com.heytap.unified.comment.base.common.ui.android.IAttachmentViewFactory
import com.heytap.unified.comment.base.common.utils.BitSetUtil
import eventbus.EventBus
import eventbus.EventData
import bus.LiveDataBus
import org.json.JSONException
import org.json.JSONObject

/**
 * The controller, commentViewFactory and viewFactory are lateinit, so they must be assigned before
 * onAttach or onCreateView runs, or those methods throw on first access.
 */
class UnifiedAndroidCommentFragment : UnifiedCommentFragment() {
    var listDelegate: UnifiedCommentView? = null
    /**
     * Built in onCreateView by wrapping listDelegate; it stays null when no delegate has been set.
     */
    private var listAdapter: ScrollableDelegate? = null
    lateinit var controller: AbstractUnifiedCommentController
    lateinit var commentViewFactory: CommentItemHolderFactory<*>
    internal lateinit var viewFactory: IAttachmentViewFactory
    /**
     * Filled in as a side effect when the list asks the root-view listener for its header or
     * footer view.
     */
    var headerView: View? = null
    var footerView: View? = null

    private val logTag = "UnifiedAndroidCommentFragment"
    /**
     * Tracks the time the fragment is in focus between onResume and onStop; onStop subtracts
     * loading time from it.
     */
    private val fragmentDuration: IDurationRecord =
        UnifiedImplementsFactory.createDurationRecord()

    /**
     * Tracks first-screen loading time, from a loading-begin signal to a loading-end signal.
     */
    private val loadingDuration: IDurationRecord =
        UnifiedImplementsFactory.createDurationRecord()
    /**
     * Shows whether a loading-begin signal arrived since the last onStop; without it, onStop
     * reports zero loading time.
     */
    private var loadingStarted = false

    var bottomBarContainer: View? = null
    /**
     * Set by refresh() and used by the next base-parameter change, which runs the controller
     * refresh once and then clears the flag.
     */
    private var needsRefresh = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the lifecycle is disabled, the dialog is dismissed and no observers or controller
        // setup are registered.
        if (!isLifeCycleEnabled()) {
            dismissAllowingStateLoss()
            return
        }

        // Each new BaseParam value is passed to the controller through onBaseParamChanged. This is
        // also the point where a pending refresh is carried out.
        baseParamLiveData.observe(lifecycleOwner) {
            onBaseParamChanged(it)
        }

        // Falls back to a freshly built BaseParam when the live data has no value yet, so the
        // model is always initialised.
        controller.initCommentModel(baseParamLiveData.value ?: BaseParam())
        commentConfig?.commentRequestCallBack?.let {
            controller.setCommentRequestCallBack(it)
        }

        // Only the event names added in onInitObserveEventList reach onLiveDataEvent. A handled
        // event returns true, and any other name falls through to false.
        addLiveDataEventListener(object : UnifiedLiveDataEventListener {
            override fun onInitObserveEventList(eventList: MutableList<String>) {
                eventList.add("event_send_comment_action")
                eventList.add("event_send_reply_action")
                eventList.add("event_thumb_up")
                eventList.add("event_cancel_thump_up")
                eventList.add("event_delete_comment")
                eventList.add("event_reply_thumb_up")
                eventList.add("event_reply_cancel_thump_up")
                eventList.add("event_pic_select_confirm")
                eventList.add("event_send_pictures_comment_action")
                eventList.add("event_upload_pictures_to_ocs_failed")
                eventList.add("comment_root_layout_loading_begin")
                eventList.add("comment_root_layout_loading_end")
                eventList.add("event_report_comment_success")
            }

            @Throws(JSONException::class)
            override fun onLiveDataEvent(event: String, data: EventData): Boolean {
                when (event) {
                    "event_send_reply_action" -> {
                        val commentParam = CommentPostParam()
                        // A missing input comment leaves the param as constructed, and the
                        // controller call below still runs with it.
                        val inputComment = data.get("key_input_comment") as RawCommentData?
                        inputComment?.let {
                            commentParam.commentId = it.commentId
                            commentParam.reply = it.text
                            commentParam.replyId = it.replyId
                            val extraBundle = Bundle().apply {
                                putInt("commentType", it.commentType)
                            }
                            commentParam.extraBundle = extraBundle
                            // Appends the image URLs to imageList, joined by commas, with no comma
                            // after the last one. For example, u1, u2, u3 append "u1,u2,u3".
                            it.imageList?.let { imageUrlList ->
                                for (index in imageUrlList.indices) {
                                    if (index == imageUrlList.size - 1) {
                                        commentParam.imageList = commentParam.imageList + imageUrlList[index]
                                        break
                                    }
                                    commentParam.imageList =
                                        commentParam.imageList + imageUrlList[index] + ","
                                }
                            }

                            // A quick-reply id is sent as JSON in businessExtension under
                            // "fastReplyId" only when it is non-empty.
                            if (!TextUtils.isEmpty(it.quickCommentId)) {
                                commentParam.businessExtension = JSONObject().apply {
                                    put("fastReplyId", it.quickCommentId)
                                }.toString()
                            }
                            LogDispatcher.debug2(logTag, "commentType: ${it.commentType}")
                        }
                        // 发回复跟顶级评论需要区分父评论ID不同
                        if (commentParam.replyId == null) {
                            controller.sendCommentReply(commentParam)
                        } else {
                            // 中间楼发楼中楼评论，走这里
                            controller.sendReplyReply(commentParam)
                        }

                        // The event data is recycled only after all needed values have been copied
                        // into the param.
                        data.recycle()
                        return true
                    }

                    "event_send_comment_action" -> {
                        // Builds a top-level comment submission in the same way as the reply
                        // branch, but without comment or reply ids.
                        val commentParam = CommentSubmitParam()
                        val inputComment = data.get("key_input_comment") as RawCommentData?
                        inputComment?.let {
                            commentParam.comment = it.text
                            val extraBundle = Bundle().apply {
                                putInt("commentType", it.commentType)
                            }
                            commentParam.extraBundle = extraBundle
                            it.imageList?.let { imageUrlList ->
                                for (index in imageUrlList.indices) {
                                    if (index == imageUrlList.size - 1) {
                                        commentParam.imageList = commentParam.imageList + imageUrlList[index]
                                        break
                                    }
                                    commentParam.imageList =
                                        commentParam.imageList + imageUrlList[index] + ","
                                }
                            }

                            if (!TextUtils.isEmpty(it.quickCommentId)) {
                                commentParam.businessExtension = JSONObject().apply {
                                    put("fastReplyId", it.quickCommentId)
                                }.toString()
                            }
                            LogDispatcher.debug2(logTag, "commentType: ${it.commentType}")
                        }
                        controller.sendComment(commentParam)
                        data.recycle()
                        return true
                    }

                    "event_thumb_up" -> {
                        // The source bean is cast to CommentBean, so this branch expects a
                        // top-level comment rather than a Reply.
                        val reportParam = CommentReportParam()
                        val sourceComment = data.get("key_source_comment") as SourceCommentData?
                        sourceComment?.let {
                            reportParam.commentId = (it.bean as CommentBean).id
                            val bundle = Bundle()

                            // The content and the current like count go into the extra bundle as
                            // strings, next to the comment id.
                            bundle.putString(
                                "commentContent",
                                (it.bean as CommentBean).content
                            )
                            bundle.putString(
                                "thumbupCount",
                                (it.bean as CommentBean).thumbupCount.toString()
                            )
                            reportParam.extraBundle = bundle
                        }
                        // A missing source comment still leads to a controller call, with a param
                        // that has no comment id.
                        controller.thumbupComment(reportParam)
                        data.recycle()
                        return true
                    }

                    "event_cancel_thump_up" -> {
                        val reportParam = CommentReportParam()
                        val sourceComment = data.get("key_source_comment") as SourceCommentData?
                        sourceComment?.let {
                            reportParam.commentId = (it.bean as CommentBean).id

                            val bundle = Bundle()

                            bundle.putString(
                                "commentContent",
                                (it.bean as CommentBean).content
                            )
                            bundle.putString(
                                "thumbupCount",
                                (it.bean as CommentBean).thumbupCount.toString()
                            )
                            reportParam.extraBundle = bundle
                        }
                        controller.cancelThumbupComment(reportParam)
                        data.recycle()
                        return true
                    }

                    "event_delete_comment" -> {
                        // DeleteCommentTracker
                        postTopCommentEvent()

                        val commentParam = CommentParam()
                        val sourceComment = data.get("key_source_comment") as SourceCommentData?
                        sourceComment?.let {
                            // Replies carry their own id as replyId plus their parent commentId.
                            // Top-level comments carry their id and replySize instead.
                            if (it.isReply) {
                                commentParam.replyId = (it.bean as CommentBean.Reply).id
                                commentParam.commentId = (it.bean as CommentBean.Reply).commentId
                                commentParam.docId = (it.bean as CommentBean.Reply).articleId
                                val bundle = Bundle()

                                bundle.putString(
                                    "replyContent",
                                    (it.bean as CommentBean.Reply).content
                                )
                                commentParam.extraBundle = bundle
                            } else {
                                commentParam.commentId = (it.bean as CommentBean).id
                                commentParam.replyCount = (it.bean as CommentBean).replySize
                                commentParam.docId = (it.bean as CommentBean).articleId
                                val bundle = Bundle()

                                bundle.putString(
                                    "commentContent",
                                    (it.bean as CommentBean).content
                                )
                                commentParam.extraBundle = bundle
                            }
                            // The whole bean is attached as extra, next to the ids copied from it.
                            commentParam.extra = it.bean
                        }

                        val replyId = commentParam.replyId
                        // A null or empty replyId both send the request down the top-level delete
                        // path.
                        if (replyId.isNullOrEmpty()) {
                            controller.deleteComment(commentParam)
                        } else {
                            controller.deleteReply(commentParam)
                        }
                        return true
                    }

                    "event_reply_thumb_up" -> {
                        val reportParam = CommentReportParam()
                        val sourceComment = data.get("key_source_comment") as SourceCommentData?
                        sourceComment?.let {
                            // For replies, commentId is the parent comment's id and replyId is the
                            // reply's own id, so the same thumbupComment call can tell them apart.
                            reportParam.commentId = (it.bean as CommentBean.Reply).commentId
                            reportParam.replyId = (it.bean as CommentBean.Reply).id
                            val bundle = Bundle()

                            bundle.putString(
                                "replyContent",
                                (it.bean as CommentBean.Reply).content
                            )
                            bundle.putString(
                                "thumbupCount",
                                (it.bean as CommentBean.Reply).thumbupCount.toString()
                            )
                            reportParam.extraBundle = bundle
                        }

                        controller.thumbupComment(reportParam)
                        data.recycle()
                        return true
                    }

                    "event_reply_cancel_thump_up" -> {
                        val reportParam = CommentReportParam()
                        val sourceComment = data.get("key_source_comment") as SourceCommentData?
                        sourceComment?.let {
                            // Mirrors the reply like branch, but sends the request to
                            // cancelThumbupComment.
                            reportParam.commentId = (it.bean as CommentBean.Reply).commentId
                            reportParam.replyId = (it.bean as CommentBean.Reply).id
                            val bundle = Bundle()

                            bundle.putString(
                                "replyContent",
                                (it.bean as CommentBean.Reply).content
                            )
                            bundle.putString(
                                "thumbupCount",
                                (it.bean as CommentBean.Reply).thumbupCount.toString()
                            )
                            reportParam.extraBundle = bundle

                        }

                        controller.cancelThumbupComment(reportParam)
                        data.recycle()
                        return true
                    }

                    "event_pic_select_confirm" -> {
                        val uri: Uri? = data.get("uri") as Uri?
                        LogDispatcher.info2(logTag, "uri = $uri")
                        // With no picture selected, the data is recycled and the event still
                        // counts as handled.
                        if (null == uri) {
                            data.recycle()
                            return true
                        }
                        // Shows a preview of the chosen picture in the bottom bar, if one is
                        // present.
                        userActionEntry.mBottomBarView?.initPicturePreShow(uri)
                        data.recycle()
                        return true
                    }

                    "event_send_pictures_comment_action" -> {
                        val uri: Uri? = data.get("key_comment_pic_uri") as Uri?
                        data.getBundle()?.get("key_comment_pic_uri")
                        LogDispatcher.info2(logTag, "uri = $uri")
                        if (null == uri) {
                            data.recycle()
                            return true
                        }
                        // The event data goes to the controller with the upload request instead of
                        // being recycled here.
                        controller.uploadPictureThenSendComment(context, uri, data)
                        return true
                    }

                    "event_upload_pictures_to_ocs_failed" -> {
                        // Shows a short toast for a failed picture upload and does nothing else.
                        ToastManager.showToastById(
                            context,
                            R.string.unified_comment_upload_pic_failed,
                            Toast.LENGTH_SHORT
                        )
                        return true
                    }

                    "comment_root_layout_loading_begin" -> {
                        // Sets the same flag and timer as onLoadingBegin, which listens on the
                        // private bus channel with the same name.
                        loadingStarted = true
                        loadingDuration.onFocus(true)
                        return true
                    }

                    "comment_root_layout_loading_end" -> {
                        // 当rootView加载结束则认为首屏加载完成
                        loadingDuration.onFocus(false)
                        return true
                    }

                    "event_report_comment_success" -> {
                        val config = commentConfig
                        // Deletion is skipped only when a config exists and disables it; with no
                        // config, the reported comment is deleted from the local list.
                        if (null != config && !config.deleteCommentWhenReportSucc) {
                            // 不删除
                            return true
                        }
                        val commentParam = CommentParam()
                        val map: HashMap<String, String>? =
                            data.get("key_report_info") as HashMap<String, String>?
                        map?.let {
                            commentParam.commentId = it["commentId"]
                            commentParam.replyId = it["replyId"]
                            // A replySize that is not numeric becomes null instead of throwing.
                            commentParam.replyCount = it["replySize"]?.toIntOrNull()
                        }
                        // Removes the entry from the local list only; no delete request is sent.
                        controller.deleteCommentLocal(commentParam)
                        return true
                    }
                }
                return false
            }
        })
    }

    private fun onBaseParamChanged(it: BaseParam) {
        // Updates the controller's params before the model observers are set up, so they use the
        // new values.
        controller.updateBaseParam(it)
        controller.observeModelDataDefaults(showCommentList = !isDisabledShowCommentList())
        // The pending refresh is done here, after the new params are in place, rather than in
        // refresh() itself.
        if (needsRefresh) {
            controller.refresh(!isDisabledShowCommentList())
            needsRefresh = false
        }
    }

    override fun onCommentDenyFeatureStateChanged() {
        // A change in the comment-deny feature state reloads the list through the
        // lifecycle-checked refresh path.
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wraps the list delegate in a ScrollableDelegate, only if a delegate is present.
        listAdapter = listDelegate?.let { ScrollableDelegate(it) }
        // The listener is set only while the fragment is attached to an activity, and every view
        // it creates uses that activity as context.
        activity?.let {
            viewTreeHelper?.let { helper -> listDelegate?.setViewTreeHelper(helper) }
            listDelegate?.setCommentConfig(commentConfig)
            listDelegate?.setOnInitRootViewListener(object : RootViewListener {
                override fun getItemHolderFactory(): CommentItemHolderFactory<*> {
                    return commentViewFactory
                }

                override fun getCommentController(): CommentPageView {
                    return controller
                }

                override fun getErrorView(): View? {
                    return viewFactory.createListErrorView(it)
                }

                override fun getEmptyView(): View? {
                    return viewFactory.createListEmptyView(it)
                }

                override fun getLoadMoreView(): View? {
                    return viewFactory.createListNoNetworkView(it)
                }

                override fun getTopBarView(rootView: View?): View? {
                    return this@UnifiedAndroidCommentFragment.viewFactory.createTopBarView(
                        this@UnifiedAndroidCommentFragment, rootView
                    )
                }

                override fun getHeaderView(): View? {
                    // A created header view is also stored in headerView so the fragment keeps a
                    // reference to it.
                    return viewFactory.createListHeaderView(it)?.apply {
                        headerView = this
                    }
                }

                override fun createEmptyViewHolder(parentVG: ViewGroup?): EmptyAdapter.AbstractUnifiedViewHolderWrapper? {
                    return this@UnifiedAndroidCommentFragment.viewFactory.createListHeaderViewHolder(
                        it,
                        parentVG
                    )
                }

                override fun getFooterView(): View? {
                    // A created footer view is also stored in footerView, in the same way as the
                    // header.
                    return viewFactory.createListFooterView(it)?.apply {
                        footerView = this
                    }
                }

                override fun getFooterViewHolder(): EmptyAdapter.AbstractUnifiedViewHolderWrapper? {
                    return this@UnifiedAndroidCommentFragment.viewFactory.createListFooterViewHolder(
                        it
                    )
                }

                override fun getLoadingView(): View? {
                    return viewFactory.createListLoadingView(it)
                }

                override fun getNoDataView(): View? {
                    return viewFactory.createListSDKOfflineView(it)
                }

                override fun getItemAnimator(): RecyclerView.ItemAnimator? {
                    return commentConfig?.recyclerViewItemChangeAnimator
                }

                override fun isFloatBottomBarViewDefaultShowed(): Boolean {
                    // With no bottom bar view, the float-bar checks return false instead of null.
                    return userActionEntry.mBottomBarView?.isFloatBottomBarViewDefaultShowed()
                        ?: return false
                }

                override fun onAddFloatBottomBarView(context: Context, bottomBarView: View?) {
                    userActionEntry.mBottomBarView?.onAddFloatBottomBarView(
                        context,
                        bottomBarView
                    )
                }

                override fun getLayoutResId(): Int {
                    // Returns the bottom bar's list bottom padding value, or 0 if no bottom bar
                    // view is set.
                    return userActionEntry.mBottomBarView?.onInitListBottomPadding(
                        inflater.context
                    ) ?: 0
                }

                override fun isFloatBottomBarView(): Boolean {
                    return userActionEntry.mBottomBarView?.isFloatBottomBarView()
                        ?: return false
                }

                override fun getFloatBarView(): View? {
                    // The created bar is kept in bottomBarContainer as well as being returned to
                    // the list.
                    bottomBarContainer =
                        userActionEntry.mBottomBarView?.onCreateBottomBarView(inflater.context)
                    return bottomBarContainer
                }
            })
        }
        // Returns no view when the fragment has no activity or no list delegate; otherwise the
        // delegate inflates the root.
        val context: Context = this.activity ?: return null
        val listDelegate = this.listDelegate ?: return null
        return listDelegate.onCreateView(context, parent)
    }

    override fun onDestroy() {
        // Destroys the list views first, then clears the BitSetUtil state, before the base class
        // teardown.
        listDelegate?.destroyView()
        (BitSetUtil::clear)()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Starts counting focus time each time the fragment resumes; onStop stops it.
        fragmentDuration.onFocus(true)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Stops the focus timer before reading it, so the posted duration includes this visit.
        fragmentDuration.onFocus(false)
        val duration: Long
        var fragment = EventBus
        var busKey = controller.mPrivateBusKey
        var eventData = EventData.obtain().also {
            // Loading time counts only if a loading-begin signal arrived. Resetting the flag keeps
            // a later stop from reporting it again.
            duration = if (loadingStarted) {
                loadingDuration.getDuration()
            } else {
                0L
            }
            loadingStarted = false
            // dur is the focus time minus the loading time. For example, readings of 12000 and
            // 3000 post dur 9000 and loadingTime 3000.
            it.put(
                "dur",
                fragmentDuration.getDuration() - duration
            )
            it.put(
                "loadingTime",
                duration
            )
        }
        // Posted on the private bus key that onViewCreated read from the root view's tag.
        fragment.post(busKey, CommentListStayDurationTracker::class.java, eventData)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the private bus key from the root view's tag, or uses an empty string when there
        // is no such tag. The bottom bar and both loading channels below depend on this key.
        controller.mPrivateBusKey =
            view.getTag(R.id.unified_private_bus_tag_key) as? String ?: ""
        userActionEntry.mBottomBarView?.initPrivateBusKey(controller.mPrivateBusKey)
        val bus = LiveDataBus.getInstance()
        // Both loading channels are tied to this fragment's lifecycle, so their observers are
        // removed with it.
        bus.getChannel(controller.mPrivateBusKey, "comment_root_layout_loading_begin")
            .observe(this) {
                onLoadingBegin(it)
            }
        bus.getChannel(controller.mPrivateBusKey, "comment_root_layout_loading_end")
            .observe(this) {
                onLoadingEnd(it)
            }
    }

    private fun onLoadingBegin(it: Any?) {
        // Marks that loading has started so onStop reads the loading timer; the timer starts at
        // once.
        loadingStarted = true
        loadingDuration.onFocus(true)
    }

    private fun onLoadingEnd(it: Any?) {
        // Stops the loading timer but leaves the flag set, so onStop still reports the measured
        // time.
        loadingDuration.onFocus(false)
    }

    override fun refresh() {
        // Does nothing while the lifecycle is disabled, so no refresh is left pending.
        if (!isLifeCycleEnabled()) {
            return
        }
        // Scrolls to the first comment before the base class refresh runs.
        listDelegate?.scrollToFirstComment()
        super.refresh()
        // Marks a refresh as pending; it runs on the next base-parameter change in
        // onBaseParamChanged.
        needsRefresh = true
    }

    private fun postTopCommentEvent() {
        // Posted on the private bus key with commentPageType "topComment", including when the item
        // being deleted is a reply.
        EventBus.post(
            controller.mPrivateBusKey, DeleteCommentTracker::class.java,
            EventData.obtain().apply {
                put("commentPageType", "topComment")
            }
        )
    }
}
