/*
 * Provides a title bar with back and action icons, a title and a content background, and
 * implements the shared title bar interface. Click lambdas are kept in nullable fields and called
 * from the icons' own listeners, so they can be set at any time. Theme and transparency share
 * state: switchThemeMode paints day or night colors and then reapplies the transparent look if it
 * is on, and setTransparent(false) repaints the remembered theme. setActionBtnRes only stores the
 * action icon resources, and they take effect at the next theme or transparency call.
 */
package com.heytap.unified.unified_topic.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.heytap.unified.comment.base.common.widget.title_bar.IUnifiedCommentTitleBarView
import com.heytap.unified.unified_topic.R

@SuppressLint("ClickableViewAccessibility")
class UnifiedTopicTitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IUnifiedCommentTitleBarView,
    View.OnTouchListener {

    private lateinit var mImageBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mImageAction: ImageView
    private lateinit var mRlContent: RelativeLayout
    private var backClickListener: ((View) -> Unit)? = null

    private var actionClickListener: ((View) -> Unit)? = null

    private var transparent = false
    private var darkMode = false

    @DrawableRes
    private var actionDefaultRes: Int? = null

    @DrawableRes
    private var actionDarkRes: Int? = null

    init {
        val titleBar = LayoutInflater.from(context)
            .inflate(R.layout.unified_topic_title_bar_view, this)

        initViews(titleBar)
    }

    private fun initViews(titleBar: View) {
        mImageBack = titleBar.findViewById(R.id.img_back)
        mTvTitle = titleBar.findViewById(R.id.tv_title)
        mImageAction = titleBar.findViewById(R.id.img_action)
        mRlContent = titleBar.findViewById(R.id.rl_content)
        mImageBack.setOnClickListener { backClickListener?.invoke(it) }
        mImageAction.setOnClickListener { actionClickListener?.invoke(it) }
        setOnTouchListener(this)

        // Starts in day mode; the action icon resources are still null at this point, so the
        // action image is left as inflated.
        switchThemeMode(true)
    }

    /**
     * Makes the content area wrap its height and removes its padding.
     */
    fun resetContentLayout() {
        val layoutParams = mRlContent.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mRlContent.setPadding(0, 0, 0, 0)
    }

    /**
     * get current view of title bar
     *
     * @return current view
     */
    override fun getContentView(): View {
        return this
    }

    fun getTitleView(): TextView {
        return mTvTitle
    }

    override fun hideActionBtn() {
        mImageAction.visibility = GONE
    }

    /**
     * Touches on the bar itself are always consumed, so they do not fall through to views behind
     * it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Only stores the two resources; they are applied the next time switchThemeMode or
     * setTransparent(true) runs.
     */
    override fun setActionBtnRes(defaultRes: Int, darkModeRes: Int) {
        actionDefaultRes = defaultRes
        actionDarkRes = darkModeRes
    }

    override fun setOnActionClickListener(listener: (View) -> Unit) {
        this.actionClickListener = listener
    }

    override fun setOnBackClickListener(listener: (View) -> Unit) {
        this.backClickListener = listener
    }

    /**
     * Removes the rule that places the title before another view and centers it horizontally with
     * no start margin.
     */
    override fun setTitleAlignCenter() {
        val lp: RelativeLayout.LayoutParams = mTvTitle.layoutParams as RelativeLayout.LayoutParams
        lp.marginStart = 0
        lp.removeRule(RelativeLayout.START_OF)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    override fun setTitleString(title: String) {
        mTvTitle.text = title
    }

    fun setTransparent(transparent: Boolean) {
        // Transparent mode puts the night back icon and the dark action icon over a clear
        // background but keeps the title color from the current theme.
        if (transparent) {
            this.transparent = true
            mRlContent.setBackgroundColor(Color.TRANSPARENT)
            mImageBack.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.unified_bg_title_back_night
                )
            )
            actionDarkRes?.let { mImageAction.setImageResource(it) }
        } else {
            this.transparent = false
            // Passing !darkMode repaints the theme chosen last, e.g. darkMode true gives
            // switchThemeMode(false), the night skin.
            switchThemeMode(!darkMode)
        }
    }

    /**
     * Applies the day or night skin to the title bar content.
     */
    override fun switchThemeMode(isLightMode: Boolean) {
        // darkMode is recorded before painting so that setTransparent(false) can later restore
        // this same theme.
        darkMode = !isLightMode
        if (isLightMode) { // day
            mImageBack.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.unified_bg_title_back_default
                )
            )
            mRlContent.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.unified_title_bar_content_color
                )
            )
            mTvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.unified_topic_title_bar_title_color
                )
            )
            actionDefaultRes?.let { mImageAction.setImageResource(it) }
        } else { // night
            mImageBack.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.unified_bg_title_back_night
                )
            )
            mRlContent.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.unified_title_bar_content_color_night
                )
            )
            mTvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.unified_topic_title_bar_title_color_night
                )
            )
            actionDarkRes?.let { mImageAction.setImageResource(it) }
        }
        // The theme has just overwritten the background and icons, so transparency is applied
        // again on top; the recursion goes only one level deep because setTransparent(true) does
        // not call back here.
        if (transparent) {
            setTransparent(true)
        }
    }
}
