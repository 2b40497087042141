/*
 * Shows an empty-state panel for the series wallpaper screen: a Lottie animation plus a button
 * that forwards taps to a registered ClickEventListener. All three constructors call initView,
 * which inflates the layout into this view and binds its children. showEmptyState relies on those
 * bindings, so it works only after construction. setClickEvent can be called before or after
 * showEmptyState, because the button reads the listener at tap time.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.subscription.R

class SeriesStateLayout : RelativeLayout {
    companion object

    /**
     * Set to true by showEmptyState and never reset in this class, so callers can tell the empty
     * state has been shown at least once.
     */
    var isEmptyShown = false

    private lateinit var mLlContent: LinearLayout
    private lateinit var mIvState: LottieAnimationView
    private lateinit var titleView: TextView
    private lateinit var descView: TextView
    private lateinit var mBtnState: TextView

    private var clickListener: ClickEventListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated layout to this view and returns this, so
        // each findViewById inside run searches this layout's own children.
        LayoutInflater.from(context).inflate(R.layout.series_state_layout, this).run {
            mLlContent = this.findViewById(R.id.ll_content)
            mIvState = this.findViewById(R.id.iv_state)
            titleView = this.findViewById(R.id.tv_state_title)
            descView = this.findViewById(R.id.tv_state_desc)
            mBtnState = this.findViewById(R.id.btn_state)
        }
    }

    fun showEmptyState() {
        isEmptyShown = true
        visibility = View.VISIBLE
        mLlContent.visibility = View.VISIBLE
        mIvState.setAnimation(R.raw.no_content_layout)
        mIvState.playAnimation()
        // The lambda reads clickListener when the button is tapped, so a listener registered later
        // still gets refresh; with no listener set, the tap does nothing.
        mBtnState.setOnClickListener {
            clickListener?.refresh()
        }
    }

    fun setClickEvent(iClickEvent: ClickEventListener) {
        clickListener = iClickEvent
    }

    interface ClickEventListener {
        fun refresh()
    }
}
