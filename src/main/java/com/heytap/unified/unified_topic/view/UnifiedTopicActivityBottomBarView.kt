/*
 * Builds a bottom bar with a comment button and a share button by inflating a layout into itself.
 * Each button's click listener is registered once, during construction. The listener forwards the
 * tap to a callback stored in a nullable field. Because of this, callers can set or replace the
 * callbacks at any time after construction. Hiding buttons and switching between light and night
 * drawables are driven from outside through the interface methods.
 */
package com.heytap.unified.unified_topic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.heytap.unified.comment.base.common.widget.IUnifiedTopicActivityBottomBarView
import com.heytap.unified.unified_topic.R

class UnifiedTopicActivityBottomBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IUnifiedTopicActivityBottomBarView {

    private lateinit var bottomBarBg: LinearLayout
    private lateinit var bottomCommentBtn: ImageView
    private lateinit var bottomShareBtn: ImageView

    /**
     * These callbacks stay null until their setters run, so a tap before that does nothing. Each
     * setter call replaces the previous callback.
     */
    private var commentBtnClick: ((View) -> Unit)? = null
    private var shareBtnClick: ((View) -> Unit)? = null

    init {
        // Passing this as the root attaches the inflated views as children of this LinearLayout,
        // so the findViewById calls in bindViews search those children.
        val bottomBarView = LayoutInflater.from(context).inflate(R.layout.unified_topic_bottom_bar_view, this)
        bindViews(bottomBarView)
    }

    private fun onCommentBtnClick(view: View) {
        commentBtnClick?.invoke(view)
    }

    private fun onShareBtnClick(view: View) {
        shareBtnClick?.invoke(view)
    }

    private fun bindViews(bottomBarView: View) {
        bottomBarBg = bottomBarView.findViewById(R.id.topic_bottom_bar_bg)
        bottomCommentBtn = bottomBarView.findViewById(R.id.bottom_comment_btn)
        bottomShareBtn = bottomBarView.findViewById(R.id.bottom_share_btn)

        // The listeners point at the forwarding methods rather than the callbacks themselves, so
        // whichever callback is set at tap time is the one that runs.
        bottomCommentBtn.setOnClickListener(::onCommentBtnClick)
        bottomShareBtn.setOnClickListener(::onShareBtnClick)
    }

    /**
     * The layout was inflated into this view, so the bar itself is the view callers should place.
     */
    override val contentView: View get() = this // the interface declares contentView as a property

    override fun hideCommentButton() {
        // GONE also frees the button's space in the LinearLayout. Nothing in this class makes the
        // button visible again.
        bottomCommentBtn.visibility = GONE
    }

    override fun hideShareButton() {
        bottomShareBtn.visibility = GONE
    }

    override fun setCommentBtnClick(commentBtnClick: (View) -> Unit) {
        this.commentBtnClick = commentBtnClick
    }

    override fun setShareBtnClick(shareBtnClick: (View) -> Unit) {
        this.shareBtnClick = shareBtnClick
    }

    /**
     * All three drawables are swapped together so the background and icons always match one mode.
     * Until the first call, the bar keeps whatever the inflated layout sets.
     */
    override fun switchThemeMode(isLightMode: Boolean) {
        if (isLightMode) {
            bottomBarBg.setBackgroundResource(R.drawable.unified_topic_bottom_bar_bg)
            bottomCommentBtn.setImageResource(R.drawable.toolbar_icon_comment_default)
            bottomShareBtn.setImageResource(R.drawable.toolbar_icon_share_default)
        } else {
            bottomBarBg.setBackgroundResource(R.drawable.unified_topic_bottom_bar_bg_night)
            bottomCommentBtn.setImageResource(R.drawable.toolbar_icon_comment_nightmd)
            bottomShareBtn.setImageResource(R.drawable.toolbar_icon_share_nightmd)
        }
    }
}
