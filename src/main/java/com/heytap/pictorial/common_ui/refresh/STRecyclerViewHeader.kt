/*
 * Implements a pull-to-refresh header on the refresh library's InternalAbstract base, inflating a
 * layout and keeping its Lottie view and tip text view. onStateChanged sends each refresh state to
 * a private handler that sets the tip text, plays or pauses the animation and notifies
 * refreshFinishListener entries. onMoving turns the drag offset into the loading view's
 * translation and rotation. bindRefreshLayout sets the host layout's heights and stores the bottom
 * margin that onMoving subtracts.
 */
package com.heytap.pictorial.common_ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common_ui.R
import com.platform.usercenter.tools.ui.SizeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract

import app.level.Option
import app.refresh.RefreshHeader
import app.refresh.RefreshLayoutSettings

class STRecyclerViewHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InternalAbstract(context, attrs, defStyleAttr), RefreshHeader {


    private var headerReset: Boolean = false
    private var isRefreshing: Boolean = false
    /**
     * Every assignment, even of an unchanged value, reloads the Lottie animation from the resource
     * chosen by loading.
     */
    var darkMode: Boolean = false
        set(value) {
            field = value
            updateLoadingAnimation()
        }
    private var lottieView: LottieAnimationView? = null
    private var tipView: TextView? = null
    private var loadingBottomMargin = 0
    /**
     * onMoving uses this fraction of maxDragHeight both as the cap on the view's travel and as the
     * pull length of one full turn.
     */
    var mHeaderMaxPullRate = 0.35F
    var pullSpeedFactor: Float = 1.0F
    /**
     * In dp; onMoving converts it with dp2px before subtracting it from the offset.
     */
    private val triggerOffset = 26f


    /**
     * FixedBehind (OPTION_2) keeps the header still behind the content while the content slides over it.
     */
    override fun getSpinnerStyle(): Option {
        return Option.OPTION_2
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayoutSettings,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                startPullDown()
            }

            RefreshState.RefreshReleased -> {
                startRefresh()
            }

            RefreshState.Refreshing -> {
                startRefreshing()
            }

            RefreshState.PullUpCanceled -> {
                cancelRefresh()
            }

            RefreshState.RefreshFinish -> {
                finishRefresh()
            }
            else -> Unit
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

        // Example: an offset of 300px, dp2px(26) of 78px and a margin of 12 give 210; with
        // maxDragHeight 1000, maxPullHeight is 350 and progress is 0.6, so the view turns 216
        // degrees while dragging.
        var newOffset = (offset - SizeUtils.dp2px(triggerOffset)).toFloat() - loadingBottomMargin
        val maxPullHeight = (maxDragHeight * mHeaderMaxPullRate).toInt()

        // Rotation progress repeats once per max pull height
        val progress = (newOffset * pullSpeedFactor % maxPullHeight) / maxPullHeight
        if (newOffset > maxPullHeight) {
            newOffset = maxPullHeight.toFloat()
        }

        // Until the view passes the trigger line, the animation is rewound and paused and children
        // are clipped; past it, clipping is turned off so the moved view can draw outside the
        // header.
        if (newOffset <= 0) {
            lottieView?.progress = 0F
            lottieView?.let {
                if (it.isAnimating) {
                    it.pauseAnimation()
                }
            }
            clipChildren = true
        } else {
            clipChildren = false
        }

        // Rotation follows only a dragging finger; during a release the translation alone updates.
        if (isDragging) {
            lottieView?.rotation = progress * 360F
        }
        lottieView?.translationY = newOffset
    }

    fun bindRefreshLayout(
        smartRefreshLayout: SmartRefreshLayout,
        refreshHeight: Int,
        maxPullHeight: Int,
        loadingViewBottomMargin: Int
    ) {
        smartRefreshLayout.F(SizeUtils.px2dp(refreshHeight.toFloat()))
        // Passes the pull-to-height ratio; for example, a maxPullHeight of 500 and a refreshHeight
        // of 200 give 2.5, while a refreshHeight of 0 gives infinity or NaN.
        smartRefreshLayout.d(maxPullHeight / refreshHeight.toFloat())
        smartRefreshLayout.G(1f)
        smartRefreshLayout.clipChildren = false
        loadingBottomMargin = loadingViewBottomMargin
    }

    /**
     * This block runs after the properties above it but before refreshFinishListener is
     * initialized, so initViews must not touch that list.
     */
    init {
        initViews()
    }

    val refreshFinishListener: MutableList<RefreshListener> = mutableListOf()

    private fun startPullDown() {
        headerReset = false
        tipView?.text = "下拉刷新"

        lottieView?.let {
            if (it.isAnimating) {
                it.pauseAnimation()
            }
        }

        refreshFinishListener.forEach {
            it.onRefreshStart(this)
        }
    }

    private fun startRefresh() {
        lottieView?.let {
            if (!it.isAnimating) {
                it.playAnimation()
            }
        }
    }

    private fun startRefreshing() {
        isRefreshing = true
        tipView?.text = "刷新中"
    }

    private fun finishRefresh() {
        headerReset = true
        isRefreshing = false
        tipView?.text = "刷新成功"

        lottieView?.let {
            if (it.isAnimating) {
                it.pauseAnimation()
            }
        }

        refreshFinishListener.forEach {
            it.onRefreshEnd(this)
        }
    }

    private fun cancelRefresh() {
        headerReset = true
        tipView?.text = "下拉刷新"

        lottieView?.pauseAnimation()
    }

    private fun initViews() {
        RelativeLayout.inflate(context, R.layout.st_refresh_layout_header, this)
        lottieView = findViewById(R.id.loading)
        tipView = findViewById(R.id.tvRefresh)
    }

    private val loading: Int
        get() = if (darkMode) R.raw.loading_night else R.raw.loading

    private fun updateLoadingAnimation() {
        lottieView?.setAnimation(loading)
    }
}
