/*
 * Runs a vertical gesture over a magazine item that slides up one of two detail layers, a web page
 * held by a PictorialWebFragment or a deeplink detail panel, and also a drag-down that closes the
 * web page. A caller starts a slide with startSlide, which sets the sliding state, then feeds each
 * touch event to trackTouchEvent, which sends it to the web, deeplink or no-link handler according
 * to hasLink and sortIndex. Move handlers shift the layer and itemBottomPart by two-thirds of the
 * finger distance and fade the top and bottom parts. On release, a distance of 20% of the magazine
 * screen height or a fling picks between a 350 ms show or hide animation. The shared integer state
 * gates every step: shows start only from default or sliding, hides only from showed or sliding,
 * and animation end listeners set the final state. The drag-down runs through dispatchTouchEvent,
 * onInterceptTouchEvent and onTouchEvent, and is allowed only when needInterceptSlideDown is set
 * and the shown-time rules pass.
 */
package com.nearme.pictorialview.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.SlideUpDetailViewBinding
import com.heytap.pictorial.slide.ui.SlideViewActivity
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.GuideInfoManager
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.NightModeUtil
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.heytap.pictorial.utils.StatusBarUtils
import com.heytap.pictorial.utils.ThemeUtils
import com.heytap.pictorial.utils.WindowUtils
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.PictorialWebFragment
import com.nearme.pictorialview.liveevent.ShowMagazineH5PageEvent
import com.nearme.utils.CpStatUtils
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import offline.OfflineDataListener
import screen.Sizes
import kotlin.math.abs

/**
 * topPart and bottomView are lateinit, so they must be assigned before any touch or show call,
 * because the alpha and guide helpers read them without a check.
 */
class SlideUpDetailView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Kept for toasts and interpolator loading; the status-bar and overlay-padding steps run only
     * when it is an Activity.
     */
    private val hostContext: Context = context
    /**
     * Holds one of the STATE_ constants; it is public, so code outside this view can read or reset
     * the gesture state.
     */
    var state = 0
    private var slideUpDetailGuideEnabled = true
    private var velocityTracker: VelocityTracker? = null
    /**
     * Compared with VelocityTracker values computed with units of 1000, so it is in pixels per
     * second.
     */
    private var minFlingVelocity = 900
    /**
     * Time in milliseconds when the web detail finished opening by a slide; 0 means none, which
     * lifts the slide-down time limit.
     */
    private var shownTime = 0L
    /**
     * Raw screen Y where the slide-up started; every slide handler measures moveDistance as
     * touchDownY minus the current rawY, so an upward drag is positive.
     */
    private var touchDownY = 0f
    /**
     * View-local Y of the last ACTION_DOWN, used only by the drag-down path.
     */
    private var touchY = 0f
    /**
     * Web content translation at ACTION_DOWN, the base that onWebDragMove adds the drag offset to.
     */
    private var startTranslation = 0f
    /**
     * Only when true does hideSlideUpDetailGuide hide guides or persist the guide setting.
     */
    var imageSlide = false
    /**
     * Picks the routing in trackTouchEvent and startSlide: false goes to the no-link path, which
     * only shows a toast.
     */
    var hasLink = false

    private val binding: SlideUpDetailViewBinding

    /**
     * Null unless the device supports slide-up; every access uses a safe call, so without it the
     * web steps do nothing.
     */
    private var webFragment: PictorialWebFragment? = null
    lateinit var topPart: View
    var itemFragment: PictorialItemFragment? = null
    lateinit var bottomView: PictorialBottomView
    /**
     * Optional; every translation, alpha and visibility helper skips it when null.
     */
    var itemBottomPart: View? = null
    /**
     * Set from outside; recordTouchStart clears it on each ACTION_DOWN and onWebDragUp clears it
     * on release, so it must be set again during each gesture to allow a drag-down.
     */
    var needInterceptSlideDown = false
    private val interpolator = PathInterpolator(0f, 0f, 0.1f, 1f)
    /**
     * Kept apart from velocityTracker because the drag-down runs through onTouchEvent, not
     * trackTouchEvent; it is obtained lazily on the first allowed move and recycled on release.
     */
    private var webVelocityTracker: VelocityTracker? = null
    private var fromPage = "2"
    /**
     * Milliseconds after a slide-up open during which drag-down is blocked; 0 or less turns the
     * limit off.
     */
    private var disableSlideDownTime = 0L

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with attachToParent true, so the layout's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.slide_up_detail_view, this, true)
        // A web fragment is created only on devices where isSlideUpSupported is true. Without it,
        // every webFragment call in this class does nothing.
        if (PictorialDeviceUtil.isSlideUpSupported()) {
            webFragment = PictorialWebFragment.newInstance(true).apply {
                // The lambda's value is the Boolean from hideWebDetail, which is false when no web
                // detail is showing or sliding.
                setBackChecker {
                    hideWebDetail()
                }
            }
            binding.container.visibility = View.INVISIBLE
            // The fragment is only attached when the container's context is a FragmentActivity;
            // otherwise it exists but is never added, and its views stay null.
            if (binding.container.context is FragmentActivity) {
                (binding.container.context as FragmentActivity).supportFragmentManager.beginTransaction()
                    .replace(
                        binding.container.id,
                        webFragment!!,
                        PictorialWebFragment::class.java.toString()
                    )
                    .commitAllowingStateLoss()
            }
        }

        binding.deeplinkDetail.root.visibility = View.INVISIBLE
        // Height is 0 before layout, so the move to its own height, which parks the panel just
        // below its resting place, is posted until after the first layout.
        binding.deeplinkDetail.root.post {
            setDeeplinkDetailTranslationY(binding.deeplinkDetail.root.height.toFloat())
        }
        // Tapping the panel closes it; hideDeeplinkDetail ignores the tap unless the panel is
        // showed or sliding.
        binding.deeplinkDetail.root.setOnClickListener {
            hideDeeplinkDetail()
        }
        slideUpDetailGuideEnabled = SettingsManager.getInstance().slideUpDetailGuideEnable
        disableSlideDownTime = SettingsManager.getInstance().slideDownDisableTime
        fromPage = DeviceStateUtils.getFromPage(context)
    }

    /**
     * 是否允许上次下滑关闭
     */
    private fun isSlideDownAllowed(): Boolean {
        // Drag-down needs the external flag, no web show or hide animation in progress, and
        // canSlideDownNow to pass; onInterceptTouchEvent and both drag handlers use this as their
        // gate.
        return needInterceptSlideDown && state != STATE_HIDING_WEB_DETAIL && state != STATE_SHOWING_WEB_DETAIL && canSlideDownNow()
    }

    private fun onActionDown() {
        LogUtil2.d(TAG, "onActionDown")
    }

    private fun onNoLinkActionUp(moveDistance: Float) {
        LogUtil2.d(TAG, "onNoLinkActionUp, moveDistance = $moveDistance")
        state = STATE_DEFAULT
        shownTime = 0
        // The raw distance, not the damped one, is compared here: on a 2400 px screen the toast
        // needs 480 px of finger travel or an upward fling over 100 px.
        if (moveDistance >= 0.2f * Sizes.getMagazineScreenHeight() || isFlingUp(
                velocityTracker,
                moveDistance
            )
        ) {
            val context: Context = hostContext
            // A non-Activity context is passed as null for the Activity argument.
            ToastUtil.show(R.string.magazine_no_link, context as? Activity, ActivityUtils.resolve(context))
        }
    }

    private fun onSlideDeeplinkDetail(ev: MotionEvent) {
        // Events are ignored until startSlide has put the view into the sliding state.
        if (state != STATE_SLIDING) {
            return
        }

        LogUtil2.d(TAG, "onSlideDeeplinkDetail, ev.action = ${ev.action}, actionDownY = $touchDownY, ev.rawY = ${ev.rawY}")
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // touchDownY normally comes from startSlide; a DOWN seen here replaces it.
                touchDownY = ev.rawY
                onActionDown()
            }

            MotionEvent.ACTION_MOVE -> {
                // Only upward positions move the panel; a finger back below the start point leaves
                // the last position in place.
                if (ev.rawY < touchDownY) {
                    onSlideDeeplinkDetailActionMove(touchDownY - ev.rawY)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release and cancel both settle the panel, using the same signed distance.
                onSlideDeeplinkDetailActionUp(touchDownY - ev.rawY)
            }
        }
    }

    private fun onSlideDeeplinkDetailActionMove(moveDistance: Float) {
        LogUtil2.d(TAG, "onSlideDeeplinkDetailActionMove, moveDistance = $moveDistance")
        // Damping: 300 px of finger travel moves the panel 200 px.
        val translationY = moveDistance * 0.6666667f
        // Past 16 dp of movement the guide is hidden and its future display turned off.
        if (translationY >= DensityUtil.dip2px(AppUtil.getAppContext(), 16f)) {
            hideSlideUpDetailGuide(true)
        }
        val height = binding.deeplinkDetail.root.height.toFloat()
        // The panel stops at its resting place once the damped distance reaches its height, while
        // the fade below keeps working.
        if (translationY <= height) {
            setDeeplinkDetailTranslationY(height - translationY)
            setItemBottomPartTranslationY(0 - translationY)
        }
        // Past 20% of the magazine screen height the title swaps for the subtitle and the top and
        // bottom parts vanish.
        if (translationY >= 0.2f * Sizes.getMagazineScreenHeight()) {
            binding.deeplinkDetail.subtitleText.visibility = View.VISIBLE
            binding.deeplinkDetail.titleText.visibility = View.INVISIBLE
            setTopAndBottomAlpha(0f)
        } else {
            binding.deeplinkDetail.subtitleText.visibility = View.INVISIBLE
            binding.deeplinkDetail.titleText.visibility = View.VISIBLE
            // Linear fade: on a 2400 px screen the threshold is 480 px, so 240 px of damped travel
            // gives alpha 0.5.
            setTopAndBottomAlpha(1 - translationY / (0.2f * Sizes.getMagazineScreenHeight()))
        }
    }

    private fun onSlideDeeplinkDetailActionUp(moveDistance: Float) {
        LogUtil2.d(TAG, "onSlideDeeplinkDetailActionUp, moveDistance = $moveDistance")
        val translationY = moveDistance * 0.6666667f
        // The distance test uses the damped value while the fling test uses the raw one, so a
        // quick upward flick over 100 px opens the panel even when short.
        if (translationY >= 0.2f * Sizes.getMagazineScreenHeight() || isFlingUp(
                velocityTracker,
                moveDistance
            )
        ) {
            hideSlideUpDetailGuide(true)
            showDeeplinkDetail(
                bottomView.appendTrackingParams(bottomView.imageInfo.albumName),
                "2"
            )
            // When sortIndex is 4 the click is instead reported by SlideUpDelayedAction through
            // reportDetailClick after the show animation.
            if (bottomView.imageInfo.sortIndex != 4) {
                bottomView.reportClickEvent(
                    bottomView.imageInfo.albumName,
                    bottomView.imageInfo.sortIndex, true,
                    "2"
                )
            }
        } else {
            // The state is still sliding here, so hideDeeplinkDetail passes its gate and animates
            // the panel back.
            hideDeeplinkDetail()
        }
    }

    /**
     * Called on every ACTION_DOWN before children get the event, so each drag-down starts from
     * fresh values.
     */
    private fun recordTouchStart(ev:MotionEvent){
        touchY = ev.y
        needInterceptSlideDown = false
        // With no fragment or no content layout the base is 0.
        startTranslation = webFragment?.contentLayout?.translationY ?:0f

    }

    private fun onWebDragMove(ev:MotionEvent){
        // When drag-down is not allowed, moves are ignored and no velocity is tracked.
        if (!isSlideDownAllowed()) {
            return
        }
        if (webVelocityTracker == null) {
            webVelocityTracker = VelocityTracker.obtain()
        }
        webVelocityTracker?.addMovement(ev)
        // Setting the sliding state lets hideWebDetail and showWebDetail accept the settle step in
        // onWebDragUp.
        state = STATE_SLIDING
        // Positive when the finger moves down; damped to two-thirds like the slide-up handlers.
        val translationY = (ev.y - touchY) * 0.6666667f

        val layoutEndY = startTranslation + translationY

        // An upward drag is clamped so the content never rises above where it was at touch down.
        if (layoutEndY < startTranslation) {
            setWebDetailContentTranslationY(startTranslation)
            // The bottom part sits one offset above rest while the web page is open and follows
            // the downward drag.
            setItemBottomPartTranslationY(0 - (webFragment?.getTranslationOffset()?:0f))
        } else {
            setWebDetailContentTranslationY(layoutEndY)
            setItemBottomPartTranslationY(
                0 - (webFragment?.getTranslationOffset()?:0f) + translationY
            )
        }
        // The app bar fades out over 20% of the screen height and stays hidden beyond; an upward
        // drag gives a value over 1, which the subtraction turns into alpha 0.
        var realAlpha =
            translationY / (0.2f * Sizes.getMagazineScreenHeight())
        realAlpha = if (realAlpha > 1.0f) 1.0f else realAlpha
        setWebDetailAppBarAlpha(1 - realAlpha)
    }

    private fun onWebDragUp(ev:MotionEvent){
        // The gate is checked again, so a release after the rules changed leaves the content where
        // it was.
        if (isSlideDownAllowed()) {
            LogUtil2.d(TAG, "Slide down ACTION_UP or ACTION_CANCEL, do anim.")
            webVelocityTracker?.addMovement(ev)
            // Velocity in pixels per second, read by isFlingDown.
            webVelocityTracker?.computeCurrentVelocity(1000)
            val layoutEndY = webFragment?.contentLayout?.translationY?:0f
            // The content's own translation serves both as the distance test and as the over-100
            // check inside isFlingDown.
            if (layoutEndY >= 0.2f * Sizes.getMagazineScreenHeight() || isFlingDown(
                    webVelocityTracker,
                    layoutEndY
                )
            ) {
                // Closing is left to the fragment's exitPage; a short drag instead animates the
                // content back to the top.
                webFragment?.exitPage()
            } else {
                // isOnEnterWeb false keeps the current app bar alpha as the floor and skips
                // refreshing the bottom layout.
                showWebDetail(isOnEnterWeb = false)
            }
            // The tracker is recycled only inside the allowed branch, where it was obtained.
            webVelocityTracker?.clear()
            webVelocityTracker?.recycle()
            webVelocityTracker = null
        }
        needInterceptSlideDown = false
    }

    private fun onSlideNoLink(ev: MotionEvent) {
        // Without a link nothing moves; only the release is checked, to show the toast.
        if (state != STATE_SLIDING) {
            return
        }

        LogUtil2.d(TAG, "onSlideNoLink, ev.action = ${ev.action}, actionDownY = $touchDownY, ev.rawY = ${ev.rawY}")
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.rawY
                onActionDown()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onNoLinkActionUp(touchDownY - ev.rawY)
            }
        }
    }

    private fun onSlideWebDetail(ev: MotionEvent) {
        // Ignored unless startSlide put the view into the sliding state.
        if (state != STATE_SLIDING) {
            return
        }

        LogUtil2.d(TAG, "onSlideWebDetail, ev.action = ${ev.action}, actionDownY = $touchDownY, ev.rawY = ${ev.rawY}")
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.rawY
                onActionDown()
            }

            MotionEvent.ACTION_MOVE -> {
                if (ev.rawY < touchDownY) {
                    onSlideWebDetailActionMove(touchDownY - ev.rawY)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onSlideWebDetailActionUp(touchDownY - ev.rawY)
            }
        }
    }

    private fun onSlideWebDetailActionMove(moveDistance: Float) {
        LogUtil2.d(TAG, "onSlideWebDetailActionMove, moveDistance = $moveDistance")
        val translationY = moveDistance * 0.6666667f
        if (translationY >= DensityUtil.dip2px(AppUtil.getAppContext(), 16f)) {
            hideSlideUpDetailGuide(true)
        }
        // The web content starts one translation offset down and rises by the damped distance,
        // while the bottom part rises with it.
        setWebDetailContentTranslationY((webFragment?.getTranslationOffset()?:0f) - translationY)
        setItemBottomPartTranslationY(0 - translationY)
        // Past the threshold the page load starts during the drag, not waiting for release.
        if (translationY >= 0.2f * Sizes.getMagazineScreenHeight()) {
            loadPageOnSlide()
            setTopAndBottomAlpha(0f)
        } else {
            setTopAndBottomAlpha(1 - translationY / (0.2f * Sizes.getMagazineScreenHeight()))
        }
    }

    private fun onSlideWebDetailActionUp(moveDistance: Float) {
        LogUtil2.d(TAG, "onSlideWebDetailActionUp, moveDistance = $moveDistance")
        val translationY = moveDistance * 0.6666667f
        // Same thresholds as the deeplink path: damped distance or a raw-distance upward fling.
        if (translationY >= 0.2f * Sizes.getMagazineScreenHeight() || isFlingUp(
                velocityTracker,
                moveDistance
            )
        ) {
            hideSlideUpDetailGuide(true)
            loadPageOnSlide()
            showWebDetail()
            // Recorded after showWebDetail so the slide-down time limit counts from this open.
            shownTime = System.currentTimeMillis()
        } else {
            // isOnExitWeb false: the item fragment is not resumed, because the page never fully
            // opened.
            hideWebDetail(false)
            webFragment?.reportPageExit()
        }
    }

    private fun openDetailUri(uri: String?){
        bottomView.openUri(uri)
    }

    private fun reportDetailClick(clickType: String?){
        // A null click type is sent as an empty string.
        bottomView.jumpToOneLink(bottomView.imageInfo.albumName, clickType ?: "")
    }

    private fun playHideDeeplinkDetailAnim() {
        LogUtil2.d(TAG, "playHideDeeplinkDetailAnim")
        // Each animation reads its start values from the views as they are now, so it continues
        // smoothly from any drag position.
        val curTranslationY = binding.deeplinkDetail.root.translationY
        val endTranslationY = binding.deeplinkDetail.root.height.toFloat()
        val totalTranslationY = endTranslationY - curTranslationY

        val curMagazineTranslationY =
            itemBottomPart?.translationY ?: -binding.deeplinkDetail.root.height.toFloat()
        val endMagazineTranslationY = 0f
        val totalMagazineTranslationY = endMagazineTranslationY - curMagazineTranslationY

        val curAlpha = topPart.alpha
        val deltaAlpha = 1 - curAlpha
        // The parts are made visible at their current alpha first, so the fade-in starts from
        // where the drag left them.
        showTopAndBottomParts(curAlpha)

        // 收起详情页动画
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.interpolator = AnimationUtils.loadInterpolator(
            hostContext, android.R.interpolator.fast_out_slow_in
        )
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            setDeeplinkDetailTranslationY(curTranslationY + totalTranslationY * value)
            setItemBottomPartTranslationY(curMagazineTranslationY + totalMagazineTranslationY * value)
            setTopAndBottomAlpha(curAlpha + deltaAlpha * value)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The panel is hidden only at the end, after it has slid off, and the state
                // returns to default so a new slide can start.
                binding.deeplinkDetail.root.visibility = View.INVISIBLE
                state = STATE_DEFAULT
                shownTime = 0
            }
        })
        valueAnimator.duration = 350
        valueAnimator.start()
    }

    private fun playHideWebDetailAnim(isOnExitWeb: Boolean) {
        LogUtil2.d(TAG, "playHideWebDetailAnim")
        val curTranslationY = webFragment?.contentLayout?.translationY ?: 0f
        // The target is the fragment's translation offset, the closed position the slide-up
        // handlers start from.
        val endTranslationY = webFragment?.getTranslationOffset() ?: 0f
        val totalTranslationY = endTranslationY - curTranslationY

        val curMagazineTranslationY = itemBottomPart?.translationY ?:-(webFragment?.getTranslationOffset()?:0f).toFloat()
        val endMagazineTranslationY = 0f
        val totalMagazineTranslationY = endMagazineTranslationY - curMagazineTranslationY

        // The app bar is cleared at once instead of fading, while the content slides down.
        setWebDetailAppBarAlpha(0f)

        val curAlpha = topPart.alpha
        val deltaAlpha = 1 - curAlpha
        showTopAndBottomParts(curAlpha)

        // 收起详情页动画
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.interpolator = AnimationUtils.loadInterpolator(
            hostContext, android.R.interpolator.fast_out_slow_in
        )
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            setWebDetailContentTranslationY(curTranslationY + totalTranslationY * value)
            setItemBottomPartTranslationY(curMagazineTranslationY + totalMagazineTranslationY * value)
            setTopAndBottomAlpha(curAlpha + deltaAlpha * value)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            // Swiping in the fragment is turned off while the page closes; playShowWebDetailAnim
            // turns it back on when a page finishes opening.
            override fun onAnimationStart(animation: Animator) {
                webFragment?.setEnableSwipe(false)
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                val view = webFragment?.getWebView()
                view?.visibility = View.INVISIBLE
                binding.container.visibility = View.INVISIBLE
                state = STATE_DEFAULT
                shownTime = 0
                // Only a full exit resumes the item fragment; a slide that was not finished passes
                // false.
                if (isOnExitWeb) {
                    itemFragment?.onPageResume()
                }
            }
        })
        valueAnimator.duration = 350
        valueAnimator.start()
    }

    private fun playShowDeeplinkDetailAnim(uri: String?, clickType: String?) {
        LogUtil2.d(TAG, "playShowDeeplinkDetailAnim")
        val curTranslationY = binding.deeplinkDetail.root.translationY
        val endTranslationY = 0f
        // totalTranslationY为负数
        val totalTranslationY = endTranslationY - curTranslationY

        val curMagazineTranslationY = itemBottomPart?.translationY ?: 0f
        // The bottom part rises by the panel height so it sits just above the panel.
        val endMagazineTranslationY = -binding.deeplinkDetail.root.height.toFloat()
        val totalMagazineTranslationY = endMagazineTranslationY - curMagazineTranslationY

        // The top and bottom parts are hidden at once, not faded, when the panel opens.
        hideTopAndBottomParts()

        // 展开详情页动画
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.interpolator = AnimationUtils.loadInterpolator(
            hostContext, android.R.interpolator.fast_out_slow_in
        )
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            setDeeplinkDetailTranslationY(curTranslationY + totalTranslationY * value)
            setItemBottomPartTranslationY(curMagazineTranslationY + totalMagazineTranslationY * value)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The uri is opened, or for sortIndex 4 the click reported, 350 ms after the panel
                // settles, on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    SlideUpDelayedAction(
                        this@SlideUpDetailView,
                        clickType,
                        uri
                    ), 350
                )
                // The showed state is set at once, so during the delay isDeeplinkDetailShown is
                // already true.
                state = STATE_SHOWED
            }
        })
        valueAnimator.duration = 350
        valueAnimator.start()
    }

    private fun playShowWebDetailAnim(refreshBottom: Boolean) {
        LogUtil2.d(TAG, "playShowWebDetailAnim")
        // Falls back to the offset when there is no content layout, though the setter then does
        // nothing.
        val curTranslationY = webFragment?.contentLayout?.translationY ?: webFragment?.getTranslationOffset() ?: 0f
        val endTranslationY = 0f
        // totalTranslationY为负数
        val totalTranslationY = endTranslationY - curTranslationY

        val curMagazineTranslationY = itemBottomPart?.translationY ?: 0f
        // The bottom part ends one offset above rest, matching where onWebDragMove expects it.
        val endMagazineTranslationY = -(webFragment?.getTranslationOffset()?:0f).toFloat()
        val totalMagazineTranslationY = endMagazineTranslationY - curMagazineTranslationY

        hideTopAndBottomParts()
        var curWebDetailAlpha = 0f
        // When the page is opened afresh the app bar starts transparent; when settling after a
        // drag it starts from its current alpha.
        if (!refreshBottom) {
            curWebDetailAlpha = webFragment?.getAppBar()?.alpha?:0f
        }
        setWebDetailAppBarAlpha(curWebDetailAlpha)
        // 展开详情页动画
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        valueAnimator.interpolator = AnimationUtils.loadInterpolator(
            hostContext, android.R.interpolator.fast_out_slow_in
        )
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            setWebDetailContentTranslationY(curTranslationY + totalTranslationY * value)
            setItemBottomPartTranslationY(curMagazineTranslationY + totalMagazineTranslationY * value)

            if (!refreshBottom) {
                var realAlpha = value
                // The app bar never dims during the animation: with a start alpha of 0.4, a value
                // of 0.2 gives 0.4 and 0.7 gives 0.7.
                realAlpha = if (realAlpha > curWebDetailAlpha) realAlpha else curWebDetailAlpha
                setWebDetailAppBarAlpha(realAlpha)
            } else {
                setWebDetailAppBarAlpha(value)
            }
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                state = STATE_SHOWED

                // The bottom layout is refreshed only for a fresh open, after the page is fully
                // up.
                if (refreshBottom) {
                    itemFragment?.refreshBottomLayout()
                }
                webFragment?.setEnableSwipe(true)
            }
        })
        valueAnimator.duration = 350
        valueAnimator.start()
    }

    fun trackTouchEvent(ev: MotionEvent) {
        // A tracker is obtained lazily for each gesture and released on its final event.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)
        // Velocity is computed before the handlers run, so isFlingUp reads it during the release
        // step.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            // 为1000ms中移动的像素数
            velocityTracker?.computeCurrentVelocity(1000)
        }
        if (hasLink) {
            // sortIndex 1 routes to the web page; every other value with a link uses the deeplink
            // panel.
            if (bottomView.imageInfo.sortIndex == 1) {
                onSlideWebDetail(ev)
            } else {
                onSlideDeeplinkDetail(ev)
            }
        } else {
            onSlideNoLink(ev)
        }
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            // Released after the handlers, since they read velocity on the same event.
            velocityTracker?.clear()
            velocityTracker?.recycle()
            velocityTracker = null
        }
    }

    private fun resetDeeplinkDetail() {
        LogUtil2.d(TAG, "resetDeeplinkDetail")
        binding.deeplinkDetail.root.visibility = View.INVISIBLE
        // Pushes the panel down by this view's full height with no animation, and resets the parts
        // and state at once.
        setDeeplinkDetailTranslationY(height.toFloat())
        setItemBottomPartTranslationY(0f)
        showTopAndBottomParts()
        state = STATE_DEFAULT
        shownTime = 0
    }

    @Synchronized
    fun showDeeplinkDetail(uri: String?, clickType: String) {
        // When the panel is already open the uri is opened right away, with no animation or state
        // change.
        if (isDeeplinkDetailShown()) {
            openDetailUri(uri)
            return
        }

        // Requests during any animation, or while the web page is open, are dropped.
        if (state != STATE_DEFAULT && state != STATE_SLIDING) {
            return
        }
        LogUtil2.d(TAG, "showDeeplinkDetail")
        state = STATE_SHOWING_DEEPLINK_DETAIL

        if (ThemeUtils.isDarkMode()) {
            binding.deeplinkDetail.iconImage
                .setImageResource(R.drawable.ic_deeplink_guide_dark)
        } else {
            binding.deeplinkDetail.iconImage
                .setImageResource(R.drawable.ic_deeplink_guide)
        }
        // Subtitle visible and title hidden, the same text a long slide ends with.
        binding.deeplinkDetail.subtitleText.visibility = View.VISIBLE
        binding.deeplinkDetail.titleText.visibility = View.INVISIBLE
        binding.deeplinkDetail.root.visibility = View.VISIBLE

        playShowDeeplinkDetailAnim(uri, clickType)
    }

    fun showH5Page(
        event: ShowMagazineH5PageEvent? = null,
        gameClickType: String? = null,
        gameStringInfoOptObj: String? = null,
        isOnEnterWeb: Boolean = true
    ) = showWebDetail(event, gameClickType, gameStringInfoOptObj, isOnEnterWeb)

    fun showWebPage(event: ShowMagazineH5PageEvent?) = showWebDetail(event)

    @Synchronized
    fun showWebDetail(
        event: ShowMagazineH5PageEvent? = null,
        gameClickType: String? = null,
        gameStringInfoOptObj: String? = null,
        isOnEnterWeb: Boolean = true
    ) {
        // An open deeplink panel is reset first, which sets the state to default so the gate below
        // passes.
        if (isDeeplinkDetailShown()) {
            resetDeeplinkDetail()
        }
        if (state != STATE_DEFAULT && state != STATE_SLIDING) {
            return
        }

        LogUtil2.d(TAG, "showWebDetail")
        state = STATE_SHOWING_WEB_DETAIL
        // The container is shown before the fragment loads, so the page animates in from its
        // offset.
        binding.container.visibility = View.VISIBLE
        if (webFragment != null) {
            // With no event the page is not reloaded; only the animation runs, which is how
            // onWebDragUp settles a drag.
            if (event != null) {
                webFragment?.showPage(
                    event.url,
                    event.imageInfo,
                    event.magazineId,
                    event.pageType,
                    event.isAdDisclosure,
                    event.itemStartTime,
                    event.glanceImpressionId,
                    "1",
                    gameStringInfoOptObj,
                    gameClickType,
                    event.webPageType,
                    event.pagePosition,
                    null
                )
            }
            playShowWebDetailAnim(isOnEnterWeb)
        }
        val activity = hostContext
        if (activity is Activity) {
            webFragment?.let {
                // Status bar and padding are changed only when the fragment reports a visible
                // header; in night mode the status bar is set to non-light.
                if (it.isHeaderHidden() == false) {
                    StatusBarUtils.setLightStatusBar(
                        activity,
                        !NightModeUtil.isNightMode(activity)
                    )
                    WindowUtils.applyOverlayPadding(
                        activity.window.decorView.findViewById<View>(android.R.id.content)
                    )
                }
            }
        }

    }

    @Synchronized
    private fun hideDeeplinkDetail() {
        // Only an open or sliding panel can be closed, so taps during its animation are ignored.
        if (state != STATE_SHOWED && state != STATE_SLIDING) {
            return
        }
        LogUtil2.d(TAG, "hideDeeplinkDetail")
        state = STATE_HIDING_DEEPLINK_DETAIL
        playHideDeeplinkDetailAnim()
    }

    @Synchronized
    fun hideWebDetail(isOnExitWeb: Boolean = true): Boolean {
        // Returns true when a close animation was started, false when nothing was open or sliding.
        if (state != STATE_SHOWED && state != STATE_SLIDING) {
            return false
        }
        LogUtil2.d(TAG, "hideWebDetail")
        state = STATE_HIDING_WEB_DETAIL
        playHideWebDetailAnim(isOnExitWeb)
        val activity = hostContext
        if (activity is Activity) {
            // The status bar reset runs at the start of the close, not when the animation ends.
            StatusBarUtils.setLightStatusBar(activity, false)
            run {
                // Overlay padding is removed only when the host is a SlideViewActivity.
                if (activity is SlideViewActivity) {
                    WindowUtils.removeOverlayPadding(
                        activity.window.decorView.findViewById<View>(
                            android.R.id.content
                        )
                    )
                }
            }
        }
        return true
    }

    private fun showTopAndBottomParts(alpha: Float = 1f) {
        setTopAndBottomAlpha(alpha)
        topPart.visibility = View.VISIBLE
        // A null item fragment counts as not hidden, so the bottom part is shown.
        if (itemFragment?.isBottomPartHidden() != true) {
            itemBottomPart?.visibility = View.VISIBLE
        }
    }

    private fun hideTopAndBottomParts() {
        setTopAndBottomAlpha(0f)
        topPart.visibility = View.INVISIBLE
        // Hidden parts keep their alpha at 0, which the show path reads as its starting alpha.
        if (itemBottomPart != null) {
            itemBottomPart?.visibility = View.INVISIBLE
        }
    }

    private fun setDeeplinkDetailTranslationY(y: Float) {
        binding.deeplinkDetail.root.translationY = y
    }

    private fun setItemBottomPartTranslationY(y: Float) {
        if (itemBottomPart != null) {
            itemBottomPart?.translationY = y
        }
    }

    private fun setWebDetailAppBarAlpha(alpha: Float) {
        webFragment?.getAppBar()?.alpha = alpha
        if (webFragment != null) {
            // The header follows the app bar alpha only while it is visible.
            if (webFragment?.getHeaderView() != null && webFragment?.getHeaderView()?.visibility == View.VISIBLE) {
                webFragment?.getHeaderView()?.alpha = alpha
            }
        }
    }

    private fun setTopAndBottomAlpha(alpha: Float) {
        topPart.alpha = alpha
        if (itemBottomPart != null) {
            itemBottomPart?.let {
                // The bottom part fades only for images whose isGeneralType is true; any other
                // type keeps it fully opaque.
                it.alpha = if (bottomView.imageInfo
                        ?.isGeneralType() == true
                ) alpha else 1f
            }
        }
    }

    private fun setWebDetailContentTranslationY(y: Float) {
        webFragment?.contentLayout?.translationY = y
    }

    private fun isDeeplinkDetailShown(): Boolean {
        // The showed state is also used by the web page, so visibility of the panel tells the two
        // apart.
        val isShown =
            state == STATE_SHOWED && binding.deeplinkDetail.root.visibility == View.VISIBLE
        LogUtil2.d(TAG, "isDeeplinkDetailShown, isShown = $isShown")
        return isShown
    }

    private fun isFlingDown(velocityTracker: VelocityTracker?, moveDistance: Float): Boolean {
        // Reads pointer 0 only; with the limit of 900, a velocity of 1200 px/s and a distance of
        // 150 counts as a downward fling.
        return velocityTracker != null && velocityTracker.getYVelocity(0) > 0 && abs(
            velocityTracker.getYVelocity(
                0
            )
        ) > minFlingVelocity && moveDistance > 100f
    }

    private fun isFlingUp(velocityTracker: VelocityTracker?, moveDistance: Float): Boolean {
        // Mirror of isFlingDown with negative Y velocity: -1200 px/s with 150 px of raw travel
        // counts as an upward fling.
        return velocityTracker != null && velocityTracker.getYVelocity(0) < 0 && abs(
            velocityTracker.getYVelocity(
                0
            )
        ) > minFlingVelocity && moveDistance > 100f
    }

    private fun loadPageOnSlide() {
        // No URL is passed directly; the lambda builds it from the hotspot URL, or the album name
        // when that is empty, with tracking params and a slideup source added.
        val urlLoaded = webFragment?.showPage(
            null,
            bottomView.imageInfo,
            bottomView.magazineInfo.magazineId,
            fromPage,
            false,
            itemFragment?.getStartTime() ?: 0,
            itemFragment?.getContainerId() ?: "",
            "2",
            null,
            null,
            0,
            itemFragment?.pagePosition
        ){
            val originalUrl = if(TextUtils.isEmpty(bottomView.imageInfo.hotspotUrl)){
                bottomView.imageInfo.albumName
            }else{
                bottomView.imageInfo.hotspotUrl
            }
            val wrappedUrl = bottomView.appendTrackingParams(originalUrl)
            CpStatUtils.appendSource(wrappedUrl, "slideup")
        }
        // Click and open stats are reported only when the fragment reports the page loaded; a null
        // fragment gives null and no report.
        if (urlLoaded == true) {
            bottomView.reportClickEvent(
                bottomView.imageInfo.albumName,
                bottomView.imageInfo.sortIndex, true,
                "2"
            )
            reportSlideUpOpen()
        }
    }

    private fun reportSlideUpOpen() {
        bottomView.reportOpenStat("slideup")
    }

    private fun canInterceptSlideDownByShownTime(): Boolean {
        LogUtil2.d(TAG, "canInterceptSlideDownByShownTime shownTime = $shownTime,  disableSlideDownTime = $disableSlideDownTime, cost = ${System.currentTimeMillis()-shownTime}")
        // Allowed when no slide-up open was recorded, the limit is off, or enough time passed:
        // with a 2000 ms limit, 1500 ms after opening returns false.
        return shownTime <= 0 || disableSlideDownTime <= 0 || System.currentTimeMillis() - shownTime >= disableSlideDownTime
    }

    private fun canSlideDownNow(): Boolean {
        // For pages the fragment marks as slide-down URLs its own rule decides and the time limit
        // is ignored.
        return if (webFragment?.isSlideDownUrl() == true) webFragment?.isSlideDownToClose() == true else canInterceptSlideDownByShownTime()
    }

    fun initWebOfflinePackage(cpId: Int, imageId: String?, commonZipUrl: String?, listener: OfflineDataListener){
        // Forwards to the fragment; without one the listener is never called.
        webFragment?.initOfflinePackage(cpId,imageId,commonZipUrl,listener)
    }

    fun setPreConnectUrl(preConnectUrl: String?) {
        webFragment?.setPreConnectUrl(preConnectUrl)
    }

    fun hideSlideUpDetailGuide(disableSlideUpDetailGuide: Boolean = false) {
        if (imageSlide) {
            LogUtil2.d(
                TAG,
                "hideSlideUpDetailGuide, disableSlideUpDetailGuide = $disableSlideUpDetailGuide"
            )
            itemFragment?.hideSlideUpGuide()
            // The guide setting is persisted only once, the first time a call asks to disable it.
            if (disableSlideUpDetailGuide && slideUpDetailGuideEnabled) {
                LogUtil2.d(TAG, "hideSlideUpDetailGuide, slideUpDetailGuideEnable false")
                slideUpDetailGuideEnabled = false
                GuideInfoManager.setSlideUpDetailGuideDisplayEnabled(false)
            }
            GuideInfoManager.dismissBottomSwipeUpExitGuide()
            GuideInfoManager.dismissFavoriteGuideForever()
        }
    }

    /**
     * Holds a strong reference to the view until the posted delay runs.
     */
    private class SlideUpDelayedAction(
        private val view: SlideUpDetailView,
        private val clickType: String?,
        private val uri: String?
    ) : Runnable {
        override fun run() {

            if (view.bottomView.imageInfo.sortIndex == 4) {
                view.reportDetailClick(clickType)
            } else {
                view.openDetailUri(uri)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A DOWN within 36 dp of the magazine screen's bottom edge is taken by this view and not
        // passed to children.
        if (ev?.action == MotionEvent.ACTION_DOWN && ev.rawY.toInt() >= Sizes
                .getMagazineScreenHeight() - DensityUtil.dip2px(AppUtil.getAppContext(), 36f)) {
            // 底部区域直接拦截事件
            return true
        }
        // When drag-down is allowed the gesture is taken from the children so onTouchEvent can
        // move the web content.
        return super.onInterceptTouchEvent(ev) || isSlideDownAllowed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before interception, so recordTouchStart sees every DOWN, even ones a child ends up
        // consuming.
        if(ev?.action == MotionEvent.ACTION_DOWN){
            recordTouchStart(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                // Only move and release are handled; the down state was already recorded in
                // dispatchTouchEvent.
                MotionEvent.ACTION_MOVE -> onWebDragMove(ev)

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { onWebDragUp(ev) }
            }
        }
        // The return value comes from the FrameLayout, not from whether a drag was handled.
        return super.onTouchEvent(ev)
    }

    fun startSlide(downY: Float){
        touchDownY = downY
        LogUtil2.d(TAG, "slide, hasLink = $hasLink")
        // Both branches set the sliding state; with a link the matching layer is also made visible
        // so the move handlers can show it.
        if (hasLink) {
            state = STATE_SLIDING
            if (bottomView.imageInfo.sortIndex == 1) {
                binding.container.visibility = View.VISIBLE
            } else {
                binding.deeplinkDetail.root.visibility = View.VISIBLE
            }
        } else {
            state = STATE_SLIDING
        }
    }

    fun updateSlideStyle(color:String?){
        webFragment?.updateSlideStyle(color)
    }

    companion object {
        private const val TAG = "SlideUpDetailView"

        /**
         * Default state: nothing shown and no animation running.
         */
        private const val STATE_DEFAULT = 0

        /**
         * 正在展现详情
         */
        private const val STATE_SHOWING_WEB_DETAIL = 2

        /**
         * 展现详情完成
         */
        private const val STATE_SHOWED = 3

        /**
         * 正在收起详情
         */
        private const val STATE_HIDING_WEB_DETAIL = 4

        /**
         * 上滑中
         */
        private const val STATE_SLIDING = 1

        private const val STATE_SHOWING_DEEPLINK_DETAIL = 2

        private const val STATE_HIDING_DEEPLINK_DETAIL = 4
    }

    /** Same as hideWebDetail, under the name WeatherEntranceView calls. */
    fun hideDetailPage(isOnExitWeb: Boolean = true): Boolean = hideWebDetail(isOnExitWeb)

    /** Same as showWebDetail, under the name WeatherEntranceView calls. */
    fun showH5Detail(
        event: ShowMagazineH5PageEvent? = null,
        gameClickType: String? = null,
        gameStringInfoOptObj: String? = null,
        isOnEnterWeb: Boolean = true
    ) = showWebDetail(event, gameClickType, gameStringInfoOptObj, isOnEnterWeb)

    /** Same as trackTouchEvent, under the name SlideViewPager calls. */
    fun dispatchSlideTouch(ev: MotionEvent) = trackTouchEvent(ev)

    /** Same as startSlide, under the name SlideViewPager calls. */
    fun startSlideUp(downY: Float) = startSlide(downY)

    /** Whether the image slides up (imageSlide), under the name SlideViewPager reads. */
    fun isSlideUpAvailable(): Boolean = imageSlide
}
