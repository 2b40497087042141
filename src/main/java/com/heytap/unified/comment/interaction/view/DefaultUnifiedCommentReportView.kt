/*
 * Builds a comment report screen around a controller that supplies the activity, the list adapter
 * and the report action. setCommentReportController must be called first, because the view
 * factories and the lazy adapters all read the lateinit controller. createContentView must run
 * before initView, which looks up the banner containers and the recycler view inside the inflated
 * layout. initView puts a title and a send button in the top banner, passes both banners to the
 * onBannersAttached hook, and attaches a list made of a header, the controller's rows and a
 * footer.
 */
package com.heytap.unified.comment.interaction.view

import comment.ui.FooterAdapter
import comment.ui.HeaderAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView
import com.heytap.unified.comment.base.common.utils.DimenUtils
import com.heytap.unified.comment.interaction.R

open class DefaultUnifiedCommentReportView : IUnifiedCommentReportView {

    lateinit var mCommentReportController: IUnifiedCommentReportController

    private var contentView: View? = null

    private var topBannerContainer: RelativeLayout? = null

    private var bottomBannerContainer: RelativeLayout? = null

    private var recyclerView: RecyclerView? = null

    var sendView: TextView? = null

    private var titleView: TextView? = null

    private fun getActivity(): FragmentActivity? = mCommentReportController.getActivity()

    /**
     * The first access also creates headerAdapter and footerAdapter and asks the controller for
     * its adapter.
     */
    val concatAdapter: ConcatAdapter by lazy { createConcatAdapter() }

    val headerAdapter: HeaderAdapter by lazy { createHeaderAdapter() }

    val footerAdapter: FooterAdapter by lazy { createFooterAdapter() }

    /**
     * The order sets the positions: header rows come first, then report rows, then footer rows.
     */
    open fun createConcatAdapter(): ConcatAdapter {
        return ConcatAdapter().apply {
            addAdapter(headerAdapter)// header
            addAdapter(mCommentReportController.getRecyclerViewAdapter())// content
            addAdapter(footerAdapter)// footer
        }
    }

    open fun createHeaderAdapter(): HeaderAdapter {
        return HeaderAdapter(this)
    }

    open fun createFooterAdapter(): FooterAdapter {
        return FooterAdapter(this)
    }

    override fun setCommentReportController(commentReportController: IUnifiedCommentReportController) {
        mCommentReportController = commentReportController
    }

    /**
     * Returns null, and leaves contentView as it was, when the controller has no activity.
     */
    override fun createContentView(): View? {
        getActivity()?.let {
            contentView = LayoutInflater.from(it).inflate(R.layout.unified_comment_report_main_layout, null, false)
        }
        return contentView
    }

    /**
     * The header and footer are empty plain views.
     */
    override fun createFooterView(parent: ViewGroup): View {
        return View(getActivity())
    }

    override fun createHeaderView(parent: ViewGroup): View {
        return View(getActivity())
    }

    /**
     * The view is inflated with no parent, so the layout_ attributes on the item layout's root are
     * not applied.
     */
    override fun createReportItemView(parent: ViewGroup): View {
        return LayoutInflater.from(getActivity())
            .inflate(R.layout.unified_comment_report_item_layout, null, false)
    }

    /**
     * Assumes createContentView has already run; without a content view every lookup below gives
     * null and the recycler view is never set.
     */
    override fun initView() {

        contentView?.setBackgroundColor(Color.WHITE)

        topBannerContainer = contentView?.findViewById(R.id.top_banner_container)

        bottomBannerContainer = contentView?.findViewById(R.id.bottom_banner_container)

        topBannerContainer?.apply {
            addTitleAndSendViews(this)

            // The hook runs only when the layout contains both containers, and by then the top one
            // already holds the title and send views.
            bottomBannerContainer?.let {
                onBannersAttached(topContainer = this, bottomContainer = it)
            }
        }

        recyclerView = contentView?.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(getActivity())
        recyclerView?.adapter = concatAdapter
    }

    open fun onBannersAttached(topContainer: RelativeLayout, bottomContainer: RelativeLayout) {
    }

    open fun addTitleAndSendViews(topContainer: RelativeLayout) {
        // title
        getActivity()?.let {
            titleView = TextView(it)
            titleView?.setTextColor(Color.parseColor("#000000"))
            titleView?.setTextSize(16F)
            titleView?.setText(R.string.comment_report_list_title)
            var layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The title is anchored to the left edge with a 30dp inset and 12dp above and below.
            layoutParams.leftMargin = DimenUtils.dp2px(it, 30F)
            layoutParams.topMargin = DimenUtils.dp2px(it, 12F)
            layoutParams.bottomMargin = DimenUtils.dp2px(it, 12F)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            titleView?.layoutParams = layoutParams
            topContainer.addView(titleView)

            // The send button starts disabled and in semi-transparent black; a click asks the
            // controller to report the comment.
            sendView = TextView(it)
            sendView?.setTextColor(Color.parseColor("#26000000"))
            sendView?.setTextSize(16F)
            sendView?.setText(R.string.unified_comment_comment_send)
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = DimenUtils.dp2px(it, 30F)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            sendView?.layoutParams = layoutParams
            sendView?.isEnabled = false
            sendView?.isClickable = false
            topContainer.addView(sendView)

            sendView?.setOnClickListener {
                mCommentReportController.reportComment()
            }
        }
    }

    fun clearViews() {
        contentView = null
        topBannerContainer = null
        bottomBannerContainer = null
        recyclerView = null
        // The listener is cleared before the field is dropped, so the button no longer holds a
        // reference back to this view; the adapters and the controller are kept.
        sendView?.setOnClickListener(null)
        sendView = null
        titleView = null
    }
}
