/*
 * Hosts a web-based comment page in a bottom panel fragment and keeps the toolbar title in step
 * with the comment count. When the view is created, it styles the background, sizes the toolbar
 * and content area, takes the shared web view from a global holder or asks the subclass to build
 * one, and adds the subclass-built comment fragment as a child. Subclasses supply the web view,
 * the child fragment, URL loading and stat handling. The count is kept in commentCount and copied
 * into ValueHolder, so a later panel that reuses the shared web view can show it without
 * reloading. registerEvent, bindBottomBarView and initBottomBar read the child fragment, so they
 * depend on onViewCreated having run first.
 */
package com.heytap.pictorial.app.comment.view

import android.app.Activity
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.app.comment.R
import com.heytap.pictorial.app.comment.action.BottomBarActionCallBackImpl
import com.heytap.pictorial.app.comment.controller.PictorialH5CommentBottomBarController
import com.heytap.pictorial.app.comment.controller.PictorialReportController
import com.heytap.unified.comment.android.ui.UnifiedPicDetailActivity
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.SourceCommentData
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.web.ui.GlobalWebViewHolder
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.state.ValueHolder
import livedatabus.EventData
import livedatabus.LiveDataBus
import java.util.Calendar

/**
 * 半层评论页的客户端公共模块
 */
abstract class AbstractHalfCommentFragment constructor(val mImageInfo: Any) :
        COUIPanelFragment() {

    /**
     * Holds either the web view taken from GlobalWebViewHolder or the one built by buildWebView;
     * it is passed to buildFragment and used as the shared view when a comment picture is opened.
     */
    var mWebViewWrapper: Any? = null
    private var mCommentFragment: UnifiedWebCommentFragment? = null
    /**
     * True only when the web view came from the global holder; onViewCreated uses it to decide
     * whether comments must be loaded again.
     */
    private var mGlobalWebViewAcquired: Boolean = false
    private var systemTime = 0L
    private var commentCount: Int = 0
    /**
     * Created in initFragment from the child fragment's action factory; report actions and
     * initBottomBar only use it when it is a PictorialReportController.
     */
    private var controller: IUnifiedCommentReportController? = null
    var bottomBarController: PictorialH5CommentBottomBarController? = null
    var bottomBarView: PictorialH5BaseCommentBottomBarView? = null
    /**
     * Sent with every report as the "privateBusKey" entry, so subclasses can override it to tag
     * their reports.
     */
    open var privateBusKey: String = ""
    var utils: ImageCommentHost = ServiceLocator.getInstance()
            .getService(ImageCommentHost::class.java)
    companion object {
        const val TAG = "HalfCommentFragment"
        const val JS_NAME = "AndroidInterface"
    }

    /**
     * Registers one listener on the child fragment; returning true marks an event as handled, and
     * false leaves it for other listeners.
     */
    private fun addLiveDataEventListener(mCommentFragment: UnifiedWebCommentFragment?) {
        mCommentFragment?.addLiveDataEventListener(object : UnifiedLiveDataEventListener {
            override fun onInitObserveEventList(eventList: MutableList<String>) {
                // Only the picture-click event is added to the observed list here.
                eventList.add("event_comment_pic_click")
            }

            override fun onLiveDataEvent(eventName: String, eventData: EventData): Boolean {
                when (eventName) {
                    "event_report_comment" -> {
                        val reportMap = HashMap<String, String>()
                        // If the source comment is missing, the map carries only privateBusKey and
                        // the report screen still opens.
                        val sourceComment = eventData.get("key_source_comment") as SourceCommentData?
                        if (sourceComment != null) {
                            // Replies carry both their own id and the parent commentId, while
                            // top-level comments send only commentId; in both cases beReportedId
                            // is the owner's id.
                            if (sourceComment.isReply) {
                                (sourceComment.bean as? CommentBean.Reply)?.let { reply ->
                                    reportMap["replyId"] = reply.id
                                    reportMap["commentId"] = reply.commentId
                                    reportMap["replyContent"] = reply.content
                                    reportMap["beReportedId"] = reply.owner.id
                                }
                            } else {
                                (sourceComment.bean as? CommentBean)?.let { bean ->
                                    reportMap["commentId"] = bean.id
                                    reportMap["commentContent"] = bean.content
                                    reportMap["beReportedId"] = bean.owner.id
                                }
                            }
                        }
                        // All fields are copied into reportMap before the event is recycled, so
                        // eventData must not be read after this line.
                        eventData.recycle()
                        reportMap["privateBusKey"] = privateBusKey
                        startReportActivity(reportMap)
                        return true
                    }
                    "event_comment_pic_click" -> {
                        // If the bundle, the URL or an Activity context is missing, nothing is
                        // launched, but the event is still reported as handled.
                        eventData.getBundle()?.getString("comment_pic_url")?.let {
                            (context as? Activity)?.let { activity ->
                                UnifiedPicDetailActivity.launch(activity, mWebViewWrapper as View, it)
                            }
                        }
                        return true
                    }
                }
                return false
            }
        })
    }

    private fun applySubtitleStyle(nearToolbar: COUIToolbar) {
    }

    private fun initBackground(root: View) {
        // Only the first four radii (the two top corners) get the radius; the bottom corners stay
        // square.
        val radius = DimenUtils.dp2px(context, 0.0f).toFloat()
        val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        activity?.let {
            val rectShape = RoundRectShape(radii, null, null)
            val shapeDrawable = ShapeDrawable(rectShape)
            shapeDrawable.paint.color = ContextCompat.getColor(it, R.color.unified_magazine_page_bg_color)
            root.background = shapeDrawable
        }
    }

    private fun initFragment() {
        // Everything runs only while attached to an activity; otherwise mCommentFragment stays
        // null and later calls that go through it do nothing.
        activity?.let {
            val toolbar = toolbar
            val layoutParams = toolbar.layoutParams
            if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.height = DimenUtils.dp2px(toolbar.context, 50f)
                layoutParams.bottomMargin = DimenUtils.dp2px(it, 0f)
            }
            // Writing the params back applies the 50dp height set above.
            toolbar.layoutParams = layoutParams as? LinearLayout.LayoutParams
            toolbar.visibility = View.VISIBLE
            toolbar.setIsTitleCenterStyle(true)
            toolbar.title = toolbar.context.getString(R.string.message_comment)
            val title = toolbar.titleView
            if (title is TextView) {
                title.includeFontPadding = false
            }
            this.toolbar = toolbar
            toolbar.setSubtitleTextColor(ContextCompat.getColor(it, R.color.subtitle_title_color))
            initSubTitle()

            // Both branches give the content area the same 520.5dp height; an empty subtitle only
            // gives the toolbar a larger top padding (2dp instead of 0.5dp).
            if (TextUtils.isEmpty(toolbar.subtitle)) {
                contentView.layoutParams.height = DimenUtils.dp2px(it, 520.5f)
                toolbar.setPadding(0, DimenUtils.dp2px(it, 2f), 0, 0)
            } else {
                contentView.layoutParams.height = DimenUtils.dp2px(it, 520.5f)
                val layoutChildParams = toolbar.layoutParams
                if (layoutChildParams is LinearLayout.LayoutParams) {
                    toolbar.setPadding(0, DimenUtils.dp2px(it, 0.5f), 0, 0)
                }
                toolbar.layoutParams = layoutChildParams as? LinearLayout.LayoutParams
                applySubtitleStyle(toolbar)
            }

            contentView?.setBackgroundColor(ContextCompat.getColor(it, R.color.unified_magazine_page_bg_color))

            // reuse the shared web view if available, otherwise build one
            mWebViewWrapper = GlobalWebViewHolder.instance.getGlobalWebView()
            // The flag must be captured before the fallback below fills mWebViewWrapper, or a
            // built view would be counted as the shared one.
            mGlobalWebViewAcquired = mWebViewWrapper != null
            if (mWebViewWrapper == null) {
                mWebViewWrapper = buildWebView()
            }
            mCommentFragment = buildFragment(mWebViewWrapper!!, mGlobalWebViewAcquired)
            addLiveDataEventListener(mCommentFragment)
            // The commit is asynchronous, so the child fragment's view may not exist yet when this
            // method returns.
            childFragmentManager.beginTransaction()
                    .add(contentResId, mCommentFragment!!)
                    .commit()
            controller = mCommentFragment?.userActionFactory?.createUserActionControllerFactory(null)?.createCommentReportController(null)
            systemTime = Calendar.getInstance().timeInMillis
        }
    }

    private fun initSubTitle() {
        // With a null key no subtitle is set, so initFragment takes the empty-subtitle branch.
        val key = utils.getBaseInfoKey(mImageInfo)
        if (key != null) {
            // Only keys containing this host get a subtitle; which text it shows depends on
            // whether comments are open.
            if (key.contains("open.toutiao.com")) {
                toolbar.setSubtitle(if (utils.isCommentOpen()) R.string.resources_from_heytap else R.string.resources_from_magazine)
            }
            applySubtitleStyle(toolbar)
        }
    }

    /**
     * For example, num 3 shows the plural comment-count string with 3, while 0 or a negative value
     * falls back to the plain comment title.
     */
    private fun setCommentNum(num: Int) {
        commentCount = num
        if (num > 0) {
            toolbar.title = resources.getQuantityString(R.plurals.comment_num, num, num)
        } else {
            toolbar.title = resources.getString(R.string.message_comment)
        }
    }

    /**
     * 灵活调整toolbar的高度
     */
    private fun setToolbarHeight(height: Int) {
        toolbar.layoutParams.height = height
    }

    private fun startReportActivity(info : HashMap<String, String>) {
        activity?.let {
            (controller as? PictorialReportController)?.openUnifiedReport(it,
                    mCommentFragment?.userActionEntry?.mListActionController?.globalBaseParam?.value,
                    mCommentFragment?.userActionFactory,
                    info)
        }
    }

    abstract fun buildFragment(webViewWrapper: Any, globalWebViewAcquired: Boolean): UnifiedWebCommentFragment?
    abstract fun buildWebView(): Any
    abstract fun initCommentStatEventHandler()
    abstract fun loadUrl()

    /**
     * Replaces the count with an absolute value, copies it to ValueHolder for panels that reuse
     * the web view, then refreshes the title.
     */
    private fun updateCommentNum(num: Int) {
        commentCount = num
        ValueHolder.value = commentCount
        setCommentNum(commentCount)
    }

    /**
     * Applies a delta instead: with a count of 5, a change of -1 gives 4, and a change of 0 leaves
     * it unchanged.
     */
    private fun updateCommentNumNormal(num: Int) {
        commentCount += num
        ValueHolder.value = commentCount
        setCommentNum(commentCount)
    }

    fun bindBottomBarView() {
        (mCommentFragment?.userActionEntry?.mBottomBarView as? PictorialH5BaseCommentBottomBarView)?.observeLifecycle(lifecycle)
    }

    fun getController(): PictorialH5CommentBottomBarController? {
        // Returns null when there is no child fragment or when its bottom bar controller is of
        // another type.
        return mCommentFragment?.userActionEntry?.mBottomBarController?.takeIf {
            it is PictorialH5CommentBottomBarController
        }?.let {
            it as PictorialH5CommentBottomBarController
        }
    }

    fun initBottomBar() {
        // Existing values are kept, so repeated calls only fill in what is still unset.
        if (this.bottomBarController == null) {
            this.bottomBarController = getController()
        }
        if (this.bottomBarView == null) {
            this.bottomBarView = mCommentFragment?.userActionEntry?.mBottomBarView as PictorialH5BaseCommentBottomBarView
        }
        activity?.let {
            bottomBarController?.let { controller ->
                controller.setBottomBarActionCallback(BottomBarActionCallBackImpl(it, mImageInfo, controller))
            }
        }
        bottomBarView?.setImageInfoData(mImageInfo)
        bottomBarView?.showBottomBar()
        (controller as? PictorialReportController)?.imageInfoData = mImageInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBackground(view)
        initFragment()
        // Loading is skipped only when "needLoadComments" is explicitly false and the shared web
        // view was reused; missing arguments default to loading. For example, false with a freshly
        // built view still loads, because a new view has no page.
        if (arguments?.getBoolean("needLoadComments", true) != false || !mGlobalWebViewAcquired) {
            // Resets the shared count before loading, so a stale value from an earlier panel
            // cannot show.
            ValueHolder.value = 0
            loadUrl()
        } else {
            // Shows the count kept by the earlier panel that used the same web view.
            setCommentNum(ValueHolder.value)
        }
        initCommentStatEventHandler()
    }

    fun registerEvent() {
        // The channel is scoped by the private bus tag on the child fragment's view and observed
        // with viewLifecycleOwner, so this must be called after the view exists and the child view
        // has been tagged.
        LiveDataBus.getInstance().getTypedGroupChannel(mCommentFragment?.view?.getTag(R.id.unified_private_bus_tag_key) as? String
                ?: "", "event_comment_change", EventData::class.java)
                .observe(viewLifecycleOwner) { eventData ->
                    val commentCountChanged = eventData.bundle?.getInt("key_comment_count_changed") ?: 0
                    val updateCommentNum = eventData.bundle?.getInt("commentCount")
                            ?: -1
                    // A positive "commentCount" is taken as the total; when it is missing (-1) or
                    // zero, "key_comment_count_changed" is added as a delta instead. For example,
                    // commentCount 12 sets 12, while a missing total with a change of 2 on a count
                    // of 5 gives 7.
                    if (updateCommentNum > 0) {
                        updateCommentNum(updateCommentNum)
                    } else {
                        updateCommentNumNormal(commentCountChanged)
                    }
                }
        // Sets the title straight from the article info; a missing value shows the plain comment
        // title, and commentCount is not changed.
        LiveDataBus.getInstance().getTypedGroupChannel(mCommentFragment?.view?.getTag(R.id.unified_private_bus_tag_key) as? String
                ?: "", "event_comment_get_article_info", EventData::class.java)
                .observe(viewLifecycleOwner) { event ->
                    setCommentNum(event.bundle?.getInt("key_article_info")
                            ?: 0)
                }

        LiveDataBus.getInstance().getTypedGroupChannel(mCommentFragment?.view?.getTag(R.id.unified_private_bus_tag_key) as? String
                ?: "", "event_show_or_hied_divider", EventData::class.java)
                .observe(viewLifecycleOwner) { event ->
                    event.bundle?.getBoolean("isShow")
                }
    }

}
