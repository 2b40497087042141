/*
 * Switches one overlay between four screen states for the subscription page: loading, empty,
 * network failure and hidden. Each constructor inflates a fixed layout and caches its child views,
 * and the show and hide methods then toggle the loading and content sections and fill in the
 * animation, texts and button. The failed flag records whether the failure state was the last one
 * shown. When a title bar has been attached, each state except loading also recolours that bar and
 * its back icon, and the empty and failure states set the status bar icon shade from dark mode.
 */
package com.heytap.pictorial.subscription.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.subscription.R
import syrotro.util.SplashViewHelper

class SubscriptionStateLayout : RelativeLayout {

    /**
     * Assigned in initViews, which every constructor calls, so these views are ready before any
     * show method runs.
     */
    lateinit var loadingLayout: LinearLayout

    lateinit var contentLayout: LinearLayout

    lateinit var stateAnimation: LottieAnimationView

    lateinit var titleView: TextView

    lateinit var descView: TextView

    lateinit var buttonView: TextView

    /**
     * Stays null until setClickEvent is called, so button taps do nothing before then.
     */
    private var clickEvent: ClickEvent? = null

    /**
     * When this is null, every state change skips the title bar restyling.
     */
    private var titleBar: SlideTitleBar? = null

    /**
     * Set to true only by showFailed and back to false by every other state method, so callers can
     * check whether a retry is pending.
     */
    var failed: Boolean = false
        private set

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    fun initViews(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated layout directly to this RelativeLayout,
        // so the ids are looked up in this view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_subscription_state, this)
        loadingLayout = view.findViewById(R.id.ll_loading)
        contentLayout = view.findViewById(R.id.ll_content)
        stateAnimation = view.findViewById(R.id.iv_state)
        titleView = view.findViewById(R.id.tv_state_title)
        descView = view.findViewById(R.id.tv_state_desc)
        buttonView = view.findViewById(R.id.btn_state)
    }

    fun showEmpty() {
        failed = false
        visibility = View.VISIBLE
        loadingLayout.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        stateAnimation.setAnimation(R.raw.no_content_layout)
        stateAnimation.playAnimation()
        titleView.setText(R.string.subscription_no_content)
        // The button is hidden in the empty state, but it still gets its text and a refresh
        // listener, so showing it later needs only a visibility change.
        descView.visibility = View.GONE
        buttonView.visibility = View.GONE
        buttonView.setText(R.string.subscription_find_more)
        buttonView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickEvent?.refresh()
                }
            }
        )

        titleBar?.let {
            // The empty and failure states use black title text with the light back icons, and
            // hide uses white text with the dark icons.
            it.setTitleTextColor(R.color.black)
            it.setBackButtonResource(
               if (LayoutUtils.isRtl()) {
                        R.mipmap.ic_title_bar_back_light_rtl
                    } else {
                        R.mipmap.ic_title_bar_back_light
                    }
            )
            // The cast fails when the title bar's context is not an Activity. That error is only
            // logged, and the title colour and icon already set stay in place.
            runCatching {
                val activity = it.context as Activity
                val darkModeStatusBar = UiUtils.isDarkMode(activity)
                // In dark mode the status bar icons are set to light, and otherwise they are set
                // to dark.
                if (darkModeStatusBar) {
                    SplashViewHelper.setDarkStatusBarIcons(activity, false)
                } else {
                    SplashViewHelper.setDarkStatusBarIcons(activity, true)
                }
            }.onFailure { error ->
                PictorialLog.logError("SubscriptionStateLayout", "[loadEmpty] error:${error.message}")
            }
        }

    }

    fun showFailed() {
        failed = true
        visibility = View.VISIBLE
        loadingLayout.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        stateAnimation.setAnimation(R.raw.no_network_scence)
        stateAnimation.playAnimation()
        titleView.setText(R.string.update_network_error)

        // Unlike the empty state, the failure state shows both the description and the refresh
        // button.
        descView.visibility = View.VISIBLE
        descView.setText(R.string.check_network)

        buttonView.visibility = View.VISIBLE
        buttonView.text = "刷新"
        buttonView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickEvent?.refresh()
                }
            }
        )

        titleBar?.let {
            it.setTitleTextColor(R.color.black)
            it.setBackButtonResource(
                if (LayoutUtils.isRtl()) {
                    R.mipmap.ic_title_bar_back_light_rtl
                } else {
                    R.mipmap.ic_title_bar_back_light
                }
            )
            runCatching {
                val activity = it.context as Activity
                val darkModeStatusBar = UiUtils.isDarkMode(activity)
                if (darkModeStatusBar) {
                    SplashViewHelper.setDarkStatusBarIcons(activity, false)
                } else {
                    SplashViewHelper.setDarkStatusBarIcons(activity, true)
                }
            }.onFailure { error ->
                PictorialLog.logError("SubscriptionStateLayout", "[loadFailed] error:${error.message}")
            }
        }
    }

    fun hide() {
        failed = false
        // Only this whole view is hidden. The loading and content sections keep their last
        // visibility until the next show call sets them.
        visibility = View.GONE
        titleBar?.let {
            it.setTitleTextColor(R.color.white)
            it.setBackButtonResource(
                if (LayoutUtils.isRtl()) {
                    R.mipmap.ic_title_bar_back_dark_rtl
                } else {
                    R.mipmap.ic_title_bar_back_dark
                }
            )
        }
    }

    /**
     * Leaves the title bar and the animation as they were, since only the two sections are
     * switched here.
     */
    fun showLoading() {
        failed = false
        visibility = View.VISIBLE
        loadingLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
    }

    fun updateStateSize() {
        // Reuses the layout params from inflation, and assigning them back asks for a new layout
        // with the dimension-resource size.
        val lp = stateAnimation.layoutParams
        lp.width =
            resources.getDimensionPixelSize(R.dimen.lottie_animation_view_width)
        lp.height =
            resources.getDimensionPixelSize(R.dimen.lottie_animation_view_height)
        stateAnimation.layoutParams = lp
    }

    fun setClickEvent(iClickEvent: ClickEvent) {
        clickEvent = iClickEvent
    }

    fun setTitleBar(slideTitleBar: SlideTitleBar) {
        titleBar = slideTitleBar
    }

    /**
     * refresh has an empty default body, so an implementer that ignores taps need not override it.
     */
    interface ClickEvent {
        fun refresh() {}
    }

    companion object
}
