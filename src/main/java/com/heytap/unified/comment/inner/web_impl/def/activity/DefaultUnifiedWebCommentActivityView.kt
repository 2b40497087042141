/*
 * Builds the native screen around a web comment page. It inflates one of two layouts depending on
 * whether the controller reports a topic detail page, creates the title and bottom bars, and
 * forwards their clicks to the controller. setWebCommentActivityController and createContentView
 * must run before init: init returns early without a content view, and both bar builders need the
 * controller's activity. On topic pages the title bar turns transparent once the content scrolls
 * away from the top edge and shows title again near it. Topic header views are then handed to the
 * controller.
 */
package com.heytap.unified.comment.inner.web_impl.def.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentActivityController
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentActivityView
import com.heytap.unified.comment.base.common.widget.IUnifiedTopicActivityBottomBarView
import com.heytap.unified.comment.base.common.widget.title_bar.IUnifiedCommentTitleBarView
import com.heytap.unified.comment.inner.web_impl.R
import com.heytap.unified.unified_topic.view.UnifiedTopicActivityBottomBarView
import com.heytap.unified.unified_topic.view.UnifiedTopicDetailLayout
import com.heytap.unified.unified_topic.view.UnifiedTopicTitleBarView
import app.log2.LogDispatcher
import scroll.ScrollAroundEdgeListener

open class DefaultUnifiedWebCommentActivityView : IUnifiedWebCommentActivityView {

    private val tag = DefaultUnifiedWebCommentActivityView::class.java.simpleName
    /**
     * Set through setWebCommentActivityController; every click forward and page-type check goes
     * through it, so while it is null those calls do nothing.
     */
    var controller: IUnifiedWebCommentActivityController? = null
        private set
    private var contentView: View? = null
    private var titleBar: UnifiedTopicTitleBarView? = null
    private var bottomBar: UnifiedTopicActivityBottomBarView? = null
    /**
     * Text put back on the title bar when a topic page scrolls back near its top edge; it is blank
     * by default.
     */
    var title = ""

    override fun setWebCommentActivityController(controller: IUnifiedWebCommentActivityController) {
        this.controller = controller
    }


    override fun createActivityBottomBar(): IUnifiedTopicActivityBottomBarView? {
        // Without an attached activity nothing is built, and whatever bar an earlier call stored,
        // or null, is returned.
        controller?.activity?.also { context ->
            bottomBar = UnifiedTopicActivityBottomBarView(context).also {
                it.setCommentBtnClick { view ->
                    controller?.onCommentBtnClick(view)
                }
                it.setShareBtnClick { view ->
                    controller?.onShareBtnClick(view)
                }
            }
        }
        return bottomBar
    }


    override fun createActivityTitleBar(): IUnifiedCommentTitleBarView? {
        controller?.activity?.also { context ->
            titleBar = UnifiedTopicTitleBarView(context).also {
                it.setOnBackClickListener { view ->
                    controller?.onTopBarBackBtnClick(view)
                }
                it.setOnActionClickListener { view ->
                    controller?.onTopBarActionBtnClick(view)
                }
            }
        }
        // Topic detail pages start with a transparent bar over the header, while other pages reset
        // the bar layout; when no bar was built, both calls do nothing.
        if (controller?.isTopicDetailPage() == true) {
            titleBar?.setTransparent(true)
        } else {
            titleBar?.resetContentLayout()
        }
        return titleBar
    }


    @SuppressLint("InflateParams")
    override fun createContentView(activity: FragmentActivity): View? {
        // The layout chosen here decides which ids exist later, because topic_detail_layout and
        // the topic header views are looked up only on topic pages.
        contentView = if (controller?.isTopicDetailPage() == true)
            LayoutInflater.from(activity)
                .inflate(R.layout.unified_topic_detail_activity_view, null, false)
        else LayoutInflater.from(activity)
            .inflate(R.layout.unified_comment_activity_base_comment, null, false)
        return contentView
    }

    fun bindScrollListener() {
        // Only topic detail pages have the scrolling header layout, so other pages leave it
        // unbound.
        if (controller?.isTopicDetailPage() != true) return
        contentView?.findViewById<UnifiedTopicDetailLayout>(R.id.topic_detail_layout)
            ?.also { topicLayout ->
                topicLayout.mScrollAroundEdgeListener = object : ScrollAroundEdgeListener {
                    override fun onScrollAwayFromEdge(distanceFromEdge: Int, percent: Float) {
                        LogDispatcher.d(
                            tag,
                            "onScrollAwayFromEdge, distanceFromEdge=$distanceFromEdge, percent=$percent"
                        )
                        titleBar?.titleView
                        // Beyond 10 from the edge the title is cleared and the bar becomes
                        // transparent; for example, 11 triggers this but 10 does not.
                        if (distanceFromEdge > 10) {
                            titleBar?.setTransparent(true)
                            titleBar?.setTitleString("")
                        }
                    }

                    override fun onScrollCloseToEdge(distanceToEdge: Int, percent: Float) {
                        LogDispatcher.d(
                            tag,
                            "onScrollCloseToEdge, distanceToEdge=$distanceToEdge, percent=$percent"
                        )
                        titleBar?.titleView
                        // Under 10 from the edge the bar shows title and turns opaque. Together
                        // with the other callback, a distance of exactly 10 changes nothing.
                        if (distanceToEdge < 10) {
                            titleBar?.setTitleString(title)
                            titleBar?.setTransparent(false)
                        }
                    }
                }
            }
    }

    /**
     * Hands the topic header views to the controller so it can fill them. The controller must be a
     * DefaultUnifiedWebCommentActivityController for the cast to succeed, and ids missing from the
     * layout are stored as null.
     */
    fun bindTopicViews() {
        (controller as DefaultUnifiedWebCommentActivityController).also { controller ->
            controller.topicHeaderImage = contentView?.findViewById(R.id.iv_topic_header)
            controller.topicTitle = contentView?.findViewById(R.id.tv_topic_title)
            controller.topTopicContainer = contentView?.findViewById(R.id.topic_top_container)
            controller.topicDescribeContainer =
                contentView?.findViewById(R.id.topic_describe_container)
            controller.topicDocDesContainer = contentView?.findViewById(R.id.topic_doc_des_container)
            controller.topTopicContainerBackground =
                contentView?.findViewById(R.id.topic_top_container_background)
            controller.topicDocTitle = contentView?.findViewById(R.id.topic_doc_title)
            controller.topicJoinNum = contentView?.findViewById(R.id.tv_join_num)
            controller.topicCommentNum = contentView?.findViewById(R.id.tv_comment_num)
            controller.topicButtonToTopicList =
                contentView?.findViewById(R.id.tv_button_to_topic_list)
            controller.topicNumUnit1 = contentView?.findViewById(R.id.tv_num_unit1)
            controller.topicNumUnit2 = contentView?.findViewById(R.id.tv_num_unit2)
            controller.jumpArrow = contentView?.findViewById(R.id.img_jump_arrow)
        }
    }

    override fun getCommentBottomBarContainer(): ViewGroup? {
        // Searches inside the bar made by createActivityBottomBar, so it returns null until that
        // bar exists.
        return bottomBar?.findViewById(R.id.bottom_container_layout)
    }

    override fun init() {
        // Bars are placed into containers found in the inflated layout, so nothing can be attached
        // before createContentView has run.
        if (contentView == null) {
            LogDispatcher.i(tag, "init(), mContentView is null")
            return
        }
        LogDispatcher.i(tag, "init(), mContentView != null")
        // Builds a fresh title bar on each call and adds its view to titleBar_container; if the
        // container id is missing, the view is not attached.
        createActivityTitleBar()?.also {
            val titleBar = contentView?.findViewById<FrameLayout>(R.id.titleBar_container)
            it.contentView?.also { titleBarView ->
                titleBar?.addView(titleBarView)
            }
        }
        createActivityBottomBar()?.also {
            val bottomBar =
                contentView?.findViewById<FrameLayout>(R.id.activity_bottomBar_root_layout)
            it.contentView?.also { bottomBarView ->
                bottomBar?.addView(bottomBarView)
            }
        }
        // Bound last, once the layout and both bars are in place; the scroll listener and the
        // topic views take effect only on topic detail pages.
        bindScrollListener()
        if (controller?.isTopicDetailPage() == true) {
            bindTopicViews()
        }
    }

}
